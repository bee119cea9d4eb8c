/*
 * Opens the share screen from the share button of the first row on the flash-sale list's second
 * tab. It checks the files each share path writes under DCIM/Camera on external storage. The
 * WeChat card writes a cover file and the Moments share writes a poster file, and both are gone
 * once the main looper has run. The save button keeps the poster and sends a media-scanner request
 * for it, which scans counts. The second test covers the storage permission request and a sale
 * closed before sharing.
 */
package com.cyvozo.app.action.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.cyvozo.app.R;
import com.cyvozo.app.action.flashsale.FlashSaleTestCase;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.share.ShareActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a flash sale from its row: the card to WeChat, the poster to Moments or the gallery. */
public class ShareActivityTest extends FlashSaleTestCase {
    /**
     * Both storage permissions, granted together in the first test and answered together in the
     * second.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The folder where both the cover and the poster are expected.
     */
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    /** The share screen of the waiting sale 维C片限时抢购 (A01), from its row's share button. */
    private ShareActivity openShare() throws Exception {
        // Tab 1 holds the sale used here. The first row's share button starts ShareActivity, which
        // open builds from that started intent.
        FlashSaleActivity list = openList(null);
        selectTab(list, 1);
        tap(row(rows(list, 1), 0).findViewById(R.id.tv_flash_sale_share));
        return open(ShareActivity.class, next(ShareActivity.class));
    }

    /**
     * Counts the media-scanner broadcasts sent for this exact file path. A Moments share adds one
     * and a save adds another, so the count tells the steps apart.
     */
    private static int scans(File picture) {
        int n = 0;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && picture.getPath().equals(i.getData().getPath())) n++;
        }
        return n;
    }

    @Test
    public void cardToWeChatPosterToMomentsAndToTheGallery() throws Exception {
        // Granted before the screen opens, so every share and save in this test has the
        // permissions already.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ShareActivity s = openShare();
        waitFor(() -> !text(s, R.id.tv_share_activity_name).isEmpty());
        assertEquals("维C片限时抢购", text(s, R.id.tv_share_activity_name));
        assertTrue(text(s, R.id.tv_share_activity_time).startsWith("活动的时间:"));
        assertEquals("8.0", text(s, R.id.tv_share_activity_price));

        File cover = new File(camera, "min_poster.jpg");
        File poster = new File(camera, "A01.jpg");
        tap(s.findViewById(R.id.tv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lay_wechat).performClick();
        // Checked before the looper runs: right after the click the file exists with content, and
        // only the queued work deletes it.
        assertTrue(cover.length() > 0); // the card's cover, until the share has answered
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cover.exists());
        assertFalse(dialog.isShowing());

        tap(s.findViewById(R.id.tv_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_share_pyq).performClick();
        assertTrue(poster.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(poster.exists());
        // The poster was sent to the media scanner once, even though the file is deleted after the
        // share.
        assertEquals(1, scans(poster));

        tap(s.findViewById(R.id.tv_share_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving writes the poster again and sends a second scan request for the same path.
        assertTrue(poster.length() > 0);
        assertEquals(2, scans(poster));
        tap(s.findViewById(R.id.tv_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_share_pyq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(poster.exists()); // the saved poster stays
    }

    @Test
    public void saveWaitsForStorageAndAnEndedSaleIsNotShared() throws Exception {
        // Opened without granting storage, so save asks for permission with request code 300 and
        // writes nothing yet.
        ShareActivity s = openShare();
        waitFor(() -> !text(s, R.id.tv_share_activity_name).isEmpty());
        tap(s.findViewById(R.id.tv_share_save));
        assertEquals(300, shadowOf(s).getLastRequestedPermission().requestCode);
        assertFalse(new File(camera, "A01.jpg").exists());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The permission result is delivered by hand with the same code 300, and the save then
        // finishes.
        s.onRequestPermissionsResult(300, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(camera, "A01.jpg").exists());

        FlashSaleActivity list = openList(null);
        selectTab(list, 1);
        // After closeElsewhere("A01") the row is still on the list, but the share screen toasts
        // that the sale cannot be shared and leaves its name empty.
        closeElsewhere("A01");
        tap(row(rows(list, 1), 0).findViewById(R.id.tv_flash_sale_share));
        ShareActivity ended = open(ShareActivity.class, next(ShareActivity.class));
        waitFor(() -> "活动已结束或已关闭，无法分享".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(ended, R.id.tv_share_activity_name));
        tap(ended.findViewById(R.id.tv_share));
        // Tapping WeChat on the ended sale writes no cover file.
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_wechat).performClick();
        assertFalse(new File(camera, "min_poster.jpg").exists());
    }
}
