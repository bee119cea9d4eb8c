/*
 * Groups the drug, medical equipment and food circulation licenses as LicenseInfoBean entries.
 */
package com.cyvozo.app.mine.bean;

public class ManageLicenseBean {
    public LicenseInfoBean DrugLicense;
    public LicenseInfoBean MedicalEquipmentLicense;
    public LicenseInfoBean FoodCirculationLicense;
}
