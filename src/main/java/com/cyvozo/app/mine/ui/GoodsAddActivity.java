/*
 * Runs a form for adding a goods record, or editing one passed in through the launching intent,
 * and sends it to the server. The barcode can be typed or scanned, and a barcode lookup fills the
 * form through the same setData path used in edit mode. Two picture grids each hold up to 5
 * pictures, backed by listOne and listTwo, and end with a blank placeholder entry (isClose false)
 * while there is room; each chosen photo is uploaded first and its URL then takes the
 * placeholder's slot. Submitting checks the required fields in a fixed order, copies only real
 * picture URLs, and calls the create or modify endpoint depending on whether goodsId is set.
 */
package com.cyvozo.app.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvozo.app.R;
import com.cyvozo.app.home.adpater.SpacesItemDecoration;
import com.cyvozo.app.mine.adapter.PictureOneAdpater;
import com.cyvozo.app.mine.adapter.PictureTwoAdpater;
import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.app.mine.bean.PictureBean;
import com.cyvozo.app.mine.model.GoodsModel;
import com.cyvozo.app.mine.model.MineModel;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.bean.CommonBean;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.SoftKeyboardUtil;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GoodsAddActivity extends BaseActivity {
    /**
     * Intent extra key for the Serializable GoodsBean; its presence switches the screen into edit
     * mode in both hasExtra and initGridView.
     */
    private static final String KEY_DATA = "key_data";
    /**
     * Request code passed to EasyPermissions when the camera permission for scanning has to be
     * asked for.
     */
    public static final int RC_CAMERA = 1;
    /**
     * Request code for the scanner screen; onActivityResult only reads its result when it comes
     * back with RESULT_OK and data.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleEdit;
    @BindView(R.id.edt_goods_code_name)
    TextView mEdtGoodsCodeName;
    @BindView(R.id.img_qcode_click)
    ImageView mImgQcode;
    @BindView(R.id.edt_generic_name)
    TextView mEdtGenericName;
    @BindView(R.id.edt_goods_specification)
    TextView mEdtGoodsSpecification;
    /**
     * External-use choice; submitted as "Yes" when true and "No" otherwise, the same strings
     * setData compares against.
     */
    private boolean isChecked = false;
    @BindView(R.id.img_goods_yes)
    ImageView mImgGoodsYes;

    @BindView(R.id.img_goods_no)
    ImageView mImgGoodsNo;
    private Context mContext;
    @BindView(R.id.rv_container_one)
    RecyclerView mRecyclerViewsOne;
    @BindView(R.id.rv_container_two)
    RecyclerView mRecyclerViewTwo;

    private PictureOneAdpater mOneAdpater;
    private PictureTwoAdpater mTwoAdpater;
    private OptionsPickerView pvOptions;
    @BindView(R.id.tv_approval_number_key)
    TextView mApprovalNumberKey;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private List<String> options1Items = new ArrayList<>();
    /**
     * Entries shown by the first grid: real pictures with isClose true, plus at most one trailing
     * placeholder while fewer than 5 pictures are present.
     */
    private List<PictureBean> listOne = new ArrayList<>();
    private List<PictureBean> listTwo = new ArrayList<>();
    @BindView(R.id.btn_submit_save)
    Button mBtnSubmitSave;
    @BindView(R.id.edt_manufacturer_name)
    EditText mEdtManufacturerName;
    @BindView(R.id.edt_approval_number)
    EditText mEdtApprovalNumber;
    /**
     * Request codes handed to the image selector, so onActivityResult can route the chosen photo
     * to the first or second grid.
     */
    private final int CODE_ONE = 101;
    private final int CODE_TWO = 102;
    /**
     * Request code used when a caller starts this screen for a result; a successful save sets
     * RESULT_OK.
     */
    public static final int RC_BACK = 80;
    /**
     * Picture URLs collected from loaded goods and from each upload, the first grid's in
     * strOneList and the second's in strTwoList.
     */
    ArrayList<String> strOneList = new ArrayList<>();
    ArrayList<String> strTwoList = new ArrayList<>();
    /**
     * Stays empty in add mode; a non-empty id makes modifyGoods call the modify endpoint and send
     * the id with the record.
     */
    String goodsId = "";

    /**
     * A null goodsBean adds no extra, so the screen opens in add mode, the same as the other entry
     * point.
     */
    public static void goToActivity(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, GoodsAddActivity.class);
        if (goodsBean != null)
            intent.putExtra(KEY_DATA, goodsBean);
        context.startActivity(intent);
    }

    /**
     * Always opens in add mode, because no goods extra is attached; the caller gets a result under
     * RC_BACK.
     */
    public static void goToActivity(Activity ac){
        Intent intent = new Intent(ac, GoodsAddActivity.class);
        ac.startActivityForResult(intent, RC_BACK);
    }

    /**
     * The arrow row and the approval-number label both open the approval-number type picker,
     * hiding the soft keyboard first so it does not cover the picker.
     */
    @OnClick({R.id.img_qcode_click, R.id.btn_submit_save, R.id.tv_back, R.id.ly_arrow, R.id.tv_approval_number_key})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.img_qcode_click:
                checkCameraPermissions();
                break;
            case R.id.btn_submit_save:
                onMultipleClicks(view);
                break;
            case R.id.ly_arrow:
            case R.id.tv_approval_number_key:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                pvOptions.show();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * The two rows act as a radio pair, and each tap sets isChecked and swaps the checked and
     * unchecked icons.
     */
    @OnClick({R.id.ly_goods_is_ok, R.id.ly_goods_is_no})
    public void onChecked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ly_goods_is_ok:
                showCheckYes();
                break;
            case R.id.ly_goods_is_no:
                showCheckNo();
                break;
        }
        showChecked(isChecked);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_add;
    }

    @Override
    protected void initView() {
        mContext = this;
        // Leaving the barcode field with non-blank text starts a server lookup; a found record
        // fills the form through setData, the same as a scanned code does.
        mEdtGoodsCodeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Log.i("tag", "dsdsd");
                    String barCode = mEdtGoodsCodeName.getText().toString().trim();
                    if (!StringUtils.isEmpty(barCode))
                        getGoodsBarCode(barCode);
                }
            }
        });

        // The barcode and generic name fields are capped at 30 characters each.
        mEdtGoodsCodeName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mEdtGenericName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // The picker and both adapters are built here, and they must exist before setData or
        // initGridView runs, since both notify the adapters.
        initPicker();
        initRyOne();
        initRyTwo();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initData() {
        hasExtra();
        showChecked(false);
        initGridView();
    }

    /**
     * In edit mode the passed GoodsBean fills the form and the title reads as edit; without the
     * extra the title reads as add.
     */
    private void hasExtra() {
        if (getIntent().hasExtra(KEY_DATA)) {
            GoodsBean goodsBean = (GoodsBean) getIntent().getSerializableExtra(KEY_DATA);
            // goodsId is only taken when the bean's Id is non-empty, so a bean without an id is
            // still saved through the create endpoint.
            if (!StringUtils.isEmpty(goodsBean.Id)){
                goodsId = goodsBean.Id;
            }
            setData(goodsBean);
            mTvTitleContent.setText("编辑商品");
        } else {
            mTvTitleContent.setText("添加商品");
        }

    }

    /**
     * Three request codes are handled independently: the scan result goes to the barcode lookup,
     * and a photo result for CODE_ONE or CODE_TWO is uploaded to its grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan branch needs RESULT_OK, while the photo branches only need non-null data.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN) {
            getGoodsBarCode(data.getStringExtra("SCAN_RESULT"));
        }
        // Only the first selected path is used, which matches the single-selection setup in the
        // chooser dialog.
        if (requestCode == CODE_ONE && data != null) {
            ArrayList<String> selectPhotoList = data.getStringArrayListExtra("select_result");
            if (selectPhotoList != null && selectPhotoList.size() >= 1) {
                String filePath = selectPhotoList.get(0).toString();
                postOnlePhoto(filePath, CODE_ONE);
            }
        }

        if (requestCode == CODE_TWO && data != null) {
            ArrayList<String> selectPhotoList = data.getStringArrayListExtra("select_result");
            if (selectPhotoList != null && selectPhotoList.size() >= 1) {
                String filePath = selectPhotoList.get(0).toString();
                postOnlePhoto(filePath, CODE_TWO);
            }
        }
    }

    /**
     * 扫码权限
     */
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        // The scan only starts from here when the permission is already granted; otherwise a
        // request with a rationale text is made under RC_CAMERA.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "App扫码需要用到拍摄权限", RC_CAMERA, perms);
        }
    }

    /**
     * 进入扫描页面
     */
    private void startScan() {
        ScanQrCodeActivity.goToActivity(this, REQUEST_CODE_SCAN);
    }

    /**
     * 根据条形码获取商品详情
     */
    private void getGoodsBarCode(String result) {
        // Errors show their message as a toast when present; a success payload that is not a
        // GoodsBean is ignored.
        GoodsModel.getGoodsByBarCode(result, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                if (e != null)
                    ToastUtils.showLongToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof GoodsBean) {
                    GoodsBean goodsBean = (GoodsBean) data;
                    setData(goodsBean);
                }
            }
        });
    }

    /**
     * Each text field is only overwritten when the bean's value is non-empty, so a barcode lookup
     * with missing fields keeps what the user already typed.
     */
    private void setData(GoodsBean goodsBean) {
        if (goodsBean != null) {
            if (!StringUtils.isEmpty(goodsBean.BarCode))
                mEdtGoodsCodeName.setText(goodsBean.BarCode);

            Log.i("tag", goodsBean.GenericName + "<=1==goodsName");
            if (!StringUtils.isEmpty(goodsBean.GenericName)) {
                mEdtGenericName.setText(goodsBean.GenericName);
                Log.i("tag", goodsBean.GenericName + "<=2==goodsName");
            }

            if (!StringUtils.isEmpty(goodsBean.Specification))
                mEdtGoodsSpecification.setText(goodsBean.Specification);
            if (!StringUtils.isEmpty(goodsBean.ApprovalNumberKey))
                mApprovalNumberKey.setText(goodsBean.ApprovalNumberKey);
            if (!StringUtils.isEmpty(goodsBean.ApprovalNumber))
                mEdtApprovalNumber.setText(goodsBean.ApprovalNumber);
            if (!StringUtils.isEmpty(goodsBean.ManufacturerName))
                mEdtManufacturerName.setText(goodsBean.ManufacturerName);
            // The choice shows as yes only for the exact string "Yes"; any other value, or an
            // empty one, shows no.
            if (!StringUtils.isEmpty(goodsBean.ExternalUse)) {
                showChecked(goodsBean.ExternalUse.equals("Yes"));
            } else {
                showChecked(false);
            }

            // Empty picture entries, and pictures the list already holds (a second lookup of the
            // same goods), are dropped. A blank placeholder (isClose false) is appended
            // while fewer than 5 real pictures are present. For example, 3 pictures plus 1
            // placeholder gives 4 entries. A placeholder already at the end (add mode, before a
            // scan) is taken off first, so it is not sent as an empty picture.
            if (goodsBean.ImgList != null) {
                if (listOne.size() > 0 && !listOne.get(listOne.size() - 1).isClose) listOne.remove(listOne.size() - 1);
                strOneList.addAll(goodsBean.ImgList);
                for (int i = 0; i < goodsBean.ImgList.size(); i++) {
                    PictureBean item = new PictureBean();
                    item.picture = goodsBean.ImgList.get(i);
                    item.isClose = true;
                    if (!StringUtils.isEmpty(item.picture) && !hasPicture(listOne, item.picture))
                        listOne.add(item);
                }
                if (listOne.size() < 5) {
                    listOne.add(addBlankPic());
                }
                mOneAdpater.notifyDataSetChanged(listOne);
            }
            Log.e("delete", "one = " + listOne.size());
            if (goodsBean.InstructionsList != null) {
                if (listTwo.size() > 0 && !listTwo.get(listTwo.size() - 1).isClose) listTwo.remove(listTwo.size() - 1);
                strTwoList.addAll(goodsBean.InstructionsList);
                for (int i = 0; i < goodsBean.InstructionsList.size(); i++) {
                    PictureBean item = new PictureBean();
                    item.picture = goodsBean.InstructionsList.get(i);
                    item.isClose = true;
                    if (!StringUtils.isEmpty(item.picture) && !hasPicture(listTwo, item.picture))
                        listTwo.add(item);
                }

                if (listTwo.size() < 5)
                    listTwo.add(addBlankPic());

                mTwoAdpater.notifyDataSetChanged(listTwo);
            }
        }
    }

    /**
     * Routes a boolean to the matching icon setter, which also updates isChecked.
     */
    private void showChecked(boolean checked) {
        if (checked) {
            showCheckYes();
        } else {
            showCheckNo();
        }
    }

    private void showCheckYes() {
        isChecked = true;
        mImgGoodsYes.setImageResource(R.drawable.checked);
        mImgGoodsNo.setImageResource(R.drawable.no_check);
    }

    private void showCheckNo() {
        isChecked = false;
        mImgGoodsYes.setImageResource(R.drawable.no_check);
        mImgGoodsNo.setImageResource(R.drawable.checked);
    }

    /**
     * In add mode each grid is seeded with a single placeholder so the user has a slot to tap; in
     * edit mode setData has already appended any placeholders.
     */
    private void initGridView() {
        if (!getIntent().hasExtra(KEY_DATA)) {
            listOne.add(addBlankPic());
            listTwo.add(addBlankPic());
        }
        mOneAdpater.notifyDataSetChanged(listOne);
        mTwoAdpater.notifyDataSetChanged(listTwo);
    }

    /**
     * Four-column vertical grid with 10 spacing, which is why 5 entries wrap onto a second row.
     */
    private void initRyOne() {
        mOneAdpater = new PictureOneAdpater(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(10);
        mRecyclerViewsOne.setLayoutManager(layoutManager);
        mRecyclerViewsOne.addItemDecoration(spacesItemDecoration);
        mRecyclerViewsOne.setAdapter(mOneAdpater);
        mOneAdpater.setOnItemClickListener(new PictureOneAdpater.OnItemClickListener() {
            @Override
            public void onClick(int position, int isItem) {
                // An isItem value of 1 opens the photo chooser for this grid; any other value
                // removes the entry at position.
                if (isItem == 1) {
                    choocePhontoDialog(CODE_ONE);
                } else {
                    listOne.remove(position);
                    // After a removal a placeholder is only appended when the last entry has a
                    // non-empty picture, meaning the grid was full. For example, removing one of 5
                    // pictures leaves 4 real entries, and a placeholder is added to make 5; if a
                    // placeholder was already last, nothing is added.
                    if (listOne.get(listOne.size() - 1) != null) {
                        if (!listOne.get(listOne.size() - 1).picture.isEmpty()) {
                            listOne.add(addBlankPic());
                        }
                    }
                    mOneAdpater.notifyDataSetChanged(listOne);
                }
            }
        });
    }

    /**
     * A placeholder is a PictureBean with isClose false; the submit and upload code tells it apart
     * from real pictures by that flag and by its place at the end.
     */
    PictureBean addBlankPic() {
        PictureBean mpic = new PictureBean();
        mpic.isClose = false;
        return mpic;
    }

    /**
     * Compares stored picture strings exactly, and setData uses it to skip duplicates when the
     * same goods is loaded twice.
     */
    private boolean hasPicture(List<PictureBean> list, String picture) {
        for (PictureBean item : list) {
            if (item.picture.equals(picture))
                return true;
        }
        return false;
    }

    private void initRyTwo() {
        mTwoAdpater = new PictureTwoAdpater(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(10);
        mRecyclerViewTwo.setLayoutManager(layoutManager);
        mRecyclerViewTwo.addItemDecoration(spacesItemDecoration);
        mRecyclerViewTwo.setAdapter(mTwoAdpater);

        // Same add-or-remove handling as the first grid, applied to listTwo.
        mTwoAdpater.setOnItemClickListener(new PictureTwoAdpater.OnItemClickListener() {
            @Override
            public void onClick(int position, int isItem) {
                if (isItem == 1) {
                    choocePhontoDialog(CODE_TWO);
                } else {
                    listTwo.remove(position);
                    if (listTwo.get(listTwo.size() - 1) != null) {
                        if (!listTwo.get(listTwo.size() - 1).picture.isEmpty()) {
                            listTwo.add(addBlankPic());
                        }
                    }
                    mTwoAdpater.notifyDataSetChanged(listTwo);
                }
            }
        });
    }

    /**
     * Both choices start the image selector with the given code, so the result returns to
     * onActivityResult under CODE_ONE or CODE_TWO and reaches the right list.
     */
    private void choocePhontoDialog(int code) {
        NiceDialog.init().setLayoutId(R.layout.dialog_take_picture)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_take_photo, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //拍照
                                dialog.dismiss();
                                // Camera-only capture; the dialog is dismissed before the selector
                                // opens.
                                ImageSelector.builder()
                                        .onlyTakePhoto(true)
                                        .start(GoodsAddActivity.this, code);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_photo_album, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //相册
                                dialog.dismiss();
                                ImageSelector.builder()
                                        .useCamera(true) // 设置是否使用拍照
                                        .setSingle(true)  //设置是否单选
                                        .canPreview(true) //是否可以预览图片
                                        .start(GoodsAddActivity.this, code); // 打开相册
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Fields are validated in the order shown, and the first empty one shows a toast and ends the
     * save, so later fields are not checked.
     */
    private void modifyGoods() {
        GoodsBean bean = new GoodsBean();

        if (StringUtils.isEmpty(mEdtGoodsCodeName.getText().toString())) {
            ToastUtils.showLongToast("请填写条形码!");
            return;
        } else {
            bean.BarCode = mEdtGoodsCodeName.getText().toString();
        }

        if (StringUtils.isEmpty(mEdtGenericName.getText().toString())) {
            ToastUtils.showLongToast("请填写通用名!");
            return;
        } else {
            bean.GenericName = mEdtGenericName.getText().toString();
        }

        if (StringUtils.isEmpty(mEdtGoodsSpecification.getText().toString())) {
            ToastUtils.showLongToast("请填写规格!");
            return;
        } else
            bean.Specification = mEdtGoodsSpecification.getText().toString();

        if (StringUtils.isEmpty(mApprovalNumberKey.getText().toString())) {
            ToastUtils.showLongToast("请填写批准文号!");
            return;
        } else
            bean.ApprovalNumberKey = mApprovalNumberKey.getText().toString();

        if (StringUtils.isEmpty(mEdtApprovalNumber.getText().toString())) {
            // The prompt uses the type chosen in the picker as the field label.
            ToastUtils.showLongToast("请输入" + mApprovalNumberKey.getText().toString());
            return;
        } else
            bean.ApprovalNumber = mEdtApprovalNumber.getText().toString();

        if (StringUtils.isEmpty(mEdtManufacturerName.getText().toString())) {
            ToastUtils.showLongToast("请填写生产企业!");
            return;
        } else
            bean.ManufacturerName = mEdtManufacturerName.getText().toString();

        bean.ExternalUse = isChecked ? "Yes" : "No";

        // A size of 1 or less means the first grid holds only its placeholder, or nothing, so no
        // display picture has been uploaded; the second grid has no such requirement.
        if (listOne.size() <= 1) {
            ToastUtils.showLongToast("请上传商品展示图!");
            return;
        }

        bean.ImgList = new ArrayList<>();
        bean.InstructionsList = new ArrayList<>();
        int lastIndex = -1;
        // Picture URLs are copied in list order. At 5 or more entries the first 5 are taken. Below
        // that, the last entry is skipped as the placeholder. For example, 3 pictures plus 1
        // placeholder gives a size of 4 and copies 3 URLs. A placeholder among the first 5 (4
        // pictures plus the placeholder) is not copied.
        if (listOne.size() >= 5) {
            lastIndex = 5;
        } else {
            lastIndex = listOne.size() - 1;
        }
        for (int i = 0; i < lastIndex; i++) {
            PictureBean item = listOne.get(i);
            if (item.isClose)
                bean.ImgList.add(item.picture);
        }
        // Same index rule as the first grid: for example, 1 picture plus the placeholder gives
        // lastTwo 1 and copies one URL, and an empty list copies nothing.
        if (listTwo.size() > 0) {
            int lastTwo = -1;
            if (listTwo.size() < 5) {
                lastTwo = listTwo.size() - 1;
            } else {
                lastTwo = 5;
            }
            for (int i = 0; i < lastTwo; i++) {
                PictureBean item = listTwo.get(i);
                if (item.isClose)
                    bean.InstructionsList.add(item.picture);
            }
        }

        // goodsId picks the endpoint, so edit mode with a known id modifies the record and every
        // other case creates one.
        String url = "goods/create_goods";
        if (!StringUtils.isEmpty(goodsId)) {
            url = "goods/modify_goods";
            bean.Id = goodsId;
        }

        GoodsModel.createOrModefyGoods(url, bean, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof CommonBean) {
                    ToastUtils.showLongToast(StringUtils.isEmpty(goodsId)? "添加成功！" : "编辑成功！");
                    // Sets RESULT_OK for a caller that used startActivityForResult, then brings up
                    // the goods list; FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
                    // existing list screen in the task.
                    GoodsAddActivity.this.setResult(Activity.RESULT_OK);
                    Intent intent = new Intent(GoodsAddActivity.this, GoodsListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    GoodsAddActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Options come from the normal_list string array, and the chosen entry becomes the
     * approval-number label that modifyGoods requires and puts into its prompt.
     */
    private void initPicker() {
        // Initialize normal data
        String[] cities = getResources().getStringArray(R.array.normal_list);
        for (int i = 0; i < cities.length; i++) {
            options1Items.add(cities[i]);
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 indexes options1Items directly; only the first level is set, so option2
                // and options3 go unused.
                String tx = options1Items.get(option1);
                mApprovalNumberKey.setText(tx);
            }
        })
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .build();
        // The selection is set again after build, following the setSelectOptions(0) given to the
        // builder.
        pvOptions.setSelectOptions(1, 1);
        pvOptions.setPicker(options1Items);//添加数据一级
    }

    /**
     * Uploads the local file at url, and the returned CommonBean.Url becomes a real picture in the
     * grid chosen by code.
     */
    private void postOnlePhoto(String url, int code) {
        MineModel.upload(url, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                if (data instanceof CommonBean) {
                    CommonBean commonBean = (CommonBean) data;
                    switch (code) {
                        case CODE_ONE:
                            strOneList.add(commonBean.Url);
                            // The trailing placeholder is replaced by the new picture, and a new
                            // placeholder is added only if the grid is still under 5. For example,
                            // 3 pictures plus the placeholder becomes 3 after the removal, 4 after
                            // the add, and 5 with a new placeholder; 4 pictures plus the
                            // placeholder ends as 5 pictures and no placeholder.
                            listOne.remove(listOne.size() - 1);
                            PictureBean item = new PictureBean();
                            item.picture = commonBean.Url;
                            item.isClose = true;
                            listOne.add(item);
                            if (listOne.size() <= 4) {
                                listOne.add(addBlankPic());
                            }
                            Log.e("delete", "----剩下的=" + listOne.size());
                            mOneAdpater.notifyDataSetChanged(listOne);
                            break;
                        case CODE_TWO:
                            strTwoList.add(commonBean.Url);
                            listTwo.remove(listTwo.size() - 1);
                            PictureBean itemTwo = new PictureBean();
                            itemTwo.picture = commonBean.Url;
                            itemTwo.isClose = true;
                            listTwo.add(itemTwo);
                            if (listTwo.size() <= 4) {
                                listTwo.add(addBlankPic());
                            }
                            mTwoAdpater.notifyDataSetChanged(listTwo);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 禁止快速点击相同按钮
     */
    private void onMultipleClicks(View view) {
        // Saves only when ButtonUtils does not report a fast repeat click for this view id, so a
        // quick double tap does not send the record twice.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            modifyGoods();
        }
    }

}
