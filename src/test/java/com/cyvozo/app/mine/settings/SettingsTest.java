/*
 * Drives the settings area of the app in Robolectric as a user would. Each test signs in to store
 * S1001 and opens MainActivity with extra id 4. It then taps through settings, feedback, about,
 * log-out and shop promotion, checking toasts, started intents and which screens finish. Every tap
 * goes through tap, which keeps taps a second apart using the shared lastTap, and next, which
 * builds the screen the last tap started. Feedback tests point the camera.picture property at a
 * temporary PNG, and noCameraPicture clears it after each test.
 */
package com.cyvozo.app.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.mine.ui.AboutUsActivity;
import com.cyvozo.app.mine.ui.FeedbackActivity;
import com.cyvozo.app.mine.ui.SettingActivity;
import com.cyvozo.app.mine.ui.ShopPromotionActivity;
import com.cyvozo.app.user.ui.LoginActivity;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.UserManagerUtils;
import com.donkingliang.imageselector.ImageSelectorActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Settings, feedback with pictures, log-out and shop promotion, reached from the 我的 tab of the stand-in's store S1001. */
public class SettingsTest extends AppTestCase {

    /**
     * Wall-clock time of the previous tap, shared by every test because it is static; it starts at
     * 0, so the first tap never sleeps.
     */
    private static long lastTap;

    /**
     * Runs after every test, so a path set by one feedback test never reaches the next.
     */
    @After
    public void noCameraPicture() {
        System.clearProperty("camera.picture");
    }

    /** Taps a view once the 1 s double-tap guards have passed (some screens read the wall clock). */
    static void tap(Activity a, int id) throws InterruptedException {
        // Sleeps for whatever real time is left until 1001 ms after the last tap. For example, a
        // tap 300 ms ago gives a 701 ms sleep, and Math.max keeps the sleep at zero once that time
        // has passed.
        Thread.sleep(Math.max(0, lastTap + 1001 - System.currentTimeMillis()));
        // The shadow clock also moves, so guards that read the system clock see two seconds pass
        // as well.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        a.findViewById(id).performClick();
        // Recorded after the click, so the next tap's spacing is measured from the click itself.
        lastTap = System.currentTimeMillis();
        // Idling the main looper runs posted work, such as activity starts and toasts, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the last tap opened, as the system does. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call for
        // the same tap gets null and fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras; setup runs create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Stores the signed-in user as JSON and opens MainActivity on tab id 4, then waits until the
     * settings icon exists.
     */
    static MainActivity mineTab() throws Exception {
        UserManagerUtils.saveUserInfo("{\"mobile\":\"13800138000\",\"storeId\":\"S1001\",\"uid\":\"U1\",\"certification\":\"Yes\",\"stroeName\":\"S\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", 4)).setup().get();
        waitFor(() -> main.findViewById(R.id.img_seting_click) != null);
        ButtonUtils.isFastDoubleClick(-2); // another id: a tap left from an earlier test is no double click
        return main;
    }

    static SettingActivity settings(MainActivity main) throws Exception {
        // Uses tap, so opening settings right after mineTab still respects the one-second spacing.
        tap(main, R.id.img_seting_click);
        return next(main, SettingActivity.class);
    }

    /** Adds a photo through the add tile, the bottom dialog's 拍照 and the picker. */
    static void addPhoto(FeedbackActivity feedback, RecyclerView pics) {
        // Child 0 is the add tile as long as fewer than five pictures are in, and clicking its
        // image opens a bottom dialog.
        pics.getChildAt(0).findViewById(R.id.img_manufacturer).performClick();
        // The latest dialog is the one just shown; its camera entry starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_camera).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        // Hands the picker's result code and intent back to the feedback screen, as the system
        // does on return, so the screen adds the picture.
        shadowOf(feedback).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * A row holds a picture when its close icon is shown; the add tile's icon is hidden.
     */
    static boolean closable(RecyclerView pics, int row) {
        return pics.getChildAt(row).findViewById(R.id.img_add_close).isShown();
    }

    /** Rows that show an uploaded picture (with its close icon). */
    static int pictures(RecyclerView pics) {
        int n = 0;
        for (int i = 0; i < pics.getChildCount(); i++) n += closable(pics, i) ? 1 : 0;
        return n;
    }

    @Test
    public void feedbackWithAPhotoIsUploadedAndSubmitted() throws Exception {
        // A real 40×40 PNG is written and passed by path through the camera.picture property.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty("camera.picture", photo.getPath());
        SettingActivity settings = settings(mineTab());
        tap(settings, R.id.feedback);
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        RecyclerView pics = feedback.findViewById(R.id.feedback_pic_list);
        // Before any photo, only the add tile is listed.
        waitFor(() -> pics.getChildCount() == 1);

        addPhoto(feedback, pics);
        waitFor(() -> pics.getChildCount() == 2);
        // The new picture is row 1, and row 0 stays the add tile.
        assertTrue(closable(pics, 1));

        ((EditText) feedback.findViewById(R.id.feedback_title)).setText("扫码枪");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("扫码后没有声音");
        tap(feedback, R.id.submit_btn);
        // The success toast is checked only once the screen has finished, which happens after the
        // submission's reply.
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTitleAndContentAndTakesAtMostFivePictures() throws Exception {
        // Here the picture file is created empty; only its path is set.
        System.setProperty("camera.picture", File.createTempFile("photo", ".png").getPath());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With both fields empty, the title check answers first. With a title but no content, the
        // content check answers, and the screen stays open.
        tap(feedback, R.id.submit_btn);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_title)).setText("扫码枪");
        tap(feedback, R.id.submit_btn);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        RecyclerView pics = feedback.findViewById(R.id.feedback_pic_list);
        // Trace: after the nth photo for n from 1 to 4, there are n pictures plus the add tile, so
        // n + 1 rows. At n = 5 there are exactly 5 rows, which Math.min(n + 1, 5) gives.
        for (int n = 1; n <= 5; n++) {
            addPhoto(feedback, pics);
            // A copy is needed because the lambda can only capture an effectively final value.
            int added = n;
            waitFor(() -> pictures(pics) == added);
            assertEquals(Math.min(n + 1, 5), pics.getChildCount()); // the add tile goes once five pictures are in
        }
        // Row 2 is a picture here, so closing it brings the count from five to four.
        pics.getChildAt(2).findViewById(R.id.img_add_close).performClick();
        waitFor(() -> pictures(pics) == 4);
        assertEquals(5, pics.getChildCount()); // room again: the add tile is back
    }

    @Test
    public void logOutClosesEveryOpenScreenClearsTheUserAndOpensLogin() throws Exception {
        MainActivity main = mineTab();
        SettingActivity settings = settings(main);
        tap(settings, R.id.about_us);
        Activity about = next(settings, AboutUsActivity.class);
        // The about screen shows the version text, and its back button finishes it.
        assertEquals("版本号：V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        tap(about, R.id.tv_back);
        assertTrue(about.isFinishing());

        // Logging out from settings finishes both settings and MainActivity behind it, clears the
        // stored user and starts LoginActivity.
        tap(settings, R.id.login_out);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertNull(UserManagerUtils.getUserInfo());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopPromotionShowsThePosterAndCodeSavesAndShares() throws Exception {
        MainActivity main = mineTab();
        tap(main, R.id.tv_store_extension_click);
        // The promotion screen starts only after the tap's posted work runs.
        // peekNextStartedActivity leaves the intent in the queue so that next can still take it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShopPromotionActivity promo = next(main, ShopPromotionActivity.class);
        // Both the QR code and the poster must have drawables before the save area is checked.
        waitFor(() -> ((ImageView) promo.findViewById(R.id.qrcode)).getDrawable() != null
                && ((ImageView) promo.findViewById(R.id.haibao)).getDrawable() != null);
        assertTrue(promo.findViewById(R.id.save_layout).isShown());

        // Saving asks for storage first; the system hands the user's answer back with the request code.
        tap(promo, R.id.save_pic);
        // The shadow's last request gives both the permission names and the request code the
        // screen expects back.
        PermissionsRequest asked = shadowOf(promo).getLastRequestedPermission();
        // Granting at the application shadow makes later permission checks pass, so the second
        // save does not ask again.
        shadowOf(promo.getApplication()).grantPermissions(asked.requestedPermissions);
        // Two grants are given, one for each of the two requested permissions.
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The result callback is called directly, as the system would after the user answers.
        promo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast()); // this device has no DCIM folder yet
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Creating DCIM lets the same save succeed and write exactly one file there.
        dcim.mkdirs();
        tap(promo, R.id.save_pic);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dcim.listFiles().length);
        // The first broadcast the app sent is a media-scanner scan for the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(promo.getApplication()).getBroadcastIntents().get(0).getAction());

        // Both share targets are tried, and each one opens the share dialog and then closes it.
        for (int item : new int[]{R.id.lay_wechat, R.id.lay_share_pyq}) {
            tap(promo, R.id.share_pic);
            Dialog share = ShadowDialog.getLatestDialog();
            share.findViewById(item).performClick();
            // Idling runs the dismissal before the dialog's state is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(share.isShowing());
        }
    }
}
