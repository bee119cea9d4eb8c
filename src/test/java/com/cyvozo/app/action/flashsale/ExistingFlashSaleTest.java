/*
 * Robolectric tests for an existing flash sale reached from the list. openRow opens the preview
 * for a given row and tab. The preview's spinner menu drives edit, close, delete and abort, and
 * each destructive entry raises a confirm dialog whose answer decides whether a request is sent.
 * After each success the list is reopened from the started intent to check the toast and row
 * counts. The last test changes the sale on the back end first, to see how the screen reports the
 * refusal.
 */
package com.cyvozo.app.action.flashsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.PreviewFlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.ReleaseFlashSaleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An existing flash sale opened from its row: the detail, then edit, close, delete or abort. */
public class ExistingFlashSaleTest extends FlashSaleTestCase {

    /** Picks a menu entry of the preview and answers its confirm dialog; returns the dialog's title. */
    private static String menu(PreviewFlashSaleActivity p, int entry, boolean ok) {
        ((Spinner) p.findViewById(R.id.spinner_menu)).setSelection(entry);
        // Selecting an entry posts work to the main looper, and idling runs it so the confirm
        // dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The title is read before the tap answers the dialog.
        String title = ((TextView) confirm.findViewById(R.id.title)).getText().toString();
        tap(confirm.findViewById(ok ? R.id.ok : R.id.cancel));
        return title;
    }

    @Test
    public void editingARunningSaleModifiesIt() throws Exception {
        // Opens row 2 of tab 0, a running sale, in view mode.
        PreviewFlashSaleActivity p = openRow(openList(null), 2, 0);
        assertEquals("查看", text(p, R.id.tv_title_content));
        assertEquals("布洛芬秒杀", text(p, R.id.tv_preview_spike_name));
        assertEquals("*商品: 布洛芬缓释胶囊 50件", text(p, R.id.tv_preview_spike_goods_name_number));
        assertEquals("*秒杀价格: 19.9元", text(p, R.id.tv_spike_price));
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_spike_same_city_delivery).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.tv_spike_express_delivery).getVisibility());
        // The release button is hidden when viewing, so changes start from the menu.
        assertEquals(View.GONE, p.findViewById(R.id.ly_spick_btn_release).getVisibility());

        ((Spinner) p.findViewById(R.id.spinner_menu)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Entry 0 is edit. open builds the release screen from the intent that the preview
        // started.
        ReleaseFlashSaleActivity r = open(ReleaseFlashSaleActivity.class, next(ReleaseFlashSaleActivity.class));
        assertFalse(r.findViewById(R.id.edt_spick_price).isEnabled()); // a running sale keeps its price
        assertEquals("19.9", text(r, R.id.edt_spick_price));
        ((EditText) r.findViewById(R.id.edt_description)).setText("限量五十件");
        // The edit goes to a fresh preview, then release, then the confirm. Only the confirm sends
        // the modify request.
        tap(r.findViewById(R.id.btn_preview_flash_sale));
        PreviewFlashSaleActivity check = open(PreviewFlashSaleActivity.class, next(PreviewFlashSaleActivity.class));
        tap(check.findViewById(R.id.btn_spike_release));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));

        // Success returns to a new list screen, built from the intent it started.
        FlashSaleActivity list = openList(next(FlashSaleActivity.class));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // Reopening the row shows the description as the back end now stores it.
        assertEquals("限量五十件", text(openRow(list, 2, 0), R.id.tv_preview_spike_eescription));
    }

    @Test
    public void aWaitingSaleTakesANewStartThenANewEnd() throws Exception {
        // Row 1 of tab 0 is a sale that has not started, so its times can be changed.
        PreviewFlashSaleActivity p = openRow(openList(null), 1, 0);
        ((Spinner) p.findViewById(R.id.spinner_menu)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        ReleaseFlashSaleActivity r = open(ReleaseFlashSaleActivity.class, next(ReleaseFlashSaleActivity.class));
        pickTime(r, R.id.tv_flash_sale_start_time, 1);
        // Picking a new start empties the end field, so the end must be picked again after it.
        assertEquals("", text(r, R.id.tv_flash_sale_end_time));
        pickTime(r, R.id.tv_flash_sale_end_time, 2);
        assertFalse(text(r, R.id.tv_flash_sale_end_time).isEmpty());
    }

    @Test
    public void closeDeleteAndAbortEachAfterTheirConfirm() throws Exception {
        PreviewFlashSaleActivity p = openRow(openList(null), 1, 0);
        // Cancelling sends nothing, so no toast follows.
        assertEquals("关闭活动", menu(p, 1, false));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("关闭活动", menu(p, 1, true));
        FlashSaleActivity list = openList(next(FlashSaleActivity.class));
        assertEquals("关闭成功！", ShadowToast.getTextOfLatestToast());
        // The closed sale moves to tab 3, which now holds two rows.
        selectTab(list, 3);
        assertEquals(2, rows(list, 3).getAdapter().getItemCount());

        assertEquals("删除活动", menu(openRow(list, 0, 3), 0, true)); // the finished sale: delete only
        list = openList(next(FlashSaleActivity.class));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // After the delete, tab 0 lists three rows.
        assertEquals(3, rows(list, 0).getAdapter().getItemCount());

        // For the running sale in row 2, menu entry 1 aborts instead of closing.
        assertEquals("终止活动", menu(openRow(list, 2, 0), 1, true));
        list = openList(next(FlashSaleActivity.class));
        assertEquals("终止成功！", ShadowToast.getTextOfLatestToast());
        // The aborted sale's row now shows the finished status.
        assertEquals("已结束", text(row(rows(list, 0), 2), R.id.tv_falsh_sale_status));
    }

    @Test
    public void aStaleScreenShowsTheServersRefusal() throws Exception {
        PreviewFlashSaleActivity p = openRow(openList(null), 1, 0);
        // The sale changes on the back end behind the open preview, so the screen's state is out
        // of date.
        closeElsewhere("A01");
        menu(p, 1, true);
        // The refusal comes back asynchronously as a toast carrying the server's message.
        waitFor(() -> "只有未开始的活动可以关闭".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal no screen is started anywhere in the app.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
