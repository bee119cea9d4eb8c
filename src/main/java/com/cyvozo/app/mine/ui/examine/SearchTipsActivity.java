/*
 * Lets the user pick a place by typing. Each text change starts an asynchronous AMap input-tips
 * query limited to DEFAULT_CITY, and the reply fills the list through InputTipsAdapter.
 * mLatestTips holds the newest query so that replies to older queries are dropped, and clearing
 * the text discards pending replies and empties the list. Tapping a row returns its Tip to the
 * caller under EXTRA_TIP with RESULT_CODE_INPUTTIPS and closes the screen.
 */
package com.cyvozo.app.mine.ui.examine;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.StringUtils;
import com.cyvozo.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTipsActivity extends BaseActivity implements Inputtips.InputtipsListener, AdapterView.OnItemClickListener {

    private InputTipsAdapter mIntipAdapter;
    @BindView(R.id.inputtip_list)
    ListView mInputListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    /**
     * This is the same list object the adapter reads, so clearing it empties the shown rows; it
     * stays null until the first successful reply.
     */
    private List<Tip> mCurrentTipList;
    /**
     * Marks the most recent query; each query's listener compares itself to it by reference, and
     * it is set to null when the text is emptied.
     */
    private Inputtips mLatestTips;
    public static final int REQUEST_CODE = 100;// 请求码
    public static final String KEY_WORDS_NAME = "KeyWord";
    public static final String EXTRA_TIP = "ExtraTip";              //带到下一个页面，需要返回的bundle key
    public static String DEFAULT_CITY = "深圳";//默认城市写死深圳
    public static final int RESULT_CODE_KEYWORDS = 102;// 结果码-输入关键字
    public static final int RESULT_CODE_INPUTTIPS = 101;// 结果码-输入提示
    @BindView(R.id.tv_title_content)
    TextView mTvTitle;


    /**
     * The caller receives the picked Tip in onActivityResult under REQUEST_CODE.
     */
    public static void goToActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchTipsActivity.class);
        activity.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("选择地址");
        mInputListView.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_tips;
    }

    @OnClick(R.id.tv_back)
    public void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        Log.i("tag", tipList.size() + "<=-===onGetInputtips");
        if (rCode == 1000) {// 正确返回
            mCurrentTipList = tipList;
            List<String> listString = new ArrayList<>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }
            // A new adapter is built for each reply and wraps mCurrentTipList directly.
            mIntipAdapter = new InputTipsAdapter(getApplicationContext(), mCurrentTipList);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLongToast(String.valueOf(rCode));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps made before any reply has arrived.
        if (mCurrentTipList != null) {
            Tip tip = (Tip) parent.getItemAtPosition(position);
            Log.i("tag", tip.getTypeCode() + "tip" + tip.getAdcode() + "--" + tip.getPoint());
            Intent intent = new Intent();
            intent.putExtra(EXTRA_TIP, tip);
            setResult(RESULT_CODE_INPUTTIPS, intent);
            finish();
        }
    }

    @OnTextChanged(R.id.edt_map_goods_search)
    public void onTextChangedMobile(CharSequence s) {
        String newText = getString(s);
        // Spaces are stripped first, so input made only of spaces counts as empty and starts no
        // query.
        if (!IsEmptyOrNullString(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, DEFAULT_CITY);
            inputquery.setCityLimit(true);
            final Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> tipList, int rCode) {
                    // Replies can arrive out of order. If typing "a" then "ab" starts two queries
                    // and the "a" reply comes last, mLatestTips already points to the "ab" query,
                    // so the "a" reply is dropped.
                    if (inputTips == mLatestTips) {
                        SearchTipsActivity.this.onGetInputtips(tipList, rCode);
                    }
                }
            });
            // Set before the request is sent so that the reply's check sees this query as current.
            mLatestTips = inputTips;
            inputTips.requestInputtipsAsyn();
        } else {
            mLatestTips = null;
            if (mIntipAdapter != null && mCurrentTipList != null) {
                // Clears the list in place, which also empties the adapter because both hold the
                // same reference.
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes every space, not only the outer ones: " a b " becomes "ab", and null or all-space
     * input becomes "".
     */
    public static String getString(CharSequence s) {
        if (s == null || StringUtils.isEmpty(s.toString().replaceAll(" ", ""))) {
            return "";
        } else {
            return s.toString().replaceAll(" ", "");
        }
    }

    public static boolean IsEmptyOrNullString(String inValue) {
        if (inValue == null || inValue.trim().length() == 0) {
            return true;
        }
        return false;
    }
}
