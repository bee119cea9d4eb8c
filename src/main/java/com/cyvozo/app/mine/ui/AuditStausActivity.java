/*
 * Shows the result of a store certification review and lets the user reapply or leave. initData
 * reads two intent extras. The first, "from", switches the screen to its in-review image and texts
 * when it equals "certification". The second, KEY_STATUS, uses its first comma-separated part to
 * pick the image, title and message, and takes a refusal reason from the second part. The toolbar
 * back view and the hardware back key both go through onBack, which opens tab 4 of the main screen
 * after certification and otherwise just closes the screen.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;

public class AuditStausActivity extends BaseActivity {

    Context context;
    /**
     * Status values compared with the first part of the KEY_STATUS extra. Init has no branch of
     * its own, so it only shows the reapply link.
     */
    public static final String STATUS_INIT = "Init";
    public static final String STATUS_PASS = "Pass";
    private final String STATUS_PROCESSING = "Processing";
    private final String STATUS_REFUSE = "Refuse";
    public static final String KEY_STATUS = "key_status";
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_audit_status)
    TextView mTvAuditSatus;
    @BindView(R.id.img_picture)
    ImageView mImagePicture;
    @BindView(R.id.tv_reapply)
    TextView mTvReapply;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Replaced in initData by the "from" extra, which goToActivity never sets, so only other
     * launch code can supply it.
     */
    public String from = "";

    @OnClick({R.id.tv_reapply, R.id.tv_back})
    public void onItemsClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reapply:
                // Logs an analytics event, opens the basic store information form, and closes this
                // screen so the user does not come back to the old result.
                MobclickAgent.onEvent(this, "renew_shop_click");
                BasicInformationStoreActivity.goToActivity(this, false);
                finish();
                break;
            case R.id.tv_back:
                if (!StringUtils.isEmpty(from))
                    onBack();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_staus;
    }

    public static void goToActivity(Context context, String status) {
        Intent intent = new Intent(context, AuditStausActivity.class);
        intent.putExtra(KEY_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false).titleBar(toolbar, false).init();
    }


    @Override
    protected void initView() {
        context = this;
    }

    @Override
    protected void initData() {
        from = getIntent().getStringExtra("from");
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("certification")) {
                mImagePicture.setImageResource(R.mipmap.ic_audit);
                mTvAuditSatus.setText("管理员正在加急审核中");
                mTvTitleContent.setText("审核中");
            }
        }
        if (getIntent().hasExtra(KEY_STATUS)) {
            // Extra has the form "status[,reason]"
            String status = getIntent().getStringExtra(KEY_STATUS);
            // For "Refuse,Incomplete license" this gives status "Refuse" and reason "Incomplete
            // license". A bare "Refuse" leaves reason empty, so the message text is cleared.
            String[] statusReason = status.split(",");
            status = statusReason[0];
            String reason = "";
            if (statusReason.length > 1) {
                reason = statusReason[1];
            }
            // Indexes 0 and 2 are read below, so the audit_status array needs at least three
            // entries.
            String[] strings = getResources().getStringArray(R.array.audit_status);
            if (status == null)
                return;
            if (status.equals(STATUS_PROCESSING)) {
                mImagePicture.setImageResource(R.mipmap.ic_audit);
                mTvAuditSatus.setText(strings[0]);
                mTvTitleContent.setText("审核中");
            } else {
                if (status.equals(STATUS_REFUSE)) {
                    mTvTitleContent.setText("认证失败");
                    mImagePicture.setImageResource(R.mipmap.ic_refuse);
                    mTvAuditSatus.setText(reason);
                } else if (status.equals(STATUS_PASS)) {
                    mTvTitleContent.setVisibility(View.INVISIBLE);
                    mImagePicture.setImageResource(R.mipmap.ic_next_cooperate);
                    mTvAuditSatus.setText(strings[2]);
                }
                // Every status other than Processing, including Init and unrecognised values,
                // shows the underlined reapply link.
                mTvReapply.setVisibility(View.VISIBLE);
                mTvReapply.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mTvReapply.getPaint().setAntiAlias(true);
            }
        }
    }

    private void onBack() {
        if (!StringUtils.isEmpty(from) && from.equals("certification")) {
            MainActivity.goToMainTab(this, 4);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        // Skipping super means the default back handling never runs here; whether the screen
        // closes is left entirely to onBack.
        onBack();
        return false;
    }

}
