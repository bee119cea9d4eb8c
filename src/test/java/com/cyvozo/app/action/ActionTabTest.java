/*
 * Robolectric tests of MainActivity's marketing tab, run against the test back end that the base
 * case starts. openTab builds the activity, waits until no EasyHttp thread remains, and drains the
 * main looper so the loaded tool names are on screen. The tests then tap tools and check which
 * screen starts or which toast appears.
 */
package com.cyvozo.app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.action.group.GroupCase;
import com.cyvozo.app.action.ui.group.GroupListActivity;
import com.cyvozo.app.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The marketing tab: the stand-in's tools in the top row, each opened after the store's certification and tool status. */
public class ActionTabTest extends GroupCase {

    /** MainActivity on the marketing tab (as goToMainTab(activity, 1) opens it), the tools loaded. */
    public static MainActivity openTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("id", 1)).setup().get();
        // Waiting for every EasyHttp thread to end and then idling once more applies the replies
        // posted back to the main looper before the asserts run.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("EasyHttp ")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("拼团", ((TextView) main.findViewById(R.id.tv_group_tool_name)).getText().toString());
        return main;
    }

    @Test
    public void toolsOpenTheListOrSayComingSoon() throws Exception {
        MainActivity main = openTab();
        assertEquals("限时抢购", text(main, R.id.tv_flash_sale_tool_name));
        tap(main.findViewById(R.id.ly_action_assemble));
        follow(main, GroupListActivity.class);

        // This tool opens no screen; it only shows a toast, so no next activity is queued.
        tap(main.findViewById(R.id.tv_action_two));
        assertEquals("即将上架敬请期待！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anUncertifiedStoreIsSentToCertifyFirst() throws Exception {
        // Switches the session to store S1002 through the back end before the tab opens, so the
        // tab's certification check sees that store.
        String sign = post("login/switch_store", "{}").getAsJsonObject().get("Sign").getAsString();
        post("login/enter_store", "{\"Sign\":\"" + sign + "\",\"StoreId\":\"S1002\"}");
        MainActivity main = openTab();
        tap(main.findViewById(R.id.ly_action_assemble));
        // The certification answer arrives asynchronously, so the test waits for the toast instead
        // of checking at once.
        waitFor(() -> "先去认证店铺".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
