package com.cyvozo.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The order screens as the app joins them: MainActivity's tab 2 and the screens it starts. */
abstract class OrderCase extends AppTestCase {
    private static long lastPress;

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** MainActivity on the orders tab (as goToMainTab(activity, 2) opens it), its first page loaded. */
    static MainActivity openOrders() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("id", 2)).setup().get();
        waitFor(() -> count(list(main)) > 0);
        return main;
    }

    /** Starts the activity the host asked for, as the system would. */
    static <T extends Activity> T follow(Activity host, Class<T> type) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the scanner the host started, the camera seeing a QR code of text, and hands its result back. */
    static void scan(Activity host, String text) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.picture", png.getPath());
        try {
            CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, asked.intent).setup().get();
            idle();
            shadowOf(host).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            idle();
        } finally {
            System.clearProperty("camera.picture");
            png.delete();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets every request in flight end and the main looper run its answer. */
    static void settle() throws Exception {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("EasyHttp ")));
        idle();
    }

    /** Taps a view, the clock moved on past the screens' 1-2 s timers. */
    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        v.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps a control that ignores a tap within 1 s of the last by System.currentTimeMillis (real time here). */
    static void press(View v) throws InterruptedException {
        Thread.sleep(Math.max(0, lastPress + 1010 - System.currentTimeMillis()));
        tap(v);
        lastPress = System.currentTimeMillis();
    }

    static void press(Activity a, int id) throws InterruptedException {
        press(a.findViewById(id));
    }

    /** Taps a view of the dialog on top. */
    static Dialog tapInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(id));
        return d;
    }

    static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.staff_list_recycler);
    }

    /** Rows the list shows; 0 while a screen that sets its adapter on the first answer still waits for it. */
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** The row of this pick-up person. */
    static View rowOf(RecyclerView rv, String name) {
        for (int i = 0; i < count(rv); i++) {
            if (name.equals(text(row(rv, i), R.id.order_buyer_name))) return row(rv, i);
        }
        throw new AssertionError("no row " + name);
    }

    static String names(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count(rv); i++) s.append(i == 0 ? "" : ",").append(text(row(rv, i), R.id.order_buyer_name));
        return s.toString();
    }

    /** Waits until the list shows these rows (pick-up names, in order). */
    static void waitForRows(RecyclerView rv, String names) throws Exception {
        waitFor(() -> names.equals(names(rv)));
    }

    /** Taps a status tab and waits for its rows. */
    static void showTab(MainActivity main, int id, String names) throws Exception {
        tap(main, id);
        waitForRows(list(main), names);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
