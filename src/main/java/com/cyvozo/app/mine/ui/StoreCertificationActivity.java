/*
 * Collects a shop's certification details: business type, licence number, licence and permit
 * photos, the responsible person's name, phone and ID number, and a WeChat account with its QR
 * picture. It starts from a CertificationStoreRequest passed in the launching intent, fetches any
 * earlier rejected submission, and prefills the form from it in showData. Each picture slot opens
 * a picker whose request code comes back in onActivityResult; setPic uploads the file and keeps
 * the returned URL in that slot's field, which the close icons clear again. On submit, checkResult
 * validates in a fixed order, fills the request, serializes it with Gson, posts it and opens the
 * audit status screen.
 */
package com.cyvozo.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.BossCardPicBean;
import com.cyvozo.app.mine.bean.LicenseInfoBean;
import com.cyvozo.app.mine.bean.ManageLicenseBean;
import com.cyvozo.app.mine.bean.WechatBean;
import com.cyvozo.app.mine.bean.request.CertificationStoreRequest;
import com.cyvozo.app.mine.bean.response.GetStoreInfoResponse;
import com.cyvozo.app.mine.bean.response.Licenses;
import com.cyvozo.app.mine.bean.response.RefuseStoreInfo;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.app.mine.model.StoreModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.ImageLoader;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.TextViewUtil;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商铺详情
 */

public class StoreCertificationActivity  extends BaseActivity {

    /**
     * Intent extra key: goToActivity stores the request under it and initData reads it back.
     */
    private static final String GOODS_KEY = "goods_key";
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.img_business_license_pic)
    ImageView mImgBusinessLicensePic;//营业执照副本
    @BindView(R.id.img_business_license_pic_close)
    ImageView mImgBusinessLiscensePicClose;
    @BindView(R.id.edt_business_license_id)
    EditText mEdtBusinessLicenseId;//统一社会信用代码证
    @BindView(R.id.img_licensed_pharmacist_pic_close)
    ImageView mImgLicensedPharmacistPicClose;
    @BindView(R.id.img_rental_contract_pic)
    ImageView mImgRentalContractPic;//租赁合同关键页
    @BindView(R.id.img_rental_contract_pic_close)
    ImageView mImgRentalContractPicClose;
    @BindView(R.id.img_add_drug)
    ImageView mImagAddDrug;//药品经营许可证
    @BindView(R.id.ic_add_drug_picture_close)
    ImageView mImgAddPictureClose;
    @BindView(R.id.img_add_medical)
    ImageView mImagAddMedical;//医疗器械许可证
    @BindView(R.id.img_add_medical_close)
    ImageView mImgAddMedicalClose;
    @BindView(R.id.img_add_food)
    ImageView mImagAddFood;//食品流通许可证
    @BindView(R.id.img_add_food_close)
    ImageView mImgAddFoodClose;
    @BindView(R.id.edt_boss_name)
    EditText mEdtBoosName;//负责人姓名
    @BindView(R.id.edt_boss_phone)
    EditText mEdtBoosPhone;//负责人电话
    @BindView(R.id.img_boss_id_front)
    ImageView mImgBoosIdFront;//负责人身份证正面
    @BindView(R.id.img_boss_id_front_close)
    ImageView mImgBoosIdFrontClose;
    @BindView(R.id.img_boss_id_back)
    ImageView mImagBossIdBack;//负责人身份证反面
    @BindView(R.id.img_licensed_pharmacist_pic)
    ImageView mLicensedPharmacistPic;//执业药师注册证关键页
    @BindView(R.id.img_boss_id_back_close)
    ImageView mIamgeBossIdBackClose;
    @BindView(R.id.edt_boss_carid_number)
    EditText mEdtBossCaridNumber;//负责人身份证号码
    @BindView(R.id.edt_wechat_number)
    EditText mEdtWechatNumber;//主体责任人微信号
    @BindView(R.id.img_wechat_pic)
    ImageView mImgWechat;//主体责任人微信二维码
    @BindView(R.id.img_wechat_pic_close)
    ImageView mImgWechatPicClose;

    @BindView(R.id.img_cheked_one)
    ImageView mImgChekedOne;
    @BindView(R.id.img_cheked_two)
    ImageView mImgChekedTwo;
    @BindView(R.id.img_cheked_three)
    ImageView mImgChekedThree;

    @BindView(R.id.img_checked_drug)
    ImageView mImgCheckedDrug;
    @BindView(R.id.img_checked_medical)
    ImageView mImgCheckedMedical;
    @BindView(R.id.img_checked_food)
    ImageView mImgCheckedFood;



    /**
     * Set in initView and passed to every ImageLoader call, including those in the asynchronous
     * upload and store-info callbacks.
     */
    private Context mContext;
    /**
     * Only assigned in initData, when the launching intent carries the extra. checkResult writes
     * every validated value into this object before it is serialized and posted.
     */
    private CertificationStoreRequest  request;

    /**
     * Installed only on the responsible person's name field. Android passes the newly typed or
     * pasted chunk as source. The whole chunk must be Latin letters or CJK ideographs in
     * U+4E00–U+9FA5, or "" is returned so nothing is inserted; null keeps the input as typed. For
     * example, pasting "Li Ming" is rejected whole, because the space fails the pattern. On
     * deletion source is empty, the match fails and "" is returned, which is the same as the
     * removal.
     */
    InputFilter typeFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Pattern pattern =Pattern.compile("[a-zA-Z\\u4E00-\\u9FA5]+");
            Matcher tMatcher=pattern.matcher(source.toString());
            // 中英文匹配
            if (!tMatcher.matches()){
                return "";
            }
            return null;
        }
    };
    /**
     * 0 means no shop type has been chosen yet, and checkResult stops there. onItemsChcked or
     * showData set it to 1, 2 or 3, which checkResult maps to Individual,
     * CompanyWithThreeCertification and CompanyWithOutThreeCertification.
     */
    private int checkedIndex = 0;
    /**
     * Each picture field holds a server URL, either from an upload in setPic or prefilled by
     * showData. The close handlers reset it to "", and checkResult tests it with
     * StringUtils.isEmpty before copying it into the request.
     */
    private String wechatCodeUrl;
    private String businessLicensePic;
    private String licensedPharmacistPic;
    private String rentalContractPic;
    private String drugCodeUrl;//药品代码证
    private String medicalsCodeUrl;//代码证
    private String foodCodeUrl;//流通许可证
    private String bossCarIdFontUrl;//负责人身份证正面
    private String bossCardIdBack;//负责人身份证反面

    /**
     * Request codes handed to ImageSelector through choocePhontoDialog and returned as requestCode
     * in onActivityResult. setPic switches on them to choose the field and ImageView, so all nine
     * must stay distinct. 1–3 cover the licence block, 11–13 the optional permits, and 21–23 the
     * person block.
     */
    private final int business_license_pic = 1;
    private final int licensed_pharmacist_pic = 2;
    private final int rental_contract_pic = 3;


    private final int add_drug = 11;
    private final int add_medical = 12;
    private final int add_food = 13;
    private final int boss_id_front = 21;
    private final int boss_id_back = 22;
    private final int wechat_pic = 23;

    /**
     * Launches the form with the request built on earlier screens. initData reads it back with
     * getSerializableExtra under GOODS_KEY.
     */
    public static void goToActivity(Context context, CertificationStoreRequest goodsData) {
        Intent intent = new Intent(context, StoreCertificationActivity.class);
        intent.putExtra(GOODS_KEY, goodsData);
        context.startActivity(intent);
    }

    /**
     * On submit, the analytics event is logged before ButtonUtils.isFastDoubleClick is consulted.
     * Every tap is therefore logged, even when that check keeps checkResult from running.
     */
    @OnClick({R.id.btn_store_certification_submit,R.id.tv_back})
    public void onItemsClick(View view){
        switch (view.getId()){

            case  R.id.btn_store_certification_submit:
                MobclickAgent.onEvent(this, "idensub_shop_click");
                onMultipleClicks(view);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * The view passed in is the tapped close icon. Clearing the URL makes checkResult treat the
     * slot as empty, so the business licence and pharmacist slots must be picked again before
     * submitting. The rental contract slot is optional.
     */
    @OnClick({R.id.img_business_license_pic_close, R.id.img_licensed_pharmacist_pic_close, R.id.img_rental_contract_pic_close})
    public void onClicksOne(View view) {
        switch (view.getId()){
            case R.id.img_business_license_pic_close:
                businessLicensePic = "";
                mImgBusinessLicensePic.setImageResource(R.mipmap.ic_add_picture);
                break;
            case R.id.img_licensed_pharmacist_pic_close:
                licensedPharmacistPic = "";
                mLicensedPharmacistPic.setImageResource(R.mipmap.ic_add_picture);
                break;
            case R.id.img_rental_contract_pic_close:
                rentalContractPic = "";
                mImgRentalContractPic.setImageResource(R.mipmap.ic_add_picture);
                break;
        }
        // Hides the close icon itself, not the picture, which now shows the add placeholder.
        view.setVisibility(View.GONE);
    }
    /**
     * Only the picture URL is cleared; the isDrug, isMedical and isFood ticks stay as they were. A
     * ticked permit whose picture was removed therefore fails checkResult's "upload the permit
     * picture" check, until it is re-uploaded or unticked.
     */
    @OnClick({R.id.ic_add_drug_picture_close, R.id.img_add_medical_close, R.id.img_add_food_close})
    public void onClicksTwo(View view) {
        switch (view.getId()){
            case R.id.ic_add_drug_picture_close:
                drugCodeUrl = "";
                mImagAddDrug.setImageResource(R.mipmap.ic_add_picture);
                break;
            case R.id.img_add_medical_close:
                medicalsCodeUrl = "";
                mImagAddMedical.setImageResource(R.mipmap.ic_add_picture);
                break;
            case R.id.img_add_food_close:
                foodCodeUrl = "";
                mImagAddFood.setImageResource(R.mipmap.ic_add_picture);

                break;
        }
        view.setVisibility(View.GONE);
    }
    /**
     * At submit, the two ID card pictures are optional and are sent as empty strings when cleared.
     * The WeChat QR picture is required.
     */
    @OnClick({R.id.img_boss_id_front_close, R.id.img_boss_id_back_close, R.id.img_wechat_pic_close})
    public void onClicksThree(View view) {

        switch (view.getId()){
            case R.id.img_boss_id_front_close:
                bossCarIdFontUrl = "";
                mImgBoosIdFront.setImageResource(R.mipmap.ic_add_picture);
                break;
            case R.id.img_boss_id_back_close:
                bossCardIdBack = "";
                mImagBossIdBack.setImageResource(R.mipmap.ic_add_picture);
                break;
            case R.id.img_wechat_pic_close:
                wechatCodeUrl = "";
                mImgWechat.setImageResource(R.mipmap.ic_add_picture);
                break;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Passes the view id to ButtonUtils.isFastDoubleClick. Validation and submission run only when
     * that returns false.
     */
    private void onMultipleClicks(View view) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            checkResult();
        }
    }

    /**
     * Dark status bar text and navigation icons; titleBar keeps the toolbar clear of the status
     * bar area; keyboardEnable(false) leaves keyboard resizing to the window.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_certification;
    }

    /**
     * Only the name field gets the letters-and-CJK filter; phone, ID number and WeChat fields
     * accept anything the layout allows.
     */
    @Override
    protected void initView() {
        mTvTitleContent.setText("商铺详情");
        mContext = this;
        mEdtBoosName.setFilters(new InputFilter[]{typeFilter});
        mTvBack.setText("上一步");
        TextViewUtil.setDRrawable(mContext,mTvBack, 0);
    }

    /**
     * Without the extra, request stays null and no earlier submission is fetched.
     */
    @Override
    protected void initData() {
        if (getIntent().hasExtra(GOODS_KEY)) {
            request = (CertificationStoreRequest) getIntent().getSerializableExtra(GOODS_KEY);
            Log.i("tag", request.Location+"<===");
            getStoreInfo();
        }
    }

    /**
     * Asynchronous. Only a GetStoreInfoResponse with a non-null RefuseInfo is shown; any other
     * result leaves the form blank. Errors appear as a long toast, and a null exception is
     * ignored.
     */
    private void getStoreInfo() {
        StoreModel.getStoreInfo(new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(Object object) {
                if (object instanceof GetStoreInfoResponse) {
                    GetStoreInfoResponse response = (GetStoreInfoResponse) object;
                    if(response.RefuseInfo!=null) {
                        showData(response.RefuseInfo);
                    }
                }
            }
        });
    }

    /**
     * Acts like a radio group: the tapped row's indicator is checked, the other two are cleared,
     * and checkedIndex follows. The row for the third option is listed before the second, but each
     * case still sets its own index.
     */
    @OnClick({R.id.ly_cheked_one, R.id.ly_cheked_three, R.id.ly_cheked_two})
    public void onItemsChcked(View view) {
        switch (view.getId()) {
            case R.id.ly_cheked_one:
                mImgChekedOne.setImageResource(R.drawable.checked);
                mImgChekedTwo.setImageResource(R.drawable.no_check);
                mImgChekedThree.setImageResource(R.drawable.no_check);
                checkedIndex = 1;
                break;
            case R.id.ly_cheked_three:
                mImgChekedOne.setImageResource(R.drawable.no_check);
                mImgChekedTwo.setImageResource(R.drawable.no_check);
                mImgChekedThree.setImageResource(R.drawable.checked);
                checkedIndex = 3;
                break;
            case R.id.ly_cheked_two:
                mImgChekedOne.setImageResource(R.drawable.no_check);
                mImgChekedTwo.setImageResource(R.drawable.checked);
                mImgChekedThree.setImageResource(R.drawable.no_check);
                checkedIndex = 2;
                break;
        }
    }
    /**
     * Maps a rejected submission back into the form. A BussinessType other than the two named
     * values, CompanyWithOutThreeCertification included, selects the third option, matching
     * checkResult's mapping. Text fields and picture slots are filled only when the server value
     * is non-empty. Prefilled picture fields keep the server URL, so those pictures can be
     * resubmitted without uploading again.
     */
    public void showData(RefuseStoreInfo refuseStoreInfo){
      if(refuseStoreInfo!=null){
          if(refuseStoreInfo.BussinessType.equals("Individual")){
              mImgChekedOne.setImageResource(R.drawable.checked);
              mImgChekedTwo.setImageResource(R.drawable.no_check);
              mImgChekedThree.setImageResource(R.drawable.no_check);
              checkedIndex = 1;
          }else  if(refuseStoreInfo.BussinessType.equals("CompanyWithThreeCertification")){
              mImgChekedOne.setImageResource(R.drawable.no_check);
              mImgChekedTwo.setImageResource(R.drawable.checked);
              mImgChekedThree.setImageResource(R.drawable.no_check);
              checkedIndex = 2;
          }else {
              mImgChekedOne.setImageResource(R.drawable.no_check);
              mImgChekedTwo.setImageResource(R.drawable.no_check);
              mImgChekedThree.setImageResource(R.drawable.checked);
              checkedIndex = 3;
          }
          if(!StringUtils.isEmpty(refuseStoreInfo.BusinessLicenseId)){
              mEdtBusinessLicenseId.setText(refuseStoreInfo.BusinessLicenseId);
          }
          if(!StringUtils.isEmpty(refuseStoreInfo.BusinessLicensePic)){
              ImageLoader.setPicture(mContext,mImgBusinessLicensePic,refuseStoreInfo.BusinessLicensePic);
              businessLicensePic = refuseStoreInfo.BusinessLicensePic;
          }
          if(!StringUtils.isEmpty(refuseStoreInfo.LicensedPharmacistPic)){
              ImageLoader.setPicture(mContext,mLicensedPharmacistPic, refuseStoreInfo.LicensedPharmacistPic);
              licensedPharmacistPic =  refuseStoreInfo.LicensedPharmacistPic;

          }
          if(!StringUtils.isEmpty(refuseStoreInfo.RentalContractPic)){
              ImageLoader.setPicture(mContext,mImgRentalContractPic, refuseStoreInfo.RentalContractPic);
              rentalContractPic = refuseStoreInfo.RentalContractPic ;
          }
      }
      // For each permit, IsSelect sets both the tick image and the flag that lets onClickItmes
      // open the picker. The picture URL and preview are taken only for ticked permits; the drug
      // URL is copied without an emptiness check.
      if(refuseStoreInfo.ManageLicensePics!=null){
          Licenses mbeab = refuseStoreInfo.ManageLicensePics;

          if(mbeab.DrugLicense.IsSelect){
              mImgCheckedDrug.setImageResource(R.drawable.checked);
              ImageLoader.setPicture(mContext,mImagAddDrug, mbeab.DrugLicense.Pic);
              isDrug = true;
              drugCodeUrl = mbeab.DrugLicense.Pic;
          }else {
              mImgCheckedDrug.setImageResource(R.drawable.no_check);
              isDrug = false;
          }
          if(!mbeab.MedicalEquipmentLicense.IsSelect){
              mImgCheckedMedical.setImageResource(R.drawable.no_check);
              isMedical = false;
          }else {
              mImgCheckedMedical.setImageResource(R.drawable.checked);
              isMedical = true;
              medicalsCodeUrl =  mbeab.MedicalEquipmentLicense.Pic;
              ImageLoader.setPicture(mContext,mImagAddMedical,mbeab.MedicalEquipmentLicense.Pic);
          }
          if(!mbeab.FoodCirculationLicense.IsSelect){
              isFood = false;
              mImgCheckedFood.setImageResource(R.drawable.no_check);
          }else {
              foodCodeUrl = mbeab.FoodCirculationLicense.Pic;
              mImgCheckedFood.setImageResource(R.drawable.checked);
              isFood = true;
              ImageLoader.setPicture(mContext,mImagAddFood,mbeab.FoodCirculationLicense.Pic);

          }
      }
        // Person fields are filled only when non-empty; otherwise the edit texts keep whatever the
        // layout shows.
        if(!StringUtils.isEmpty(refuseStoreInfo.BossName)){
            mEdtBoosName.setText(refuseStoreInfo.BossName);
        }
        if(!StringUtils.isEmpty(refuseStoreInfo.BossTel)){
            mEdtBoosPhone.setText(refuseStoreInfo.BossTel);
        }
        if(!StringUtils.isEmpty(refuseStoreInfo.BossCard)){
            mEdtBossCaridNumber.setText(refuseStoreInfo.BossCard);
        }
        // Wechat and BossCardPic are nested objects, each null-checked before its own fields are
        // read.
        if(refuseStoreInfo.Wechat!=null){
            if(!StringUtils.isEmpty(refuseStoreInfo.Wechat.Number)){
                mEdtWechatNumber.setText(refuseStoreInfo.Wechat.Number);
            }
            if(!StringUtils.isEmpty(refuseStoreInfo.Wechat.CodePic)){
                ImageLoader.setPicture(mContext,mImgWechat,refuseStoreInfo.Wechat.CodePic);
                wechatCodeUrl = refuseStoreInfo.Wechat.CodePic;
            }
        }
        if(refuseStoreInfo.BossCardPic!=null){
            if(!StringUtils.isEmpty(refuseStoreInfo.BossCardPic.Front)){
                ImageLoader.setPicture(mContext,mImgBoosIdFront, refuseStoreInfo.BossCardPic.Front);
                bossCarIdFontUrl = refuseStoreInfo.BossCardPic.Front;
            }
            if(!StringUtils.isEmpty(refuseStoreInfo.BossCardPic.Back)){
                ImageLoader.setPicture(mContext,mImagBossIdBack, refuseStoreInfo.BossCardPic.Back );
                bossCardIdBack = refuseStoreInfo.BossCardPic.Back;
            }
        }
    }

    /**
     * Each licence picture opens the picker with its own request code, so the result lands in the
     * right slot.
     */
    @OnClick({R.id.img_business_license_pic, R.id.img_licensed_pharmacist_pic, R.id.img_rental_contract_pic})
    public void onClickItems(View view) {

        switch(view.getId()){
            case R.id.img_business_license_pic:
                choocePhontoDialog( business_license_pic );
                break;
            case R.id.img_licensed_pharmacist_pic:
                choocePhontoDialog(licensed_pharmacist_pic);
                break;
            case R.id.img_rental_contract_pic:
                choocePhontoDialog(rental_contract_pic);
                break;
        }
    }

    /**
     * A permit picture opens the picker only while that permit is ticked; taps on unticked permits
     * do nothing. Food is also disabled through setEnabled in haoKanClick.
     */
    @OnClick({R.id.img_add_drug, R.id.img_add_food, R.id.img_add_medical})
    public void onClickItmes(View view) {
        switch (view.getId()) {
            case R.id.img_add_drug:
                if(isDrug) {
                    choocePhontoDialog(add_drug);
                }
                break;
            case R.id.img_add_food:
            if(isFood) {
                choocePhontoDialog(add_food);
            }
                break;
            case R.id.img_add_medical:
            if(isMedical) {
                choocePhontoDialog(add_medical);
            }
                break;
        }
    }

    @OnClick({R.id.img_boss_id_back, R.id.img_boss_id_front, R.id.img_wechat_pic})
    public void onClicksId(View view) {
        switch (view.getId()){
            case R.id.img_boss_id_back:
                choocePhontoDialog(boss_id_back);
                break;
            case R.id.img_boss_id_front:
                choocePhontoDialog(boss_id_front);
                break;
            case R.id.img_wechat_pic:
                choocePhontoDialog(wechat_pic);
                break;
        }
    }

    /**
     * Whether each permit type is ticked. Toggled by haoKanClick, prefilled by showData, and read
     * by onClickItmes and checkResult.
     */
    boolean isDrug = false;
    boolean isMedical = false;
    boolean isFood = false;

    /**
     * Toggles a permit's tick. Only the food case also enables or disables its picture. Unticking
     * keeps the stored URL, but checkResult copies a Pic only for ticked permits.
     */
    @OnClick({R.id.ly_checked_drug, R.id.ly_checked_food, R.id.ly_checked_medicals})
    public void haoKanClick(View view) {
        switch (view.getId()) {
            case R.id.ly_checked_drug:

                if (isDrug) {
                    mImgCheckedDrug.setImageResource(R.drawable.no_check);
                    isDrug = false;
                } else {
                    mImgCheckedDrug.setImageResource(R.drawable.checked);
                    isDrug = true;
                }
                break;

            case R.id.ly_checked_food:
                if(isFood) {
                    isFood = false;
                    mImgCheckedFood.setImageResource(R.drawable.no_check);
                } else {
                    mImgCheckedFood.setImageResource(R.drawable.checked);
                    isFood = true;
                }
                mImagAddFood.setEnabled(isFood);
                break;

            case R.id.ly_checked_medicals:
                if (isMedical) {
                    mImgCheckedMedical.setImageResource(R.drawable.no_check);
                    isMedical = false;
                } else {
                    mImgCheckedMedical.setImageResource(R.drawable.checked);
                    isMedical = true;
                }
                break;
        }
    }
        /**
         * ImageSelector returns the chosen local paths under "select_result". Only the first is
         * uploaded, and requestCode tells setPic which slot it belongs to. With no result data
         * nothing happens.
         */
        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                final ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (images.size() > 0){
                    setPic(images.get(0).toString(), requestCode);
                }
            }

    }
    /**
     * Uploads the local file. On success, the server URL from CommonBean.Url goes into the slot's
     * field, while the preview loads the local path. The field changes only when the response
     * arrives, so a submit before then still sees the slot's previous value. Errors appear as a
     * long toast, ignored when the exception is null.
     */
    private void setPic(final String url, final int tag) {
        MineModel.upload(url, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                if (e != null) {
                    ToastUtils.showLongToast(e.getMessage());
                }
            }

            @Override
            public void onSuccess(Object object) {
                if (object instanceof CommonBean) {
                    CommonBean commonBean = (CommonBean) object;
                    switch (tag) {
                        case add_drug:
                            drugCodeUrl = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImagAddDrug,url,5);
                            break;
                        case add_food:
                            foodCodeUrl = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImagAddFood,url,5);
                            break;
                        case add_medical:
                            medicalsCodeUrl = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImagAddMedical,url,5);
                            break;
                        case business_license_pic:
                            businessLicensePic = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImgBusinessLicensePic,url,5);
                            break;
                        case licensed_pharmacist_pic:
                            licensedPharmacistPic = commonBean.Url;
                            ImageLoader.setPicture(mContext,mLicensedPharmacistPic,url,5);
                            break;
                        case rental_contract_pic:
                            rentalContractPic = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImgRentalContractPic,url,5);
                            break;
                        case boss_id_back:
                            bossCardIdBack = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImagBossIdBack,url,5);
                            break;
                        case boss_id_front:
                            bossCarIdFontUrl = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImgBoosIdFront,url,5);
                            break;
                        case wechat_pic:
                            wechatCodeUrl = commonBean.Url;
                            ImageLoader.setPicture(mContext,mImgWechat,url,5);
                            break;
                    }
                }
            }
        });
    }



    /**
     * Checks run top to bottom and stop at the first failure with a toast. Values copied earlier
     * stay in request. Required: shop type, licence number, licence picture, pharmacist picture,
     * name, phone, a picture for every ticked permit, at least one ticked permit, WeChat number
     * and QR picture. The rental contract, ID number and ID card pictures are optional.
     */
    private void checkResult() {
         if(checkedIndex == 0){
             ToastUtils.showLongToast("请选择店铺性质不为空！");
             return;
         }else{
             // Example: checkedIndex 2 becomes "CompanyWithThreeCertification"; 3 falls through to
             // "CompanyWithOutThreeCertification".
             request.BussinessType =  checkedIndex == 1?"Individual":checkedIndex == 2?"CompanyWithThreeCertification":"CompanyWithOutThreeCertification";
         }
        if(StringUtils.isEmpty(mEdtBusinessLicenseId.getText().toString())){
            ToastUtils.showLongToast("组织机构或统一社会信用代码证号不能为空！");
            return;
        }else{
            request.BusinessLicenseId =  mEdtBusinessLicenseId.getText().toString();
        }

        if(StringUtils.isEmpty(businessLicensePic)){
            ToastUtils.showLongToast("营业执照图片不能为空！");
            return;
        }else{
            request.BusinessLicensePic =  businessLicensePic;
        }

        if(StringUtils.isEmpty(licensedPharmacistPic)){
            ToastUtils.showLongToast("执业药师注册证图片不能为空！");
            return;
        }else{
            request.LicensedPharmacistPic =  licensedPharmacistPic;
        }

        // Setting null clears a value left from an earlier attempt. The default Gson built below
        // omits null fields, so the key is then absent from the JSON.
        if(  !StringUtils.isEmpty(rentalContractPic)) {
            request.RentalContractPic =  rentalContractPic;
        }else {
            request.RentalContractPic = null;
        }



        if(StringUtils.isEmpty(mEdtBoosName.getText().toString())){
            ToastUtils.showLongToast("请输入负责人姓名！");
            return;
        }else {
            request.BossName = mEdtBoosName.getText().toString();
        }

        if(StringUtils.isEmpty(mEdtBoosPhone.getText().toString())){
            ToastUtils.showLongToast("请输入负责人电话！");
            return;
        }else {
            request.BossTel = mEdtBoosPhone.getText().toString();
        }

        // Two passes. The first rejects any ticked permit without a picture; the second needs at
        // least one ticked permit with a picture. Example: drug ticked with a picture and food
        // ticked without one stops at the food message. Nothing ticked reaches the "upload at
        // least one permit" message.
        int isChecked = 0;
        if(isDrug &&StringUtils.isEmpty(drugCodeUrl)){
            ToastUtils.showLongToast("请上传经营许可证图片！");
            return;
        }
        if(isMedical &&StringUtils.isEmpty(medicalsCodeUrl)){
            ToastUtils.showLongToast("请上传医疗器械经营许可证图片！");
            return;
        }
        if(isFood && StringUtils.isEmpty(foodCodeUrl)){
            ToastUtils.showLongToast("请上传食品流通许可证图片！");
            return;
        }

        if(isDrug && !StringUtils.isEmpty(drugCodeUrl)){
            isChecked = 1;
        }
        if(isMedical && !StringUtils.isEmpty(medicalsCodeUrl)){
            isChecked = 1;
        }
        if(isFood && !StringUtils.isEmpty(foodCodeUrl)){
            isChecked = 1;
        }

        if(isChecked==0){
            ToastUtils.showLongToast("至少上传一项经营许可证！");
            return;
        }
        // Optional: a blank ID number is sent as "" rather than left unset.
        if((!StringUtils.isEmpty(mEdtBossCaridNumber.getText().toString()))){
            request.BossCard = mEdtBossCaridNumber.getText().toString();
        }else {
            request.BossCard = "";
        }


        if(StringUtils.isEmpty(mEdtWechatNumber.getText().toString())){
            ToastUtils.showLongToast("请输入微信号！");
            return;
        }
        // The bean is built before the QR check, but request.Wechat is assigned only after both
        // number and picture pass.
        WechatBean wechatBean = new WechatBean();
        wechatBean.Number = mEdtWechatNumber.getText().toString();
        if(StringUtils.isEmpty(wechatCodeUrl)){
          ToastUtils.showLongToast("请上传二维码！");
            return;
        }else {
            wechatBean.CodePic =  wechatCodeUrl;
        }
        request.Wechat = wechatBean;

        // Both sides default to "", so the JSON always carries the Front and Back keys, even when
        // no ID picture was uploaded. Gson would drop null fields.
        BossCardPicBean bossCardPicBean = new BossCardPicBean();
        bossCardPicBean.Back = "";
        bossCardPicBean.Front = "";
            if(!StringUtils.isEmpty(bossCardIdBack)){
                bossCardPicBean.Back = bossCardIdBack;
            }
            if(!StringUtils.isEmpty(bossCarIdFontUrl)){
                bossCardPicBean.Front = bossCarIdFontUrl;
            }

        request.BossCardPic = bossCardPicBean;

        // One LicenseInfoBean per permit, reusing the local variable. IsSelect always mirrors the
        // flag, while Pic is assigned only for a ticked permit with a URL, so a stale picture from
        // an unticked permit is not sent.
        ManageLicenseBean mbeab = new ManageLicenseBean();
        LicenseInfoBean medicalsBean = new LicenseInfoBean();
        medicalsBean.IsSelect = isDrug;
        if(isDrug && !StringUtils.isEmpty(drugCodeUrl)){
            medicalsBean.Pic = drugCodeUrl;
        }
        mbeab.DrugLicense = medicalsBean;

        medicalsBean = new LicenseInfoBean();
        medicalsBean.IsSelect = isMedical;
        if(isMedical && !StringUtils.isEmpty(medicalsCodeUrl)){
            medicalsBean.Pic = medicalsCodeUrl;
        }
        mbeab.MedicalEquipmentLicense = medicalsBean;

        medicalsBean = new LicenseInfoBean();
        medicalsBean.IsSelect = isFood;
        if(isFood && !StringUtils.isEmpty(foodCodeUrl)){
            medicalsBean.Pic = foodCodeUrl;
        }
        mbeab.FoodCirculationLicense = medicalsBean;
        request.ManageLicensePics = mbeab;


        // The request is serialized twice, once for the log and once as the body posted by
        // StoreCertificationModel.
        Gson gson = new GsonBuilder().create();
        Log.i("tag", gson.toJson(request));
        // Only a CommonBean result counts as success. It opens the audit status screen tagged
        // "certification"; FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance
        // of that screen in the task, and this form is finished.
        StoreModel.storeCertification(gson.toJson(request), new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                if (object instanceof CommonBean) {
                    ToastUtils.showLongToast("审核提交成功！");
                    Intent intent = new Intent(StoreCertificationActivity.this, AuditStausActivity.class);
                    intent.putExtra("from","certification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }


    /**
     * Shows a dimmed dialog at the bottom of the screen, which is dismissed before anything
     * launches. "Take photo" opens the camera only. "Album" opens single selection with a camera
     * entry and preview. Both pass code as the request code, so onActivityResult can route the
     * picture to its slot.
     */
    private void choocePhontoDialog(final int code) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_take_picture)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_take_photo, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ImageSelector.builder().onlyTakePhoto(true).start(StoreCertificationActivity.this, code); // 打开相机
                            }
                        });

                        holder.setOnClickListener(R.id.tv_photo_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ImageSelector.builder()
                                        .useCamera(true) // 设置是否使用拍照
                                        .setSingle(true)  //设置是否单选
                                        .canPreview(true) //是否可以预览图片
                                        .start(StoreCertificationActivity.this, code); // 打开相册
                            }
                        });

                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }
}
