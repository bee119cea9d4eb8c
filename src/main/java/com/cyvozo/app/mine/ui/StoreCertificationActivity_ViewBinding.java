/*
 * Wires the store-certification screen's views to its activity. The constructor looks up every
 * view by id under a root view and stores each one in the activity's fields. It also attaches
 * debounced click listeners that forward clicks to the activity's handler methods. The views that
 * get listeners are kept in this object's own fields so unbind can detach those listeners later.
 * Several views share each handler, so every handler has to tell its views apart by the id of the
 * view it receives. unbind clears the activity's view fields and the listener links, and may run
 * only once.
 */
package com.cyvozo.app.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvozo.app.R;

/**
 * Lives as long as the binding does; until unbind runs, it keeps references to the activity and to
 * every view that has a listener.
 */
public class StoreCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private StoreCertificationActivity target;

  /**
   * Each view field below holds one view that received a click listener, in binding order. Views
   * bound only into activity fields, such as the toolbar, need no entry here because they have no
   * listener to remove.
   */
  private View view7f09033d;

  private View view7f09014e;

  private View view7f09016b;

  private View view7f090176;

  private View view7f090134;

  private View view7f090147;

  private View view7f090145;

  private View view7f09014c;

  private View view7f09014a;

  private View view7f09017e;

  private View view7f09014d;

  private View view7f09016a;

  private View view7f090175;

  private View view7f09013e;

  private View view7f090146;

  private View view7f090144;

  private View view7f09014b;

  private View view7f090149;

  private View view7f09017d;

  /**
   * Holds the submit button, which has a click listener but no matching field on the activity, so
   * this is its only stored reference.
   */
  private View view7f090083;

  private View view7f0901c1;

  private View view7f0901c3;

  private View view7f0901c2;

  private View view7f0901be;

  private View view7f0901c0;

  private View view7f0901bf;

  /**
   * Searches the window's decor view, so the activity's layout must already be set as its content;
   * otherwise the first required lookup fails and throws.
   */
  public StoreCertificationActivity_ViewBinding(StoreCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed top-to-bottom order. If any id is missing under source, or its view is not of
   * the requested class, the library lookup throws an IllegalStateException naming the field or
   * method from the description string. Bindings made before that point stay in place.
   */
  public StoreCertificationActivity_ViewBinding(final StoreCertificationActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast in one step, for views that need only a field and no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
    // Two-step form for views that need both a field and a listener: find the view, cast it for
    // the field, then keep the same reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onItemsClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    // Saved before the shared local is reassigned by the next lookup; this is the back text, which
    // the activity also reaches through mTvBack.
    view7f09033d = view;
    // The library's debouncing listener drops a click that arrives right after another debounced
    // click until its re-enabling step, posted to the main thread, has run. A fast double tap
    // therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged so the handler can switch on its id.
        target.onItemsClick(p0);
      }
    });
    // The close icons for the license, pharmacist and rental-contract pictures all go to
    // onClicksOne, so that handler must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.img_business_license_pic_close, "field 'mImgBusinessLiscensePicClose' and method 'onClicksOne'");
    target.mImgBusinessLiscensePicClose = Utils.castView(view, R.id.img_business_license_pic_close, "field 'mImgBusinessLiscensePicClose'", ImageView.class);
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_licensed_pharmacist_pic_close, "field 'mImgLicensedPharmacistPicClose' and method 'onClicksOne'");
    target.mImgLicensedPharmacistPicClose = Utils.castView(view, R.id.img_licensed_pharmacist_pic_close, "field 'mImgLicensedPharmacistPicClose'", ImageView.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rental_contract_pic_close, "field 'mImgRentalContractPicClose' and method 'onClicksOne'");
    target.mImgRentalContractPicClose = Utils.castView(view, R.id.img_rental_contract_pic_close, "field 'mImgRentalContractPicClose'", ImageView.class);
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksOne(p0);
      }
    });
    // The drug, medical and food close icons share onClicksTwo.
    view = Utils.findRequiredView(source, R.id.ic_add_drug_picture_close, "field 'mImgAddPictureClose' and method 'onClicksTwo'");
    target.mImgAddPictureClose = Utils.castView(view, R.id.ic_add_drug_picture_close, "field 'mImgAddPictureClose'", ImageView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_medical_close, "field 'mImgAddMedicalClose' and method 'onClicksTwo'");
    target.mImgAddMedicalClose = Utils.castView(view, R.id.img_add_medical_close, "field 'mImgAddMedicalClose'", ImageView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_food_close, "field 'mImgAddFoodClose' and method 'onClicksTwo'");
    target.mImgAddFoodClose = Utils.castView(view, R.id.img_add_food_close, "field 'mImgAddFoodClose'", ImageView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksTwo(p0);
      }
    });
    // img_boss_id_front_close, img_boss_id_back_close and img_wechat_pic_close share
    // onClicksThree.
    view = Utils.findRequiredView(source, R.id.img_boss_id_front_close, "field 'mImgBoosIdFrontClose' and method 'onClicksThree'");
    target.mImgBoosIdFrontClose = Utils.castView(view, R.id.img_boss_id_front_close, "field 'mImgBoosIdFrontClose'", ImageView.class);
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksThree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_boss_id_back_close, "field 'mIamgeBossIdBackClose' and method 'onClicksThree'");
    target.mIamgeBossIdBackClose = Utils.castView(view, R.id.img_boss_id_back_close, "field 'mIamgeBossIdBackClose'", ImageView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksThree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wechat_pic_close, "field 'mImgWechatPicClose' and method 'onClicksThree'");
    target.mImgWechatPicClose = Utils.castView(view, R.id.img_wechat_pic_close, "field 'mImgWechatPicClose'", ImageView.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksThree(p0);
      }
    });
    // These three check images and the edit text get fields only; their click targets, the
    // ly_cheked_* layouts, are bound further down without fields.
    target.mImgChekedOne = Utils.findRequiredViewAsType(source, R.id.img_cheked_one, "field 'mImgChekedOne'", ImageView.class);
    target.mImgChekedTwo = Utils.findRequiredViewAsType(source, R.id.img_cheked_two, "field 'mImgChekedTwo'", ImageView.class);
    target.mImgChekedThree = Utils.findRequiredViewAsType(source, R.id.img_cheked_three, "field 'mImgChekedThree'", ImageView.class);
    target.mEdtBusinessLicenseId = Utils.findRequiredViewAsType(source, R.id.edt_business_license_id, "field 'mEdtBusinessLicenseId'", EditText.class);
    // The three picture views call onClickItems, while the add images below call a separate
    // method, onClickItmes; the two must not be confused when editing.
    view = Utils.findRequiredView(source, R.id.img_business_license_pic, "field 'mImgBusinessLicensePic' and method 'onClickItems'");
    target.mImgBusinessLicensePic = Utils.castView(view, R.id.img_business_license_pic, "field 'mImgBusinessLicensePic'", ImageView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_licensed_pharmacist_pic, "field 'mLicensedPharmacistPic' and method 'onClickItems'");
    target.mLicensedPharmacistPic = Utils.castView(view, R.id.img_licensed_pharmacist_pic, "field 'mLicensedPharmacistPic'", ImageView.class);
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rental_contract_pic, "field 'mImgRentalContractPic' and method 'onClickItems'");
    target.mImgRentalContractPic = Utils.castView(view, R.id.img_rental_contract_pic, "field 'mImgRentalContractPic'", ImageView.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItems(p0);
      }
    });
    // Field-only check images; their clicks arrive through the ly_checked_* layouts, which are
    // bound to haoKanClick at the end.
    target.mImgCheckedDrug = Utils.findRequiredViewAsType(source, R.id.img_checked_drug, "field 'mImgCheckedDrug'", ImageView.class);
    target.mImgCheckedMedical = Utils.findRequiredViewAsType(source, R.id.img_checked_medical, "field 'mImgCheckedMedical'", ImageView.class);
    target.mImgCheckedFood = Utils.findRequiredViewAsType(source, R.id.img_checked_food, "field 'mImgCheckedFood'", ImageView.class);
    // The add images for drug, medical and food all forward to onClickItmes.
    view = Utils.findRequiredView(source, R.id.img_add_drug, "field 'mImagAddDrug' and method 'onClickItmes'");
    target.mImagAddDrug = Utils.castView(view, R.id.img_add_drug, "field 'mImagAddDrug'", ImageView.class);
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItmes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_medical, "field 'mImagAddMedical' and method 'onClickItmes'");
    target.mImagAddMedical = Utils.castView(view, R.id.img_add_medical, "field 'mImagAddMedical'", ImageView.class);
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItmes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_food, "field 'mImagAddFood' and method 'onClickItmes'");
    target.mImagAddFood = Utils.castView(view, R.id.img_add_food, "field 'mImagAddFood'", ImageView.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItmes(p0);
      }
    });
    // Input fields get no listeners, so nothing about them is kept for unbind.
    target.mEdtBoosName = Utils.findRequiredViewAsType(source, R.id.edt_boss_name, "field 'mEdtBoosName'", EditText.class);
    target.mEdtBoosPhone = Utils.findRequiredViewAsType(source, R.id.edt_boss_phone, "field 'mEdtBoosPhone'", EditText.class);
    // The front-ID, back-ID and wechat_pic images share onClicksId.
    view = Utils.findRequiredView(source, R.id.img_boss_id_front, "field 'mImgBoosIdFront' and method 'onClicksId'");
    target.mImgBoosIdFront = Utils.castView(view, R.id.img_boss_id_front, "field 'mImgBoosIdFront'", ImageView.class);
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksId(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_boss_id_back, "field 'mImagBossIdBack' and method 'onClicksId'");
    target.mImagBossIdBack = Utils.castView(view, R.id.img_boss_id_back, "field 'mImagBossIdBack'", ImageView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksId(p0);
      }
    });
    target.mEdtBossCaridNumber = Utils.findRequiredViewAsType(source, R.id.edt_boss_carid_number, "field 'mEdtBossCaridNumber'", EditText.class);
    target.mEdtWechatNumber = Utils.findRequiredViewAsType(source, R.id.edt_wechat_number, "field 'mEdtWechatNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_wechat_pic, "field 'mImgWechat' and method 'onClicksId'");
    target.mImgWechat = Utils.castView(view, R.id.img_wechat_pic, "field 'mImgWechat'", ImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksId(p0);
      }
    });
    // The submit button shares onItemsClick with the back text, so that handler tells the two
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_store_certification_submit, "method 'onItemsClick'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsClick(p0);
      }
    });
    // Clickable rows with no field on the activity; only the stored reference lets unbind remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.ly_cheked_one, "method 'onItemsChcked'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsChcked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cheked_two, "method 'onItemsChcked'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsChcked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cheked_three, "method 'onItemsChcked'");
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemsChcked(p0);
      }
    });
    // The three checked rows share haoKanClick; the medical row's id is ly_checked_medicals, with
    // a trailing s.
    view = Utils.findRequiredView(source, R.id.ly_checked_drug, "method 'haoKanClick'");
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haoKanClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_checked_medicals, "method 'haoKanClick'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haoKanClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_checked_food, "method 'haoKanClick'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haoKanClick(p0);
      }
    });
  }

  /**
   * Releases the binding once: the target is read and cleared first, so a second call hits the
   * null check and throws instead of touching the views twice.
   */
  @Override
  public void unbind() {
    StoreCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity stops holding
    // the views.
    target.toolbar = null;
    target.mTvTitleContent = null;
    target.mTvBack = null;
    target.mImgBusinessLiscensePicClose = null;
    target.mImgLicensedPharmacistPicClose = null;
    target.mImgRentalContractPicClose = null;
    target.mImgAddPictureClose = null;
    target.mImgAddMedicalClose = null;
    target.mImgAddFoodClose = null;
    target.mImgBoosIdFrontClose = null;
    target.mIamgeBossIdBackClose = null;
    target.mImgWechatPicClose = null;
    target.mImgChekedOne = null;
    target.mImgChekedTwo = null;
    target.mImgChekedThree = null;
    target.mEdtBusinessLicenseId = null;
    target.mImgBusinessLicensePic = null;
    target.mLicensedPharmacistPic = null;
    target.mImgRentalContractPic = null;
    target.mImgCheckedDrug = null;
    target.mImgCheckedMedical = null;
    target.mImgCheckedFood = null;
    target.mImagAddDrug = null;
    target.mImagAddMedical = null;
    target.mImagAddFood = null;
    target.mEdtBoosName = null;
    target.mEdtBoosPhone = null;
    target.mImgBoosIdFront = null;
    target.mImagBossIdBack = null;
    target.mEdtBossCaridNumber = null;
    target.mEdtWechatNumber = null;
    target.mImgWechat = null;

    // Removes each listener before dropping the reference; each anonymous listener holds the
    // activity, so leaving it attached would keep the activity reachable through the view.
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901bf.setOnClickListener(null);
    // After this line every stored view field of this object is null, as is target.
    view7f0901bf = null;
  }
}
