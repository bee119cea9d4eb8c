/*
 * Serializable pair holding a batch number and the count of goods in that batch.
 */
package com.cyvozo.app.action.bean;

import java.io.Serializable;

public class ActionGoodsBatchBean implements Serializable {

    /**
     * NumBatch : 1225
     * GoodsCount : 45
     */

    public String NumBatch;
    public int GoodsCount;
}
