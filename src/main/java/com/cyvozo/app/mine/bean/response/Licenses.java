/*
 * Response-side counterpart of ManageLicenseBean, holding the three license entries as
 * LicenseInfo.
 */
package com.cyvozo.app.mine.bean.response;

public class Licenses {
    public LicenseInfo DrugLicense;//药品经营许可证图片
    public LicenseInfo MedicalEquipmentLicense;//医疗器械经营许可证图片（非必填）
    public LicenseInfo FoodCirculationLicense;//食品流通许可证（非必填）
}
