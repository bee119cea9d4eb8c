/*
 * Runs the store's write-off flow end to end under Robolectric. The scan helper renders a QR code
 * into a PNG and puts its path in the "camera.picture" system property. It then taps the write-off
 * entry on the home tab, so the scanner screen that opens reads that picture. The tests check the
 * result screen's success and error panels, the home tab's pick-up counter, the camera permission
 * request, and the paged, searchable records list. Helpers such as text, tap, follow, waitFor,
 * settle, count, row and openHome are inherited, not declared here.
 */
package com.cyvozo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.home.ui.WriteOffActivity;
import com.cyvozo.app.home.ui.WriteOffRecodeActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.order.bean.OrderWriteOffResponse;
import com.cyvozo.app.order.model.OrderModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: write-off by QR code from the home tab, and the write-off records. */
public class WriteOffTest extends HomeCase {

    /**
     * A paid order is scanned twice. The first scan completes it, and after a refresh the home
     * tab's waiting count falls from 1 to 0. The second scan of the same code only reaches the
     * error panel.
     */
    @Test
    public void scanningAPickUpCodeWritesTheOrderOff() throws Exception {
        // The permission is granted before home opens, so tapping the entry goes straight to the
        // scanner instead of the permission request the second test walks through.
        grantCamera();
        MainActivity main = openHome();
        assertEquals("1", text(main, R.id.tv_wait_self_up));
        WriteOffActivity w = scan(main, "835202"); // OD240005: paid, waiting for pick-up today
        // The write-off result arrives after the screen opens, so the test polls for the success
        // panel before reading any field.
        waitFor(() -> w.findViewById(R.id.scan_result_success).getVisibility() == View.VISIBLE);
        assertEquals("已完成", text(w, R.id.write_off_order_status));
        assertEquals("阿莫西林胶囊", text(w, R.id.write_off_order_name));
        assertEquals("1", text(w, R.id.write_off_order_quality));
        // Only the time-of-day suffix is asserted, so the date part of the field can be anything.
        assertTrue(text(w, R.id.write_off_order_time).endsWith(" 11:02:00"));
        assertEquals("13800138000", text(w, R.id.write_off_order_tell));
        assertEquals(View.GONE, w.findViewById(R.id.scan_result_error).getVisibility());

        ((SmartRefreshLayout) main.findViewById(R.id.home_refreshLayout)).autoRefresh();
        waitFor(() -> "0".equals(text(main, R.id.tv_wait_self_up)));
        settle();
        // This is the same pick-up code as before, now belonging to an order that is already
        // completed.
        WriteOffActivity again = scan(main, "835202");
        waitFor(() -> again.findViewById(R.id.scan_result_error).getVisibility() == View.VISIBLE);
        assertEquals("该订单已核销", text(again, R.id.write_off_fail_message));
        assertEquals(View.GONE, again.findViewById(R.id.scan_result_success).getVisibility());
    }

    /**
     * One test covers three cases in order: the permission request on the first tap, a scan with
     * no picture, then an unpaid code and a code matching no order.
     */
    @Test
    public void cameraPermissionUnpaidAndUnknownCodes() throws Exception {
        MainActivity main = openHome();
        tap(main, R.id.write_off_layout); // no camera permission yet: it is asked for first
        // Robolectric records a runtime permission request as a started activity carrying
        // ACTION_REQUEST_PERMISSIONS, which is how the request is detected here.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        grantCamera();
        // The granted result is delivered by hand, because Robolectric shows no dialog. This call
        // is what lets MainActivity go on to open the scanner.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        WriteOffActivity noCamera = follow(main, WriteOffActivity.class); // no picture: the camera does not open
        // The toast is shown after the scanner starts, so the test polls for it rather than
        // asserting at once.
        waitFor(() -> "请打开相机权限".equals(ShadowToast.getTextOfLatestToast()));

        // Unpaid orders are refused on the error panel with a message, unlike unknown codes below,
        // which only toast.
        WriteOffActivity unpaid = scan(main, "835201");
        waitFor(() -> unpaid.findViewById(R.id.scan_result_error).getVisibility() == View.VISIBLE);
        assertEquals("订单尚未付款，不能核销", text(unpaid, R.id.write_off_fail_message));

        WriteOffActivity unknown = scan(main, "000000");
        waitFor(() -> "未找到该核销码对应的订单".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code leaves both result panels hidden, so the toast is the only feedback.
        assertEquals(View.GONE, unknown.findViewById(R.id.scan_result_error).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.scan_result_success).getVisibility());
    }

    @Test
    public void recordsPageFromTheHomeEntry() throws Exception {
        // Only onSuccess increments this counter, so the test waits until all 20 calls have
        // completed successfully before opening the records screen.
        AtomicInteger done = new AtomicInteger();
        for (int i = 0; i < 20; i++) { // 20 refused write-offs of an unpaid order: 21 records, two pages
            OrderModel.orderWriteOff("835201", new SimpleCallBack<OrderWriteOffResponse>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(OrderWriteOffResponse r) {
                    done.incrementAndGet();
                }
            });
        }
        // Each call's callback increments the counter, so this polls until the count reaches 20.
        waitFor(() -> done.get() == 20);
        MainActivity main = openHome();
        tap(main, R.id.write_off_recode_layout);
        WriteOffRecodeActivity records = follow(main, WriteOffRecodeActivity.class);
        RecyclerView rv = records.findViewById(R.id.staff_list_recycler);
        // The first page holds 20 rows, so the 21st record appears only after a load-more.
        waitFor(() -> count(rv) == 20);
        // Row 0 is one of the refused attempts just made, shown as order number, the recode_tell
        // field and status.
        assertEquals("OD240002 张明 核销失败", record(rv, 0));
        SmartRefreshLayout layout = records.findViewById(R.id.staff_list_refreshLayout);
        // Loading more fetches the second page, which adds the single remaining record: 20 + 1 =
        // 21 rows.
        layout.autoLoadMore();
        waitFor(() -> count(rv) == 21);
        assertEquals("OD240009 李娜 核销成功", record(rv, 20));
        settle();
        // A refresh goes back to the first page only, so the list drops from 21 rows to 20.
        layout.autoRefresh();
        waitFor(() -> count(rv) == 20);
        settle();
        ((SearchView) records.findViewById(R.id.searchview)).setQuery("李娜", true); // the keyword filters the records
        // A search for that name leaves one record out of the 21.
        waitFor(() -> count(rv) == 1);
        assertEquals("OD240009 李娜 核销成功", record(rv, 0));
    }

    /**
     * Builds the row's text as "number tell status" with single spaces, the exact shape the record
     * assertions compare against.
     */
    private static String record(RecyclerView rv, int i) {
        View row = row(rv, i);
        return text(row, R.id.recode_number) + " " + text(row, R.id.recode_tell) + " " + text(row, R.id.recode_status);
    }

    /**
     * Grants CAMERA on the shadow application, which is where Robolectric answers the app's
     * permission checks.
     */
    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the scanner from the home tab, its camera seeing a QR code of text. */
    private static WriteOffActivity scan(MainActivity main, String text) throws Exception {
        // The QR matrix is 200×200, the same size as the bitmap, so each module maps to one pixel.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // In a BitMatrix, a set bit is a dark module, so true becomes black and false becomes
        // white.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The property and the PNG live only for the tap and follow. The finally clears the
        // property and deletes the file, so a later scan that sets no picture sees none.
        System.setProperty("camera.picture", png.getPath());
        try {
            tap(main, R.id.write_off_layout);
            return follow(main, WriteOffActivity.class);
        } finally {
            System.clearProperty("camera.picture");
            png.delete();
        }
    }
}
