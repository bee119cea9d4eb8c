/*
 * Serializable goods record with an id, name, production date, a long sale price and a list of
 * ActionGoodsBatchBean batches.
 */
package com.cyvozo.app.action.bean;

import java.io.Serializable;
import java.util.List;

public class ActionGoodsBean implements Serializable {

    /**
     * GoodsId : 1164274217896923136
     * GoodsName : 蓝芩口服液
     * GoodsSalePrice : 11
     * ProductDate : 2020-01-01
     */

    public String GoodsId;
    public String GoodsName;
    public String ProductDate;
    public long GoodsSalePrice;
    public List<ActionGoodsBatchBean> BatchList;

}
