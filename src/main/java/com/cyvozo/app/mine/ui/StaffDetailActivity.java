/*
 * Shows one staff member's name, phone, role and store names, fetched by an id passed in the
 * Intent. goToActivity puts the id in the extras, initData reads it into mStaffId and requests the
 * details, and the success callback fills the text views. The Edit button in the title bar passes
 * the same id on to AddStaffActivity.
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
import com.cyvozo.app.mine.bean.GetStaffDetailResponse;
import com.cyvozo.app.mine.model.StaffModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Description:Staff Details
 */
public class StaffDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.staff_detail_name)
    TextView mStaffName;
    @BindView(R.id.staff_detail_tell)
    TextView mStaffTell;
    @BindView(R.id.staff_detail_role)
    TextView mStaffRole;
    @BindView(R.id.staff_detail_location)
    TextView mStaffLocation;

    /**
     * Extra key shared by goToActivity and initData, so both must use this constant.
     */
    private static final String EXTRA_STAFF_ID = "staff_id";

    /**
     * The id is read from the Intent extras, so each instance keeps its own id and it is
     * restored with the Intent in a new process.
     */
    private String mStaffId;
    /**
     * Last successful response, set before the views are filled.
     */
    GetStaffDetailResponse mGetStaffDetailResponse;
    /**
     * Time of the last accepted click, used to drop a second tap within 1000 ms.
     */
    private long mLastClickTime = 0L;

    public static void goToActivity(Context context, String staffId) {
        Intent mIntent = new Intent(context, StaffDetailActivity.class);
        mIntent.putExtra(EXTRA_STAFF_ID, staffId);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void initView() {
        mTvTitleRight.setText("编辑");
        mTvTitleContent.setText("员工详情");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {
        // Uses the id passed in the Intent by goToActivity.
        mStaffId = getIntent().getStringExtra(EXTRA_STAFF_ID);
        // Errors only show a toast; the views then keep their layout defaults.
        StaffModel.getStaffDetail(mStaffId, new SimpleCallBack<GetStaffDetailResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetStaffDetailResponse response) {
                mGetStaffDetailResponse = response;
                mStaffName.setText(mGetStaffDetailResponse.StaffName);
                mStaffTell.setText(mGetStaffDetailResponse.StaffPhone);
                mStaffRole.setText(mGetStaffDetailResponse.StaffRole);

                String staffLocation = "";
                // Joins the non-empty store names with commas and then removes the trailing comma:
                // names "A", "" and "B" give "A,B", and a list with no names gives an empty
                // string. StoreIdList must be non-null.
                for (int i = 0; i < mGetStaffDetailResponse.StoreIdList.size(); i++) {
                    if (!StringUtils.isEmpty(mGetStaffDetailResponse.StoreIdList.get(i).Name)) {
                        staffLocation += (mGetStaffDetailResponse.StoreIdList.get(i).Name + ",");
                    }
                }
                if (!StringUtils.isEmpty(staffLocation)) {
                    staffLocation = staffLocation.substring(0, staffLocation.length() - 1);
                }
                mStaffLocation.setText(staffLocation);
            }
        });
    }

    @OnClick({R.id.tv_title_right, R.id.tv_back})
    public void onItemsClick(View view) {

        //短时间内不能快速点击两次
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();

        // There is no default branch, so any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            //Edit
            case R.id.tv_title_right:
                // Edit opens with the same id shown here.
                AddStaffActivity.goToActivity(this, mStaffId);
                break;
        }
    }
}
