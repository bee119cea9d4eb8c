/*
 * Drives batch mode on the orders tab through the OrderCase helpers. The title's picture button
 * swaps the bottom navigation for the batch bar and shows a checkbox on each row. Rows are ticked
 * by pick-up name, and each batch action either toasts that no order is chosen or acts on the
 * ticked rows and reloads the list. Because the list reloads after each action, every check waits
 * for the expected names in order. The second test picks a delivery type in a dialog, follows the
 * bulk screen that starts, fills it in and submits, then refreshes the tab to see the orders move.
 */
package com.cyvozo.app.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.order.ui.BulkExpressActivity;
import com.cyvozo.app.order.ui.BulkSameCityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Batch mode of the orders tab: bulk pay, complete, close and the two bulk delivery screens. */
public class OrderBatchTest extends OrderCase {

    /**
     * Finds the row by pick-up name, so ticking does not depend on positions that shift after each
     * reload.
     */
    private static void check(RecyclerView rv, String name) {
        tap(rowOf(rv, name).findViewById(R.id.pitch_checkout));
    }

    @Test
    public void batchPayCompleteAndCloseTheCheckedRows() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        // The picture button enters batch mode: the navigation bar hides, and the batch bar and
        // the row checkboxes show.
        tap(main, R.id.tv_title_right_pic);
        assertEquals(View.GONE, main.findViewById(R.id.bottom_navigation_bar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.pitch_bottom_layout).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.pitch_layout).getVisibility());
        // With nothing ticked, pay refuses with the toast that no order is chosen.
        tap(main, R.id.pitch_pending_layout);
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        check(rv, "陈晓");
        tap(main, R.id.pitch_pending_layout);
        waitForToast("付款成功");
        // Paying removes the ticked order from pending payment and leaves one row, and the
        // checkboxes still show because batch mode stays on.
        waitForRows(rv, "刘洋");
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.pitch_layout).getVisibility());

        // The received tab has two rows; close with none ticked is refused before one row is
        // ticked and completed.
        showTab(main, R.id.goods_received, "郑凯,钱进");
        tap(main, R.id.pitch_close_layout);
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        check(rv, "郑凯");
        tap(main, R.id.pitch_finish_layout);
        waitForToast("订单已完成");
        // Completing removes the ticked order, leaving only the other one.
        waitForRows(rv, "钱进");

        showTab(main, R.id.pending_payment, "刘洋");
        check(rv, "刘洋");
        tap(main, R.id.pitch_close_layout);
        waitForToast("关闭成功");
        // Closing the last pending order empties the tab, and the no_refreshLayout view then
        // becomes visible.
        waitFor(() -> main.findViewById(R.id.no_refreshLayout).getVisibility() == View.VISIBLE);

        // The title's text button leaves batch mode and brings the navigation bar back.
        tap(main, R.id.tv_title_right);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_navigation_bar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.pitch_bottom_layout).getVisibility());
    }

    @Test
    public void bulkDeliveryByExpressAndBySameCity() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        // Four orders wait to ship, and two of them are ticked below.
        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,吴芳");
        tap(main, R.id.tv_title_right_pic);
        tap(main, R.id.pitch_ship_layout);
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        check(rv, "孙丽");
        check(rv, "赵敏");
        tap(main, R.id.pitch_ship_layout);
        // Confirming with no delivery type chosen is refused with a toast, and the same dialog
        // then takes the choice.
        tapInDialog(R.id.failure_ok);
        assertEquals("请选择发货类型", ShadowToast.getTextOfLatestToast());
        tapInDialog(R.id.rb_express);
        tapInDialog(R.id.failure_ok);

        // Starts the express screen the tab asked for and waits for its single row, since the
        // adapter comes with the first answer.
        BulkExpressActivity express = follow(main, BulkExpressActivity.class);
        RecyclerView erv = list(express);
        waitFor(() -> count(erv) == 1);
        View r = row(erv, 0);
        assertEquals("赵敏", text(r, R.id.express_name));
        // With the company and the tracking number still empty, the submit is refused.
        tap(express, R.id.submit_btn);
        assertEquals("请完善必填信息", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.express_company_name)).setText("顺丰速运");
        // The scan button starts the scanner, and the QR text it returns fills the row's number
        // field.
        tap(r.findViewById(R.id.express_scan));
        scan(express, "SF0000000002");
        assertEquals("SF0000000002", text(row(erv, 0), R.id.express_company_number));
        tap(express, R.id.submit_btn);
        // After the screen finishes, autoRefresh makes the tab reload, and the shipped order has
        // left the list.
        waitFor(express::isFinishing);
        // back on the list, a pull shows the order gone from the tab
        ((SmartRefreshLayout) main.findViewById(R.id.staff_list_refreshLayout)).autoRefresh();
        waitForRows(rv, "周杰,孙丽,吴芳");

        check(rv, "孙丽");
        tap(main, R.id.pitch_ship_layout);
        // The same-city route goes through the same dialog, and its screen is followed just like
        // the express one.
        tapInDialog(R.id.rb_same_city);
        tapInDialog(R.id.failure_ok);
        BulkSameCityActivity city = follow(main, BulkSameCityActivity.class);
        RecyclerView crv = list(city);
        waitFor(() -> count(crv) == 1);
        // With the courier name and phone empty, the submit is refused.
        tap(city, R.id.submit_btn);
        assertEquals("请完善必填信息", ShadowToast.getTextOfLatestToast());
        View c = row(crv, 0);
        assertEquals("孙丽", text(c, R.id.express_name));
        ((EditText) c.findViewById(R.id.express_person_name)).setText("马师傅");
        ((EditText) c.findViewById(R.id.express_person_tell)).setText("13588889999");
        // With both courier fields filled in, the submit finishes the screen.
        tap(city, R.id.submit_btn);
        waitFor(city::isFinishing);

        // Both shipped orders, one sent by each route, now appear among the goods received.
        showTab(main, R.id.goods_received, "孙丽,赵敏,郑凯,钱进");
    }
}
