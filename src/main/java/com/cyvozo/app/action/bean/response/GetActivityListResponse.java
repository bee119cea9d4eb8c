/*
 * Holds one list of ActivityItemBean rows plus a TotalRows count.
 */
package com.cyvozo.app.action.bean.response;

import com.cyvozo.app.action.bean.ActivityItemBean;

import java.util.List;

/**
 * 描述： 获取列表的数据属性
 *
 * @ClassName: GetActivityListResponse
 */
public class GetActivityListResponse {
    public List<ActivityItemBean> List;
    public int TotalRows;
}
