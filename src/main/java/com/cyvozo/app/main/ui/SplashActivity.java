/*
 * Launch screen that chooses where the user goes next. With a stored login token it opens
 * MainActivity at once. Otherwise, if the privacy terms were accepted before, a timer opens the
 * login screen after three seconds; if not, a dialog that cannot be cancelled asks for consent,
 * and only agreeing saves the choice and moves on. The back key is consumed throughout, and the
 * timer is cancelled on destroy so the delayed launch cannot fire later.
 */
package com.cyvozo.app.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.ui.PrivacyActivity;
import com.cyvozo.app.mine.ui.ServiceActivity;
import com.cyvozo.app.user.ui.LoginActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.UserBean;
import com.cyvozo.common.utils.SPUtils;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.UserManagerUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 欢迎页面
 */

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    Timer timer;
    boolean isAgree = false;

    @Override
    protected void initView() {
        // The flag means an existing task was brought forward rather than started fresh, so this
        // splash closes instead of opening a second path into the app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
    }

    @Override
    protected void initData() {
        // TimerTask runs on the Timer's own background thread, not the main thread; it opens login
        // and closes the splash.
        TimerTask task = new TimerTask() {
            public void run() {
                LoginActivity.goToActivity(SplashActivity.this);
                SplashActivity.this.finish();
            }
        };
        timer = new Timer();
        // The stored value must be exactly "agree", the value written by the agree button; a
        // missing entry defaults to "" and counts as not agreed.
        isAgree = SPUtils.get(this, "agreement", "").equals("agree");
        UserBean userInfo = UserManagerUtils.getUserInfo();
        // A null user, a null token or an empty token all count as logged out.
        if (userInfo != null && userInfo.token != null && !StringUtils.isEmpty(userInfo.token)) {//已登录
            MainActivity.goToMainActivity(SplashActivity.this);
            finish();
        } else {
            //未登录
            if (!isAgree) {
                MobclickAgent.onEvent(this,"tips_view");
                showBottomDialog();
            } else {
                // Delay is 3000 ms; the task is dropped if onDestroy cancels the timer first.
                timer.schedule(task, 3000);
            }
        }
    }

    //显示服务协议与隐私协议对话框
    private void showBottomDialog() {
        // Not cancelable by back or outside touches, so the user must pick agree or disagree.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_is_login_layout, null);
        dialog.setContentView(view);
        SpannableString spannableString = new SpannableString("        亲爱的用户，感谢您的支持！ 药极推为了更好地保护您的隐私和信息安全，请您使用前详细阅读并了解《药极推服务协议》和《药极推隐私协议》。我们将严格按照政策要求使用和保护您的个人信息，如您同意以上内容，请点击同意，开始使用我们的产品和服务。");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_6D9AF7));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_6D9AF7));
        // Offsets 54 to 63 and 64 to 73 are character positions in the text above and must mark
        // the two bracketed agreement titles; editing the text shifts them, so both the color and
        // click spans must be updated together.
        spannableString.setSpan(colorSpan1, 54, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, 64, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {//《药极推服务协议》
            @Override
            public void onClick(@NonNull View widget) {
                ServiceActivity.goToActivity(SplashActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super keeps ClickableSpan from applying the default link color and
                // underline, so the color from the ForegroundColorSpan stays visible.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() { //《药极推隐私协议》
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.goToActivity(SplashActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, 54, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 64, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tv = view.findViewById(R.id.login_tip_tv);
        tv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        //同意
        dialog.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SplashActivity.this,"agreebutton_click");
                LoginActivity.goToActivity(SplashActivity.this);
                // Saved so that the next launch without a login skips this dialog and takes the
                // timer path.
                SPUtils.put(SplashActivity.this, "agreement", "agree");
                SplashActivity.this.finish();
                dialog.dismiss();
            }
        });

        //不同意
        dialog.findViewById(R.id.no_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SplashActivity.this,"disagreebutton_click");
                ToastUtils.init(true);
                ToastUtils.showLongToast(R.string.no_agree_tip);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed on this screen so it cannot be left while the timer or the dialog is
        // pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;  //不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the scheduled task, so login is not opened after the splash is gone;
        // setting timer to null makes a second pass through here do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
