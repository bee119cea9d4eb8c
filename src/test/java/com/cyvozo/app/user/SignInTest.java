/*
 * Drives LoginActivity. Typing a phone number groups it as 3-4-4 and enables the send button.
 * Sending a code starts a 60-second countdown on the main looper. Logging in with the code the
 * server recorded starts ChangeStoreActivity with the user's stores. A second test walks the
 * validation toasts: a bad number, a short code, the agreement, an empty phone and a login without
 * a sent code. The third checks that the two environment buttons rewrite EasyHttp's base URL and
 * disable whichever one is active.
 */
package com.cyvozo.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.ChangeStoreActivity;
import com.cyvozo.app.user.ui.LoginActivity;
import com.zhouyou.http.EasyHttp;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Log in by phone and SMS code: the code, its countdown, the login, the checks and the environment switch. */
public class SignInTest extends ScreenTestCase {

    @Test
    public void phoneAndCodeLogInAndShowTheUsersStores() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText tel = login.findViewById(R.id.tellphone);
        TextView send = login.findViewById(R.id.send_code);
        // The send button starts disabled and is enabled only once a full number is typed.
        assertFalse(send.isEnabled());
        tel.setText("13800138000");
        // Eleven digits are shown as 3-4-4 with spaces, so 13800138000 becomes 138 0013 8000.
        assertEquals("138 0013 8000", tel.getText().toString());
        assertTrue(send.isEnabled());
        click(send);
        // The countdown is checked only after the server has recorded the SMS, so the request has
        // surely gone out.
        waitFor(() -> server.lastSms("13800138000") != null);
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());
        // Advancing the paused main looper by one second takes the countdown from 60s to 59s; a
        // further 60 seconds ends it and re-enables the button with its retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.isEnabled());
        assertEquals("重新获取", send.getText().toString());

        ((EditText) login.findViewById(R.id.verification_code)).setText(server.lastSms("13800138000"));
        click(login, R.id.login_btn);
        // Robolectric does not launch the started intent itself, so ChangeStoreActivity is built
        // from it, and idling lets its store list load.
        ChangeStoreActivity stores = Robolectric.buildActivity(ChangeStoreActivity.class, nextActivity(login)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = stores.findViewById(R.id.change_store_recycler);
        // This user has three stores, and the first one is marked as authenticated.
        assertEquals(3, grid.getChildCount());
        assertEquals("仁和大药房（文三路店）", ((TextView) grid.getChildAt(0).findViewById(R.id.store_name)).getText().toString());
        assertEquals(stores.getString(R.string.already_authentication),
                ((TextView) grid.getChildAt(0).findViewById(R.id.store_authentication)).getText().toString());
    }

    @Test
    public void theScreensChecksToastTheirTexts() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText tel = login.findViewById(R.id.tellphone);
        EditText code = login.findViewById(R.id.verification_code);
        View loginButton = login.findViewById(R.id.login_btn);
        tel.setText("13800138000");
        // Changing a valid number to one starting with 12 toasts the invalid-number message at
        // once, before any button is pressed.
        tel.setText("12800138000");
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());
        // The toast history is cleared so the next assertion proves that the send button repeats
        // the phone check.
        ShadowToast.reset();
        click(login, R.id.send_code);
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isEnabled());

        // Login needs a six-digit code: five digits keep the button off and six turn it on.
        code.setText("12345");
        assertFalse(loginButton.isEnabled());
        code.setText("123456");
        assertTrue(loginButton.isEnabled());
        // After this click on R.id.agree, login is refused with the no-agree tip; the click on
        // R.id.agree_not that follows lets the later presses reach the phone checks.
        click(login, R.id.agree);
        click(loginButton);
        assertEquals(login.getString(R.string.no_agree_tip), ShadowToast.getTextOfLatestToast());
        click(login, R.id.agree_not);
        tel.setText("");
        // An empty phone is caught before any request is made.
        click(loginButton);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tel.setText("13800138000");
        click(loginButton);
        // A valid phone and code still fail when no code was sent, and that toast is waited for
        // rather than read at once; no next screen is started.
        waitFor(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void environmentButtonsSwitchTheBaseUrl() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test button switches EasyHttp's base URL, read here by reflection from its mBaseUrl
        // field, and then disables itself.
        click(login, R.id.btn_test);
        assertEquals("测试环境切换成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("https://test.app.example/", ReflectionHelpers.getField(EasyHttp.getInstance(), "mBaseUrl").toString());
        assertFalse(login.findViewById(R.id.btn_test).isEnabled());
        // Switching to online re-enables the test button and disables the online one, so only the
        // inactive environment's button can be pressed.
        click(login, R.id.btn_online);
        assertEquals("线上环境切换成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("https://api.app.example/", ReflectionHelpers.getField(EasyHttp.getInstance(), "mBaseUrl").toString());
        assertTrue(login.findViewById(R.id.btn_test).isEnabled());
        assertFalse(login.findViewById(R.id.btn_online).isEnabled());
    }
}
