/*
 * Shows the account header on the profile tab and routes its menu taps. Most taps go through
 * onMultipleClicks, which ignores fast repeats. It then either opens settings or the member list
 * directly, or passes a tag to getCertificationStatus. That method asks the server for the store's
 * certification status, and the tag decides what to do with the reply, usually opening a screen
 * only when the status is "Pass". Tag 4 runs on lazy load to refresh the header, which initView
 * first fills from cached user info.
 */
package com.cyvozo.app.mine.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.model.StoreModel;
import com.cyvozo.common.base.BaseFragment;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.bean.UserBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.TextViewUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.UserManagerUtils;
import com.zhouyou.http.exception.ApiException;

public class MineFragment extends BaseFragment {
    @BindView(R.id.img_head)
    ImageView mImageHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView mTvUserMobile;
    @BindView(R.id.tv_mine_go_perfect)
    TextView mTvPerfect;
    @BindView(R.id.img_pen_pic)
    ImageView mImgEdtBasic;
    @BindView(R.id.rl_top)
    RelativeLayout toolbar;

    /**
     * Stores the title in the fragment's arguments under the key "title".
     */
    public static MineFragment newInstance(String title) {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @OnClick({
            R.id.tv_membership_management_click,
            R.id.tv_store_management_click,
            R.id.tv_staff_management_click,
            R.id.tv_mine_go_perfect,
            R.id.tv_store_extension_click,
            R.id.tv_store_certification_click,
            R.id.img_seting_click,
            R.id.img_pen_pic,
    })
    public void onItemsClick(View view) {
        // Each case maps the clicked view to a type code for onMultipleClicks. The "go perfect"
        // link and the certification entry both use type 1 and record the same analytics event.
        switch (view.getId()) {
            //会员管理
            case R.id.tv_membership_management_click:
                onMultipleClicks(view, 7);
                break;
            //店铺管理
            case R.id.tv_store_management_click:
                //判断当前用户是否有权限
                onMultipleClicks(view, 2);
                break;
            case R.id.tv_staff_management_click:
                //判断当前用户是否有权限
                onMultipleClicks(view, 3);
                break;
            case R.id.tv_mine_go_perfect:
                MobclickAgent.onEvent(getContext(), "iden_shop_click");
                //判断当前用户是否有权限
                onMultipleClicks(view, 1);
                break;
            case R.id.tv_store_certification_click:
                //判断当前用户是否有权限
                MobclickAgent.onEvent(getContext(), "iden_shop_click");
                onMultipleClicks(view, 1);
                break;
            case R.id.tv_store_extension_click:
                //判断当前用户是否有权限
                onMultipleClicks(view, 5);
                break;
            case R.id.img_pen_pic:
                // The edit icon opens the basic information screen with true at once, skipping
                // both the fast-click check and the status query.
                BasicInformationStoreActivity.goToActivity(getActivity(), true);
                MobclickAgent.onEvent(getContext(), "infor_shop_click");
                break;

            case R.id.img_seting_click:
                onMultipleClicks(view, 6);
                break;
            default:
                break;
        }
    }

    /**
     * 判断用户是否有权限跳转
     *
     * @param type 要执行的操作，快速重复点击时忽略
     */
    private void onMultipleClicks(View v, int type) {

        // A repeat tap on the same view that ButtonUtils reports as too fast is dropped before any
        // request or navigation.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Types 1 to 5 need the server status, so the action happens later in the callback; types
        // 6 and 7 navigate immediately.
        switch (type) {
            //店铺认证 店铺管理 员工管理 店铺推广 判断用户是否有权限
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                getCertificationStatus(type);
                break;
            case 6:
                SettingActivity.goToActivity(getContext());
                break;
            case 7:
                MembershipManagementActivity.goToActivity(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Treats the top layout as the title bar so its content sits below the status bar, and
        // uses dark status bar text.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true).keyboardEnable(false).titleBar(toolbar, false).init();

    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onLazyzLoad() {
        // Queries the status on lazy load only to refresh the header (tag 4), replacing what
        // initView drew from the cache.
        getCertificationStatus(4);
    }

    @Override
    protected void initView() {
        if (UserManagerUtils.getUserInfo() == null) {
            return;
        }
        UserBean userInfo = UserManagerUtils.getUserInfo();

        if (userInfo == null || StringUtils.isEmpty(userInfo.certification)) {
            return;
        }

        // certification is compared with "Yes"; any other non-empty value takes the else branch.
        // Both branches show the mobile unmasked, unlike the tag 4 refresh, which masks it.
        if (userInfo.certification.equals("Yes")) {
            mTvUserName.setText(userInfo.stroeName);
            mTvUserMobile.setText(userInfo.mobile);
            TextViewUtil.setDRrawableRight(getActivity(), mTvUserName, R.mipmap.ic_vip);
            mTvPerfect.setVisibility(View.GONE);
            mImgEdtBasic.setVisibility(View.VISIBLE);

        } else {
            // This branch reads the mobile from the sign-in record rather than from userInfo.
            mTvUserMobile.setText(UserManagerUtils.getUserSign().mobile);
            mTvPerfect.setVisibility(View.VISIBLE);
            mImgEdtBasic.setVisibility(View.GONE);
            TextViewUtil.setDRrawableRight(getActivity(), mTvUserName, 0);
        }
    }

    /**
     * 获取认证状态
     */
    private void getCertificationStatus(int tag) {
        StoreModel.getCertificationStatus(new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(Object mTResult) {
                // A result that is not a CommonBean, or that has no StoreStatus, is ignored: no
                // screen opens and no message is shown.
                if (mTResult instanceof CommonBean) {
                    CommonBean mCommonBean = (CommonBean) mTResult;

                    if (mCommonBean == null || mCommonBean.StoreStatus == null) {
                        return;
                    }
                    // tag is the value the caller passed, so one query type serves every menu
                    // entry.
                    switch (tag) {
                        case 1://商店认证
                            toStoreActivity(mCommonBean.StoreStatus, mCommonBean.RefuseDesc);
                            break;
                        case 2://商品列表
                            toGoodsListActivity(mCommonBean.StoreStatus);
                            break;
                        case 3:
                            if (mCommonBean.StoreStatus.equals("Pass")) {
                                StaffManagementActivity.goToActivity(getContext());
                            } else {
                                ToastUtils.showLongToast("请先去认证店铺");
                            }
                            break;
                        case 4://刷新列表用户状态
                            UserBean mUserBean = UserManagerUtils.getUserInfo();
                            // The header shows the store name returned by the server rather than
                            // the cached one, with the mobile masked by getMobile. A null
                            // mUserBean yields an empty mobile line.
                            if (mCommonBean.StoreStatus.equals("Pass")) {
                                mTvUserName.setText(mCommonBean.StoreName);
                                TextViewUtil.setDRrawableRight(getActivity(), mTvUserName, R.mipmap.ic_vip);
                                mTvUserMobile.setText(mUserBean == null ? "" : getMobile(mUserBean.mobile));
                                mTvPerfect.setVisibility(View.GONE);
                                mImgEdtBasic.setVisibility(View.VISIBLE);
                            } else {
                                mTvUserMobile.setText(mUserBean == null ? "" : getMobile(mUserBean.mobile));
                                mTvPerfect.setVisibility(View.VISIBLE);
                                mImgEdtBasic.setVisibility(View.GONE);
                                TextViewUtil.setDRrawableRight(getActivity(), mTvUserName, 0);
                            }
                            break;
                        case 5:
                            if (mCommonBean.StoreStatus.equals("Pass")) {
                                MobclickAgent.onEvent(getContext(), "extension_shop_click");
                                ShopPromotionActivity.goToActivity(getContext());
                            } else {
                                ToastUtils.showLongToast("请先去认证店铺");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * 跳转商品列表
     */
    private void toGoodsListActivity(String status) {
        // Only "Pass" opens the goods list; any other status, including "Init", shows the message
        // asking the user to certify the store first.
        if (status.equals("Pass")) {
            GoodsListActivity.goToActivity(getActivity());
        } else {
            ToastUtils.showLongToast("请先去认证店铺");
        }
    }

    /**
     * 跳转商店认证
     *
     * @param desc   驳回原因
     */
    private void toStoreActivity(String status, String desc) {
        // "Init" opens the information form with false. Every other status opens the audit status
        // screen with the status and reason joined by a comma, so a null reason becomes the text
        // "null" after the comma.
        if (status.equals("Init")) {
            BasicInformationStoreActivity.goToActivity(getActivity(), false);
        } else {
            AuditStausActivity.goToActivity(getActivity(), status + "," + desc);
        }
    }


    /**
     * Masks a mobile number for display, and empty input yields an empty string. For "12345678901"
     * it returns "123*****901": three leading and three trailing characters around five stars,
     * whatever the original length.
     */
    public String getMobile(String mobile) {

        if (StringUtils.isEmpty(mobile)) return "";
        // keep the first and last three digits, mask the rest
        return mobile.substring(0, 3) + "*****" + mobile.substring(mobile.length() - 3, mobile.length());
    }


}
