/*
 * Shows the details of one member, whose id comes from the "member_id" extra set by goToActivity.
 * initData requests the member through MemberModel.getMemberDetail, and setDetail fills the text
 * views from the reply. setDetail also keeps the phone number, which the order-entry click passes
 * to OrderSearchActivity. Back and order clicks share a one-second guard against repeated taps.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.GetMemberDetailResponse;
import com.cyvozo.app.mine.model.MemberModel;
import com.cyvozo.app.order.ui.OrderSearchActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MemberDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.member_detail_name)
    TextView mName;
    @BindView(R.id.member_detail_tell)
    TextView mTell;
    @BindView(R.id.member_detail_card)
    TextView mCard;
    @BindView(R.id.member_detail_label)
    TextView mLabel;
    @BindView(R.id.member_detail_count)
    TextView mCount;
    @BindView(R.id.member_detail_time)
    TextView mTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void initView() {
        mTvTitleContent.setText("会员详情");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the activity was started without the extra.
        String id = getIntent().getStringExtra("member_id");
        MemberModel.getMemberDetail(id, new SimpleCallBack<GetMemberDetailResponse>() {
            @Override
            public void onError(ApiException e) {
                // Errors only show a toast, so the fields keep their layout defaults.
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetMemberDetailResponse response) {
                setDetail(response);
            }
        });
    }

    void setDetail(GetMemberDetailResponse response) {
        mName.setText(response.Name);
        mTell.setText(response.Phone);
        mCard.setText(response.Card);
        mLabel.setText(response.Label);
        // Joining with an empty string turns the count into text, so setText shows it as a number
        // rather than looking it up as a resource.
        mCount.setText("" + response.OrderCount);

        mTime.setText(response.LastConsumptionDate);
        // phone stays null until a reply arrives, so an earlier order click passes null.
        phone = response.Phone;
    }

    /**
     * Time of the last accepted click, shared by both buttons handled in onItemsClick.
     */
    private long mLastClickTime = 0;

    public static void goToActivity(Context context, String id) {
        context.startActivity(new Intent(context, MemberDetailActivity.class).putExtra("member_id", id));
    }

    String phone;

    @OnClick({R.id.tv_back, R.id.to_order_layout})
    public void onItemsClick(View v) {
        // Any click within 1000 ms of the last accepted one is ignored. Example: a click at 1500
        // ms after one at 1000 ms gives 500 < 1000 and is dropped.
        if ((System.currentTimeMillis() - mLastClickTime) < 1000) return;
        mLastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.to_order_layout:
                // The "member_detail" label and the stored phone are passed to the order search
                // screen.
                OrderSearchActivity.goToActivity(this, "member_detail", phone);
                break;

            default:
                break;
        }
    }
}
