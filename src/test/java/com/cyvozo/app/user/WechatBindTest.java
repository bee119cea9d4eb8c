/*
 * Covers WeChat login from LoginActivity. An identity unknown to the server goes to
 * BindingMobileActivity with a bind trace, while a bound one goes straight to ChangeStoreActivity.
 * Binding sends an SMS code, checks it, and then either goes on to the stores or, if another
 * identity already holds the mobile, asks in a dialog before taking it over. The post helper calls
 * the server's login endpoints over OkHttp to set up that earlier binding, and bindingScreen
 * builds the binding screen from the login screen's started intent.
 */
package com.cyvozo.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.ChangeStoreActivity;
import com.cyvozo.app.user.ui.BindingMobileActivity;
import com.cyvozo.app.user.ui.LoginActivity;
import com.cyvozo.common.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in by WeChat: an unknown identity binds a mobile first, a bound one goes straight to its stores. */
public class WechatBindTest extends ScreenTestCase {

    @Test
    public void wechatLoginBindsAMobileThenGoesStraightToTheStores() throws Exception {
        BindingMobileActivity bind = bindingScreen();
        TextView send = bind.findViewById(R.id.tv_bind_mobile_send_verify_code);
        ((EditText) bind.findViewById(R.id.edt_bind_mobile)).setText("13800138000");
        // Sending the code toasts success and starts the same 60s countdown as the login screen.
        click(send);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());
        ((EditText) bind.findViewById(R.id.edt_bind_mobile_verify_code)).setText(server.lastSms("13800138000"));
        // The correct code binds the mobile, saves it under the mobile key and finishes the
        // binding screen on the way to the stores.
        click(bind, R.id.btn_bind_mobile_submit);
        assertEquals(ChangeStoreActivity.class.getName(), nextActivityName(bind));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", SPUtils.get(bind, "mobile", ""));
        assertTrue(bind.isFinishing());

        // A new login screen with the same WeChat identity now skips binding.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.wechat_login_layout);
        assertEquals(ChangeStoreActivity.class.getName(), nextActivityName(again));
    }

    @Test
    public void bindingChecksTheCodeAndAsksBeforeTakingABoundMobile() throws Exception {
        // Another WeChat identity holds 13900139001 already.
        String trace = post("login/wechat_login", "{OpenId:o2,Unionid:u2}").get("BindTrace").getAsString();
        // The earlier binding runs the same sequence the screen uses: send the SMS, check the code
        // against the trace, then bind.
        post("login/send_bind_phone", "{Tel:'13900139001'}");
        post("login/check_vcode_by_login_bind_phone", "{BindTrace:" + trace + ",Tel:'13900139001',Vcode:'" + server.lastSms("13900139001") + "'}");
        post("login/login_bind_phone", "{BindTrace:" + trace + "}");

        BindingMobileActivity bind = bindingScreen();
        EditText mobile = bind.findViewById(R.id.edt_bind_mobile);
        EditText code = bind.findViewById(R.id.edt_bind_mobile_verify_code);
        // Ten digits keep the send button off; the eleventh enables it, and the field regroups the
        // number as 3-4-4.
        mobile.setText("1390013900");
        assertFalse(bind.findViewById(R.id.tv_bind_mobile_send_verify_code).isEnabled());
        mobile.setText("13900139001");
        assertEquals("139 0013 9001", mobile.getText().toString());
        assertTrue(bind.findViewById(R.id.tv_bind_mobile_send_verify_code).isEnabled());
        click(bind, R.id.tv_bind_mobile_send_verify_code);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("12345");
        assertFalse(bind.findViewById(R.id.btn_bind_mobile_submit).isEnabled());
        String sms = server.lastSms("13900139001");
        // Picks a six-digit code that surely differs from the one sent, so submit fails on the
        // code check rather than on length.
        code.setText(sms.equals("000000") ? "111111" : "000000");
        click(bind, R.id.btn_bind_mobile_submit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(sms);
        click(bind, R.id.btn_bind_mobile_submit);
        // The right code for a mobile that is already bound opens a confirm dialog instead of
        // starting the stores screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机号已被绑定过，是否确定解绑？", ((TextView) dialog.findViewById(R.id.failure_content)).getText().toString());
        assertNull(shadowOf(bind).getNextStartedActivity());
        // Accepting takes the mobile over and continues to the stores, closing the dialog.
        dialog.findViewById(R.id.failure_ok).performClick();
        assertEquals(ChangeStoreActivity.class.getName(), nextActivityName(bind));
        assertFalse(dialog.isShowing());
    }

    /** The login screen's WeChat button with the sign-in stand-in's identity, unknown to the server. */
    private static BindingMobileActivity bindingScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.wechat_login_layout);
        Intent intent = nextActivity(login);
        // The KEG_SING extra holds the bind trace, which starts with BT.
        assertTrue(intent.getStringExtra(BindingMobileActivity.KEG_SING).startsWith("BT"));
        // Robolectric does not follow the intent itself, so the binding screen is built from it.
        return Robolectric.buildActivity(BindingMobileActivity.class, intent).setup().get();
    }

    private JsonObject post(String path, String json) throws Exception {
        // Gson parses and reserializes the text, so the relaxed inputs above, with bare keys and
        // single quotes, go out as strict JSON.
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), JsonParser.parseString(json).toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any Code other than 0 fails the test with the whole reply as the message; only Data
            // is returned, and try-with-resources closes the response.
            assertEquals(reply.toString(), 0, reply.get("Code").getAsInt());
            return reply.getAsJsonObject("Data");
        }
    }
}
