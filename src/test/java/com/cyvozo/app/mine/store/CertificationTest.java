/*
 * Drives the second certification screen end to end. Each test enters a store through
 * StoreTestCase and fills in and submits step 1, so the screen under test is built from the intent
 * step 1 started. It then fills fields, uploads photos and reads the toast each submit raises.
 * Uploads are awaited through the activity's private URL fields, read by reflection, because the
 * URL arrives only when the upload answers. After a successful submit the store is read back from
 * store/get_store_info, so each check on saved state follows the submit it depends on.
 */
package com.cyvozo.app.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyvozo.app.R;
import com.cyvozo.app.mine.ui.AuditStausActivity;
import com.cyvozo.app.mine.ui.BasicInformationStoreActivity;
import com.cyvozo.app.mine.ui.StoreCertificationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Store certification, step 2 after the basic information, sent by store/certification_store. */
public class CertificationTest extends StoreTestCase {
    /**
     * Set only by openFromBasicInformation, and every helper below reads it, so that method must
     * run first in each test.
     */
    private StoreCertificationActivity cert;

    /** Step 1 of an uncertified store (hours, phone and introduction filled in) taken on to certification. */
    private void openFromBasicInformation(String storeId) throws Exception {
        enterStore(storeId);
        // With false, step 1 is not in save mode, so its next button starts certification instead
        // of finishing (SelectAddressTest shows save mode finishing).
        BasicInformationStoreActivity basic = openBasic(false);
        // Hours are picked on the dialog wheels; 8 and 30 are read back later as StartWorkTime
        // 08:30, once the certification submit has succeeded.
        pickTime(basic, R.id.tv_select_start_time, 8, 30);
        pickTime(basic, R.id.tv_select_end_time, 20, 30);
        ((EditText) basic.findViewById(R.id.edt_store_tel)).setText("13900139000");
        ((EditText) basic.findViewById(R.id.edt_store_desc)).setText("社区药店");
        tap(basic.findViewById(R.id.btn_next_store_details_click));
        // Built from the intent step 1 started, so any extras step 1 passes reach the screen as
        // they would in the app.
        cert = Robolectric.buildActivity(StoreCertificationActivity.class, shadowOf(basic).getNextStartedActivity()).setup().get();
    }

    private void set(int id, String text) {
        ((EditText) cert.findViewById(id)).setText(text);
    }

    /** Takes the photo and waits until its upload has given the field its URL. */
    private void upload(int picture, String field) throws Exception {
        photo(cert, picture);
        // The field stays null or empty until the upload answers, so an empty string counts as not
        // uploaded yet.
        waitFor(() -> {
            String url = ReflectionHelpers.getField(cert, field);
            return url != null && !url.isEmpty();
        });
    }

    private String submit() throws Exception {
        // The count is taken before the tap, so the wait ends on a toast raised by this submit and
        // not on one left over from an earlier check.
        int count = ShadowToast.shownToastCount();
        tap(cert.findViewById(R.id.btn_store_certification_submit));
        waitFor(() -> ShadowToast.shownToastCount() > count);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void certifiesAStoreWithItsLicencesAndGoesToTheAuditStatus() throws Exception {
        // S1002 is the store that MineTabTest shows as not yet certified, so the form starts
        // empty.
        openFromBasicInformation("S1002");
        // With nothing chosen, the store type is the check that fails first.
        assertEquals("请选择店铺性质不为空！", submit());
        // The first store type option, which the server later reports as Individual.
        tap(cert.findViewById(R.id.ly_cheked_one));
        set(R.id.edt_business_license_id, "91330102MA2H0ABC1X");
        upload(R.id.img_business_license_pic, "businessLicensePic");
        upload(R.id.img_licensed_pharmacist_pic, "licensedPharmacistPic");
        set(R.id.edt_boss_name, "李娜");
        set(R.id.edt_boss_phone, "13900139001");
        // Choosing the drug licence makes its picture required, hence the upload that follows.
        tap(cert.findViewById(R.id.ly_checked_drug));
        upload(R.id.img_add_drug, "drugCodeUrl");
        set(R.id.edt_wechat_number, "lina_yd");
        upload(R.id.img_wechat_pic, "wechatCodeUrl");

        assertEquals("审核提交成功！", submit());
        // A successful submit starts the audit status with from set to certification and finishes
        // this screen.
        Intent audit = shadowOf(cert).getNextStartedActivity();
        assertEquals(AuditStausActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("certification", audit.getStringExtra("from"));
        assertTrue(cert.isFinishing());

        // Reading the store back shows that the step 1 hours and the step 2 application were saved
        // together.
        JsonObject store = post("store/get_store_info", "{}");
        assertEquals("Processing", store.get("StoreStatus").getAsString());
        assertEquals("08:30", store.get("StartWorkTime").getAsString());
        JsonObject info = store.getAsJsonObject("RefuseInfo");
        // the first store type on the screen is 个体工商户
        assertEquals("Individual", info.get("BussinessType").getAsString());
        // IsSelect is true because the drug licence box was tapped above.
        assertTrue(info.getAsJsonObject("ManageLicensePics").getAsJsonObject("DrugLicense").get("IsSelect").getAsBoolean());
    }

    /** A refused application comes back filled in; the checks on it; sent again unchanged it keeps its values. */
    @Test
    public void aRefusedApplicationIsFilledBackCheckedAndSentAgain() throws Exception {
        // S1003 is a refused store whose earlier application the screen fills back in
        // asynchronously, so the test waits for the licence number.
        openFromBasicInformation("S1003");
        EditText licence = cert.findViewById(R.id.edt_business_license_id);
        waitFor(() -> licence.length() > 0);
        assertEquals("91110105MA01ABCD2X", licence.getText().toString());

        // In the refilled form this tap leaves no licence chosen, so the submit fails on needing
        // at least one licence.
        tap(cert.findViewById(R.id.ly_checked_drug));
        assertEquals("至少上传一项经营许可证！", submit());
        // Choosing the medical device licence without its picture fails on that picture.
        tap(cert.findViewById(R.id.ly_checked_medicals));
        assertEquals("请上传医疗器械经营许可证图片！", submit());
        // These two taps undo the ones above, so only the drug licence, with its refilled picture,
        // is chosen again.
        tap(cert.findViewById(R.id.ly_checked_medicals));
        tap(cert.findViewById(R.id.ly_checked_drug));
        set(R.id.edt_wechat_number, "");
        // Emptying the refilled WeChat number shows that the field is checked again on
        // resubmission.
        assertEquals("请输入微信号！", submit());
        set(R.id.edt_wechat_number, "zhangming_yd");
        // The close button removes the pharmacist picture, so the submit fails on it until the
        // picture is uploaded again.
        tap(cert.findViewById(R.id.img_licensed_pharmacist_pic_close));
        assertEquals("执业药师注册证图片不能为空！", submit());
        upload(R.id.img_licensed_pharmacist_pic, "licensedPharmacistPic");

        assertEquals("审核提交成功！", submit());
        JsonObject info = post("store/get_store_info", "{}").getAsJsonObject("RefuseInfo");
        // The type, licence number and licence picture were never touched, so they come back
        // exactly as they were filled in.
        assertEquals("Individual", info.get("BussinessType").getAsString());
        assertEquals("91110105MA01ABCD2X", info.get("BusinessLicenseId").getAsString());
        assertTrue(info.get("BusinessLicensePic").getAsString().endsWith("files/license.png"));
    }
}
