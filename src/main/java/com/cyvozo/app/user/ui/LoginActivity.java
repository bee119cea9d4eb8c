/*
 * Runs phone-number login with an SMS code and WeChat login, then opens the store-selection screen
 * on success. initView sets the starting field states and adds two text watchers. The phone
 * watcher regroups the digits as 3-4-4, moves the cursor and enables the send-code label once 11
 * valid digits are present. The code watcher enables login at exactly six characters. onItemsClick
 * handles sending the code, which starts a 60 s countdown, as well as the agreement toggle, both
 * logins and the policy pages; two back presses within two seconds go to the home screen.
 */
package com.cyvozo.app.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.ChangeStoreActivity;
import com.cyvozo.app.mine.custom.AuthListenr;
import com.cyvozo.app.mine.custom.AuthLogin;
import com.cyvozo.app.mine.ui.PrivacyActivity;
import com.cyvozo.app.mine.ui.ServiceActivity;
import com.cyvozo.app.user.bean.CodeBean;
import com.cyvozo.app.user.bean.LoginResponse;
import com.cyvozo.app.user.bean.WechatLoginResponse;
import com.cyvozo.app.user.model.UserModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.SPUtils;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.SystemInfoUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.agree)
    ImageView mAgreeView;
    @BindView(R.id.agree_not)
    ImageView mAgreeNotView;
    @BindView(R.id.tellphone)
    EditText mTellEdit;
    @BindView(R.id.verification_code)
    EditText mCodeEdit;
    @BindView(R.id.no_meaning_1)
    TextView noMeaning1;
    @BindView(R.id.no_meaning_2)
    LinearLayout noMeaning2;
    @BindView(R.id.no_meaning_3)
    LinearLayout noMeaning3;
    @BindView(R.id.login_btn)
    Button mLoginButton;
    /**
     * Agreement state. It starts as agreed and is flipped only by the two agreement images; while
     * it is false, login is blocked with a toast.
     */
    private boolean mAgree = true;
    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private long firstClick;
    /**
     * Phone-field length after the previous formatting pass, compared with the new length to tell
     * deletion from typing. Being static, it is shared by every instance of this screen.
     */
    private static int sLastLength;
    /**
     * True when the latest formatted edit made the phone text shorter; it decides which way the
     * cursor skips past a space.
     */
    private boolean delete = false;

    @Override
    protected void initView() {
        // Everything starts disabled. The text watchers below enable the send label and the login
        // button as input becomes valid, and sending a code enables the code field.
        mCodeEdit.setEnabled(false);
        mSendCode.setEnabled(false);
        mSendCode.setTextColor(getResources().getColor(R.color.color_9B));
        mLoginButton.setEnabled(false);
        mLoginButton.setBackground(getResources().getDrawable(R.drawable.unlogin_btn_bg));
        String from = getIntent().getStringExtra("from");
        // When launched with "from" equal to "application", any existing third-party authorization
        // is revoked first. All four callbacks are empty, so the outcome is not observed.
        if (!StringUtils.isEmpty(from) && from.equals("application")) {
            AuthLogin.getInstance().deleteOauth(LoginActivity.this, new AuthListenr() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        }
        // Top margins scale with screen height at 20%, 15% and 13%. On a 2000 px screen that gives
        // 400, 300 and 260 px; the first view also gets a 19 dp left margin converted to pixels.
        double height = SystemInfoUtils.getPhoneHeight(this);
        double one = 0.2 * height;
        double two = 0.15 * height;
        double three = 0.13 * height;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, getResources().getDisplayMetrics()), (int) one, 0, 0);
        noMeaning1.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()), (int) two, 0, 0);
        noMeaning2.setLayoutParams(params2);
        params2.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()), (int) three, 0, 0);
        params3.gravity = Gravity.CENTER;
        noMeaning3.setLayoutParams(params3);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();

        // Returning false leaves editor actions to the default keyboard handling.
        mTellEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Only the length is checked, so any six characters enable the button; the content
                // is checked again on click.
                if (trim.length() == 6) {
                    mLoginButton.setEnabled(true);
                    mLoginButton.setBackground(getResources().getDrawable(R.drawable.login_btn_bg));
                } else {
                    mLoginButton.setEnabled(false);
                    mLoginButton.setBackground(getResources().getDrawable(R.drawable.unlogin_btn_bg));
                }
            }
        });
        mTellEdit.addTextChangedListener(new TextWatcher() {
            // State carried across the three callbacks of one edit: the length before and after,
            // whether to reformat, and the space counts before (B) and after (A) the rewrite.
            private int oldLength = 0;
            private int curLength = 0;
            private boolean isChange = true;
            private int emptyNumB = 0;
            private int emptyNumA = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Counts spaces before the edit so that the cursor can later be shifted by the
                // number of spaces that formatting adds.
                oldLength = s.length();
                emptyNumB = 0;
                for (int i = 0; i < s.toString().length(); i++) {
                    if (s.charAt(i) == ' ') {
                        emptyNumB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                curLength = s.length();
                // Reformatting happens only when the length actually changed and is above three,
                // since the first space belongs after the third digit.
                if (curLength != oldLength) {
                    if (curLength > 3) {
                        isChange = true;
                    } else {
                        isChange = false;
                    }
                } else {
                    isChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validity is judged on the digits with spaces removed. An 11-digit string that
                // fails the mobile check shows a toast and returns before the formatting step
                // below.
                String telPhone = s.toString().replace(" ", "");
                if (telPhone.length() == 11) {
                    if (!StringUtils.isMobileNO(telPhone)) {
                        ToastUtils.showShortToast("请输入合法的手机号");
                        return;
                    }
                    mSendCode.setEnabled(true);
                    mSendCode.setTextColor(getResources().getColor(R.color.color_send));
                } else {
                    mSendCode.setEnabled(false);
                    mSendCode.setTextColor(getResources().getColor(R.color.color_9B));
                }
                if (isChange) {
                    // Compares with the length kept from the previous pass, not with oldLength, to
                    // decide whether the user deleted.
                    if (curLength - sLastLength < 0) {
                        delete = true;
                    } else {
                        delete = false;
                    }
                    sLastLength = curLength;
                    int index = mTellEdit.getSelectionEnd();
                    String etstring = s.toString().replaceAll(" ", "");
                    StringBuffer sb = new StringBuffer(etstring);
                    int previousposition = 0;
                    emptyNumA = 0;
                    // Rebuilds the text as 3-4-4 groups. For "13812345678", i=2 puts a space at
                    // index 3, giving "138 12345678". Then i=6, with the shift of one, puts a
                    // space at index 8, giving "138 1234 5678".
                    for (int i = 0; i < etstring.length(); i++) {
                        if (i == 2) {
                            sb.insert(i + 1 + previousposition, " ");
                            previousposition++;
                            emptyNumA++;
                            continue;
                        }
                        if (i == 6) {
                            sb.insert(6 + 1 + previousposition, " ");
                            previousposition++;
                            emptyNumA++;
                        }
                    }
                    String phone = sb.toString();
                    // A trailing space appears when the digits end exactly at a group boundary:
                    // seven digits "1381234" become "138 1234 ". That space is dropped and not
                    // counted.
                    if (phone.endsWith(" ")) {
                        phone = phone.substring(0, phone.length() - 1);
                        emptyNumA--;
                    }
                    // Replacing the Editable calls this watcher's callbacks again with the
                    // formatted text.
                    s.replace(0, s.length(), phone);
                    // Moves the cursor right by the spaces the rewrite added. Typing a fourth
                    // digit into "138" gives "138 1": there were no spaces before and one after,
                    // so the cursor moves from 4 to 5.
                    if (emptyNumA > emptyNumB)
                        index = index + (emptyNumA - emptyNumB);
                    // Clamped so that setSelection gets a position inside the new text.
                    if (index > s.length())
                        index = s.length();
                    else if (index < 0) {
                        index = 0;
                    }
                    // If the cursor lands right after a space, it steps back over the space when
                    // deleting and forward when typing.
                    if (index > 1) {
                        if (s.charAt(index - 1) == ' ') {
                            if (delete) {
                                index--;
                            } else {
                                index++;
                            }
                        }
                    }
                    mTellEdit.setSelection(index);
                    // Cleared so that no later callback reformats until onTextChanged sets it
                    // again.
                    isChange = false;
                }
            }
        });
    }

    /**
     * Send-code cooldown of 60 seconds in one-second ticks. It shows the remaining seconds on the
     * label and restores a resend label when done; the one timer is created with the activity and
     * reused by each start.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSendCode.setEnabled(false);
            mSendCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mSendCode.setEnabled(true);
            mSendCode.setText("重新获取");
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before the views are torn down, so no tick updates the label after
        // destruction.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * One click handler for the agreement images, the send-code label, the login button, the
     * policy links and the WeChat entry; the binding class routes all of these views here.
     */
    @OnClick({R.id.agree, R.id.agree_not, R.id.send_code, R.id.login_btn, R.id.go_privacy, R.id.go_service,
            R.id.wechat_login_layout})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            // The two images act as one checkbox. Clicking the visible one flips mAgree and swaps
            // which image is shown.
            case R.id.agree:
                mAgree = false;
                mAgreeNotView.setVisibility(View.VISIBLE);
                mAgreeView.setVisibility(View.GONE);
                break;
            case R.id.agree_not:
                mAgree = true;
                mAgreeView.setVisibility(View.VISIBLE);
                mAgreeNotView.setVisibility(View.GONE);
                break;

            case R.id.send_code:
                // The code field is enabled even when the checks below reject the number.
                mCodeEdit.setEnabled(true);
                String phone = mTellEdit.getText().toString().replace(" ", "");
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobileNO(phone)) {
                    ToastUtils.showShortToast("请输入合法的手机号");
                    return;
                }
                UserModel.sendCode(phone, new SimpleCallBack<CodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            ToastUtils.showLongToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CodeBean codeBean) {

                    }
                });
                // The countdown starts as soon as the request is issued, without waiting for the
                // callback; a failure only shows its message.
                timer.start();
                break;

            case R.id.go_service:
                ServiceActivity.goToActivity(this);
                break;

            case R.id.go_privacy:
                PrivacyActivity.goToActivity(this);
                break;

            case R.id.login_btn:
                // Phone and code are checked again here because the button state reflects only the
                // code length.
                if (mAgree) {
                    String tellphone = mTellEdit.getText().toString().replace(" ", "");
                    String code = mCodeEdit.getText().toString();
                    if (StringUtils.isEmpty(tellphone)) {
                        ToastUtils.showShortToast("请输入手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(code)) {
                        ToastUtils.showShortToast("请输入验证码");
                        return;
                    }
                    if (code.length() != 6) {
                        ToastUtils.showShortToast("请输入合法的验证码");
                        return;
                    }
                    UserModel.doLogin(tellphone, code, new SimpleCallBack<LoginResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            if (e != null) {
                                ToastUtils.showLongToast(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(LoginResponse loginResponse) {
                            // On success the number is saved under "mobile", an analytics event
                            // and sign-in are recorded, and store selection opens with the
                            // response's Sign, List and TotalRows. A null response does nothing.
                            if (loginResponse != null) {
                                SPUtils.put(LoginActivity.this, "mobile", tellphone);
                                MobclickAgent.onEvent(LoginActivity.this, "land_click");
                                MobclickAgent.onProfileSignIn("userID");
                                ChangeStoreActivity.goChangeStoreActivity(LoginActivity.this, loginResponse.Sign,
                                        loginResponse.List, loginResponse.TotalRows);
                            }
                        }
                    });
                } else {
                    ToastUtils.showShortToast(R.string.no_agree_tip);
                }
                break;
            case R.id.wechat_login_layout:
                autoLogin();
                break;
            default:
                break;
        }
    }

    /**
     * WeChat login requires the client to be installed, runs authorization, then sends openid and
     * unionid to the server. An empty BindTrace in the reply opens store selection; otherwise the
     * bind-phone screen gets the trace and the avatar URL.
     */
    private void autoLogin() {
        boolean isInstall = AuthLogin.getInstance().isInstall(this);
        if (!isInstall) {
            ToastUtils.showShortToast("您未安装微信，先下载之后再使用该功能");
            return;
        }
        AuthLogin.getInstance().authLogin(this, new AuthListenr() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String unionid = map.get("unionid");
                String openid = map.get("openid");
                String imgUrl = map.get("profile_image_url");
                String nickName = map.get("name");
                // Without both identifiers there is nothing to send, so authorization results that
                // lack either one end silently.
                if (StringUtils.isEmpty(unionid) || StringUtils.isEmpty(openid)) {
                    return;
                }
                UserModel.weChatLogin(openid, unionid, new SimpleCallBack<WechatLoginResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            ToastUtils.showLongToast(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(WechatLoginResponse wechatLoginResponse) {
                        if (StringUtils.isEmpty(wechatLoginResponse.BindTrace)) {  //登录
                            MobclickAgent.onEvent(LoginActivity.this, "land_click");
                            MobclickAgent.onProfileSignIn("userID");
                            ChangeStoreActivity.goChangeStoreActivity(LoginActivity.this, wechatLoginResponse.Sign,
                                    wechatLoginResponse.List, wechatLoginResponse.TotalRows);
                        } else {  //绑定手机号
                            BindingMobileActivity.goToBindMobileActivity(LoginActivity.this
                                    , wechatLoginResponse.BindTrace, imgUrl);
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never finishes the activity; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onAppExit();
            return true;
        }
        return false;
    }

    public void onAppExit() {
        // Two presses within 2000 ms exit. A press at t=10000 shows the hint; a second at t=11500
        // goes home, while one at t=12500 shows the hint again.
        if (System.currentTimeMillis() - firstClick > 2000) {
            firstClick = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            goToDesktop(this);
        }
    }

    /**
     * Starts the home screen, which sends this task to the background instead of finishing the
     * activity.
     */
    public static void goToDesktop(Context context) {
        Intent backHome = new Intent(Intent.ACTION_MAIN);
        backHome.addCategory(Intent.CATEGORY_HOME);
        backHome.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(backHome);
    }

    @BindView(R.id.ly_env_root)
    LinearLayout mLyRoot;
    @BindView(R.id.btn_online)
    Button mBtbOnline;
    @BindView(R.id.btn_test)
    Button mBtbOnTest;

    /**
     * 控制是否显示
     */
    private void showEnv() {
        mLyRoot.setVisibility(View.GONE);
    }

    /**
     * Switches the shared HTTP client between environments. Test maps to urlType 0 and online to
     * 1, and each click disables its own button and enables the other.
     */
    @OnClick({R.id.btn_online, R.id.btn_test})
    public void onClicks(View view) {
        int urlType = 0;
        switch (view.getId()) {
            case R.id.btn_test:
                ToastUtils.showShortToast("测试环境切换成功！");
                mBtbOnline.setEnabled(true);
                mBtbOnTest.setEnabled(false);
                urlType = 0;
                break;
            case R.id.btn_online:
                ToastUtils.showShortToast("线上环境切换成功！");
                mBtbOnline.setEnabled(false);
                mBtbOnTest.setEnabled(true);
                urlType = 1;
                break;
        }
        // Reconfigures the client singleton with 30 s read, write and connect timeouts, one retry
        // after 500 ms growing by 500 ms, and the base URL for the chosen environment.
        EasyHttp.getInstance()
                .debug("RxEasyHttp", true)
                .setReadTimeOut(30 * 1000)//设置读超时时间
                .setWriteTimeOut(30 * 1000)//设置写超时时间
                .setConnectTimeout(30 * 1000)//设置连接超时时间
                .setRetryCount(1)//设置默认重连次数
                .setRetryDelay(500)//设置重连延时
                .setRetryIncreaseDelay(500)//设置重连叠加延时
                .setBaseUrl((urlType == 0) ? "https://test.app.example" : "https://api.app.example");
    }
}
