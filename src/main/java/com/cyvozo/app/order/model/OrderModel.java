/*
 * Sends order operations to the server as JSON POST requests, one static method per endpoint. Each
 * method resolves its path through ServicesApi.getUrl and hands the parsed response or the
 * ApiException to the caller's SimpleCallBack. Most methods fill a request bean and serialize it
 * with a fresh Gson instance, while the detail and write-off calls wrap a single key in a
 * JSONObject. The close, payment and both deliver calls first record a MobclickAgent event. No
 * state is kept between calls, so the methods can run in any order, and all response handling
 * lives in the callback.
 */
package com.cyvozo.app.order.model;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.Api.ServicesApi;
import com.cyvozo.app.order.bean.GetOrderDetailResponse;
import com.cyvozo.app.order.bean.GetOrderListRequest;
import com.cyvozo.app.order.bean.GetOrderListResponse;
import com.cyvozo.app.order.bean.OrderCloseRequest;
import com.cyvozo.app.order.bean.OrderCloseResponse;
import com.cyvozo.app.order.bean.OrderCompleteRequest;
import com.cyvozo.app.order.bean.OrderCompleteResponse;
import com.cyvozo.app.order.bean.OrderDeliverRequest;
import com.cyvozo.app.order.bean.OrderDeliverRequestItem;
import com.cyvozo.app.order.bean.OrderDeliverResponse;
import com.cyvozo.app.order.bean.OrderDeliverSameCity;
import com.cyvozo.app.order.bean.OrderDeliverSameCityRequest;
import com.cyvozo.app.order.bean.OrderDeliverSameCityRequestItem;
import com.cyvozo.app.order.bean.OrderPaymentRequest;
import com.cyvozo.app.order.bean.OrderPaymentResponse;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchRequest;
import com.cyvozo.app.order.bean.OrderSetDeliverBatchResponse;
import com.cyvozo.app.order.bean.OrderWriteOffRecordRequest;
import com.cyvozo.app.order.bean.OrderWriteOffRecordResponse;
import com.cyvozo.app.order.bean.OrderWriteOffResponse;
import com.cyvozo.common.base.BaseApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 订单
 */
public class OrderModel {

    //获取订单列表
    public static void getOrderList(String keyword, String BeginDate, String status,
                                    String pickUpGoodsType, int currentPage,int pageSize,
                                    SimpleCallBack<GetOrderListResponse> callBack) {

        // Parameters are copied one to one into the bean. new Gson() leaves out null fields, so
        // passing null for keyword, BeginDate, status or pickUpGoodsType omits that filter key
        // from the JSON. The int page values are always written, e.g. CurrentPage 1 and PageSize
        // 20.
        GetOrderListRequest request = new GetOrderListRequest();
        request.CurrentPage = currentPage;
        request.Status = status;
        request.PickUpGoodsType = pickUpGoodsType;
        request.Keyword = keyword;
        request.PageSize = pageSize;
        request.BeginDate = BeginDate;
        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/get_order_list"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //订单完成
    public static void orderComplete(ArrayList<String> orderIdList, SimpleCallBack<OrderCompleteResponse> callBack) {

        // The id list is serialized as a JSON array, so an empty list sends [] and a null list
        // drops the OrderIdList key.
        OrderCompleteRequest request = new OrderCompleteRequest();
        request.OrderIdList = orderIdList;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_complete"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //订单关闭
    public static void orderClose(ArrayList<String> orderIdList, SimpleCallBack<OrderCloseResponse> callBack) {

        // The analytics event is logged before the request is built, so it counts every call even
        // when the request later fails.
        MobclickAgent.onEvent(BaseApplication.getAppContext(), "order_closed_click");

        OrderCloseRequest request = new OrderCloseRequest();
        request.OrderIdList = orderIdList;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_close"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //订单支付
    public static void orderPayment(ArrayList<String> orderIdList, SimpleCallBack<OrderPaymentResponse> callBack) {

        // The payment click is counted in the same way, whether or not the payment call succeeds.
        MobclickAgent.onEvent(BaseApplication.getAppContext(), "order_pay_click");

        OrderPaymentRequest request = new OrderPaymentRequest();
        request.OrderIdList = orderIdList;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_payment"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //订单批量发货
    public static void orderDeliver(ArrayList<OrderDeliverRequestItem> orderDeliverRequestItem, SimpleCallBack<OrderDeliverResponse> callBack) {

        // Express delivery and same-city delivery log the same event name, so analytics does not
        // separate the two deliver paths.
        MobclickAgent.onEvent(BaseApplication.getAppContext(), "order_send_click");

        // Each item carries its own order id and express fields. BulkExpressActivity checks that
        // every item has a name and a number before calling this.
        OrderDeliverRequest request = new OrderDeliverRequest();
        request.List = orderDeliverRequestItem;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_deliver"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //订单同城配送发货
    public static void orderDeliverSameCity(ArrayList<OrderDeliverSameCityRequestItem> orderDeliverSameCityRequestItems, SimpleCallBack<OrderDeliverSameCity> callBack) {

        MobclickAgent.onEvent(BaseApplication.getAppContext(), "order_send_click");

        OrderDeliverSameCityRequest request = new OrderDeliverSameCityRequest();
        request.List = orderDeliverSameCityRequestItems;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_deliver_same_city"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //批量发货
    public static void orderSetDeliverBatch(ArrayList<String> orderIdList, String pickUpGoodsType, SimpleCallBack<OrderSetDeliverBatchResponse> callBack) {

        // PickUpGoodsType is sent with the id list. BulkExpressActivity passes "Express" and shows
        // the List from the response as its rows.
        OrderSetDeliverBatchRequest request = new OrderSetDeliverBatchRequest();
        request.OrderIdList = orderIdList;
        request.PickUpGoodsType = pickUpGoodsType;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_set_deliver_batch"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

    //订单详情
    public static void getOrderDetail(String orderId, SimpleCallBack<GetOrderDetailResponse> callBack) {
        // A one-entry map is turned into JSON with org.json instead of Gson, giving a body like
        // {"Id":"123"} for orderId 123. The key here is Id, but the write-off call uses OrderId.
        HashMap hashMap = new HashMap();
        hashMap.put("Id", orderId);
        JSONObject jsonObject = new JSONObject(hashMap);

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/get_order_detail"))
                .upJson(jsonObject.toString()))
                .execute(callBack);
    }

    //核销订单
    public static void orderWriteOff(String orderId, SimpleCallBack<OrderWriteOffResponse> callBack) {
        HashMap hashMap = new HashMap();
        // The body has the same single-key shape as getOrderDetail but is keyed OrderId, e.g.
        // {"OrderId":"123"}.
        hashMap.put("OrderId", orderId);
        JSONObject jsonObject = new JSONObject(hashMap);

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_write_off"))
                .upJson(jsonObject.toString()))
                .execute(callBack);
    }

    //核销记录
    public static void orderWriteOffRecord(String keyword, int currentPage, int pageSize, SimpleCallBack<OrderWriteOffRecordResponse> callBack) {

        // Write-off records are paged by CurrentPage and PageSize and filtered by the keyword.
        OrderWriteOffRecordRequest request = new OrderWriteOffRecordRequest();
        request.Keyword = keyword;
        request.CurrentPage = currentPage;
        request.PageSize = pageSize;

        ((PostRequest) EasyHttp.post(ServicesApi.getUrl("order/order_write_off_record"))
                .upJson(new Gson().toJson(request)))
                .execute(callBack);
    }

}
