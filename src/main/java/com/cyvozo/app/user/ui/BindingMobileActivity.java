/*
 * Lets a user attach a mobile number to a login, using a sign string passed in the launching
 * Intent. Each edit to the number or code field updates `mobile` or `verifyCode` and rechecks
 * whether submit is enabled. The send link starts a countdown and asks the server to send a code.
 * Submit first checks the code with the server; if the number is already bound, the user must
 * confirm in a dialog before `loginBindPhone` completes the binding. On success it saves the image
 * URL and mobile to preferences, opens store selection and closes; the countdown is stopped on
 * success, on stop and on destroy.
 */
package com.cyvozo.app.user.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.ChangeStoreActivity;
import com.cyvozo.app.order.custom.CommomDialog;
import com.cyvozo.app.user.bean.CheckVcodeByLoginBindPhoneResponse;
import com.cyvozo.app.user.bean.LoginBindPhoneResponse;
import com.cyvozo.app.user.bean.SendBindPhoneResponse;
import com.cyvozo.app.user.model.UserModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.SPUtils;
import com.cyvozo.common.utils.SendCountMessageUtils;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.widget.AutoSeparateTextWatcherView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class BindingMobileActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_bind_mobile_submit)
    Button mBtnBindMobileSubmit;
    @BindView(R.id.tv_bind_mobile_send_verify_code)
    TextView mTvBindMobileSendVerifyCode;
    @BindView(R.id.edt_bind_mobile)
    EditText mEdtBindMobile;
    /**
     * Sign read from the launching Intent; while it stays empty, `loginBindPhone` sends no
     * request.
     */
    private String bingSign = "";
    private String mobile = "";
    private String verifyCode = "";
    private SendCountMessageUtils sendCountMessageUtils = null;
    /**
     * Intent extra key under which `goToBindMobileActivity` stores the sign and `initView` reads
     * it back.
     */
    public static final String KEG_SING = "key_sing";
    /**
     * Static, so the value set by `goToBindMobileActivity` is still there when `loginBindPhone`
     * succeeds and saves it; each launch overwrites it.
     */
    public static String mImageUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_mobile;
    }

    @Override
    protected void initData() {
    }

    /**
     * Only the sign travels in the Intent; the image URL goes through the static field.
     */
    public static void goToBindMobileActivity(Activity activity, String sign, String imageUrl) {
        mImageUrl = imageUrl;
        Intent intent = new Intent(activity, BindingMobileActivity.class);
        intent.putExtra(KEG_SING, sign);
        activity.startActivity(intent);
    }

    /**
     * One handler serves all three clickable views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.btn_bind_mobile_submit, R.id.tv_back, R.id.tv_bind_mobile_send_verify_code})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_mobile_submit:
                isBindMobile();
                break;
            case R.id.tv_bind_mobile_send_verify_code:
                sendBindMessage();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @OnTextChanged(R.id.edt_bind_mobile)
    public void onTextChangedMobile(CharSequence s) {
        mobile = StringUtils.getString(s);
        // The send link is enabled only at exactly 11 characters; for example 10 or 12 characters
        // leave it disabled.
        mTvBindMobileSendVerifyCode.setEnabled(mobile.length() == 11);
        checkMobile();
    }

    @OnTextChanged(R.id.edt_bind_mobile_verify_code)
    public void onTextChangedVerifyCode(CharSequence s) {
        verifyCode = StringUtils.getString(s);
        checkMobile();
    }

    /**
     * Submit is enabled only for an 11-character number together with a 6-character code; for
     * example 11 and 5 falls into the final else and disables it. Both text handlers call this, so
     * a change in either field rechecks both.
     */
    private void checkMobile() {
        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(verifyCode)) {
            mBtnBindMobileSubmit.setEnabled(false);
        } else if (mobile.length() == 11 && verifyCode.length() == 6) {
            mBtnBindMobileSubmit.setEnabled(true);
        } else {
            mBtnBindMobileSubmit.setEnabled(false);
        }
    }

    /**
     * Creates the countdown helper on the send link the first time and reuses that instance on
     * later sends.
     */
    public void senVerifyCode() {
        if (sendCountMessageUtils == null) {
            sendCountMessageUtils = new SendCountMessageUtils(mTvBindMobileSendVerifyCode);
        }
        sendCountMessageUtils.start();
    }

    @Override
    protected void initView() {
        // Without the extra, `bingSign` keeps its empty default.
        if (getIntent().hasExtra(KEG_SING)) {
            bingSign = getIntent().getStringExtra(KEG_SING);
        }
        // 手机号按 3-4-4 分组显示
        AutoSeparateTextWatcherView infoAutoSeparate = new AutoSeparateTextWatcherView(mEdtBindMobile);
        infoAutoSeparate.setRULES(new int[]{3, 4, 4});
        infoAutoSeparate.setSeparator(' ');
        mEdtBindMobile.addTextChangedListener(infoAutoSeparate);
    }

    /**
     * The response's sign, list and total row count are passed to `ChangeStoreActivity`, and the
     * countdown is stopped before this screen finishes.
     */
    private void loginBindPhone() {
        if (!StringUtils.isEmpty(bingSign)) {
            UserModel.loginBindPhone(bingSign, new SimpleCallBack<LoginBindPhoneResponse>() {
                @Override
                public void onError(ApiException e) {
                    // A null exception shows no toast.
                    if (e != null) {
                        ToastUtils.showLongToast(e.getMessage().toString());
                    }
                }

                @Override
                public void onSuccess(LoginBindPhoneResponse response) {
                    SPUtils.put(BindingMobileActivity.this, "imageUrl", mImageUrl);
                    SPUtils.put(BindingMobileActivity.this, "mobile", mobile);
                    ChangeStoreActivity.goChangeStoreActivity(BindingMobileActivity.this, response.Sign, response.List, response.TotalRows);
                    ToastUtils.showShortToast("绑定成功");
                    finishSend();
                    finish();
                }
            });
        }
    }

    /**
     * Returns silently if either field is empty. Otherwise the server checks the code, and
     * `IsBind` decides the path: true asks the user to confirm, false binds directly.
     */
    private void isBindMobile() {
        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(verifyCode)) {
            return;
        }
        UserModel.checkVcodeByLoginBindPhone(bingSign, mobile, verifyCode, new SimpleCallBack<CheckVcodeByLoginBindPhoneResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage().toString());
                }
            }

            @Override
            public void onSuccess(CheckVcodeByLoginBindPhoneResponse response) {
                if (response.IsBind) {
                    showIsUnbindDialog();
                } else {
                    loginBindPhone();
                }
            }
        });

    }

    /**
     * The listener binds and dismisses only on confirm; for any other choice it does nothing.
     */
    void showIsUnbindDialog() {
        new CommomDialog(this, R.style.dialogs, "手机号已被绑定过，是否确定解绑？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            loginBindPhone();
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").setPositiveButton("确定").show();
    }

    /**
     * The countdown starts before the request is made, so it runs even when sending fails.
     */
    private void sendBindMessage() {
        if (StringUtils.isEmpty(mobile)) {
            return;
        }
        senVerifyCode();
        UserModel.sendBindPhone(mobile, new SimpleCallBack<SendBindPhoneResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showShortToast(e.getMessage().toString());
                }
            }

            @Override
            public void onSuccess(SendBindPhoneResponse sendBindPhoneResponse) {
                ToastUtils.showShortToast("发送成功");
            }
        });

    }

    /**
     * Does nothing if no code was ever requested; otherwise it calls the helper's `onFinish` and
     * then `cancel`.
     */
    private void finishSend() {
        if (sendCountMessageUtils != null) {
            sendCountMessageUtils.onFinish();
            sendCountMessageUtils.cancel();
        }
    }

    /**
     * Leaving the screen ends the countdown; `onDestroy` repeats the call.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finishSend();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishSend();
    }
}
