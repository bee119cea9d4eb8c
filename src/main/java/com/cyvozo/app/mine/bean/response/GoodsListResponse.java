/*
 * Goods result: TotalRows and a GoodsBean list; unlike GoodsListRequest, it also extends
 * CommonBean.
 */
package com.cyvozo.app.mine.bean.response;

import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.common.bean.CommonBean;

import java.util.List;

/**
 * description :  修改信息
 */
public class GoodsListResponse extends CommonBean {
    public int TotalRows;
    public List<GoodsBean> List;
}
