/*
 * Checks that each screen hosting a WebView points it at the right address, using Robolectric's
 * record of the last loaded URL rather than fetching anything. The first-start dialog's agreement
 * links open the service and privacy screens. The purchase tab builds a shop URL from the saved
 * user's uid, and a tools banner opens YJDActivity on the banner's image under its title. Screens
 * started by an intent are built through open. The last check makes sure WXEntryActivity in the
 * app's package is exported, so WeChat can call back into the app.
 */
package com.cyvozo.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.action.ui.group.GroupDetailActivity;
import com.cyvozo.app.dev.RunApp;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.mine.ui.YJDActivity;
import com.cyvozo.common.utils.UserManagerUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The web pages: each screen asks its WebView for the right address (the hosts can't be reached here). */
public class WebPagesTest extends AppTestCase {

    private static String page(Activity a, int webViewId) {
        // Robolectric records the URL passed to the WebView; no page is fetched, so the address is
        // all there is to check.
        return shadowOf((WebView) a.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static Activity open(Activity from) {
        // Builds the activity started next from the given one, with that same intent; a class name
        // that does not resolve, or is not an Activity, fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theAgreementLinksOfTheFirstStartLoadTheAgreements() throws Exception {
        Activity splash = RunApp.launchLauncher();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.login_tip_tv);
        // The tip's text carries clickable spans: the first opens the service agreement and the
        // second the privacy agreement.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        links[0].onClick(tip);
        Activity service = open(splash);
        assertEquals("药极推服务协议", ((TextView) service.findViewById(R.id.tv_title_content)).getText().toString());
        assertEquals("https://www.company.example/assets/yjt/service-agreement.html", page(service, R.id.service_content));
        links[1].onClick(tip);
        Activity privacy = open(splash);
        assertEquals("药极推隐私协议", ((TextView) privacy.findViewById(R.id.tv_title_content)).getText().toString());
        assertEquals("https://www.company.example/assets/yjt/privacy-agreement.html", page(privacy, R.id.privacy_content));
    }

    @Test
    public void thePurchaseTabLoadsTheShopWithTheUsersUid() throws Exception {
        // The saved user info supplies uid U1, which becomes the _ac_uid parameter checked below.
        UserManagerUtils.saveUserInfo("{\"mobile\":\"13800138000\",\"storeId\":\"S1001\",\"uid\":\"U1\",\"certification\":\"Yes\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", 3)).setup().get();
        // The test waits for the shop's WebView to exist before reading its URL.
        waitFor(() -> main.findViewById(R.id.service_content) != null);
        assertEquals("https://m.shop.example/index?_ac_source=yjt&_ac_uid=U1", page(main, R.id.service_content));
    }

    @Test
    public void aToolsBannerOpensItsPageWithItsTitle() throws Exception {
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        GroupDetailActivity.goToActivity(tab, "T02", 2); // as the marketing tab does for a tool the store has not got
        Activity detail = open(tab);
        ViewGroup banner = detail.findViewById(R.id.bn_banner);
        // Tool T02's detail screen loads two banners from the server.
        waitFor(() -> banner.getChildCount() == 2);
        banner.getChildAt(0).performClick();
        Activity yjd = open(detail);
        assertEquals(YJDActivity.class, yjd.getClass());
        assertEquals("营销工具上新", ((TextView) yjd.findViewById(R.id.tv_title_content)).getText().toString());
        // The banner's page is its image file on the server, shown in the privacy_content WebView
        // under the banner's title.
        assertEquals(server.getBaseUrl() + "files/b1.png", page(yjd, R.id.privacy_content));
    }

    @Test
    public void weChatCanCallBackIntoTheApp() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName entry = new ComponentName(app, app + ".wxapi.WXEntryActivity"); // where WeChat answers
        // getActivityInfo throws when the component is not declared, so this also checks that the
        // entry activity exists.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);
    }
}
