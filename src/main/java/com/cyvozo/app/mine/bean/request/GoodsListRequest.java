/*
 * A TotalRows count together with a list of GoodsBean items.
 */
package com.cyvozo.app.mine.bean.request;

import com.cyvozo.app.mine.bean.GoodsBean;

import java.util.List;

/**
 * 商品列表实体类
 */
public class GoodsListRequest {

    public int TotalRows;

    public List<GoodsBean> List;

}
