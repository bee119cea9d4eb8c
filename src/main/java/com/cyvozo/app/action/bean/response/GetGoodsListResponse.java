/*
 * Reply with a list of goods, each holding only an id and a name.
 */
package com.cyvozo.app.action.bean.response;

import java.util.List;

public class GetGoodsListResponse {
    public  List<GetGoodsItem> List;

    public class GetGoodsItem {
        public String Id;
        public String GoodsName;
    }
}
