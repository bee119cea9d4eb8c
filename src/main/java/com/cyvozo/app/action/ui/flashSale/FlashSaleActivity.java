/*
 * Shows the flash-sale list as four tabbed pages in one ViewPager and drives them through EventBus
 * rather than direct calls. Selecting a tab or editing the search box posts an EventSpike that
 * carries the page's index from TAB_INDEXES and the keyword, and the fragments filter themselves
 * from it. An EventNoData with mData true reveals the mRlRoot layout. The activity is subscribed
 * only between onStart and onStop, so events posted while it is stopped never reach
 * onMessageEvent.
 */
package com.cyvozo.app.action.ui.flashSale;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cyvozo.app.R;
import com.cyvozo.app.action.adpater.MoviePagerAdpater;
import com.cyvozo.app.action.event.EventNoData;
import com.cyvozo.app.action.event.EventSpike;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 限时抢购活动
public class FlashSaleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_content)
    TextView mTvTitleContent;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_container)
    ViewPager mViewPager;
    @BindView(R.id.rl_root_button)
    RelativeLayout mRlRoot;
    @BindView(R.id.edt_goods_search)
    EditText mSearchEdit;

    /**
     * EventSpike index of each page, in page order: 全部 0, 待开始 1, 进行中 2, 已关闭 4 (the same
     * indexes as the group tabs; the flash sale has no 已结束 page). Each fragment answers only its
     * own index.
     */
    private static final int[] TAB_INDEXES = {0, 1, 2, 4};
    /**
     * Pages in TAB_INDEXES order. Position i here must match TAB_INDEXES[i] and titles[i].
     */
    private List<Fragment> lists = new ArrayList<>();
    /**
     * Holds the EventSpike index of the shown page, not its tab position: position 3 stores 4. It
     * starts at 0 because the listener is added after setupWithViewPager, so the first tab's
     * initial selection never reaches it.
     */
    private int tabIndex = 0;
    private final static String KEY_SPIKE = "key_spike";

    /**
     * The release button and the back text share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.img_release_group, R.id.tv_back})
    public void onBack(View view) {
        switch (view.getId()) {
            case R.id.img_release_group:
                // Opens the release screen only when ButtonUtils does not flag this tap as a fast
                // repeat on the same view id.
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    ReleaseFlashSaleActivity.goToActivity(this);
                }
                break;
            case R.id.tv_back:
                goToMain();
                break;
            default:
                break;
        }
    }

    public static void goToActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FlashSaleActivity.class));
    }

    /**
     * Back to the list after a release, stop, delete or close; back from there leads to main tab 1
     * when spike is "1".
     */
    public static void goToActivityList(Activity activity, String spike) {
        Intent intent = new Intent(activity, FlashSaleActivity.class);
        intent.putExtra(KEY_SPIKE, spike);
        // With CLEAR_TOP, if a FlashSaleActivity is already in the task, the screens above it are
        // cleared, so back from the list does not return to the release or detail screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .titleBar(toolbar, false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initView() {
        mSearchEdit.setHint("请输入活动信息");
        mTvTitleContent.setText("限时抢购");
        initPager();
    }

    private void initPager() {
        // Titles come from the shared tab-title array, picked through TAB_INDEXES: page 3 takes
        // allTitles[4] and skips entry 3, which this screen does not show.
        String[] allTitles = getResources().getStringArray(R.array.action_tabs_title);
        String[] state = getResources().getStringArray(R.array.action_tabs_state);
        String[] titles = new String[TAB_INDEXES.length];
        for (int i = 0; i < TAB_INDEXES.length; i++) {
            titles[i] = allTitles[TAB_INDEXES[i]];
        }
        lists.add(AllFlashSaleFragment.newInstance(state[0]));//全部
        lists.add(WaitFlashSaleFragment.newInstance(state[1]));//待开始
        lists.add(CounductFlashSaleFragment.newInstance(state[2]));//进行中
        // This uses state[4], not state[3], so the closed page gets the state paired with index 4.
        lists.add(CloseFlashSaleFragment.newInstance(state[4]));//已关闭
        // A limit of four covers every page, so no fragment is destroyed and rebuilt while
        // swiping.
        mViewPager.setOffscreenPageLimit(lists.size());
        mViewPager.setAdapter(new MoviePagerAdpater(getSupportFragmentManager(), lists, titles));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position to its EventSpike index, so position 3 becomes 4. The
                // index is kept for later search posts.
                tabIndex = TAB_INDEXES[tab.getPosition()];
                EventBus.getDefault().post(new EventSpike("", tabIndex, ""));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the box to an empty string, posts the full current
                // text with the shown page's index, so only that page answers it.
                EventBus.getDefault().post(new EventSpike("", tabIndex, s.toString()));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNoData event) {
        // Only shows the layout. Nothing in this class hides it again.
        if (event.mData) {
            mRlRoot.setVisibility(View.VISIBLE);
        }
    }

    private void goToMain() {
        // When started through goToActivityList with spike "1", back opens main tab 1 and
        // finishes. When started through goToActivity, which sets no extra, back just finishes.
        if (getIntent().hasExtra(KEY_SPIKE)) {
            String spike = getIntent().getStringExtra(KEY_SPIKE);
            if (!StringUtils.isEmpty(spike) && spike.equals("1")) {
                MainActivity.goToMainTab(this, 1);
                finish();
            }
        } else {
            finish();
        }
    }
}
