/*
 * Drives the group-buying list screen through its UI. openList reaches the list from the marketing
 * tab and waits for the all-groups page to load. tab switches to another state's page and waits
 * for that page's row count. The two tests check the count per state, the empty state, keyword
 * search, refresh and paged load-more. Every wait polls the live adapter count that page and rows
 * read, not a fixed delay.
 */
package com.cyvozo.app.action.group;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.action.ActionTabTest;
import com.cyvozo.app.action.ui.group.AllGroupFragment;
import com.cyvozo.app.action.ui.group.CloseGroupFragment;
import com.cyvozo.app.action.ui.group.ConductGroupFragment;
import com.cyvozo.app.action.ui.group.FinishGroupFragment;
import com.cyvozo.app.action.ui.group.GroupListActivity;
import com.cyvozo.app.action.ui.group.ReleaseGroupActivity;
import com.cyvozo.app.action.ui.group.WaitGroupFragment;
import com.cyvozo.app.main.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The group-buying list: a page per state, refresh, load-more, the keyword search and the empty state. */
public class GroupListTest extends GroupCase {

    /**
     * Returns the first attached fragment that is an instance of type. The AssertionError carries
     * the class name, so a failed lookup says which page was not found.
     */
    static Fragment page(GroupListActivity list, Class<? extends Fragment> type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type.getName());
    }

    /**
     * Reads the row count of a page's rv_container list through its adapter. Fragment.getView() is
     * null until the fragment has created its view, so this only works once the page has been
     * shown.
     */
    static int rows(GroupListActivity list, Class<? extends Fragment> type) {
        RecyclerView rv = page(list, type).getView().findViewById(R.id.rv_container);
        return rv.getAdapter().getItemCount();
    }

    /** Selects a tab and waits for its page to show so many rows. */
    static void tab(GroupListActivity list, int index, Class<? extends Fragment> type, int n) throws Exception {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Polls instead of asserting at once, because the page fills its rows after the tab
        // change.
        waitFor(() -> rows(list, type) == n);
    }

    /** The list as the marketing tab opens it for the store that has the tool, its first page of n rows loaded. */
    static GroupListActivity openList(int n) throws Exception {
        // openTab leaves MainActivity on the action tab. There the assemble entry starts
        // GroupListActivity, which follow builds from the started intent.
        MainActivity main = ActionTabTest.openTab();
        tap(main.findViewById(R.id.ly_action_assemble));
        GroupListActivity list = follow(main, GroupListActivity.class);
        // The all-groups page is tab 0, so its count is the n rows the caller expects on the first
        // page.
        waitFor(() -> rows(list, AllGroupFragment.class) == n);
        return list;
    }

    @Test
    public void tabsSearchRefreshAndTheEmptyState() throws Exception {
        // Three groups at the start. The waiting, ongoing and finished tabs hold one each, and the
        // closed tab holds none.
        GroupListActivity list = openList(3);
        tab(list, 1, WaitGroupFragment.class, 1);
        tab(list, 2, ConductGroupFragment.class, 1);
        tab(list, 3, FinishGroupFragment.class, 1);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // The closed tab is selected without tab(), because its list stays empty. The wait is on
        // the no-data layout becoming visible instead.
        tabs.getTabAt(4).select();
        View closed = page(list, CloseGroupFragment.class).getView();
        waitFor(() -> closed.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(closed, R.id.tv_no_data));

        tabs.getTabAt(0).select();
        View all = page(list, AllGroupFragment.class).getView();
        // Waits until the avi loading view is gone before typing a keyword into the search box.
        waitFor(() -> all.findViewById(R.id.avi).getVisibility() == View.GONE);
        type(list, R.id.edt_goods_search, "维C");
        // A matching keyword narrows the three rows to one. A keyword with no match then empties
        // the list and shows the no-data layout with its release shortcut.
        waitFor(() -> rows(list, AllGroupFragment.class) == 1);
        type(list, R.id.edt_goods_search, "口罩");
        waitFor(() -> all.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals("发布活动", text(all, R.id.tv_release_group_one));
        // The empty state's button starts the release form, which follow checks by class.
        tap(all.findViewById(R.id.tv_release_group_one));
        follow(list, ReleaseGroupActivity.class);
        // a refresh drops the keyword
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rows(list, AllGroupFragment.class) == 3);
    }

    @Test
    public void loadMoreAddsTheNextPageUntilTheTotal() throws Exception {
        // Nine more groups go through the release endpoint. With the three existing ones the list
        // holds twelve, more than one page.
        for (int i = 0; i < 9; i++) {
            post("activity/release_group_buying_activity", "{\"Activity\":{\"ActivityName\":\"团" + i + "\",\"BeginTime\":\"2099-01-01 08:00:00\","
                    + "\"EndTime\":\"2099-02-01 08:00:00\",\"Goods\":{\"GoodsId\":\"1390000000000000004\",\"BatchList\":[{\"NumBatch\":\"B\",\"GoodsCount\":1}]}}}");
        }
        // The first page shows ten rows, so load-more has to bring the remaining two to reach
        // twelve.
        GroupListActivity list = openList(10);
        SmartRefreshLayout more = page(list, AllGroupFragment.class).getView().findViewById(R.id.refreshLayout);
        more.autoLoadMore();
        waitFor(() -> rows(list, AllGroupFragment.class) == 12);
        // Reset so the next assertion reads only the toast from the second load-more, made when
        // all twelve are already listed.
        ShadowToast.reset();
        more.autoLoadMore();
        assertEquals("暂无更多数据！", ShadowToast.getTextOfLatestToast());
        // The new names run 团0 to 团8, so the keyword 团1 matches exactly one row.
        type(list, R.id.edt_goods_search, "团1");
        waitFor(() -> rows(list, AllGroupFragment.class) == 1);
    }
}
