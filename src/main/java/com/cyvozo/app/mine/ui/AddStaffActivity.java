/*
 * Form screen for a staff member's name, phone, role and stores, sent to the server through
 * StaffModel. initView reads the staff id from the Intent and picks the title. initData loads the
 * store choices and, when there is an id, the staff record that fills the form and mStoreIds. The
 * role and store dialogs write into the role view and mStoreIds, and save() checks these before
 * posting a create or modify request as JSON. On success, backToList returns to the staff list.
 * The four bound click targets share a one-second guard against repeated taps.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.CreateStaffResponse;
import com.cyvozo.app.mine.bean.GetStaffDetailResponse;
import com.cyvozo.app.mine.bean.GetStoreListByStaffIdResponse;
import com.cyvozo.app.mine.bean.ModifyStaffBean;
import com.cyvozo.app.mine.bean.StoreItem;
import com.cyvozo.app.mine.bean.request.CreateStaffRequest;
import com.cyvozo.app.mine.bean.request.ModifyStaffRequest;
import com.cyvozo.app.mine.model.StaffModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/**
 * Description:Add or modify a staff member
 */
public class AddStaffActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.add_staff_name)
    EditText mAddStaffName;
    @BindView(R.id.add_staff_tell)
    EditText mAddStaffTell;
    @BindView(R.id.add_staff_role)
    TextView mAddStaffRole;
    @BindView(R.id.add_staff_location)
    TextView mAddStaffLocation;

    /**
     * Like StaffDetailActivity, the id travels in the Intent extras: empty adds a staff member, an
     * id modifies that one.
     */
    private static final String EXTRA_STAFF_ID = "staff_id";
    /**
     * Starts empty and is overwritten in initView from the Intent extra, so the add/modify choice
     * is fixed once the screen is set up.
     */
    private String mStaffId = "";
    /**
     * The two labels offered by the role dialog. The chosen label text is sent as StaffRole as it
     * stands, because save() reads it back from the role view.
     */
    private static final String[] ROLES = {"店长", "店员"};
    /**
     * The stores this staff member may be given, and which of them are ticked.
     */
    private ArrayList<StoreItem> mStores = new ArrayList<>();
    /**
     * Ids of the ticked stores. It is rebuilt whole, either by the staff detail load or by OK in
     * the store dialog, and save() refuses to send while it is empty.
     */
    private ArrayList<String> mStoreIds = new ArrayList<>();
    /**
     * Time of the last accepted click in milliseconds; 0 lets the first click through.
     */
    private long mLastClickTime = 0L;

    public static void goToActivity(Context context) {
        // No id means the screen opens in add mode.
        goToActivity(context, "");
    }

    public static void goToActivity(Context context, String staffId) {
        context.startActivity(new Intent(context, AddStaffActivity.class).putExtra(EXTRA_STAFF_ID, staffId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void initView() {
        // Must run before initData, which uses mStaffId to decide whether a staff record is loaded
        // at all.
        mStaffId = getIntent().getStringExtra(EXTRA_STAFF_ID);
        mTvTitleContent.setText(StringUtils.isEmpty(mStaffId) ? "添加员工" : "编辑员工");
        mTvTitleRight.setText("保存");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {
        // This request and the detail request below run independently. Until the store list
        // arrives, or if it fails, mStores stays empty and chooseStores only shows a toast.
        StaffModel.getStoreList(new SimpleCallBack<GetStoreListByStaffIdResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetStoreListByStaffIdResponse response) {
                // A null List keeps the previous list, which starts empty.
                if (response.List != null) {
                    mStores = response.List;
                }
            }
        });
        // Add mode has nothing to prefill, so only the store list is fetched.
        if (StringUtils.isEmpty(mStaffId)) {
            return;
        }
        StaffModel.getStaffDetail(mStaffId, new SimpleCallBack<GetStaffDetailResponse>() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetStaffDetailResponse response) {
                mAddStaffName.setText(response.StaffName);
                mAddStaffTell.setText(response.StaffPhone);
                // The role comes back as the server's own text and is sent unchanged by save()
                // unless the user picks another.
                mAddStaffRole.setText(response.StaffRole);
                // Cleared first so that a repeated load does not append the same ids twice.
                mStoreIds.clear();
                String names = "";
                if (response.StoreIdList != null) {
                    for (StoreItem item : response.StoreIdList) {
                        mStoreIds.add(item.Id);
                        // Joins the names with commas and no leading comma: stores "A" and "B"
                        // give "A", then "A,B".
                        names += StringUtils.isEmpty(names) ? item.Name : "," + item.Name;
                    }
                }
                mAddStaffLocation.setText(names);
            }
        });
    }

    @OnClick({R.id.tv_title_right, R.id.add_staff_role_layout, R.id.add_staff_location_layout, R.id.tv_back})
    public void onItemsClick(View view) {
        //短时间内不能快速点击两次
        if (System.currentTimeMillis() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.add_staff_role_layout:
                new AlertDialog.Builder(this).setTitle("选择角色")
                        .setItems(ROLES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row's index into ROLES.
                                mAddStaffRole.setText(ROLES[which]);
                            }
                        }).show();
                break;
            case R.id.add_staff_location_layout:
                chooseStores();
                break;
            case R.id.tv_title_right:
                save();
                break;
        }
    }

    /**
     * Ticks the stores already given; OK keeps the ticked ids and shows their names.
     */
    private void chooseStores() {
        // Empty while the store list has not arrived, or after it failed or came back with no
        // stores.
        if (mStores.size() == 0) {
            ToastUtils.showLongToast("暂无可选门店");
            return;
        }
        String[] names = new String[mStores.size()];
        // A separate copy of the ticks. Cancel simply discards it, because mStoreIds is only
        // rewritten by OK.
        final boolean[] checked = new boolean[mStores.size()];
        for (int i = 0; i < mStores.size(); i++) {
            names[i] = mStores.get(i).Name;
            // Only ids that match an entry of mStores show as ticked. An id from the staff detail
            // that is not in mStores is not shown, and it is gone from mStoreIds once OK rebuilds
            // the list.
            checked[i] = mStoreIds.contains(mStores.get(i).Id);
        }
        new AlertDialog.Builder(this).setTitle("选择门店")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Keeps the array in step with the boxes so that the OK handler can read
                        // the final state.
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mStoreIds.clear();
                        String text = "";
                        // The ids and the displayed names come out in mStores order, not in the
                        // order the boxes were ticked.
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                mStoreIds.add(mStores.get(i).Id);
                                text += StringUtils.isEmpty(text) ? mStores.get(i).Name : "," + mStores.get(i).Name;
                            }
                        }
                        mAddStaffLocation.setText(text);
                    }
                }).show();
    }

    /**
     * Checks the form in order and stops at the first gap; an id in mStaffId modifies, none creates.
     */
    private void save() {
        // Name and phone are trimmed, so input made only of spaces counts as empty. The role is
        // not trimmed because it comes from a dialog or from the server.
        String name = mAddStaffName.getText().toString().trim();
        String phone = mAddStaffTell.getText().toString().trim();
        String role = mAddStaffRole.getText().toString();
        // The checks run in the order the fields appear, and only the first failing one is
        // reported.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showLongToast("请输入员工姓名");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.showLongToast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(role)) {
            ToastUtils.showLongToast("请选择员工角色");
            return;
        }
        if (mStoreIds.size() == 0) {
            ToastUtils.showLongToast("请选择所属门店");
            return;
        }
        if (StringUtils.isEmpty(mStaffId)) {
            CreateStaffRequest request = new CreateStaffRequest();
            request.StaffName = name;
            request.StaffPhone = phone;
            request.StaffRole = role;
            // The request holds the same list object, and it is turned into JSON straight away by
            // the call below.
            request.StoreIdList = mStoreIds;
            StaffModel.createStaff(new Gson().toJson(request), new SimpleCallBack<CreateStaffResponse>() {
                @Override
                public void onError(ApiException e) {
                    if (e != null) {
                        ToastUtils.showLongToast(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(CreateStaffResponse response) {
                    backToList("添加成功");
                }
            });
        } else {
            ModifyStaffRequest request = new ModifyStaffRequest();
            // The id from the Intent selects the record to change; the other fields are the same
            // as for create.
            request.Id = mStaffId;
            request.StaffName = name;
            request.StaffPhone = phone;
            request.StaffRole = role;
            request.StoreIdList = mStoreIds;
            StaffModel.modifyStaff(new Gson().toJson(request), new SimpleCallBack<ModifyStaffBean>() {
                @Override
                public void onError(ApiException e) {
                    if (e != null) {
                        ToastUtils.showLongToast(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(ModifyStaffBean response) {
                    backToList("修改成功");
                }
            });
        }
    }

    /**
     * CLEAR_TOP closes this screen (and a staff detail above the list) and reloads the staff list.
     */
    private void backToList(String msg) {
        ToastUtils.showLongToast(msg);
        Intent intent = new Intent(this, StaffManagementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish() also closes this screen if the flag left it in place, so the user never returns
        // to a form that has already been saved.
        finish();
    }
}
