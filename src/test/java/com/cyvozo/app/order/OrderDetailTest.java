/*
 * Drives the order detail screen from the orders tab. A tapped row opens OrderDetailActivity, and
 * the test checks its id, name, amount and copy buttons. It then presses the status action again
 * and again to walk one order from 待支付 through 待发货 and 待收货 to 已完成. After each press, waitForStatus
 * holds the checks until the screen has shown the status from the server's reply. The second test
 * opens a self pick-up order, whose action is 核销, and checks that the camera permission is asked
 * for before the write-off screen starts.
 */
package com.cyvozo.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.cyvozo.app.R;
import com.cyvozo.app.home.ui.WriteOffActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.order.ui.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail screen opened from a row: its fields, the copy buttons and the status action. */
public class OrderDetailTest extends OrderCase {

    /**
     * Reads the first item of the system clipboard's primary clip as text; it is called only right
     * after a copy button has set a clip.
     */
    private static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Waits on the status field first and only then compares the action text, so the action is
     * checked against the status just shown; for 已完成 the expected action is the empty string.
     */
    private static void waitForStatus(OrderDetailActivity d, String status, String action) throws Exception {
        waitFor(() -> status.equals(text(d, R.id.order_detail_status)));
        assertEquals(action, text(d, R.id.order_detail_status_text));
    }

    @Test
    public void detailCopiesAndPaysDeliversAndCompletes() throws Exception {
        MainActivity main = openOrders();
        // The row's content area, not its action button, is what opens the detail screen.
        press(rowOf(list(main), "陈晓").findViewById(R.id.order_content_layout));
        OrderDetailActivity d = follow(main, OrderDetailActivity.class);
        // An order taken straight from the first tab is unpaid, so its action offers payment.
        waitForStatus(d, "待支付", "确认付款");
        assertEquals("OD240001", text(d, R.id.order_detail_id));
        assertEquals("阿莫西林胶囊", text(d, R.id.order_detail_name));
        assertEquals("47.00", text(d, R.id.order_detail_amount));
        // Tapping copy puts the id on the clipboard and shows the success toast, which the next
        // two lines read.
        tap(d, R.id.copy_id);
        assertEquals("OD240001", clip(d));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Each status press opens a confirm dialog whose OK button sends the change; the next
        // status appears only after the reply.
        press(d, R.id.order_detail_status_text);
        tapInDialog(R.id.failure_ok);
        waitForStatus(d, "待发货", "确认发货");
        press(d, R.id.order_detail_status_text);
        // Delivery opens a dialog that shows the buyer's name and takes a courier and a number;
        // both values then appear on the detail screen.
        Dialog deliver = ShadowDialog.getLatestDialog();
        assertEquals("陈晓", text(deliver, R.id.deliver_name));
        type(deliver, R.id.express_company, "中通快递");
        type(deliver, R.id.express_number, "ZT0001");
        tapInDialog(R.id.failure_ok);
        waitForStatus(d, "待收货", "确认收货");
        assertEquals("中通快递", text(d, R.id.order_detail_express_company));
        tap(d, R.id.express_number_copy);
        assertEquals("ZT0001", clip(d));

        // Confirming receipt completes the order, after which no action is offered.
        press(d, R.id.order_detail_status_text);
        tapInDialog(R.id.failure_ok);
        waitForStatus(d, "已完成", "");
    }

    @Test
    public void aSelfPickUpOrderShowsNoCourierAndWritesOff() throws Exception {
        MainActivity main = openOrders();
        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,吴芳");
        press(rowOf(list(main), "周杰").findViewById(R.id.order_content_layout));
        OrderDetailActivity d = follow(main, OrderDetailActivity.class);
        waitForStatus(d, "待发货", "核销");
        // A self pick-up order hides the courier block and shows the buyer's id card number
        // instead.
        assertEquals(View.GONE, d.findViewById(R.id.order_detail_express_layout).getVisibility());
        assertEquals("330106199001011234", text(d, R.id.order_detail_buyer_card));
        // without the camera the screen asks for it, and goes on to the write-off once it is granted
        shadowOf(d.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        press(d, R.id.order_detail_status_text);
        // The request is kept because replaying the grant below needs its request code and
        // permission names.
        ShadowActivity.PermissionsRequest asked = shadowOf(d).getLastRequestedPermission();
        // Robolectric records the permission prompt as a started activity carrying the
        // request-permissions action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(d).getNextStartedActivity().getAction());
        grantCamera();
        // The results array is freshly zeroed, and zero equals PackageManager.PERMISSION_GRANTED,
        // so every requested permission is reported as granted.
        d.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Only after the grant does the screen start the write-off activity.
        follow(d, WriteOffActivity.class);
    }
}
