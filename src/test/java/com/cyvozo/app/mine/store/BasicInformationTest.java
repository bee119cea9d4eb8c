/*
 * Tests BasicInformationStoreActivity in the two modes that openBasic opens. In save mode the
 * button reads 保存, and saving stores the logo and hours on the server and finishes the screen; the
 * test reads them back through store/get_store_info. In the other mode, each button tap shows the
 * first failing check's toast. A complete form starts the next screen with a
 * CertificationStoreRequest under the goods_key extra.
 */
package com.cyvozo.app.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.request.CertificationStoreRequest;
import com.cyvozo.app.mine.ui.BasicInformationStoreActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The store's basic information, loaded by store/get_store_info, saved or taken on to certification. */
public class BasicInformationTest extends StoreTestCase {
    private BasicInformationStoreActivity basic;

    private String text(int id) {
        return ((TextView) basic.findViewById(id)).getText().toString();
    }

    /** Taps the button and answers the toast it shows, null for none. */
    private String next() {
        // Comparing toast counts keeps an earlier tap's toast from being taken as this tap's
        // answer. For example, 3 before and 3 after gives null.
        int count = ShadowToast.shownToastCount();
        tap(basic.findViewById(R.id.btn_next_store_details_click));
        return ShadowToast.shownToastCount() > count ? ShadowToast.getTextOfLatestToast() : null;
    }

    @Test
    public void savesANewLogoAndHours() throws Exception {
        enterStore("S1001");
        basic = openBasic(true);
        assertEquals("保存", text(R.id.btn_next_store_details_click));
        // The hours and address are filled from the loaded store information.
        assertEquals("08:00", text(R.id.tv_select_start_time));
        assertEquals("杭州市西湖区文三路 120 号", text(R.id.tv_store_address));
        // a certified store keeps its name
        assertFalse(basic.findViewById(R.id.edt_store_name).isEnabled());
        photo(basic, R.id.img_store_avatar);
        pickTime(basic, R.id.tv_select_start_time, 9, 30);
        pickTime(basic, R.id.tv_select_end_time, 21, 0);
        assertEquals("09:30", text(R.id.tv_select_start_time));
        assertEquals("21:00", text(R.id.tv_select_end_time));

        int toasts = ShadowToast.shownToastCount();
        tap(basic.findViewById(R.id.btn_next_store_details_click));
        // The save toast comes with the server's reply, so the test waits for the count to grow.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(basic.isFinishing());
        JsonObject store = post("store/get_store_info", "{}");
        assertEquals("09:30", store.get("StartWorkTime").getAsString());
        assertEquals("21:00", store.get("OffWorkTime").getAsString());
        // The stored logo path must point at a numbered uploaded PNG, which shows the new picture
        // was uploaded.
        assertTrue(store.get("StoreImg").getAsString().matches(".*/files/up\\d+\\.png"));
    }

    /** Each check's toast in turn, the hours' rules, then step 2 with the form. */
    @Test
    public void checksTheFormBeforeGoingOnToCertification() throws Exception {
        enterStore("S1002");
        basic = openBasic(false);
        EditText name = basic.findViewById(R.id.edt_store_name);
        // The name is cleared first so that the name check answers first.
        name.setText("");
        assertEquals("请填写店铺名称", next());
        name.setText("康宁药店");
        assertEquals("选择营业时间！", next());

        // Choosing a closing time before any opening time is refused with a toast.
        pickTime(basic, R.id.tv_select_end_time, 20, 0);
        assertEquals("请先选择营业时间！", ShadowToast.getTextOfLatestToast());
        pickTime(basic, R.id.tv_select_start_time, 9, 0);
        assertEquals("选择歇业时间！", next());
        pickTime(basic, R.id.tv_select_end_time, 8, 0);
        // 08:00 is earlier than the 09:00 opening, so it is refused and the field goes back to its
        // placeholder text.
        assertEquals("歇业时间不能小于营业时间！", ShadowToast.getTextOfLatestToast());
        assertEquals("歇业时间", text(R.id.tv_select_end_time));
        pickTime(basic, R.id.tv_select_end_time, 20, 0);
        pickTime(basic, R.id.tv_select_start_time, 21, 0); // after the closing time, which is then cleared
        assertEquals("选择歇业时间！", next());
        pickTime(basic, R.id.tv_select_start_time, 9, 0);
        pickTime(basic, R.id.tv_select_end_time, 20, 0);

        assertEquals("请填写店铺营业手机号", next());
        EditText tel = basic.findViewById(R.id.edt_store_tel);
        tel.setText("0571880");
        assertEquals("请填写正确的手机格式", next());
        tel.setText("13900139000");
        assertEquals("请填写店铺简介", next());
        // No next screen starts while any check still fails.
        assertNull(shadowOf(basic).getNextStartedActivity());

        ((EditText) basic.findViewById(R.id.edt_store_desc)).setText("社区药店");
        // null means the tap showed no toast, and the next screen was started instead.
        assertNull(next());
        CertificationStoreRequest request = (CertificationStoreRequest) shadowOf(basic).getNextStartedActivity().getSerializableExtra("goods_key");
        assertEquals("康宁药店", request.StoreName);
        // The hours travel as whole numbers, so 09:00 gives 9 and 20:00 gives 20.
        assertEquals(9, request.StartWorkHour);
        assertEquals(20, request.OffWorkHour);
        assertEquals("13900139000", request.StoreTel);
        // Location and Area were not typed in; they come from store S1002's loaded information.
        assertEquals("杭州市上城区解放路 8 号", request.Location);
        assertEquals(330102, request.Area);
    }
}
