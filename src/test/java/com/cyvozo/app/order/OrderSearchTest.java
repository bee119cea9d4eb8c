/*
 * Checks OrderSearchActivity from three entry points: the orders tab's search box, the home
 * screen's today presets and a member's detail screen. The box filters the full list of 11 orders
 * by phone or by name, and a late answer to an earlier query is discarded. Row actions work in
 * place: the row stays in the results and only its status changes, unlike the tabbed list. The
 * presets and the member entry open search already filtered, and the member entry fills the
 * member's phone into the query.
 */
package com.cyvozo.app.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.mine.ui.MemberDetailActivity;
import com.cyvozo.app.order.ui.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Order search: from the orders tab by name or phone, from the home presets and from a member. */
public class OrderSearchTest extends OrderCase {

    private static RecyclerView results(OrderSearchActivity s) {
        return s.findViewById(R.id.order_list_recycler);
    }

    @Test
    public void searchByNameOrPhoneAndActOnTheRows() throws Exception {
        MainActivity main = openOrders();
        press(main, R.id.searchview_layout);
        OrderSearchActivity s = follow(main, OrderSearchActivity.class);
        RecyclerView rv = results(s);
        // With no query, search lists all 11 orders.
        waitFor(() -> count(rv) == 11);
        SearchView box = s.findViewById(R.id.searchview);
        box.setQuery("13633334444", true);
        waitForRows(rv, "赵敏");
        box.setQuery("郑凯", true);
        // Submitting a second query before the first one is answered checks that only the latest
        // query's rows are kept.
        box.setQuery("陈晓", true); // before the answer for 郑凯
        settle();
        assertEquals("陈晓", names(rv));
        press(row(rv, 0).findViewById(R.id.order_custom_btn));
        tapInDialog(R.id.failure_ok);
        waitForToast("付款成功");
        // Unlike the tabbed list, the row stays after payment and only its status changes.
        waitFor(() -> count(rv) == 1 && "待发货".equals(text(row(rv, 0), R.id.order_status)));
        press(row(rv, 0).findViewById(R.id.order_close_btn));
        tapInDialog(R.id.failure_ok);
        waitForToast("关闭成功");
        waitFor(() -> count(rv) == 1 && "已关闭".equals(text(row(rv, 0), R.id.order_status)));
        box.setQuery("郑凯", true);
        waitForRows(rv, "郑凯");
        assertEquals("确认收货", text(row(rv, 0), R.id.order_custom_btn));
        press(row(rv, 0).findViewById(R.id.order_custom_btn));
        tapInDialog(R.id.failure_ok);
        waitForToast("订单已完成");
        waitFor(() -> count(rv) == 1 && "已完成".equals(text(row(rv, 0), R.id.order_status)));
        // Clearing the query without submitting still brings back the full list.
        box.setQuery("", false);
        waitFor(() -> count(rv) == 11);
    }

    @Test
    public void homePresetsAndAMembersOrders() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        // Each preset starts a new search screen from main, and each is checked against its own
        // expected rows.
        press(main, R.id.today_self_layout);
        waitForRows(results(follow(main, OrderSearchActivity.class)), "周杰");
        press(main, R.id.today_shipped_layout);
        waitForRows(results(follow(main, OrderSearchActivity.class)), "孙丽,赵敏");
        press(main, R.id.today_new_layout);
        waitForRows(results(follow(main, OrderSearchActivity.class)), "周杰,孙丽,赵敏,陈晓");

        // Member M01's phone is 13611112222, the same as buyer 陈晓's, so the member's orders are
        // 陈晓's.
        MemberDetailActivity.goToActivity(main, "M01");
        MemberDetailActivity member = follow(main, MemberDetailActivity.class);
        waitFor(() -> "13611112222".equals(text(member, R.id.member_detail_tell)));
        press(member, R.id.to_order_layout);
        OrderSearchActivity s = follow(member, OrderSearchActivity.class);
        waitForRows(results(s), "陈晓");
        // The member entry finds orders by putting the phone into the search box.
        assertEquals("13611112222", ((SearchView) s.findViewById(R.id.searchview)).getQuery().toString());
    }
}
