package com.cyvozo.app.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.order.ui.OrderSearchActivity;

import org.junit.Test;

/** The home tab's figures and news teaser, and its "today" entries. */
public class HomeTest extends HomeCase {

    @Test
    public void homeShowsTodaysFiguresAndOpensTodaysOrders() throws Exception {
        MainActivity main = openHome();
        // S1001 today: 4 new orders, 2 to ship (express, same city), 1 to pick up; 4 members, 1 new, 2 visits.
        assertEquals("文三路店", text(main, R.id.tv_store_name));
        assertEquals("4", text(main, R.id.tv_new_orders));
        assertEquals("2", text(main, R.id.tv_wait_ship_orders));
        assertEquals("1", text(main, R.id.tv_wait_self_up));
        assertEquals("4", text(main, R.id.tv_total_members));
        assertEquals("1", text(main, R.id.tv_new_members));
        assertEquals("2", text(main, R.id.tv_visitors));
        RecyclerView news = main.findViewById(R.id.home_info_recycler);
        assertEquals(3, count(news));
        assertEquals("春季流感高发，药房如何做好用药指导", text(row(news, 0), R.id.info_name));

        // Each entry lists as many orders as its figure counts.
        int[][] entries = {{R.id.today_new_layout, 4}, {R.id.today_shipped_layout, 2}, {R.id.today_self_layout, 1}};
        for (int[] e : entries) {
            tap(main, e[0]);
            OrderSearchActivity search = follow(main, OrderSearchActivity.class);
            RecyclerView list = search.findViewById(R.id.order_list_recycler);
            waitFor(() -> count(list) == e[1]);
        }
    }
}
