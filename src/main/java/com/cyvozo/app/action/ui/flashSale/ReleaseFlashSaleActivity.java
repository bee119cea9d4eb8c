/*
 * Collects a flash-sale activity's fields: name, start and end, picture, description, goods,
 * price, sale time, per-person limit and delivery methods. It checks them and hands a filled
 * SpikeBean to PreviewFlashSaleActivity. The form opens blank or filled from a SpikeBean extra;
 * the KEY_ING extra is read before that bean is shown, and when false it locks most fields and the
 * delivery toggles. Goods and picture results both arrive through onActivityResult, and the
 * picture is uploaded so that picturePath holds the returned URL. The three time pickers feed one
 * another: the end picker's range follows the start or saved end, the sale-time picker is bounded
 * by both, and choosing a new start clears the end.
 */
package com.cyvozo.app.action.ui.flashSale;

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
import com.cyvozo.app.action.bean.SpikeBean;
import com.cyvozo.app.action.ui.group.ChooseActivity;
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

/**
 * 发布秒杀
 */

public class ReleaseFlashSaleActivity extends BaseActivity {

    /**
     * Set in initView and used later by setData's image loading and by the sale-time click that
     * hides the soft keyboard, so it must be assigned before either runs.
     */
    private Activity mActivity;
    @BindView(R.id.img_spike_pic)
    ImageView mImgSpickPic;
    @BindView(R.id.tv_select_click)
    TextView mTvSelectClick;
    @BindView(R.id.edt_flash_sale_name)
    EditText mEdtSpickName;//秒杀活动名称
    @BindView(R.id.tv_flash_sale_start_time)
    TextView mTvSpickStartTime;//设置活动开始时间
    @BindView(R.id.edt_description)
    EditText mEdtDescription;//活动描述
    @BindView(R.id.tv_choose_commodity_click)
    TextView mTvGoodsName;//选择商品
    @BindView(R.id.edt_buy_number_spike)
    EditText mEdtBuyNumber;//限购数量
    @BindView(R.id.edt_flash_sale_time)
    TextView mTvSpickTime;//秒杀时间
    @BindView(R.id.edt_spick_price)
    EditText mEdtSpickPrice;//秒杀价格
    @BindView(R.id.img_group_self_mention)
    ImageView mImgGropSelfMention;//团长自提
    @BindView(R.id.img_group_same_city_delivery)
    ImageView mImgGroupSameCityDelivery;//同城配送
    @BindView(R.id.img_group_express_delivery)
    ImageView mImgGroupExpressDelivery;//快递配送
    @BindView(R.id.tv_flash_sale_end_time)
    TextView mTvEndTime;//活动结束时间
    @BindView(R.id.ly_group_self_mention)
    LinearLayout mLyGroupSelfMention;
    @BindView(R.id.ly_group_same_city_delivery)
    LinearLayout mLyGroupSameCityDelivery;
    @BindView(R.id.ly_group_express_delivery)
    LinearLayout mLyGroupExpressDevivery;


    /**
     * Holds the picture URL returned by the upload callback, or the saved Pic when the form is
     * filled from a SpikeBean; checked() refuses to continue while it is empty.
     */
    private String picturePath;
    /**
     * Each picker is rebuilt on every click that opens it, so its range always reflects the text
     * shown at that moment.
     */
    private TimePickerView pvStartTime, pvEndTime, pvEffectime;

    /**
     * True means the form is editable; hasExtra sets it from the KEY_ING extra, and when false
     * most click handlers, the goods chooser, the image picker and the delivery toggles do
     * nothing.
     */
    private boolean isIng=true;
    /**
     * Copied from the incoming bean's BeginTime; initStartTimePicker only tests whether it is
     * empty.
     */
    private String defualtTime ="";

    /**
     * Starts empty for a new activity, or is replaced by the incoming preview bean so that values
     * releaseSpick does not overwrite, such as ActivityId, travel on to the preview.
     */
    private SpikeBean spikeBean=new SpikeBean();

    /**
     * Opens a blank form; no extras are put, so isIng keeps its default of true.
     */
    public static void goToActivity(Activity activity){
        activity.startActivity(new Intent(activity,ReleaseFlashSaleActivity.class));
    }
    /**
     * Passes the bean to prefill the form. The KEY_ING extra is written only when the isIng
     * argument is true, and then as false, which hasExtra reads to lock the form; with a false
     * argument the extra is absent and the form stays editable.
     */
    public static void goToActivity(Activity activity, SpikeBean spikeBean, boolean isIng){
        Intent intent=new Intent(activity,ReleaseFlashSaleActivity.class);
        intent.putExtra("spike_preview_data",spikeBean);
        if (isIng)intent.putExtra(KEY_ING,false);
        activity.startActivity(intent);
    }
    private static final String KEY_ING ="key_ing";
    /**
     * Routes back to finish and the other three ids through onMultipleClicks, whose code 1
     * validates, 2 picks goods and 3 picks an image.
     */
    @OnClick({R.id.tv_back,R.id.tv_select_click,R.id.btn_preview_flash_sale,R.id.tv_choose_commodity_click})
    public void onClickItems(View view){
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_select_click://选择图片
                onMultipleClicks(view,3);
                break;
            case R.id.btn_preview_flash_sale:
                onMultipleClicks(view,1);
                break;
            case R.id.tv_choose_commodity_click://选择商品
                onMultipleClicks(view,2);
                break;
        }
    }

    private ActionGoodsBean goodsBeanList=new ActionGoodsBean();

    /**
     * A click is ignored when ButtonUtils.isFastDoubleClick reports true for that view id, so a
     * double tap cannot open two screens or run two validations.
     */
    private void onMultipleClicks(View v, int from) {
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            switch (from) {
                case 1:
                    checked();
                    break;
                case 2:
                    if (isIng){
                        // When goods were already chosen they are passed to ChooseActivity;
                        // otherwise it opens empty. onActivityResult reads the outcome from a
                        // goodsList extra.
                        if (goodsBeanList.BatchList!=null &&goodsBeanList.BatchList.size()>0){
                            ChooseActivity.goToActivity(this, goodsBeanList);
                        }else {
                            ChooseActivity.goToActivity(this);
                        }
                    }
                    break;
                case 3:
                    // Single-image selection with camera and preview enabled; the result comes
                    // back to onActivityResult under "select_result", and that method does not
                    // look at request code 120.
                    if (isIng )ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(true)  //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .start(this, 120); // 打开相册
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Transparent status bar with dark icons and full-screen layout; keyboardEnable(false)
        // leaves soft-keyboard handling to the window.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fullScreen(true)
                .keyboardEnable(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_flash_sale;
    }

    @Override
    protected void initView() {
        // Limits the activity name to 12 characters, on top of the shared filter from
        // EditFiltersUtils.
        mEdtSpickName.setFilters(new InputFilter[]{EditFiltersUtils.inputFilter,new InputFilter.LengthFilter(12)});
        mActivity=this;
        // The watcher named textWatcherNumber checks the price and textWatcherPrice checks the buy
        // limit; the names are attached as they stand.
        mEdtSpickPrice.addTextChangedListener(textWatcherNumber);
        mEdtBuyNumber.addTextChangedListener(textWatcherPrice);

        EditFiltersUtils.EdFilters(mEdtSpickPrice,2,9);//控制输入最大小数位数
        EditFiltersUtils.setPricePoint(mEdtSpickPrice);//限制输入框小数点特殊逻辑
    }
    @Override
    protected void initData() {
        hasExtra();
    }

    /**
     * KEY_ING is read before setData runs, because setData uses isIng to decide whether delivery
     * rows are hidden or shown with check marks.
     */
    private void hasExtra(){
        if (getIntent().hasExtra(KEY_ING)){
            isIng = getIntent().getBooleanExtra(KEY_ING, false);
            if (!isIng){
                mEdtSpickName.setEnabled(false);
                mTvSpickStartTime.setEnabled(false);
                mTvGoodsName.setEnabled(false);
                mEdtSpickPrice.setEnabled(false);
                mTvSpickTime.setEnabled(false);
                mEdtBuyNumber.setEnabled(false);
                // In locked mode the disabled fields are also greyed; the description field stays
                // enabled and uncoloured.
                mEdtSpickName.setTextColor(Color.parseColor("#B9B9B9"));
                mTvSpickStartTime.setTextColor(Color.parseColor("#B9B9B9"));
                mTvGoodsName.setTextColor(Color.parseColor("#B9B9B9"));
                mEdtSpickPrice.setTextColor(Color.parseColor("#B9B9B9"));
                mTvSpickTime.setTextColor(Color.parseColor("#B9B9B9"));
                mTvSelectClick.setTextColor(Color.parseColor("#B9B9B9"));
                mEdtBuyNumber.setTextColor(Color.parseColor("#B9B9B9"));
            }
        }
        if (getIntent().hasExtra("spike_preview_data")){
            // The bean's BeginTime is kept in defualtTime before the form is filled, so
            // initStartTimePicker can tell that a saved start exists.
            spikeBean= (SpikeBean) getIntent().getSerializableExtra("spike_preview_data");
            defualtTime =spikeBean.BeginTime;
            setData(spikeBean);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goods result: the label shows the name and the sum of GoodsCount over all batches.
        // Batches of 2 and 3 give a label ending "... 5件", and names longer than 10 characters are
        // cut to their first 8.
        if (resultCode==RESULT_OK && data !=null && data.hasExtra("goodsList")){//商品
            goodsBeanList= (ActionGoodsBean) data.getSerializableExtra("goodsList");
            int totalQuantity=0 ;
            for (int i = 0; i <goodsBeanList.BatchList.size() ; i++) {
                totalQuantity+=goodsBeanList.BatchList.get(i).GoodsCount;
            }
            String goodsName=goodsBeanList.GoodsName;
            if (goodsName.length()>10){
                goodsName=goodsBeanList.GoodsName.substring(0,8);
            }
            Log.i("tag",goodsName+"... "+totalQuantity+"件");
            mTvGoodsName.setText(goodsName+"... "+totalQuantity+"件");
            Log.i("tag", "onActivityResult" + goodsBeanList.BatchList.size());
        }

        // The image branch does not test resultCode; it runs whenever data carries a non-empty
        // "select_result" list, and only the first path is uploaded.
        if (data != null) {//图片
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                setPic(images.get(0).toString());
            }
        }
    }

    /**
     * 发布检测
     */
    private void checked(){
        // Checks run in form order; the first empty field shows its toast and stops, and only a
        // form passing every check reaches releaseSpick.
        if (Utils.isEmptyEdt(mEdtSpickName)){
            ToastUtils.showShortToast("请输入活动名称！");
            return;
        }
        if (Utils.isEmptyTv(mTvSpickStartTime)){
            ToastUtils.showShortToast("请输入设置开始时间");
            return;
        }
        if (Utils.isEmptyTv(mTvEndTime)){
            ToastUtils.showShortToast("请输入设置结束时间！");
            return;
        }
        if (StringUtils.isEmpty(picturePath)){
            ToastUtils.showShortToast("请选择上传图片！");
            return;
        }
        if (Utils.isEmptyEdt(mEdtDescription)){
            ToastUtils.showShortToast("请输入活动说明！");
            return;
        }
        // Fails when no batch list exists, or when the goods label is empty and the list holds no
        // batch.
        if (goodsBeanList.BatchList==null || (Utils.isEmptyTv(mTvGoodsName) && !(goodsBeanList.BatchList.size()>0)) ){
            ToastUtils.showShortToast("请选择商品");
            return;
        }
        if (Utils.isEmptyEdt(mEdtSpickPrice)){
            ToastUtils.showShortToast("请输入价格");
            return;
        }
        if (Utils.isEmptyTv(mTvSpickTime)){
            ToastUtils.showShortToast("请选择时分秒！");
            return;
        }
        // isEmptyTv accepts the EditText because EditText is a TextView.
        if (Utils.isEmptyTv(mEdtBuyNumber)){
            ToastUtils.showShortToast("请输入购买数量！");
            return;
        }
        // At least one of the three delivery toggles must be on.
        if (isSelfMention==false && isSameCityDelivery==false && isExpressDelivery==false){
            ToastUtils.showShortToast("请选择配送方式");
            return;
        }
        releaseSpick();

    }

    /**
     * Copies the form into spikeBean and opens the preview; nothing is sent to a server here.
     */
    private void releaseSpick(){
        List<String> strings=new ArrayList<>();
        // Delivery codes are added in a fixed order: SelfMention, SameCityDelivery,
        // ExpressDelivery, whatever order they were toggled in.
        if (isSelfMention){//团长自提
            strings.add("SelfMention");
        }
        if (isSameCityDelivery){//同城配送
            strings.add("SameCityDelivery");
        }
        if (isExpressDelivery){//快递配送
            strings.add("ExpressDelivery");
        }
        spikeBean.DeliveryType=strings;
        spikeBean.ActivityName=Utils.getTextEdt(mEdtSpickName);
        spikeBean.BeginTime=Utils.getTextTv(mTvSpickStartTime);
        spikeBean.EndTime=Utils.getTextTv(mTvEndTime);
        spikeBean.Goods=goodsBeanList;
        // The buy limit is read as a number; its watcher has already clamped the text to between 1
        // and 3.
        spikeBean.NumPurchasePerPerson=Utils.getTextEdtNum(mEdtBuyNumber);
        spikeBean.Description=Utils.getTextEdt(mEdtDescription);
        spikeBean.Pic=picturePath;

        // checked() has already ensured the field is not empty. The price is typed in yuan and
        // stored in fen: "12.5" becomes 1250, rounded to the nearest fen.
        Double price=Double.valueOf(mEdtSpickPrice.getText().toString().trim());

        spikeBean.SpikePrice = (int) Math.round(Utils.formatDouble2(price)*100);
        spikeBean.SpikeStarTime=Utils.getTextTv(mTvSpickTime);
        PreviewFlashSaleActivity.goToActivity(this,spikeBean);
    }


    /**
     * Delivery selections shared by setData, onCheckeds, checked and releaseSpick; each defaults
     * to off.
     */
    private boolean isSelfMention =false,isSameCityDelivery = false,isExpressDelivery=false;//团长自提，同城配送，快递配送
    //回显秒杀数据
    private void setData(SpikeBean bean){
        // Each DeliveryType entry switches its flag on; an unknown code matches none of the three
        // checks and is skipped.
        for (int i = 0; i <bean.DeliveryType.size() ; i++) {
            if (bean.DeliveryType.get(i).equals("SelfMention")){//团长自提
                isSelfMention=true;
                // In locked mode the check-mark image is hidden, and the rows not selected are
                // hidden below, so only the chosen methods remain as plain rows.
                if (!isIng){
                    mImgGropSelfMention.setVisibility(View.GONE);
                }else {
                    mImgGropSelfMention.setImageResource(R.drawable.checked);
                }

            }
            if (bean.DeliveryType.get(i).equals("SameCityDelivery")){//同城配送
                isSameCityDelivery=true;
                if (!isIng){
                    mImgGroupSameCityDelivery.setVisibility(View.GONE);
                }else {
                    mImgGroupSameCityDelivery.setImageResource(R.drawable.checked);
                }
            }
            if (bean.DeliveryType.get(i).equals("ExpressDelivery")){//快递配送
                isExpressDelivery=true;
                if (!isIng){
                    mImgGroupExpressDelivery.setVisibility(View.GONE);
                }else {
                    mImgGroupExpressDelivery.setImageResource(R.drawable.checked);
                }
            }
        }
        if (!isIng){
            if (!isSelfMention) mLyGroupSelfMention.setVisibility(View.GONE);
            if (!isSameCityDelivery) mLyGroupSameCityDelivery.setVisibility(View.GONE);
            if (!isExpressDelivery)mLyGroupExpressDevivery.setVisibility(View.GONE);
        }
        mEdtSpickName.setText(bean.ActivityName);
        mTvSpickStartTime.setText(bean.BeginTime);
        mTvEndTime.setText(bean.EndTime);
        goodsBeanList=bean.Goods;

        // Same total as onActivityResult, but names longer than 10 characters keep their first 10
        // here and the label has no space after the dots.
        int totalQuantity=0 ;
        for (int i = 0; i <goodsBeanList.BatchList.size() ; i++) {
            totalQuantity+=goodsBeanList.BatchList.get(i).GoodsCount;
        }
        String goodsName=goodsBeanList.GoodsName;
        if (goodsName.length()>10){
            goodsName=goodsBeanList.GoodsName.substring(0,10);
        }
        mTvGoodsName.setText(goodsName+"..."+totalQuantity+"件");
        mEdtBuyNumber.setText(bean.NumPurchasePerPerson+"");
        mEdtDescription.setText(bean.Description);
        picturePath=bean.Pic;
        // Shows the saved picture with the value 10 passed to ImageLoader, falling back to the
        // default image resource.
        ImageLoader.setPicture(mActivity,mImgSpickPic,picturePath,10, R.mipmap.ic_big_defafult);

        // SpikePrice is stored in fen, so multiplying by 0.01 gives yuan: 1250 becomes 12.5 before
        // formatDouble2 and string concatenation.
        mEdtSpickPrice.setText(Utils.formatDouble2(bean.SpikePrice*0.01)+"");
        mTvSpickTime.setText(bean.SpikeStarTime);//秒杀时分秒
    }

    /**
     * 上传图片
     * @param uri
     */
    private void setPic(String uri){
        // The upload result replaces picturePath only when the callback returns a CommonBean; on
        // error the message is toasted and any earlier picture stays.
        MineModel.upload(uri, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                if (o instanceof CommonBean){
                    CommonBean commonBean= (CommonBean) o;
                    picturePath=commonBean.Url;
                    ImageLoader.setPicture(ReleaseFlashSaleActivity.this,mImgSpickPic,picturePath,10, R.mipmap.ic_big_defafult);
                }
            }
        });
    }

    /**
     * 点击事件  团长自提，同城配送，快递配送
     * @param view
     */
    @OnClick({R.id.ly_group_self_mention,R.id.ly_group_same_city_delivery,R.id.ly_group_express_delivery})
    public void onCheckeds(final View view){
        // Each row flips its flag and swaps its icon between checked and no_check; in locked mode
        // clicks are ignored and the flags keep the values setData gave them.
        switch (view.getId()){
            case R.id.ly_group_self_mention:
                if(isIng){
                    if (isSelfMention)isSelfMention =false;
                    else isSelfMention =true;
                    mImgGropSelfMention.setImageResource(isSelfMention ?R.drawable.checked:R.drawable.no_check);
                }
                break;
            case R.id.ly_group_same_city_delivery:
                if (isIng){
                    if (isSameCityDelivery)isSameCityDelivery =false;
                    else isSameCityDelivery =true;
                    mImgGroupSameCityDelivery.setImageResource(isSameCityDelivery ?R.drawable.checked:R.drawable.no_check);
                }
                break;
            case R.id.ly_group_express_delivery:
                if (isIng){
                    if (isExpressDelivery)isExpressDelivery =false;
                    else isExpressDelivery =true;
                    mImgGroupExpressDelivery.setImageResource(isExpressDelivery ?R.drawable.checked:R.drawable.no_check);
                }
                break;
        }
    }

    @OnClick({R.id.tv_flash_sale_start_time,R.id.tv_flash_sale_end_time,R.id.edt_flash_sale_time})
    public void onClicksTime(View view){
        switch (view.getId()){
            // isBeginTime and isEndTime mark which picker opened last, and each selection callback
            // acts only when its own flag is set.
            case R.id.tv_flash_sale_start_time:
                if (isIng){
                    isBeginTime =true;
                    isEndTime =false;
                    initStartTimePicker();
                    if (pvStartTime!=null)pvStartTime.show();
                }
                break;
            case R.id.tv_flash_sale_end_time:
                // Unlike the other two pickers, the end picker is not gated by isIng, so the end
                // time stays editable in a locked form.
                isBeginTime =false;
                isEndTime =true;
                initEndTimePicker();
                if (pvEndTime != null) {
                    pvEndTime.show();
                }
                break;
            case R.id.edt_flash_sale_time:
                if(isIng){
                    SoftKeyboardUtil.hideSoftKeyboard(mActivity);
                    // Hiding the keyboard first keeps it from covering the bottom dialog.
                    initeEffedtTimePicker();
                    if (pvEffectime != null) {
                        pvEffectime.show();
                    }
                }
                break;
        }
    }

    private boolean isBeginTime =false,isEndTime =false;
    private void initStartTimePicker() {
        // All three Calendars start at the current moment; startTime is set to now in both
        // branches, so the start picker never offers a past time.
        Calendar expireDateS = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        int year=expireDateS.get(Calendar.YEAR);
        int month=expireDateS.get(Calendar.MONTH);
        int day=expireDateS.get(Calendar.DAY_OF_MONTH);
        int hour=expireDateS.get(Calendar.HOUR_OF_DAY);
        int minute=expireDateS.get(Calendar.MINUTE);
        int second=expireDateS.get(Calendar.SECOND);
        if (!StringUtils.isEmpty(defualtTime)){

            String dateTime=defualtTime;
            String[] lineParts=dateTime.split("-");
            String[] dateParts=lineParts[2].split(" ");

            startTime.set(Integer.valueOf(lineParts[0]), Integer.valueOf(lineParts[1])-1,Integer.valueOf(dateParts[0])-1, 59, 58, 56);

            //可选起始时间始终为当前时间
            startTime.set(year,month,day,hour,minute,second);
        }else {
            startTime.set(year,month,day,hour,minute,second);
        }
        // Calendar months are zero-based, so 10 is November, and set(year, month, day) keeps the
        // current time of day.
        endTime.set(2050, 10, 15);

        pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isBeginTime ==true){//开始时间
                    // Choosing a start clears the end so that it has to be picked again against
                    // the new start; the sale time is left as it is.
                    mTvSpickStartTime.setText(Utils.getTime(date));
                    mTvEndTime.setText("");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setRangDate(startTime,endTime)
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog container is made full width with zero side margins and bottom gravity, and
        // the window slides in from the bottom with a 0.3 dim.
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
     * The picker range runs from startTime, set below, to the same fixed upper date as the start
     * picker.
     */
    private void initEndTimePicker() {
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // With no ActivityId, the end picker starts one minute after the chosen start. Calendar is
        // lenient, so 10:59 plus one minute rolls over to 11:00. With an ActivityId, it starts one
        // hour after the end time currently shown (the saved end once the shown one is cleared),
        // so the end can only move later.
        if (StringUtils.isEmpty(spikeBean.ActivityId)){//如果 ActivityId 是空（没发过更新过数据）
            // If no start is shown, startTime stays at now and the end range begins at the current
            // moment.
            if (Utils.getTextTv(mTvSpickStartTime)!=null && !StringUtils.isEmpty(Utils.getTextTv(mTvSpickStartTime))){


                String dateTime=Utils.getTextTv(mTvSpickStartTime);
                String[] lineParts=dateTime.split("-");
                String[] dateParts=lineParts[2].split(" ");
                // Splitting "yyyy-MM-dd HH:mm:ss" on "-" gives year, month and "dd HH:mm:ss";
                // splitting that on a space and then on ":" gives the day and the three time
                // fields.
                String[] timeParts=dateParts[1].split(":");
                Log.i("tag",Integer.valueOf(lineParts[0])+"====="+Integer.valueOf(lineParts[1])+"--"+dateParts[0].trim());
                // The month is reduced by one because Calendar months are zero-based.
                startTime.set(Integer.valueOf(lineParts[0]), Integer.valueOf(lineParts[1])-1,Integer.valueOf(dateParts[0]), Integer.valueOf(timeParts[0]), Integer.valueOf(timeParts[1])+1, Integer.valueOf(timeParts[2]));
            }
        }else {//如果 ActivityId 不是空（发过更新过数据）
            if (!StringUtils.isEmpty(spikeBean.EndTime)){
                Log.i("tag","dsdsd>="+spikeBean.EndTime);
                // This parses the text in mTvEndTime, or spikeBean.EndTime when that text has been
                // cleared. The value must hold a full "yyyy-MM-dd HH:mm:ss" value.
                String dateTime=Utils.getTextTv(mTvEndTime);
                if (StringUtils.isEmpty(dateTime)) dateTime=spikeBean.EndTime;
               String[] lineParts=dateTime.split("-");
                String[] dateParts=lineParts[2].split(" ");
                String[] timeParts=dateParts[1].split(":");
                Log.i("tag",Integer.valueOf(lineParts[0])+"=年==="+"月="+Integer.valueOf(lineParts[1])+"-日-"+dateParts[0].trim());

                startTime.set(Integer.valueOf(lineParts[0]), Integer.valueOf(lineParts[1])-1,Integer.valueOf(dateParts[0]), Integer.valueOf(timeParts[0])+1, Integer.valueOf(timeParts[1]), Integer.valueOf(timeParts[2]));
            }

        }
        // Same November upper bound as the start picker, at the current time of day.
        endTime.set(2050, 10, 15);

        pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isEndTime ==true){//结束时间
                    // The end is accepted only when TimeUtil.compareDate returns true for the
                    // shown start followed by the picked time; otherwise a toast is shown and the
                    // old end stays.
                    if(TimeUtil.compareDate(Utils.getTextTv(mTvSpickStartTime),Utils.getTime(date))){
                        mTvEndTime.setText(Utils.getTime(date));
                    }else {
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
                .setRangDate(startTime,endTime)
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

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

    //秒杀时间
    private void initeEffedtTimePicker() {
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // The sale-time picker needs both ends of its range, so it stops with a toast when either
        // the start or the end text is empty.
        if (StringUtils.isEmpty(Utils.getTextTv(mTvSpickStartTime))){
            ToastUtils.showShortToast("请选择开始时间");
            return;
        }
        if (StringUtils.isEmpty(mTvEndTime.getText().toString().trim())){
            ToastUtils.showShortToast("请选择结束时间");
            return;
        }
        //开始时间
        String dateTimeStar=Utils.getTextTv(mTvSpickStartTime);
        String[] lineParts=dateTimeStar.split("-");
        String[] dateParts=lineParts[2].split(" ");
        String[] timeParts=dateParts[1].split(":");

        // The start text is parsed the same way as in initEndTimePicker, with the month reduced by
        // one, and becomes the lower bound of the range.
        startTime.set(Integer.valueOf(lineParts[0]), Integer.valueOf(lineParts[1])-1,Integer.valueOf(dateParts[0]), Integer.valueOf(timeParts[0]), Integer.valueOf(timeParts[1]), Integer.valueOf(timeParts[2]));

        //结束时间
        String dateTimeEnd=Utils.getTextTv(mTvEndTime);
        String[] lineEnds=dateTimeEnd.split("-");
        String[] dateEnds=lineEnds[2].split(" ");
        String[] timeEnds=dateEnds[1].split(":");

        // The end text becomes the upper bound, so the wheels cannot go outside the activity
        // window.
        endTime.set(Integer.valueOf(lineEnds[0]), Integer.valueOf(lineEnds[1])-1,Integer.valueOf(dateEnds[0]), Integer.valueOf(timeEnds[0]), Integer.valueOf(timeEnds[1]), Integer.valueOf(timeEnds[2]));

        pvEffectime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Even within the wheel range, a pick is written only when compareDate accepts it
                // after the start and does not report it after the end; each rejection shows its
                // own long toast.
                if (!TimeUtil.compareDate(Utils.getTextTv(mTvSpickStartTime),Utils.getTime(date))){//false（小于）
                    ToastUtils.showLongToast("秒杀时间不能比活动开始时间小");
                }else{//大于
                    if (TimeUtil.compareDate(Utils.getTextTv(mTvEndTime),Utils.getTime(date))){
                        ToastUtils.showLongToast("秒杀时间不能比活动结束时间大");
                    }else{
                        mTvSpickTime.setText(Utils.getTime(date));
                    }

                }
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {

                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startTime,endTime)
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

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

    /**
     * Attached to the buy-limit field. Values above 3 are rewritten to "3" and values of 0 or less
     * to "1"; setText calls this watcher again, and the rewritten value passes both checks, so it
     * stops there.
     */
    TextWatcher textWatcherPrice=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String buyNumber=editable.toString();
            if (!StringUtils.isEmpty(buyNumber)){
                // Integer.valueOf parses the whole text, so "5" becomes 5 and is clamped to 3.
                int number=Integer.valueOf(buyNumber);
                if (number>3){
                    ToastUtils.showShortToast("每人购买数不能大于3件");
                    mEdtBuyNumber.setText("3");
                }
                if (number<=0){
                    ToastUtils.showShortToast("每人购买数不能小于1件");
                    mEdtBuyNumber.setText("1");
                }
            }
        }
    };
    /**
     * Attached to the price field. A price above the goods' sale price, which is stored in fen and
     * converted to yuan, is cleared; the cleared text calls this watcher again and is skipped as
     * empty.
     */
    TextWatcher textWatcherNumber=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String price=editable.toString();
            if (!StringUtils.isEmpty(price)){
                try {
                    // Text that Double.valueOf cannot parse, such as a lone ".", falls into the
                    // catch below and is left unchanged.
                    Double pricr=Double.valueOf(price);
                    Double d=goodsBeanList.GoodsSalePrice*0.01;//分转元
                    // With a sale price of 1500 fen, d is 15.0, so 15.5 is cleared while 15 is
                    // kept.
                    if (pricr>(d)){
                        ToastUtils.showShortToast("秒杀价格不大于原商品价格");
                        mEdtSpickPrice.setText("");
                    }
                }catch (Exception e){
                    //输入无法解析时不做处理
                }

            }
        }
    };

}
