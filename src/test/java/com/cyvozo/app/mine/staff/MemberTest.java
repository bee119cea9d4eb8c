/*
 * Tests the member list of store S1001 reached from the mine tab: its order, a search by card
 * number, a member's detail and her orders, paging, and the empty state for a search with no hits.
 * Screens.fromMine signs in and opens the list. Screens.column binds every adapter item into a
 * fresh holder, so it reads items even when they are not laid out.
 */
package com.cyvozo.app.mine.staff;

import static com.cyvozo.app.mine.staff.Screens.column;
import static com.cyvozo.app.mine.staff.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.ui.MemberDetailActivity;
import com.cyvozo.app.mine.ui.MembershipManagementActivity;
import com.cyvozo.app.order.ui.OrderSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;

/** Members of store S1001 (newest purchase first: 周杰, 陈晓 today, 何静, 冯雪), a member's detail and orders. */
public class MemberTest extends AppTestCase {

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.member_list_recycler);
    }

    /**
     * Waits until all four expected members are laid out as child views.
     */
    private static MembershipManagementActivity openList() throws Exception {
        MembershipManagementActivity list = Screens.fromMine(R.id.tv_membership_management_click);
        waitFor(() -> rows(list).getChildCount() == 4);
        return list;
    }

    @Test
    public void searchOpensAMembersDetailAndHerOrders() throws Exception {
        MembershipManagementActivity list = openList();
        assertEquals("周杰 陈晓 何静 冯雪", column(list, R.id.member_list_recycler, R.id.member_name));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // column joins rows with single spaces, so the two newest rows give today, a space, today
        // and a space as the prefix.
        assertTrue(column(list, R.id.member_list_recycler, R.id.member_time).startsWith(today + " " + today + " "));

        ((SearchView) list.findViewById(R.id.searchview)).setQuery("VIP0001", true);
        waitFor(() -> rows(list).getChildCount() == 1);
        assertEquals("陈晓", column(list, R.id.member_list_recycler, R.id.member_name));

        rows(list).getChildAt(0).findViewById(R.id.member_content_layout).performClick();
        // Screens.open builds whatever activity class the intent names.
        MemberDetailActivity detail = Screens.open(shadowOf(list).getNextStartedActivity());
        // The phone, card and label are read only after the count has arrived.
        waitFor(() -> text(detail, R.id.member_detail_count).equals("1")); // her orders at the stand-in
        assertEquals("13611112222 VIP0001 慢病会员", text(detail, R.id.member_detail_tell) + " "
                + text(detail, R.id.member_detail_card) + " " + text(detail, R.id.member_detail_label));

        // Screens.tap sets the guard back a second first, so this click is not taken as a double
        // tap.
        Screens.tap(detail, R.id.to_order_layout);
        OrderSearchActivity orders = Screens.open(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> ((RecyclerView) orders.findViewById(R.id.order_list_recycler)).getChildCount() > 0);
        // A single number means every order row shows this member's phone.
        assertEquals("13611112222", column(orders, R.id.order_list_recycler, R.id.order_buyer_tell));
    }

    @Test
    public void refreshAndLoadMoreNeverRepeatRowsAndANoHitSearchShowsTheEmptyState() throws Exception {
        MembershipManagementActivity list = openList();
        SmartRefreshLayout refresh = list.findViewById(R.id.member_list_refreshLayout);
        // After settle waits out the EasyHttp threads, the item count is still four, so load-more
        // added no copies.
        assertTrue(refresh.autoLoadMore()); // all 4 rows came on page 1: nothing more is asked for
        Screens.settle();
        assertEquals(4, rows(list).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the 2 s spinner closes
        // A refresh replaces the rows rather than appending them, so the count is again four.
        assertTrue(refresh.autoRefresh());
        Screens.settle();
        assertEquals(4, rows(list).getAdapter().getItemCount());

        SearchView search = list.findViewById(R.id.searchview);
        // A query with no hits hides the refresh layout and shows no_refreshLayout in its place.
        search.setQuery("nobody", true);
        waitFor(() -> list.findViewById(R.id.no_refreshLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh.getVisibility());
        // Clearing the query without submitting still reloads all four members and hides the empty
        // view.
        search.setQuery("", false);
        waitFor(() -> rows(list).getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, list.findViewById(R.id.no_refreshLayout).getVisibility());
    }
}
