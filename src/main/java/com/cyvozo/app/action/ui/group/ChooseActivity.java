/*
 * Lets the user pick one store good, set its sale price and production date and edit a list of
 * batch rows, then returns the result to the caller as an ActionGoodsBean. Callers start it for a
 * result with request code 100, optionally passing a bean to edit. The goods list loads
 * asynchronously into options1Items, which feeds the options picker. The picker's chosen index is
 * kept in selectIndex and later mapped back to the loaded list. Batch rows live in mList, which
 * the adapter shares, and the adapter's callbacks write each row's batch number and count. On
 * submit cheked validates the form, fills goodsBeanList and finishes with RESULT_OK.
 */
package com.cyvozo.app.action.ui.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.action.adpater.GoodsAdpater;
import com.cyvozo.app.action.bean.ActionGoodsBatchBean;
import com.cyvozo.app.action.bean.ActionGoodsBean;
import com.cyvozo.app.action.bean.response.GetGoodsListResponse;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.EditFiltersUtils;
import com.cyvozo.common.utils.SoftKeyboardUtil;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.cyvozo.common.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseActivity extends BaseActivity implements GoodsAdpater.OnItemClickListener {
    @BindView(R.id.rv_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;

    @BindView(R.id.tv_choose_goods_name)
    TextView mTvChooseGoodsName;
    @BindView(R.id.edt_goods_sale_price)
    EditText mEdtGoodsSalePrice;
    @BindView(R.id.tv_prouduct_data)
    TextView mTvProuductData;//生产日期
    private GoodsAdpater mGoodsAdpater;
    /**
     * Batch rows shown by the adapter. Rows are added to this same list in place, it is passed to
     * the adapter on each refresh, and it is attached to the returned bean as BatchList.
     */
    private List<ActionGoodsBatchBean> mList = new ArrayList<>();

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Index of the good chosen in the options picker, where -1 means nothing has been picked on
     * this screen yet.
     */
    private int selectIndex = -1;

    private static final String KEY_DATA = "key_data";
    /**
     * Display names for the picker, one per entry of goodsListResponse.List and in the same order,
     * some of them shortened.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Stays null until the goods request succeeds with a GetGoodsListResponse.
     */
    private GetGoodsListResponse goodsListResponse;
    /**
     * The bean edited on screen and returned to the caller; showData replaces it with the incoming
     * bean when KEY_DATA is present.
     */
    private ActionGoodsBean goodsBeanList = new ActionGoodsBean();
    private Context mContext;

    /**
     * Opens the screen for a new entry: with no KEY_DATA extra, showData starts with one blank
     * batch row, and the caller gets the result under request code 100.
     */
    public static void goToActivity(Activity activity) {
        Intent intent = new Intent(activity, ChooseActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Opens the screen to edit an existing bean, which showData loads into the fields and the
     * batch list.
     */
    public static void goToActivity(Activity activity, ActionGoodsBean goodsBean) {
        Intent intent = new Intent(activity, ChooseActivity.class);
        intent.putExtra(KEY_DATA, goodsBean);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false).init();
    }

    @OnClick({R.id.tv_back, R.id.tv_choose_goods_name, R.id.tv_prouduct_data, R.id.btn_sure_submit})
    public void onClickItems(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_choose_goods_name:
                // The keyboard is hidden so it does not sit over the bottom picker. An empty
                // options1Items means the goods request has not filled it yet or returned nothing,
                // so the picker is not shown.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                if (options1Items.size() <= 0) {
                    ToastUtils.showShortToast("暂时无商品可选");
                    return;
                }
                pvOptions.show();
                break;
            case R.id.tv_prouduct_data:
                pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
                pvTime.show();
                break;
            case R.id.btn_sure_submit:
                onMultipleClicks(view);
                break;
            default:
                break;
        }
    }

    private void onMultipleClicks(View view) {
        // Repeat taps on the same view id that ButtonUtils counts as too fast are ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        // Submitting is refused until at least one good has loaded, even when an existing bean is
        // being edited.
        if (options1Items.size() <= 0) {
            ToastUtils.showShortToast("暂时无商品可选");
            return;
        }
        cheked();
    }

    //获取门店内商品
    private void getStoreList() {
        // The goods list arrives asynchronously and fills options1Items only on success. On error
        // a load-failure toast is shown and the list stays empty.
        GroupModel.getStoreList(new ICommonCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Any other data type is ignored, which leaves options1Items empty.
                if (data instanceof GetGoodsListResponse) {
                    goodsListResponse = (GetGoodsListResponse) data;
                    if (goodsListResponse.List != null && goodsListResponse.List.size() > 0) {
                        for (int i = 0; i < goodsListResponse.List.size(); i++) {
                            goodsListResponse.List.get(i).GoodsName = goodsListResponse.List.get(i).GoodsName;
                            // Names longer than 15 characters are cut to their first 14 plus
                            // "...", so a 20-character name shows as 17 characters while a
                            // 15-character name stays whole. An entry is appended even for an
                            // empty name, which keeps the list aligned with
                            // goodsListResponse.List.
                            if (!StringUtils.isEmpty(goodsListResponse.List.get(i).GoodsName) && goodsListResponse.List.get(i).GoodsName.length() > 15) {
                                options1Items.add(goodsListResponse.List.get(i).GoodsName.substring(0, 14) + "...");
                            } else {
                                options1Items.add(goodsListResponse.List.get(i).GoodsName);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The toast text is the exception's own message.
                ToastUtils.showShortToast(e.getMessage());
            }
        });
    }

    @Override
    protected void initView() {
        // showData and initAdd both call mGoodsAdpater, so this method must run before initData.
        mContext = this;
        mTvTitleContent.setText("选择商品");
        // The date picker is built here; the goods picker is built in initData, after the goods
        // request starts.
        initTimePicker();

        mGoodsAdpater = new GoodsAdpater(this, this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(2);
        mRecyclerView.addItemDecoration(spacesItemDecoration);//自定义的装饰.
        mRecyclerView.setAdapter(mGoodsAdpater);
        //过滤器价格输入
        EditFiltersUtils.EdFilters(mEdtGoodsSalePrice, 2, 9);
        EditFiltersUtils.setPricePoint(mEdtGoodsSalePrice);

    }

    @Override
    protected void initData() {
        // This only starts the goods request. initPicker runs right away and hands the picker the
        // same options1Items list that the success callback fills later.
        getStoreList();
        initPicker();
        showData();

    }

    private void showData() {
        if (getIntent().hasExtra(KEY_DATA)) {
            // The incoming bean replaces the default one, so its GoodsId, GoodsName and other
            // fields carry through to the result unless they are changed.
            goodsBeanList = (ActionGoodsBean) getIntent().getSerializableExtra(KEY_DATA);
            mTvChooseGoodsName.setText(goodsBeanList.GoodsName);
            // This turns stored cents back into yuan, rounded to two decimals. For example, 1200
            // shows as "12.0", not "12.00", and 280 as "2.8".
            mEdtGoodsSalePrice.setText("" + Utils.formatDouble2(goodsBeanList.GoodsSalePrice * 0.01));
            mTvProuductData.setText(goodsBeanList.ProductDate);
            // An incoming bean with no batches leaves mList empty, and cheked then has no rows to
            // check.
            if (goodsBeanList != null && goodsBeanList.BatchList.size() > 0) {
                mList.addAll(goodsBeanList.BatchList);
                mGoodsAdpater.notifyDataSetChanged(mList);
            }
        } else {
            // A new entry starts with one blank batch row.
            initAdd();
        }
    }

    /**
     * Checks in order that a good name is shown, a price is entered, a production date is set, and
     * every batch row has a positive count and a non-empty batch number. The first failure shows a
     * toast and returns without finishing.
     */
    private void cheked() {
        if (Utils.isEmptyTv(mTvChooseGoodsName)) {
            ToastUtils.showLongToast("请选择商品");
            return;
        } else {
            if (!Utils.isEmptyTv(mEdtGoodsSalePrice)) {
                Log.i("tag", "");
            } else {
                ToastUtils.showLongToast("请设置商品价格");
                return;
            }

            // The price is written onto goodsBeanList before the date and batch checks, so a later
            // failure still leaves the new price on the bean.
            Double aDouble = Double.valueOf(mEdtGoodsSalePrice.getText().toString().trim());
            // The price is entered in yuan and stored as whole cents. For example, "12.34" becomes
            // 1234, rounded to the nearest cent.
            goodsBeanList.GoodsSalePrice = (int) Math.round(Utils.formatDouble2(aDouble) * 100);
            Log.i("tag", goodsBeanList.GoodsSalePrice + "<======" + aDouble);


            // ProductDate is set only by the date picker or by the incoming bean; the visible text
            // view is not read.
            if (StringUtils.isEmpty(goodsBeanList.ProductDate)) {
                ToastUtils.showLongToast("请选择生产时间");
                return;
            }
            //<editor-fold desc="验证">
            for (int i = 0; i < mList.size(); i++) {
                // Rows fresh from initAdd have count 0 and an empty batch number, so they fail
                // here until the adapter reports values through onClick.
                if (mList.get(i).GoodsCount <= 0) {
                    ToastUtils.showLongToast("请设置商品数量");
                    return;
                }
                if (StringUtils.isEmpty(mList.get(i).NumBatch)) {
                    ToastUtils.showLongToast("请设置生产批次");
                    return;
                }
            }
            //</editor-fold>
            if (goodsListResponse.List == null && goodsListResponse.List.size() <= 0) {
                ToastUtils.showLongToast("暂无商品可选");
                return;
            }
            // selectIndex can index goodsListResponse.List because options1Items is filled
            // one-to-one, in the same order, from that list. If the picker is never used, the
            // index stays -1, so the GoodsName and GoodsId that came in through KEY_DATA are kept.
            if (selectIndex >= 0) {
                goodsBeanList.GoodsName = goodsListResponse.List.get(selectIndex).GoodsName;
                goodsBeanList.GoodsId = goodsListResponse.List.get(selectIndex).Id;
            }
            // The result holds mList itself as its batch list, not a copy.
            goodsBeanList.BatchList = mList;
            Intent intent = new Intent();
            // The caller reads the bean from the "goodsList" extra.
            intent.putExtra("goodsList", goodsBeanList);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Builds a date-only picker limited to the span from 1 January 1950 (month 0 is January) to
     * today, so future production dates cannot be chosen. endDate keeps the current time of day
     * from getInstance.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(1950, 0, 1);
        endDate.set(year, month, day);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The stored date and the shown text come from two different formatters, getTimeD
                // and getTime.
                goodsBeanList.ProductDate = Utils.getTimeD(date);
                mTvProuductData.setText(Utils.getTime(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();


        // The dialog and its window are each checked for null before the container is stretched to
        // full width and placed at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//弹出后会使背景变黑
            }
        }
    }

    //商品选择器
    private void initPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectIndex = options1;
                //商品的具体名字
                String goodsName = options1Items.get(options1);
                // options1 indexes options1Items, so it is also the index into
                // goodsListResponse.List that cheked uses. Only the shown name may be shortened;
                // cheked copies the full name from the response.
                mTvChooseGoodsName.setText(goodsName);

            }
        }).setTitleText("商品选择")
                .setContentTextSize(16)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .build();

        pvOptions.setSelectOptions(1, 1);
        pvOptions.setPicker(options1Items);//添加数据源
    }

    @OnClick(R.id.tv_add_goods)
    public void onAddGoods() {
        // Each tap appends one more blank batch row.
        initAdd();
    }

    private void initAdd() {
        ActionGoodsBatchBean actionGoodsBatchBean = new ActionGoodsBatchBean();
        actionGoodsBatchBean.GoodsCount = 0;
        actionGoodsBatchBean.NumBatch = "";
        mList.add(actionGoodsBatchBean);
        mGoodsAdpater.notifyDataSetChanged(mList);
    }


    @Override
    public void onClick(int type, int postion, String txt) {
        switch (type) {
            case 1:
                if (!StringUtils.isEmpty(txt)) {
                    mList.get(postion).NumBatch = txt;
                    Log.i("tag", "==============>");
                }
                break;
            case 2:
                if (!StringUtils.isEmpty(txt)) {
                    // A zero count is accepted here and rejected only on submit.
                    mList.get(postion).GoodsCount = Integer.valueOf(txt);
                }
                break;
        }
    }
}
