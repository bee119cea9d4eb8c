/*
 * Event-name strings grouped in the nested StoreEvents class, one per store action such as buying,
 * contacting customer service, renewing and saving to the album. The fields are not final, so
 * callers read their current values at run time rather than having them inlined.
 */
package com.cyvozo.app.common;

public class UmentEvnets {

    /**
     * Static nested class, so callers use UmentEvnets.StoreEvents.NAME with no instance; it holds
     * nothing but these strings.
     */
    public static class StoreEvents{
        //下单页
        public static String SECKILL_CLICK="seckill_click";
        //购买按钮
        public static String PURCHASE_CLIC="purchase_click";
        //库存不足
        public static String PURCHASE_VIEW="purchase_view";
        //秒杀倒计时
        public static String SECKILL_VISIT="seckill_visit";
        //修改资质
        public static String IDENSUB_SHOP_CLICK="idensub_shop_click";
        //身份证正面
        public static String INDEFIRST_SHOP_CLICK="idenfirst_shop_click";
        //身份证反面
        public static String IDEN_SHOP_CLICK="iden_shop_click";

        //QQ客服
        public static String QQ_SHOP_CLICK="qq_shop_click";
        //微信客服
        public static String WECHAT_SHOP_CLICK="wechat_shop_click";
        //微信群客服
        public static String WECHATGRO_SHOP_CLICK="wechatgro_shop_click";
        //续费
        public static String RENEW_SHOP_CLICK="renew_shop_click";
        //信息页
        public static String INFOO_SHOP_CLICK="infor_shop_click";
        //延期购物
        public static String EXTENSION_SHOP_CLICK="extension_shop_click";
        //保存到相册
        public static String SAVE_ALBUM_CLICK="save_album_click";
    }
}
