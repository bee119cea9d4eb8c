/*
 * Address picker built on AMap. The map shows with a tip list beneath it, and a second list takes
 * its place while the search box is in use. Each keyword change starts an asynchronous input-tips
 * query limited to the default city. Only the most recent query may fill a list, and the
 * isSearching flag, read when the answer arrives, decides which list that is. Tapping a tip with a
 * point and an adcode builds the result, returns it to the caller and closes the screen. The
 * MapView gets each lifecycle event passed on, as the AMap MapView requires.
 */
package com.cyvozo.app.mine.ui.examine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.amap.api.maps.MapView;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.request.CertificationStoreRequest;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.SoftKeyboardUtil;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;

import java.util.List;

/**
 * Picks the store's address: the map with the places of the city below it, or, while the search box
 * has focus, the tips for the typed keyword. The chosen place goes back as a
 * CertificationStoreRequest under SearchTipsActivity.EXTRA_TIP with RESULT_CODE_INPUTTIPS.
 */
public class SelectAddressActivity extends BaseActivity implements Inputtips.InputtipsListener, AdapterView.OnItemClickListener {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.edt_map_goods_search)
    EditText medtSearch;
    @BindView(R.id.tv_select_addredd_name)
    TextView mTvAddressName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitle;
    @BindView(R.id.inputtip_list)
    ListView mInputListView;
    @BindView(R.id.lay_map_list)
    LinearLayout mLyamapList;
    @BindView(R.id.tv_title_right)
    TextView mTvCance;

    /**
     * True while the search box is in use: tips then go to mInputListView instead of the list under
     * the map.
     */
    private boolean isSearching = false;
    /**
     * The most recent query. An answer from any other query is dropped, so a slow reply to an
     * earlier keyword cannot overwrite a newer list.
     */
    private Inputtips mLatestTips;

    public static void goToActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectAddressActivity.class), SearchTipsActivity.REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because mapView is a bound field used here. savedInstanceState
        // lets the map restore its own state.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the activity, and destroyed before it in onDestroy.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("选择地址");
        mTvCance.setText("取消");
        // The city label starts at the same default city that every query is limited to.
        mTvAddressName.setText(SearchTipsActivity.DEFAULT_CITY);
        listView.setOnItemClickListener(this);
        mInputListView.setOnItemClickListener(this);
        // Starts in map mode with the cancel button hidden.
        showSearch(false);
    }

    @Override
    protected void initData() {
        // The list under the map starts with the places of the city.
        search(SearchTipsActivity.DEFAULT_CITY);
    }

    @OnClick({R.id.edt_map_goods_search, R.id.tv_select_addredd_name, R.id.tv_title_right, R.id.tv_back})
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.edt_map_goods_search:
                showSearch(true);
                break;
            case R.id.tv_select_addredd_name:
                SelectCityActivity.goToActivity(this);
                break;
            case R.id.tv_title_right:
                // Clearing the text also fires onTextChangedMobile, which empties the tip list and
                // drops any pending query.
                medtSearch.setText("");
                medtSearch.clearFocus();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                showSearch(false);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @OnFocusChange(R.id.edt_map_goods_search)
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does not leave search mode; only the cancel button does.
        if (hasFocus) {
            showSearch(true);
        }
    }

    @OnTextChanged(R.id.edt_map_goods_search)
    public void onTextChangedMobile(CharSequence s) {
        String newText = SearchTipsActivity.getString(s);
        if (!SearchTipsActivity.IsEmptyOrNullString(newText)) {
            search(newText);
        } else {
            // Setting this to null makes any reply still pending be ignored, so the cleared list
            // stays empty.
            mLatestTips = null;
            mInputListView.setAdapter(null);
        }
    }

    private void showSearch(boolean searching) {
        isSearching = searching;
        mLyamapList.setVisibility(searching ? View.GONE : View.VISIBLE);
        mInputListView.setVisibility(searching ? View.VISIBLE : View.GONE);
        mTvCance.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    private void search(String keyword) {
        InputtipsQuery inputquery = new InputtipsQuery(keyword, SearchTipsActivity.DEFAULT_CITY);
        // Results are kept within the default city. The city picker's choice is not used here.
        inputquery.setCityLimit(true);
        final Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // Compares identity: only the query stored last in mLatestTips passes its result
                // on.
                if (inputTips == mLatestTips) {
                    SelectAddressActivity.this.onGetInputtips(tipList, rCode);
                }
            }
        });
        // Set before the request starts, so even an immediate reply finds itself as the latest
        // query.
        mLatestTips = inputTips;
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {// 正确返回
            (isSearching ? mInputListView : listView).setAdapter(new InputTipsAdapter(getApplicationContext(), tipList));
        } else {
            // Any other return code is shown to the user, and the current list is left as it is.
            ToastUtils.showLongToast("搜索失败：" + rCode);
        }
    }

    /**
     * The adcode is the district's; its first four and two digits give the city and province
     * codes, e.g. 440305 gives 440300 and 440000.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists use this handler; the cast expects their adapter to return Tip items.
        Tip tip = (Tip) parent.getItemAtPosition(position);
        // Tips without a point or an adcode, such as bare keyword suggestions, cannot give
        // coordinates or area codes, so they are refused.
        if (tip.getPoint() == null || StringUtils.isEmpty(tip.getAdcode())) {
            ToastUtils.showLongToast("请选择具体地址");
            return;
        }
        // parseInt needs the adcode to consist of digits only.
        int adcode = Integer.parseInt(tip.getAdcode());
        CertificationStoreRequest s = new CertificationStoreRequest();
        s.Area = adcode;
        // Integer division drops the low digits; for example, 110105 gives City 110100 and
        // Province 110000.
        s.City = adcode / 100 * 100;
        s.Province = adcode / 10000 * 10000;
        s.Latitude = tip.getPoint().getLatitude();
        s.Longitude = tip.getPoint().getLongitude();
        // District, address and name are joined with no separator, and an empty district or
        // address is skipped.
        s.Location = (StringUtils.isEmpty(tip.getDistrict()) ? "" : tip.getDistrict())
                + (StringUtils.isEmpty(tip.getAddress()) ? "" : tip.getAddress()) + tip.getName();
        Intent intent = new Intent();
        intent.putExtra(SearchTipsActivity.EXTRA_TIP, s);
        // The caller opened this screen with SearchTipsActivity.REQUEST_CODE and reads the result
        // under these shared keys.
        setResult(SearchTipsActivity.RESULT_CODE_INPUTTIPS, intent);
        finish();
    }
}
