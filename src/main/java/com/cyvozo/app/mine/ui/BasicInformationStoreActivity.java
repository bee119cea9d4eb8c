/*
 * Collects a store's basic profile (image, name, location, opening and closing time, phone,
 * description) into one CertificationStoreRequest, pre-filled from the server's current store info
 * when the screen loads. Clicks route through onItemsClick to the photo dialog, the
 * location-permission gate and address screen, the shared hour-minute picker, or validation. The
 * picker callback, image upload and address result write back into the same request and views.
 * Once checked() passes, the request is either posted as JSON in basic mode, chosen by the launch
 * extra, or handed on to StoreCertificationActivity.
 */
package com.cyvozo.app.mine.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.request.CertificationStoreRequest;
import com.cyvozo.app.mine.bean.response.GetStoreInfoResponse;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.app.mine.model.StoreModel;
import com.cyvozo.app.mine.ui.examine.SelectAddressActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.EditFiltersUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.TimeUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class BasicInformationStoreActivity extends BaseActivity {
    /**
     * One request object shared across the screen: created in initView, given location fields by
     * getStoreInfo and onActivityResult, and the rest by checked. It must exist before any server
     * callback or click writes into it.
     */
    private CertificationStoreRequest request;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.img_store_avatar)
    ImageView mImgStoreAvatar;
    @BindView(R.id.btn_next_store_details_click)
    Button mBtnSave;
    @BindView(R.id.edt_store_name)
    EditText mEdtStoreName;
    @BindView(R.id.tv_select_start_time)
    TextView mtvOpenTime;
    @BindView(R.id.tv_select_end_time)
    TextView mtvCloseTime;
    @BindView(R.id.edt_store_tel)
    EditText mEdtStoreTel;
    @BindView(R.id.edt_store_desc)
    EditText mEdtStoreDesc;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    /**
     * One picker serves both time labels; isBeginTime and isEndTime tell its select callback which
     * label it is filling.
     */
    private TimePickerView pvTime;
    /**
     * Opening time as picked in the picker. Only the picker sets it, so an opening time loaded
     * from the server leaves it null, and picking a closing time then asks for an opening time
     * first.
     */
    private Date startDate;
    /**
     * Holds the server's current image URL, replaced by the upload's URL after a new photo; copied
     * into request.StoreImg only when non-empty.
     */
    private String avatarUrl;
    private int cityId;
    private int provinceId;
    private int districtId;


    /**
     * Single dispatcher for the six ids wired by the generated binding; each case closes the
     * screen, opens a dialog or picker, or starts validation.
     */
    @OnClick({R.id.btn_next_store_details_click, R.id.img_store_avatar, R.id.rl_selected_address_click,
            R.id.tv_back, R.id.tv_select_end_time, R.id.tv_select_start_time})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_next_store_details_click:
                //保存基本信息
                MobclickAgent.onEvent(this, "idenfirst_shop_click");
                // The per-view fast-double-click guard keeps a quick repeat tap from validating
                // and submitting twice.
                onMultipleClicks(view);
                break;
            case R.id.img_store_avatar:
                choocePhontoDialog();
                break;
            // The address screen needs fine location, so it goes through the permission gate; the
            // double-click guard stops one tap from opening it twice.
            case R.id.rl_selected_address_click:
                //选择位置
                if (!ButtonUtils.isFastDoubleClick())
                    requestCodeQRCodePermissions();
                break;
            case R.id.tv_select_end_time:
                //营业结束时间
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                // Both flags are set as a pair so the shared picker's callback updates only the
                // closing label.
                isBeginTime = false;
                isEndTime = true;
                pvTime.show();
                break;
            case R.id.tv_select_start_time:
                //营业开始时间
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                // Both flags are set as a pair so the shared picker's callback updates only the
                // opening label.
                isBeginTime = true;
                isEndTime = false;
                pvTime.show();
                break;
        }
    }

    private void onMultipleClicks(View view) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            checked();
        }
    }

    /**
     * Validates in order, stopping at the first gap with a toast: name, address, opening time,
     * closing time, phone, description. Fields are copied into request as each one passes, so an
     * early return leaves some filled; the next attempt overwrites them.
     */
    private void checked() {

        // An empty avatarUrl leaves request.StoreImg as it was instead of clearing it.
        if (!StringUtils.isEmpty(avatarUrl))
            request.StoreImg = avatarUrl;
        if (StringUtils.isEmpty(mEdtStoreName.getText().toString())) {
            ToastUtils.showLongToast("请填写店铺名称");
            return;
        } else {
            request.StoreName = mEdtStoreName.getText().toString();
        }
        // Only the label is checked; the location fields in request come from getStoreInfo or the
        // address screen's result.
        if (StringUtils.isEmpty(mTvStoreAddress.getText().toString())) {
            ToastUtils.showLongToast("请选择店铺位置");
            return;
        }
        // The label still showing its placeholder means no opening time was picked or loaded.
        if (mtvOpenTime.getText().toString().equals("营业时间")) {
            ToastUtils.showLongToast("选择营业时间！");
            return;
        }
        Log.i("tag", mtvOpenTime.getText().toString());
        Log.i("tag", mtvCloseTime.getText().toString());
        // Times are kept as "HH:mm" label text; for example "09:30" splits into hour 9 and minute
        // 30, as Integer.valueOf drops the leading zero.
        request.StartWorkHour = Integer.valueOf(mtvOpenTime.getText().toString().split(":")[0]);
        request.StartWorkMinute = Integer.valueOf(mtvOpenTime.getText().toString().split(":")[1]) ;
        if (mtvCloseTime.getText().toString().equals("歇业时间")) {
            ToastUtils.showLongToast("选择歇业时间！");
            return;
        }
        request.OffWorkHour = Integer.valueOf(mtvCloseTime.getText().toString().split(":")[0]);
        request.OffWorkMinute = Integer.valueOf(mtvCloseTime.getText().toString().split(":")[1]) ;
        if (StringUtils.isEmpty(mEdtStoreTel.getText().toString())) {
            ToastUtils.showLongToast("请填写店铺营业手机号");
            return;
        } else {
            // Only length is checked: a 10-character entry is rejected, while 11 or more
            // characters pass.
            if (mEdtStoreTel.getText().toString().length() < 11) {
                ToastUtils.showLongToast("请填写正确的手机格式");
                return;
            }
            request.StoreTel = mEdtStoreTel.getText().toString();
        }

        if (StringUtils.isEmpty(mEdtStoreDesc.getText().toString())) {
            ToastUtils.showLongToast("请填写店铺简介");
            return;
        } else
            request.StoreDesc = mEdtStoreDesc.getText().toString();
        // In basic mode the form is submitted here; otherwise the filled request moves on to the
        // certification step.
        if (isBasic) {
            save();
            return;
        }
        StoreCertificationActivity.goToActivity(this, request);

    }

    /**
     * Serializes the whole request with Gson and posts it. Only a CommonBean response counts as
     * success and closes the screen; an error keeps the screen open and shows the message.
     */
    private void save() {
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(request);
        StoreModel.basicStore(json, new ICommonCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof CommonBean) {
                    ToastUtils.showLongToast("提交成功");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }
        });


    }


    /**
     * Initialized with this activity in initView.
     */
    private CityPickerView mCityPickerView = new CityPickerView();

    /**
     * Intent extra key for the basic-mode flag read in initView.
     */
    private static String key_edt = "key_edt";

    /**
     * With isBasic true, the next button becomes a save button and checked() submits directly
     * instead of continuing to certification.
     */
    public static void goToActivity(Context context, boolean isBasic) {
        Intent intent = new Intent(context, BasicInformationStoreActivity.class);
        intent.putExtra(key_edt, isBasic);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_information_store;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar font and navigation icons, with the toolbar offset below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    private boolean isBeginTime = false;
    private boolean isEndTime = false;
    /**
     * Region name defaults, overwritten with the server's names in getStoreInfo.
     */
    String defaultProvinceName = "广东省";
    String defaultCityName = "深圳市";
    String defaultDistrict = "南山";
    private boolean isBasic = false;

    @Override
    protected void initView() {
        // Without the extra, isBasic stays false and the flow continues to certification.
        if (getIntent().hasExtra(key_edt)) {
            isBasic = getIntent().getBooleanExtra(key_edt, false);
            if (isBasic)
                mBtnSave.setText("保存");
        }
        mTvTitleContent.setText("店铺基本信息");
        // Created here so the time picker callback, server callback and validation all write into
        // the same instance.
        request = new CertificationStoreRequest();
        initTimePicker();
        mCityPickerView.init(this);
        // The name runs through the shared input filter and is capped at 30 characters.
        mEdtStoreName.setFilters(new InputFilter[]{EditFiltersUtils.inputFilter, new InputFilter.LengthFilter(30)});
    }

    @Override
    protected void initData() {
        getStoreInfo();

    }

    /**
     * Pre-fills the form from the server. Blank text fields become empty strings, and the times
     * are shown only when both are present, otherwise the placeholders stay. Location ids,
     * coordinates and text are copied into request, so they are still submitted if the user never
     * reopens the address screen.
     */
    private void getStoreInfo() {
        StoreModel.getStoreInfo(new ICommonCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof GetStoreInfoResponse) {
                    GetStoreInfoResponse r = (GetStoreInfoResponse) response;
                    mEdtStoreName.setText(StringUtils.isEmpty(r.StoreName) ? "" : r.StoreName);
                    if (!StringUtils.isEmpty(r.StartWorkTime) && !StringUtils.isEmpty(r.OffWorkTime)) {
                        mtvOpenTime.setText(r.StartWorkTime);
                        mtvCloseTime.setText(r.OffWorkTime);

                    }
                    defaultProvinceName = r.ProvinceName;
                    defaultCityName = r.CityName;
                    defaultDistrict = r.AreaName;
                    // Seeding avatarUrl means an unchanged image is still sent as StoreImg.
                    avatarUrl = r.StoreImg;
                    ImageLoader.setCirclePicture(BasicInformationStoreActivity.this, mImgStoreAvatar, r.StoreImg,
                            R.mipmap.ic_store_default_avatar);
                    mEdtStoreTel.setText(StringUtils.isEmpty(r.StoreTel) ? "" : r.StoreTel);
                    mTvStoreAddress.setText(r.Location);
                    mEdtStoreDesc.setText(StringUtils.isEmpty(r.StoreDesc) ? "" : r.StoreDesc);
                    provinceId = r.Province;
                    cityId = r.City;
                    districtId = r.Area;
                    request.Province = r.Province;
                    request.City = r.City;
                    request.Area = r.Area;
                    request.Latitude = r.Latitude;
                    request.Longitude = r.Longitude;
                    request.Location = r.Location;
                    // A store whose status is "Pass" can no longer change its name, so the field
                    // is disabled and greyed.
                    if (!StringUtils.isEmpty(r.StoreStatus)){
                        if (r.StoreStatus.equals("Pass")){
                            mEdtStoreName.setEnabled(false);
                            mEdtStoreName.setTextColor(Color.parseColor("#B9B9B9"));
                        }
                    }


                }
            }

            // On failure the form keeps its placeholders and the error message is shown.
            @Override
            public void onError(ApiException e) {
                if (e != null)
                    ToastUtils.showLongToast(e.getMessage());
            }
        });

    }

    /**
     * Builds one hour-minute picker shown as a bottom dialog; its select callback branches on
     * isBeginTime and isEndTime.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dates, View v) {//选中事件回调

                // The picked opening time is kept as startDate for the closing-time comparison.
                if (isBeginTime) {
                    startDate = dates;
                    mtvOpenTime.setText(Utils.getTimeHm(dates));
                    // A closing time not after the new opening time is cleared, so it is picked again.
                    String close = mtvCloseTime.getText().toString();
                    // Text comparison orders times correctly only when both are same-width
                    // "HH:mm"; for example, with opening "10:00" and closing "09:30", compareTo is
                    // negative, so the closing label resets to its placeholder.
                    if (!close.equals("歇业时间") && close.compareTo(mtvOpenTime.getText().toString()) <= 0) {
                        mtvCloseTime.setText("歇业时间");
                    }
                }
                if (isEndTime) {
                    // Needs an opening time picked in this session, since a time loaded from the
                    // server does not set startDate.
                    if (startDate == null) {
                        ToastUtils.showShortToast("请先选择营业时间！");
                        return;
                    }
                    // Both dates go through Utils.getTime before TimeUtil.compareDate. Only a true
                    // flag shows the closing time; otherwise the label keeps its previous text and
                    // a toast shows.
                    boolean flag = TimeUtil.compareDate(Utils.getTime(startDate), Utils.getTime(dates));
                    if (flag) {
                        mtvCloseTime.setText(Utils.getTimeHm(dates));

                    } else
                        ToastUtils.showShortToast("歇业时间不能小于营业时间！");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)//若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Stretches the dialog container full width at the bottom with no side margins, then
        // slides the window in with a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private final int REQUEST_CODE_QRCODE_PERMISSIONS = 600;

    /**
     * EasyPermissions calls this method again once the permission is granted, so the address
     * screen opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] Permission = {
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        if (EasyPermissions.hasPermissions(this, Permission)) {
            SelectAddressActivity.goToActivity(this);
        } else {
            EasyPermissions.requestPermissions(this, "权限被禁用，请到设置里打开定位权限",
                    REQUEST_CODE_QRCODE_PERMISSIONS, Permission);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the annotated method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Handles two results independently. Any result carrying the image selector's "select_result"
     * list uploads its first image. resultCode 101 carries the chosen address as a
     * CertificationStoreRequest under "ExtraTip".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // Only the first image is used, which fits the single-selection gallery setup.
            if (images != null && images.size() > 0)
                setPic(images.get(0).toString(), requestCode);
        }
        if (101 == resultCode) {
            if (data == null) return;
            // Only the location fields are copied, so the rest of request keeps what the user
            // already entered.
            CertificationStoreRequest s = (CertificationStoreRequest) data.getSerializableExtra("ExtraTip");
            request.Province = s.Province;
            request.City = s.City;
            request.Area = s.Area;
            request.Latitude = s.Latitude;
            request.Longitude = s.Longitude;
            request.Location = s.Location;
            mTvStoreAddress.setText(request.Location);
        }
    }

    /**
     * Uploads the local file; on a CommonBean response its Url becomes avatarUrl and is shown as a
     * circular image with the default as placeholder.
     */
    private void setPic(String url, int requestCode) {
        MineModel.upload(url, new ICommonCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof CommonBean) {
                    CommonBean user = (CommonBean) response;
                    avatarUrl = user.Url;
                    ImageLoader.setCirclePicture(BasicInformationStoreActivity.this, mImgStoreAvatar,
                            avatarUrl, R.mipmap.ic_store_default_avatar);

                }
            }

            @Override
            public void onError(ApiException e) {
                if (e != null)
                    ToastUtils.showLongToast(e.getMessage());
            }
        });
    }

    /**
     * Bottom sheet offering camera, gallery or cancel; both pick paths use request code 100 and
     * return through onActivityResult.
     */
    private void choocePhontoDialog() {
        NiceDialog.init().setLayoutId(R.layout.dialog_take_picture).setConvertListener(
                new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_take_photo, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Camera capture only, without the gallery.
                                ImageSelector.builder()
                                        .onlyTakePhoto(true)
                                        .start(BasicInformationStoreActivity.this, 100);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_photo_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Gallery picking with single selection, a camera entry and
                                // preview.
                                ImageSelector.builder()
                                        .useCamera(true) // 设置是否使用拍照
                                        .setSingle(true) //设置是否单选
                                        .canPreview(true) //是否可以预览图片
                                        .start(BasicInformationStoreActivity.this, 100); // 打开相册
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setDimAmount(0.3f).setGravity(Gravity.BOTTOM).show(getSupportFragmentManager());
    }

}
