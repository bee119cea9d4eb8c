/*
 * Shared string constants: a data key, four stage labels, three delivery-mode names and three
 * qualification kinds.
 */
package com.cyvozo.app.common;

public class Constants {

    public static final String KEY_IS_DAGA = "key_is_data";
    public static final String WAIT_START = "WaitStart";
    public static final String PROCESSING_START = "Processing";
    public static final String FINISHED_START = "Finished";
    public static final String CLOSED_START = "Closed";
    public static final String SPIKE_PREVIEW_DATA = "spike_preview_data";
    /**
     * These are static final Strings, so the compiler copies their values into calling code, and
     * changing one needs every caller recompiled.
     */
    public static final String SAMECITYDELIVERY = "SameCityDelivery";
    public static final String SELFMENTION = "SelfMention";
    public static final String EXPRESSDELIVERY = "ExpressDelivery";
    public static final String COMPANYCERTIFICATION="CompanyWithThreeCertification";
    //企业 - （没有 三证认证）
    public static final String COMPANYOUTCERTIFICATION="CompanyWithOutThreeCertification";
    public static final String INDIVIDUAL="Individual";
}
