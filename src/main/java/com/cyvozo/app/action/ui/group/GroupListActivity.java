/*
 * A screen listing group-buy activities, with five tabbed fragment pages and a search box that
 * broadcast their state over EventBus rather than calling the fragments directly. Selecting a tab
 * records its index in tabIndex and posts an EventGroup with that index, and every edit of the
 * search text posts another EventGroup carrying the same index plus the typed keywords. The
 * activity also listens for EventNoData while started, revealing a bottom layout when the event
 * reports data. The back button either finishes or, when launched through goToActivityList with
 * group "1", jumps to a MainActivity tab first.
 */
package com.cyvozo.app.action.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.cyvozo.app.action.event.EventGroup;
import com.cyvozo.app.action.event.EventNoData;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.common.base.BaseActivity;
import com.cyvozo.common.utils.ButtonUtils;
import com.cyvozo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 商城拼团活动
public class GroupListActivity extends BaseActivity {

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
     * Pager pages, in the same order as the titles array so that page i shows title i; filled once
     * by initPager.
     */
    private List<Fragment> lists = new ArrayList<>();
    /**
     * Index of the selected tab, written by the tab listener and read by the search watcher so
     * keyword events target the visible page; 0 matches the tab TabLayout selects first.
     */
    private int tabIndex = 0;
    /**
     * Intent extra key whose presence changes what goToMain does on back.
     */
    private final static String KEY_GROUP = "key_group";

    @OnClick({R.id.img_release_group, R.id.tv_back})
    public void onBack(View view) {
        switch (view.getId()) {
            case R.id.img_release_group:
                onMultipleClicks(view);
                break;
            case R.id.tv_back:
                goToMain();
                break;
            default:
                break;
        }
    }

    /**
     * isFastDoubleClick is keyed by view id, so repeated taps on the release button within its
     * window open ReleaseGroupActivity just once.
     */
    private void onMultipleClicks(View view) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            ReleaseGroupActivity.goToActivity(this);
        }
    }

    public static void goToActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GroupListActivity.class));
    }

    /**
     * CLEAR_TOP brings an existing instance forward and drops activities above it, while NEW_TASK
     * lets the call work from any task; the group string is what goToMain later checks for "1".
     */
    public static void goToActivityList(Activity activity, String group) {
        Intent intent = new Intent(activity, GroupListActivity.class);
        intent.putExtra(KEY_GROUP, group);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f) // 状态栏字体颜色
                .navigationBarDarkIcon(true)//底部导航栏图标是暗色
                .keyboardEnable(false)  //自动处理软件盘弹出隐藏，3.0不建议再使用setSoftInputMode，有bug
                .titleBar(toolbar, false) //要与setToolBar搭配起来使用,解决状态栏和布局重叠问题
                .init();// 必须调用方可沉浸式
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initView() {
        mSearchEdit.setHint("请输入活动信息");
        mTvTitleContent.setText("拼团活动");
        initPager();
    }

    /**
     * Both string arrays must hold at least five entries, indexed 0 to 4, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    private void initPager() {
        final String[] titles = getResources().getStringArray(R.array.action_tabs_title);
        String[] state = getResources().getStringArray(R.array.action_tabs_state);
        lists.add(AllGroupFragment.newInstance(state[0]));//全部
        lists.add(WaitGroupFragment.newInstance(state[1]));//待展示
        lists.add(ConductGroupFragment.newInstance(state[2]));//进行中
        lists.add(FinishGroupFragment.newInstance(state[3]));//已结束
        lists.add(CloseGroupFragment.newInstance(state[4]));//已下线
        // A limit of 5 with five pages keeps every fragment alive as the user swipes, instead of
        // rebuilding distant ones.
        mViewPager.setOffscreenPageLimit(lists.size());
        mViewPager.setAdapter(new MoviePagerAdpater(getSupportFragmentManager(), lists, titles));
        //将TabLayout和ViewPager关联起来
        mTabLayout.setupWithViewPager(mViewPager);
        // Added after setupWithViewPager, so the first tab's automatic selection posts no event;
        // later selections do.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their text, so two equal titles would both match and the
                // later one would win, for example titles[1] equal to titles[3] gives tabIndex 3.
                String tabStr = tab.getText().toString();
                if (tabStr.equals(titles[0])) {
                    tabIndex = 0;
                    EventBus.getDefault().post(new EventGroup("", 0, ""));
                }
                if (tabStr.equals(titles[1])) {
                    tabIndex = 1;
                    EventBus.getDefault().post(new EventGroup("", 1, ""));
                }
                if (tabStr.equals(titles[2])) {
                    tabIndex = 2;
                    EventBus.getDefault().post(new EventGroup("", 2, ""));
                }
                if (tabStr.equals(titles[3])) {
                    tabIndex = 3;
                    EventBus.getDefault().post(new EventGroup("", 3, ""));
                }
                if (tabStr.equals(titles[4])) {
                    tabIndex = 4;
                    EventBus.getDefault().post(new EventGroup("", 4, ""));
                }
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
                // Posted after every edit, including deletions, so clearing the box sends an empty
                // keyword string for the current tab.
                String keywords = s.toString();
                Log.i("tag", keywords + "<======发出======" + keywords+"=="+tabIndex);
                EventBus.getDefault().post(new EventGroup("", tabIndex, keywords));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop pairs the calls, so EventNoData is only
        // handled while the screen is visible and the bus never holds a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNoData event) {
        if (event instanceof EventNoData) {
            Log.i("tag", "EventNoData==>" + event.mData);
            // Only a true flag changes the layout; a false one leaves its visibility as it was.
            if (event.mData) {
                mRlRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    private void goToMain() {
        // Without the extra, back just finishes; with it, only the value "1" leads anywhere,
        // opening MainActivity on tab 1 and then finishing.
        if (getIntent().hasExtra(KEY_GROUP)) {
            int toTab = 1;
            String group = getIntent().getStringExtra(KEY_GROUP);
            Log.i("tag", group + "<>=====");
            if (!StringUtils.isEmpty(group) && group.equals("1")) {
                Log.i("tag", group + "<>=======");
                MainActivity.goToMainTab(this, toTab);
                finish();
            }
        } else {
            finish();
        }
    }
}
