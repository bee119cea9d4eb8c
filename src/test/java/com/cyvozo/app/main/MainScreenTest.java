/*
 * Covers MainActivity with a user already saved before each test. It checks that each of the five
 * bottom tabs shows its fragment, and that the home fragment instance survives tab switches. It
 * also checks that goToMainTab reopens main on a chosen tab, that two Back presses send the app
 * home, and that a lowered version name triggers the update dialog and the APK download. shown
 * compares the fragment manager's fragments against PAGES to decide which page is visible.
 */
package com.cyvozo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.action.ui.ActionFragment;
import com.cyvozo.app.home.ui.HomeFragment;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.mine.ui.MineFragment;
import com.cyvozo.app.order.ui.OrderFragment;
import com.cyvozo.app.purchase.ui.PurchaseFragment;
import com.cyvozo.common.utils.UserManagerUtils;
import com.king.app.updater.service.DownloadService;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its five tabs, opening a given tab, Back twice to leave, and the forced update. */
public class MainScreenTest extends AppTestCase {
    /**
     * Index i is the page for bottom-bar tab i. shown relies on this order.
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, ActionFragment.class, OrderFragment.class,
            PurchaseFragment.class, MineFragment.class};

    /** The user that entering the stand-in's current store S1001 saves: the main screen opens after that. */
    @Before
    public void enteredTheStore() {
        // Saving this user before each test lets MainActivity be built directly, without login or
        // store selection.
        UserManagerUtils.saveUserInfo("{mobile:'13800138000',uid:ST01,storeId:S1001,stroeName:'仁和大药房（文三路店）',certification:Yes,token:TK1}");
    }

    @Test
    public void tabsShowAndKeepTheirPagesAndBackTwiceLeaves() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        // Fragment transactions run on the main looper, so it is idled before the visible page is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // The home page is kept so the test can prove, below, that returning to tab 0 shows the
        // same instance rather than a new one.
        Fragment home = shown(main, 0);
        for (int tab = 1; tab < 5; tab++) {
            bar.selectTab(tab);
            shadowOf(Looper.getMainLooper()).idle();
            shown(main, tab);
        }
        bar.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, shown(main, 0));

        // goToMainTab starts MainActivity with CLEAR_TOP. A new activity built from that intent
        // opens on tab 2, so the tab index travels in the intent.
        MainActivity.goToMainTab(main, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity orders = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shown(orders, 2);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back only shows the toast asserted next.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second Back starts the home screen instead of finishing the activity, so main stays
        // alive.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
        // With the version left unchanged, no download service is started.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void anOutdatedVersionShowsTheUpdateDialogAndDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The version name is lowered to 0.9.0 in the shadow package info so the update check sees
        // an outdated build.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.showedToast("即将更新最新版本"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("版本升级", ((TextView) dialog.findViewById(R.id.failure_title)).getText().toString());
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Robolectric never runs a started service on its own, so the service is created and
        // started by hand from the recorded intent.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null); // the installer, once the file is in
        // This is the standard APK MIME type, which marks the started activity as the package
        // installer.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    /** The tab's page is shown and no other tab page is (the status-bar library adds a fragment of its own). */
    private static Fragment shown(MainActivity main, int tab) {
        Fragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments whose class is not in PAGES are ignored. Any other tab page that is
            // visible fails the test.
            if (f.getClass() == PAGES[tab]) page = f;
            else assertFalse(Arrays.asList(PAGES).contains(f.getClass()) && f.isVisible());
        }
        // If the tab's fragment was never added, page stays null and this line throws, which fails
        // the test.
        assertTrue(page.isVisible());
        return page;
    }
}
