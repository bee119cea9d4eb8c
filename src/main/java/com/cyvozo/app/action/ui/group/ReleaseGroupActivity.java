/*
 * Drives a form for creating or viewing a group-buying activity, collecting name, time window,
 * picture, goods, price, quantity limits and delivery options into a GroupBuyingBean and passing
 * it to PreviewGroupActivity. The launching intent decides the mode: KEY_ING switches the screen
 * to read-only, and KEY_DATA pre-fills it through hasExtra and setData. Text watchers and focus
 * listeners clamp the numeric fields as the user types. Goods and the picture come back from other
 * screens through onActivityResult. The picture is uploaded at once so that only its server URL is
 * kept. judge checks every required field in a fixed order before goToPreviewGroup copies the form
 * into the shared bean.
 */
package com.cyvozo.app.action.ui.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.ActionGoodsBean;
import com.cyvozo.app.action.bean.GroupBuyingBean;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.EditFiltersUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.SoftKeyboardUtil;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.TimeUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReleaseGroupActivity extends BaseActivity {
    private static final String KEY_DATA = "key_data";
    private static final String KEY_ING = "key_ing";
    private static final String KEY_ACTIVITY_ID = "key_activity_id";
    @BindView(R.id.tv_group_start_time)
    TextView mTvGroupStartTime;
    @BindView(R.id.tv_group_end_time)
    TextView mTvGroupEndTime;
    @BindView(R.id.tv_group_effective_time)
    TextView mTvGroupEdffectiveTime;
    @BindView(R.id.tv_choose_commodity_click)
    TextView mTvGroupGoodsName;
    @BindView(R.id.img_group_self_mention)
    ImageView mImgGropSelfMention;
    @BindView(R.id.img_group_express_delivery)
    ImageView mImgGroupExpressDelivery;
    @BindView(R.id.img_group_same_city_delivery)
    ImageView mImgGroupSameCityDelivery;
    @BindView(R.id.edt_group_name)
    EditText mEdtGroupName;
    @BindView(R.id.ly_group_express_delivery)
    LinearLayout mLyGroupExpressDelivery;
    @BindView(R.id.ly_group_same_city_delivery)
    LinearLayout mLyGroupSameCityDelivery;
    @BindView(R.id.ly_group_self_mention)
    LinearLayout mLyGroupSelefMention;
    @BindView(R.id.img_group_big_pic)
    ImageView mImageGroupBigPic;
    @BindView(R.id.tv_select_pic)
    TextView mTvSelectPic;
    @BindView(R.id.edt_group_description)
    EditText mEdtGroupDescription;
    @BindView(R.id.edt_group_buy_price)
    EditText mEdtGroupBuyPrice;
    @BindView(R.id.edt_group_even_person_maxinumn_number)
    EditText mEdtGroupEvenPersonMaxinumnNumber;
    @BindView(R.id.img_open_close)
    ImageView mImgOpenClose;
    @BindView(R.id.edt_group_open_group_number)
    EditText mEdtGroupOpenGroupNumber;
    @BindView(R.id.edt_group_buy_Number)
    EditText mEdtGroupBuyNumber;
    @BindView(R.id.edt_group_virtual_number)
    EditText mEdtGroupVirtualNumber;
    /**
     * Bean shared by the whole screen: replaced by the KEY_DATA extra when one is present, filled
     * by goToPreviewGroup, and read by the end-time picker for ActivityId and EndTime.
     */
    private GroupBuyingBean groupBuyingBean = new GroupBuyingBean();
    /**
     * URL returned by the upload in setPic, or the loaded bean's Pic; judge refuses to continue
     * while it is empty.
     */
    private String picture = "";
    /**
     * Pickers are stored in fields so the click handlers can show them; the start and end pickers
     * are rebuilt on every click so their ranges follow the current values.
     */
    private TimePickerView pvEffectime;
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    /**
     * Same object as this; assigned in initView and used where an Activity reference is needed
     * inside anonymous listeners.
     */
    private Activity mActivity;
    /**
     * BeginTime of the loaded activity, kept as the lower bound of the start-time picker; empty
     * for a new activity.
     */
    private String defualtTime = "";
    /**
     * True while the form is editable; hasExtra sets it from KEY_ING, and the goods, picture,
     * start-time, effective-time and delivery handlers do nothing while it is false.
     */
    private boolean isIng = true;
    /**
     * Runs when the purchase-quantity field loses focus: a non-empty value below 2 is rewritten as
     * "1". Integer.valueOf throws on text that is not a whole number.
     */
    View.OnFocusChangeListener onFocusChangeListenerBuyNumber = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {//失去焦点
                if (!StringUtils.isEmpty(mEdtGroupBuyNumber.getText().toString())) {
                    if (Integer.valueOf(mEdtGroupBuyNumber.getText().toString()) < 2) {
                        mEdtGroupBuyNumber.setText("1");
                    }
                }
            }
        }
    };
    /**
     * Runs when the open-group count field loses focus: a value below 2 is reset to "2" and a
     * toast explains the minimum. Combined with textWatcherOpenGroup, this keeps the field between
     * 2 and 100 once focus leaves.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {//失去焦点
                if (!StringUtils.isEmpty(mEdtGroupOpenGroupNumber.getText().toString())) {
                    if (Integer.valueOf(mEdtGroupOpenGroupNumber.getText().toString()) < 2) {
                        mEdtGroupOpenGroupNumber.setText("2");
                        ToastUtils.showShortToast("开团数不能小于2");
                    }
                }
            }
        }
    };
    /**
     * Same minimum of 2 for the per-person group limit; its upper cap of 1000 comes from
     * textWatcherMaxinumnNumber.
     */
    View.OnFocusChangeListener onFocusChangeListenerPerson = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {//失去焦点
                if (!StringUtils.isEmpty(mEdtGroupEvenPersonMaxinumnNumber.getText().toString())) {
                    if (Integer.valueOf(mEdtGroupEvenPersonMaxinumnNumber.getText().toString()) < 2) {
                        ToastUtils.showShortToast("拼团数不能小于2");
                        mEdtGroupEvenPersonMaxinumnNumber.setText("2");
                    }
                }
            }
        }
    };

    /**
     * Compares the typed group price against the selected goods' sale price, which is stored in
     * hundredths. For example, a GoodsSalePrice of 1500 gives a bound of 15.0, so typing 16 clears
     * the field with a toast. Text that fails to parse, such as a lone ".", is ignored by the
     * empty catch.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (!StringUtils.isEmpty(content)) {
                try {
                    Double numbePrice = Double.valueOf(content);
                    // Reads goodsBeanList at typing time, so the bound changes whenever
                    // onActivityResult or setData replaces the goods.
                    double maxPrice = goodsBeanList.GoodsSalePrice;
                    Double bigPrice = maxPrice * 0.01;


                    if (numbePrice > bigPrice) {
                        ToastUtils.showShortToast("拼团价格不大于原商品价格");
                        mEdtGroupBuyPrice.setText("");
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Caps the per-person group limit at 1000 while typing; typing 1200 rewrites the text to
     * "1000", which fires this watcher once more with a value that passes.
     */
    TextWatcher textWatcherMaxinumnNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (!StringUtils.isEmpty(content)) {
                int numbe = Integer.valueOf(content);
                if (numbe > 1000) {
                    mEdtGroupEvenPersonMaxinumnNumber.setText("1000");
                }
            }
        }
    };
    /**
     * Caps the purchase quantity at 100 while typing, in the same way the open-group watcher does.
     */
    TextWatcher textWatcherBuyNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (!StringUtils.isEmpty(content)) {
                int numbe = Integer.valueOf(content);
                if (numbe > 100) {
                    mEdtGroupBuyNumber.setText("100");
                }
            }
        }
    };
    /**
     * Caps the open-group count at 100 while typing; the lower bound of 2 is applied only on focus
     * loss by onFocusChangeListener.
     */
    TextWatcher textWatcherOpenGroup = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (!StringUtils.isEmpty(content)) {
                int numbe = Integer.valueOf(content);
                if (numbe > 100) {
                    mEdtGroupOpenGroupNumber.setText("100");
                }
            }
        }
    };
    /**
     * Records which date picker was opened last; the end picker's select callback sets the end
     * time only while isEndTime is true.
     */
    private boolean isBeginTime = false;
    private boolean isEndTime = false;

    /**
     * Opens an empty, editable form with no KEY_DATA or KEY_ING extras.
     */
    public static void goToActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, ReleaseGroupActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Opens the form pre-filled with data. When isIng is true the extra KEY_ING is stored as
     * false; hasExtra reads that value into the field isIng and disables editing. When isIng is
     * false, no KEY_ING extra is added and the form stays editable.
     */
    public static void goToActivity(Activity mActivity, GroupBuyingBean data, boolean isIng) {
        Intent intent = new Intent(mActivity, ReleaseGroupActivity.class);
        intent.putExtra(KEY_DATA, data);
        if (isIng) {
            intent.putExtra(KEY_ING, false);
        }
        mActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_purchase;
    }

    /**
     * Routes back, preview, goods and picture clicks; all but back go through onMultipleClicks so
     * rapid repeat taps are dropped.
     */
    @OnClick({R.id.tv_back, R.id.btn_preview_group, R.id.tv_choose_commodity_click, R.id.tv_select_pic})
    public void onItemsClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_preview_group://预览拼团
                onMultipleClicks(view, 1);

                break;
            case R.id.tv_choose_commodity_click://选择参团商品
                onMultipleClicks(view, 2);
                break;
            case R.id.tv_select_pic://选择图片
                onMultipleClicks(view, 3);
                break;
        }
    }

    /**
     * ButtonUtils.isFastDoubleClick is keyed by view id; when it reports a fast repeat, nothing
     * happens. num selects the action: 1 validates and previews, 2 opens the goods chooser, 3
     * opens the image picker.
     */
    private void onMultipleClicks(View view, int num) {
        if (ButtonUtils.isFastDoubleClick(view.getId())) {

        } else {
            switch (num) {
                case 1:
                    judge();
                    break;
                case 2:
                    if (isIng) {
                        // The chooser is seeded with the loaded bean's goods first, then with
                        // goods chosen earlier in this session (recognised by a non-empty
                        // GoodsName), and otherwise opens empty. Its result comes back in
                        // onActivityResult under "goodsList".
                        if (groupBuyingBean.Goods != null) {
                            ChooseActivity.goToActivity(mActivity, groupBuyingBean.Goods);
                        } else {
                            if (StringUtils.isEmpty(goodsBeanList.GoodsName)) {
                                ChooseActivity.goToActivity(mActivity);
                            } else {
                                ChooseActivity.goToActivity(mActivity, goodsBeanList);
                            }
                        }

                    }
                    break;
                case 3:
                    if (isIng) {
                        // Single-image selection with camera and preview; request code 120, and
                        // the chosen paths come back under "select_result".
                        ImageSelector.builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .start(this, 120); // 打开相册
                    }
                    break;
            }

        }
    }

    /**
     * Makes the status bar transparent with dark icons and lets the layout draw under it.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fullScreen(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * Goods chosen in ChooseActivity or loaded by setData; judge and the price watcher read
     * BatchList and GoodsSalePrice from it.
     */
    private ActionGoodsBean goodsBeanList = new ActionGoodsBean();

    /**
     * Handles both the goods chooser and the image picker. Goods are taken only on RESULT_OK when
     * the intent carries "goodsList". Their BatchList GoodsCount values are summed for the label,
     * so batches of 3 and 5 show as name + " 8件", with the name cut to its first 10 characters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("goodsList")) {
                goodsBeanList = (ActionGoodsBean) data.getSerializableExtra("goodsList");
                int count = 0;
                for (int i = 0; i < goodsBeanList.BatchList.size(); i++) {
                    count += goodsBeanList.BatchList.get(i).GoodsCount;
                }
                String name = goodsBeanList.GoodsName;
                if (name.length() > 10) {
                    name = goodsBeanList.GoodsName.substring(0, 10);
                }
                mTvGroupGoodsName.setText(name + " " + count + "件");


                Log.i("tag", "onActivityResult" + goodsBeanList.BatchList.size());
            }
        }
        // Checked separately from the goods branch and without looking at resultCode; any result
        // intent with a non-empty "select_result" list has its first path uploaded.
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                setPic(images.get(0).toString(), requestCode);
            }
        }

    }

    /**
     * Uploads the local image with MineModel.upload. On success the server Url goes into picture,
     * and the preview shows the local file. On failure only a toast appears, and picture keeps its
     * earlier value.
     */
    private void setPic(String imgs, int type) {
        MineModel.upload(imgs, new ICommonCallBack() {
            @Override
            public void onSuccess(Object response) {
                CommonBean commonBean = (CommonBean) response;
                picture = commonBean.Url;
                ImageLoader.setPicture(mActivity, mImageGroupBigPic, imgs,
                        5, R.mipmap.ic_big_defafult);

            }

            @Override
            public void onError(ApiException baseResponse) {
                ToastUtils.showShortToast(baseResponse.getMessage());
            }
        });
    }

    /**
     * Sets up input filters and listeners before hasExtra runs, so the text that setData writes
     * into the fields passes through the same watchers as typed text.
     */
    @Override
    protected void initView() {
        mActivity = this;
        // Activity name is limited to 12 characters on top of the shared input filter.
        mEdtGroupName.setFilters(new InputFilter[]{EditFiltersUtils.inputFilter, new InputFilter.LengthFilter(12)});

        //价格监测
        mEdtGroupBuyPrice.addTextChangedListener(textWatcher);
        // Price field formatting is delegated to EditFiltersUtils; it is applied twice with
        // different second arguments, and setPricePoint is added afterwards.
        EditFiltersUtils.EdFilters(mEdtGroupBuyPrice, 2, 6);
        mEdtGroupOpenGroupNumber.addTextChangedListener(textWatcherOpenGroup);
        mEdtGroupOpenGroupNumber.setOnFocusChangeListener(onFocusChangeListener);
        mEdtGroupEvenPersonMaxinumnNumber.addTextChangedListener(textWatcherMaxinumnNumber);
        mEdtGroupEvenPersonMaxinumnNumber.setOnFocusChangeListener(onFocusChangeListenerPerson);
        mEdtGroupBuyNumber.addTextChangedListener(textWatcherBuyNumber);
        mEdtGroupBuyNumber.setOnFocusChangeListener(onFocusChangeListenerBuyNumber);
        EditFiltersUtils.EdFilters(mEdtGroupBuyPrice, 2, 9);
        EditFiltersUtils.setPricePoint(mEdtGroupBuyPrice);
        hasExtra();
    }

    /**
     * KEY_ING must be handled before KEY_DATA, because setData reads isIng to decide whether
     * delivery rows are hidden or shown as checked. In read-only mode the inputs are disabled and
     * greyed out and the auto-group switch is hidden.
     */
    private void hasExtra() {
        if (getIntent().hasExtra(KEY_ING)) {
            isIng = getIntent().getBooleanExtra(KEY_ING, true);
            mEdtGroupName.setEnabled(false);
            mTvGroupEdffectiveTime.setEnabled(false);
            mEdtGroupBuyPrice.setEnabled(false);
            mEdtGroupBuyNumber.setEnabled(false);
            mEdtGroupOpenGroupNumber.setEnabled(false);
            mEdtGroupEvenPersonMaxinumnNumber.setEnabled(false);
            mEdtGroupVirtualNumber.setEnabled(false);
            mImgOpenClose.setVisibility(View.GONE);
            mEdtGroupName.setTextColor(Color.parseColor("#B9B9B9"));
            mTvGroupStartTime.setTextColor(Color.parseColor("#B9B9B9"));
            mTvGroupEdffectiveTime.setTextColor(Color.parseColor("#B9B9B9"));
            mTvGroupGoodsName.setTextColor(Color.parseColor("#B9B9B9"));
            mTvSelectPic.setTextColor(Color.parseColor("#B9B9B9"));
            mEdtGroupBuyPrice.setTextColor(Color.parseColor("#B9B9B9"));
            mEdtGroupBuyNumber.setTextColor(Color.parseColor("#B9B9B9"));
            mEdtGroupOpenGroupNumber.setTextColor(Color.parseColor("#B9B9B9"));
            mEdtGroupEvenPersonMaxinumnNumber.setTextColor(Color.parseColor("#B9B9B9"));
            mEdtGroupVirtualNumber.setTextColor(Color.parseColor("#B9B9B9"));
        }
        // Loading stored data keeps the bean itself, so fields that the form never edits, such as
        // ActivityId, survive into goToPreviewGroup.
        if (getIntent().hasExtra(KEY_DATA)) {
            groupBuyingBean = (GroupBuyingBean) getIntent().getSerializableExtra(KEY_DATA);
            defualtTime = groupBuyingBean.BeginTime;
            setData(groupBuyingBean);
        }

    }

    /**
     * Only the effective-time picker is built here; the start and end pickers are built on demand
     * in onClicksTime.
     */
    @Override
    protected void initData() {
        initEffectiveTimePicker();
    }

    /**
     * Checks the required fields in a fixed order and shows the toast for the first missing one;
     * only when all pass does it call goToPreviewGroup. The virtual group count and the
     * description fields are not all required: the virtual count is never checked here.
     */
    private void judge() {
        if (Utils.isEmptyEdt(mEdtGroupName)) {
            ToastUtils.showShortToast("请输入活动名称！");
        } else if (Utils.isEmptyTv(mTvGroupStartTime)) {
            ToastUtils.showShortToast("请输入设置开始时间");
        } else if (Utils.isEmptyTv(mTvGroupEndTime)) {
            ToastUtils.showShortToast("请输入设置结束时间！");
        } else if (StringUtils.isEmpty(picture)) {
            ToastUtils.showShortToast("请选择图片");
        } else if (Utils.isEmptyEdt(mEdtGroupDescription)) {
            ToastUtils.showShortToast("请输入活动说明！");
        } else if (goodsBeanList.BatchList == null || (Utils.isEmptyTv(mTvGroupGoodsName) && goodsBeanList.BatchList.size() > 0)) {
            ToastUtils.showShortToast("请选择商品");
        } else if (Utils.isEmptyTv(mTvGroupEdffectiveTime)) {
            ToastUtils.showShortToast("请选择有效时间");
        } else if (Utils.isEmptyEdt(mEdtGroupBuyPrice)) {
            ToastUtils.showShortToast("请输入拼团价格");
        } else if (Utils.isEmptyEdt(mEdtGroupBuyNumber)) {
            ToastUtils.showShortToast("请输入购买数量");

        } else if (Utils.isEmptyEdt(mEdtGroupOpenGroupNumber)) {
            ToastUtils.showShortToast("请输入开团数");
        } else if (Utils.isEmptyEdt(mEdtGroupEvenPersonMaxinumnNumber)) {
            ToastUtils.showShortToast("请输入最多发起数量");
        } else if (!isSelfMention && !isSameCityDelivery && !isExpressDelivery) {
            ToastUtils.showShortToast("请选择配送方式");
        } else {
            goToPreviewGroup();
        }
    }

    /**
     * The end-time picker opens even in read-only mode, while the start and effective pickers
     * require isIng.
     */
    @OnClick({R.id.tv_group_start_time, R.id.tv_group_end_time, R.id.tv_group_effective_time})
    public void onClicksTime(View view) {
        switch (view.getId()) {
            case R.id.tv_group_effective_time:
                if (isIng) {
                    SoftKeyboardUtil.hideSoftKeyboard(mActivity);
                    pvEffectime.show();
                }

                break;
            case R.id.tv_group_end_time:
                // Rebuilt on every click so its lower bound follows the start time entered most
                // recently.
                initTimeEndPicker();
                isBeginTime = false;
                isEndTime = true;
                if (pvEndTime != null) {
                    pvEndTime.show();
                }

                break;
            case R.id.tv_group_start_time:
                if (isIng) {
                    initStratTimePicker();
                    isBeginTime = true;
                    isEndTime = false;
                    if (pvStartTime != null) {
                        pvStartTime.show();
                    }
                }

                break;
        }
    }

    /**
     * Delivery and auto-group flags mirror the tick images; they start false and are set by the
     * toggles or by setData.
     */
    private boolean isSelfMention = false;
    private boolean isSameCityDelivery = false;
    private boolean isExpressDelivery = false;
    private boolean isAutoGroup = false;

    /**
     * Each row toggles its own flag and icon, only while the form is editable; any combination of
     * the three may be selected.
     */
    @OnClick({R.id.ly_group_express_delivery, R.id.ly_group_same_city_delivery, R.id.ly_group_self_mention})
    public void onCheckeds(View view) {
        switch (view.getId()) {

            case R.id.ly_group_express_delivery:
                if (isIng) {
                    if (isExpressDelivery) {
                        isExpressDelivery = false;
                    } else {
                        isExpressDelivery = true;
                    }
                    mImgGroupExpressDelivery.setImageResource(!isExpressDelivery ? R.drawable.no_check : R.drawable.checked);
                }

                break;
            case R.id.ly_group_same_city_delivery:
                if (isIng) {
                    if (isSameCityDelivery) {
                        isSameCityDelivery = false;
                    } else {
                        isSameCityDelivery = true;
                    }
                    mImgGroupSameCityDelivery.setImageResource(!isSameCityDelivery ? R.drawable.no_check : R.drawable.checked);
                }

                break;
            case R.id.ly_group_self_mention:
                if (isIng) {
                    if (isSelfMention) {
                        isSelfMention = false;
                    } else {
                        isSelfMention = true;
                    }
                    mImgGropSelfMention.setImageResource(!isSelfMention ? R.drawable.no_check : R.drawable.checked);
                }

                break;
        }
    }

    /**
     * Flips the auto-grouping flag and its icon; the click has no isIng guard, but in read-only
     * mode hasExtra hides this image.
     */
    @OnClick(R.id.img_open_close)
    public void onOpenClsose(View view) {
        if (isAutoGroup) {
            mImgOpenClose.setImageResource(R.mipmap.ic_small_check_close);
            isAutoGroup = false;
        } else {
            mImgOpenClose.setImageResource(R.mipmap.ic_small_check_open);
            isAutoGroup = true;
        }
    }

    /**
     * Copies the validated form into groupBuyingBean and opens the preview. Delivery types are
     * always listed in the order SelfMention, SameCityDelivery, ExpressDelivery, whatever order
     * they were ticked in.
     */
    private void goToPreviewGroup() {
        List<String> deliveryType = new ArrayList<>();
        if (isSelfMention) {
            deliveryType.add("SelfMention");
        }
        if (isSameCityDelivery) {
            deliveryType.add("SameCityDelivery");
        }
        if (isExpressDelivery) {
            deliveryType.add("ExpressDelivery");
        }
        groupBuyingBean.ActivityName = Utils.getTextEdt(mEdtGroupName);
        groupBuyingBean.DeliveryType = deliveryType;
        groupBuyingBean.BeginTime = Utils.getTextTv(mTvGroupStartTime);
        groupBuyingBean.EndTime = Utils.getTextTv(mTvGroupEndTime);
        // The effective time is shown as hours, minutes and seconds and converted by
        // TimeUtil.getTimerString; setData uses TimeUtil.getTimeString to turn the stored value
        // back into display text.
        groupBuyingBean.EffectiveTime = TimeUtil.getTimerString(Utils.getTextTv(mTvGroupEdffectiveTime));
        groupBuyingBean.Pic = picture;

        groupBuyingBean.Goods = goodsBeanList;
        String buyPrice = mEdtGroupBuyPrice.getText().toString().trim();//团购价格
        // Double.valueOf throws on non-numeric text; judge has already ruled out an empty field.
        Double num = Double.valueOf(buyPrice);
        // Converts the typed price to hundredths, the same unit as GoodsSalePrice. For example
        // "12.5" becomes 1250, rounded to the nearest hundredth.
        groupBuyingBean.GroupBuyingPrice = (int) Math.round(Utils.formatDouble2(num) * 100);
        groupBuyingBean.NumGroupPerPerson = Utils.getTextEdtNum(mEdtGroupEvenPersonMaxinumnNumber);
        groupBuyingBean.Description = Utils.getTextEdt(mEdtGroupDescription);
        // An empty virtual-count field leaves NumVirtualGroup at whatever the bean already held.
        if (!StringUtils.isEmpty(mEdtGroupVirtualNumber.getText().toString())) {
            groupBuyingBean.NumVirtualGroup = Utils.getTextEdtNum(mEdtGroupVirtualNumber);
        }

        groupBuyingBean.NumPurchasePerPerson = Utils.getTextEdtNum(mEdtGroupBuyNumber);
        groupBuyingBean.NumPerGroup = Utils.getTextEdtNum(mEdtGroupOpenGroupNumber);
        groupBuyingBean.IsAutoGrouping = isAutoGroup ? "Yes" : "No";
        // ActivityId is copied from the intent only when KEY_ACTIVITY_ID is present; otherwise the
        // loaded bean's value is kept.
        if (getIntent().hasExtra(KEY_ACTIVITY_ID)) {
            groupBuyingBean.ActivityId = getIntent().getStringExtra(KEY_ACTIVITY_ID);
        }
        PreviewGroupActivity.goToActivity(this, groupBuyingBean);
    }

    /**
     * Fills the form from stored data. It expects DeliveryType, Goods with its BatchList,
     * GoodsName and IsAutoGrouping to be non-null, since each is dereferenced directly.
     */
    private void setData(GroupBuyingBean data) {
        for (int i = 0; i < data.DeliveryType.size(); i++) {
            if (data.DeliveryType.get(i).equals("SelfMention")) {
                isSelfMention = true;
                // In read-only mode the tick icon of each chosen delivery type is hidden rather
                // than checked.
                if (!isIng) {
                    mImgGropSelfMention.setVisibility(View.GONE);
                } else {
                    mImgGropSelfMention.setImageResource(R.drawable.checked);
                }
            }
            if (data.DeliveryType.get(i).equals("SameCityDelivery")) {
                isSameCityDelivery = true;
                if (!isIng) {
                    mImgGroupSameCityDelivery.setVisibility(View.GONE);
                } else {
                    mImgGroupSameCityDelivery.setImageResource(R.drawable.checked);
                }
            }
            if (data.DeliveryType.get(i).equals("ExpressDelivery")) {
                isExpressDelivery = true;
                if (!isIng) {
                    mImgGroupExpressDelivery.setVisibility(View.GONE);
                } else {
                    mImgGroupExpressDelivery.setImageResource(R.drawable.checked);
                }
            }
        }
        // Rows of delivery types that were not chosen are hidden, so a read-only screen lists only
        // the chosen ones.
        if (!isIng) {
            if (!isSelfMention) {
                mLyGroupSelefMention.setVisibility(View.GONE);
            }
            if (!isSameCityDelivery) {
                mLyGroupSameCityDelivery.setVisibility(View.GONE);
            }
            if (!isExpressDelivery) {
                mLyGroupExpressDelivery.setVisibility(View.GONE);
            }
        }

        mEdtGroupName.setText(data.ActivityName);
        mTvGroupStartTime.setText(data.BeginTime);
        mTvGroupEndTime.setText(data.EndTime);
        mTvGroupEdffectiveTime.setText(TimeUtil.getTimeString(data.EffectiveTime));
        ImageLoader.setPicture(mActivity, mImageGroupBigPic, data.Pic,
                5, R.mipmap.ic_big_defafult);
        picture = data.Pic;
        // goodsBeanList is replaced before the price text is set below, so the price watcher
        // checks the loaded price against the loaded goods' sale price.
        goodsBeanList = data.Goods;
        int count = 0;
        for (int i = 0; i < goodsBeanList.BatchList.size(); i++) {
            count += goodsBeanList.BatchList.get(i).GoodsCount;
        }
        // Names longer than 10 characters keep their first 8; the "..." separator is added at any
        // length. A 12-character name with 8 items shows as its first 8 characters + "...8件".
        String name = goodsBeanList.GoodsName;
        if (name.length() > 10) {
            name = goodsBeanList.GoodsName.substring(0, 8);
        }
        mTvGroupGoodsName.setText(name + "..." + count + "件");
        // The stored price is in hundredths, so 1250 becomes 12.5 before formatDouble2 formats it.
        mEdtGroupBuyPrice.setText(Utils.formatDouble2((data.GroupBuyingPrice) * 0.01) + "");
        mEdtGroupEvenPersonMaxinumnNumber.setText(data.NumGroupPerPerson + "");
        mEdtGroupDescription.setText(data.Description);
        // Setting these counts fires the clamping watchers, so a stored value above a cap is
        // rewritten on load.
        mEdtGroupVirtualNumber.setText(data.NumVirtualGroup + "");
        mEdtGroupBuyNumber.setText(data.NumPurchasePerPerson + "");
        mEdtGroupOpenGroupNumber.setText(data.NumPerGroup + "");
        // Auto-grouping is stored as the strings "Yes" or "No"; any other value counts as off.
        isAutoGroup = data.IsAutoGrouping.equals("Yes");
        if (data.IsAutoGrouping.equals("Yes")) {
            mImgOpenClose.setImageResource(R.mipmap.ic_small_check_open);
        } else {
            mImgOpenClose.setImageResource(R.mipmap.ic_small_check_close);
        }

    }


    /**
     * 开始活动时间
     */
    private void initStratTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        // The selectable range runs from a lower bound to a fixed upper bound, and the start time
        // cannot be set earlier than the lower bound.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DATE);
        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int minute = selectedDate.get(Calendar.MINUTE);
        int second = selectedDate.get(Calendar.SECOND);
        // Parses text of the form yyyy-MM-dd HH:mm:ss: splitting on "-" leaves the day and clock
        // in the third piece, which is split on a space and then on ":". The month is reduced by 1
        // because Calendar months start at 0. Text in any other form throws while parsing.
        if (!StringUtils.isEmpty(defualtTime)) {
            String defualtTimes = defualtTime;
            String[] strs = defualtTimes.split("-");
            String[] lday = strs[2].split(" ");
            String[] ltime = lday[1].split(":");
            startDate.set(Integer.valueOf(strs[0]), Integer.valueOf(strs[1]) - 1, Integer.valueOf(lday[0]), Integer.valueOf(ltime[0]), Integer.valueOf(ltime[1]), Integer.valueOf(ltime[2]));
        } else {
            // With no loaded begin time, the lower bound is the current moment.
            startDate.set(year, month, day, hour, minute, second);
        }
        endDate.set(2050, 10, 15);

        // The selected date is written to the start label through Utils.getTime, the same text
        // format that this picker and the end picker parse.
        pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvGroupStartTime.setText(Utils.getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The picker runs as a dialog; its container is stretched to full width at the bottom,
        // with a slide animation and a light dim behind it.
        Dialog mDialog = pvStartTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvStartTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * 结束活动时间
     */
    private void initTimeEndPicker() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Lower bound defaults to the current moment when neither branch below finds a time to
        // parse.
        Calendar endDate = Calendar.getInstance();
        // For a loaded activity (non-empty ActivityId) the stored EndTime is the lower bound; for
        // a new one it is the start time typed in the form. Both are parsed in the same yyyy-MM-dd
        // HH:mm:ss way as in the start picker.
        if (!StringUtils.isEmpty(groupBuyingBean.ActivityId)) {
            if (!StringUtils.isEmpty(groupBuyingBean.EndTime)) {
                Log.i("tag", "dsdsd>=" + groupBuyingBean.EndTime);
                String defualtTimes = groupBuyingBean.EndTime;
                String[] strs = defualtTimes.split("-");
                String[] lday = strs[2].split(" ");
                String[] ltime = lday[1].split(":");
                Log.i("tag", Integer.valueOf(strs[0]) + "=====" + Integer.valueOf(strs[1]) + "--" + strs[2].split(" ")[0].trim());
                startDate.set(Integer.valueOf(strs[0]), Integer.valueOf(strs[1]) - 1, Integer.valueOf(lday[0]), Integer.valueOf(ltime[0]), Integer.valueOf(ltime[1]), Integer.valueOf(ltime[2]));
            }
        } else {
            if (Utils.getTextTv(mTvGroupStartTime) != null && !StringUtils.isEmpty(Utils.getTextTv(mTvGroupStartTime))) {
                String defualtTimes = Utils.getTextTv(mTvGroupStartTime);
                String[] strs = defualtTimes.split("-");
                String[] lday = strs[2].split(" ");
                String[] ltime = lday[1].split(":");
                Log.i("tag", Integer.valueOf(strs[0]) + "=====" + Integer.valueOf(strs[1]) + "--" + strs[2].split(" ")[0].trim());
                startDate.set(Integer.valueOf(strs[0]), Integer.valueOf(strs[1]) - 1, Integer.valueOf(lday[0]), Integer.valueOf(ltime[0]), Integer.valueOf(ltime[1]), Integer.valueOf(ltime[2]));
            }
        }

        // Fixed upper bound of the selectable range.
        endDate.set(2051, 12, 20);

        // The select callback acts only while isEndTime is set by the end-time click.
        // TimeUtil.compareDate receives the start text and the chosen time; when it returns false
        // a toast is shown and the end label stays unchanged.
        pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isEndTime) {
                    boolean daleyBegin = TimeUtil.compareDate(mTvGroupStartTime.getText().toString().trim(), Utils.getTime(date));

                    if (daleyBegin) {
                        mTvGroupEndTime.setText(Utils.getTime(date));
                    } else {

                        ToastUtils.showShortToast("活动结束时间不能小于活动开始时间！");
                    }
                }
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })

                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();


        // Same bottom-sheet dialog styling as the start picker.
        Dialog mDialog = pvEndTime.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvEndTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * 有效期
     */
    private void initEffectiveTimePicker() {
        // Shows only hour, minute and second wheels with no date range; the chosen duration is
        // written through Utils.getTimeHms. The picker is built once, in initData, and reused on
        // every click.
        pvEffectime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvGroupEdffectiveTime.setText(Utils.getTimeHms(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })

                .setType(new boolean[]{false, false, false, true, true, true})//分别对应年月日时分秒
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })

                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();


        // Same bottom-sheet dialog styling as the other two pickers.
        Dialog mDialog = pvEffectime.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvEffectime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
}
