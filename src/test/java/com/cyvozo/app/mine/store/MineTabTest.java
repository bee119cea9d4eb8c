/*
 * Opens MainActivity on tab 4 for a store entered through StoreTestCase and checks how the tab
 * gates its entries on that store's certification. openMineTab waits for the masked phone to show
 * and then clears any activity started during setup, so later checks see only what their own taps
 * started. The open helper waits until a tap has started a screen, while refused waits for a toast
 * and asserts that nothing was started. Entering another store partway through a test replaces the
 * saved user, and the next tap on the tab answers by that store's status.
 */
package com.cyvozo.app.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.mine.ui.AuditStausActivity;
import com.cyvozo.app.mine.ui.BasicInformationStoreActivity;
import com.cyvozo.app.mine.ui.SettingActivity;
import com.cyvozo.app.mine.ui.StaffManagementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (4) shows the store from store/get_certification_status and gates its entries on it. */
public class MineTabTest extends StoreTestCase {
    /**
     * Set by openMineTab, which every test calls first.
     */
    private MainActivity main;

    private void openMineTab(String storeId) throws Exception {
        enterStore(storeId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", 4);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_user_mobile)).getText().toString().contains("*"));
        // Clears screens started during setup, so a later getNextStartedActivity returns only what
        // a tap opened.
        shadowOf(main).clearNextStartedActivities();
    }

    /** Taps the entry and answers the screen it starts once the status has come. */
    private Intent open(int entry) throws Exception {
        tap(main.findViewById(entry));
        // Peeking leaves the intent queued, so the wait does not consume the intent that the next
        // line returns.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the entry and answers its toast; it opens nothing. */
    private String refused(int entry) throws Exception {
        // The count is taken before the tap, so only a new toast ends the wait.
        int toasts = ShadowToast.shownToastCount();
        tap(main.findViewById(entry));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // A refused entry must start nothing, which proves the toast took the place of navigation.
        assertNull(shadowOf(main).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCertifiedStoreShowsItsNameAndMaskedPhoneAndOpensStaff() throws Exception {
        openMineTab("S1001");
        assertEquals("仁和大药房（文三路店）", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // The eleven-digit login number keeps its first three and last three digits, with the five
        // digits between them shown as stars.
        assertEquals("138*****000", ((TextView) main.findViewById(R.id.tv_user_mobile)).getText().toString());
        // A certified store gets the pencil and no prompt to complete certification; the
        // uncertified test below checks the reverse.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_pen_pic).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_mine_go_perfect).getVisibility());
        assertEquals(StaffManagementActivity.class.getName(), open(R.id.tv_staff_management_click).getComponent().getClassName());
        // the pencil: the basic information in save mode
        tap(main.findViewById(R.id.img_pen_pic));
        assertEquals(true, shadowOf(main).getNextStartedActivity().getBooleanExtra("key_edt", false));
    }

    @Test
    public void anUncertifiedStoreIsSentToCertificationAndKeptOutOfTheOtherEntries() throws Exception {
        openMineTab("S1002");
        assertEquals("138*****000", ((TextView) main.findViewById(R.id.tv_user_mobile)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_mine_go_perfect).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.img_pen_pic).getVisibility());
        // The staff, store and extension entries all refuse with the same toast until the store is
        // certified.
        assertEquals("请先去认证店铺", refused(R.id.tv_staff_management_click));
        assertEquals("请先去认证店铺", refused(R.id.tv_store_management_click));
        assertEquals("请先去认证店铺", refused(R.id.tv_store_extension_click));
        // Settings is not gated, so it opens even for an uncertified store.
        tap(main.findViewById(R.id.img_seting_click));
        assertEquals(SettingActivity.class.getName(), started(main));

        // Init: step 1, the basic information
        Intent basic = open(R.id.tv_mine_go_perfect);
        assertEquals(BasicInformationStoreActivity.class.getName(), basic.getComponent().getClassName());
        // With key_edt false, step 1 is not in save mode and so leads on to certification.
        assertEquals(false, basic.getBooleanExtra("key_edt", true));
        // Refuse: the audit status with the reason
        enterStore("S1003");
        Intent audit = open(R.id.tv_store_certification_click);
        assertEquals(AuditStausActivity.class.getName(), audit.getComponent().getClassName());
        // KEY_STATUS carries the status and the refusal reason, joined by a comma.
        assertEquals("Refuse,营业执照图片不清晰，请重新上传", audit.getStringExtra(AuditStausActivity.KEY_STATUS));
    }
}
