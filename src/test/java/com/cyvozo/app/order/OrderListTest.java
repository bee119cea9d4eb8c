/*
 * Exercises the orders tab in MainActivity. The status tabs and the delivery-type spinner decide
 * which rows the list shows. Each row's action or close button changes an order's status and moves
 * it between tabs. After an action, a test waits for the success toast and the shorter list, then
 * opens the target tab to find the order there, so server state carries across the steps of one
 * test. Confirm dialogs are answered through failure_ok, and the delivery dialogs refuse empty
 * fields with a toast before sending anything.
 */
package com.cyvozo.app.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.home.ui.WriteOffActivity;
import com.cyvozo.app.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The orders tab: status tabs, the delivery-type filter and each row's action. */
public class OrderListTest extends OrderCase {

    @Test
    public void tabsAndDeliveryTypeFilterTheRows() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        // The first tab lists unpaid orders; the row shows the count behind a label and the amount
        // with ¥ and two decimals.
        assertEquals("陈晓,刘洋", names(rv));
        View r = row(rv, 0);
        assertEquals("13611112222", text(r, R.id.order_buyer_tell));
        assertEquals("阿莫西林胶囊", text(r, R.id.order_name));
        assertEquals("商品数量：2", text(r, R.id.order_count));
        assertEquals("¥47.00", text(r, R.id.order_amount));
        assertEquals("待付款", text(r, R.id.order_status));
        tap(main, R.id.to_be_shipped);
        // Switching tabs again before the first tab's reply arrives checks that only the last
        // chosen tab's rows are shown, not a late answer for the earlier tab.
        tap(main, R.id.has_finished); // before the first tab's answer
        settle();
        assertEquals("何静,冯雪", names(rv));

        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,吴芳");
        Spinner spinner = main.findViewById(R.id.spinner);
        // Position 3 is the express type, as the selected view's text confirms below; it leaves
        // only 赵敏 of the four rows.
        spinner.setSelection(3, false);
        waitForRows(rv, "赵敏");
        assertEquals("快递", ((TextView) spinner.getSelectedView()).getText().toString());
        // Position 1 narrows the same four rows to 周杰 and 吴芳.
        spinner.setSelection(1, false);
        waitForRows(rv, "周杰,吴芳");
        // The filter stays on across tabs: the finished tab now shows only 何静, where it showed
        // 何静,冯雪 without a filter.
        showTab(main, R.id.has_finished, "何静");
        tap(main, R.id.has_closed);
        // With the filter still on, the closed tab has no rows, so the empty-state layout replaces
        // the list's refresh layout.
        waitFor(() -> main.findViewById(R.id.no_refreshLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.staff_list_refreshLayout).getVisibility());

        // Position 0 clears the filter, which brings back the closed order and the list's layout.
        spinner.setSelection(0, false);
        waitForRows(rv, "褚明");
        assertEquals(View.VISIBLE, main.findViewById(R.id.staff_list_refreshLayout).getVisibility());
    }

    @Test
    public void confirmPaymentFromTheRow() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        press(rowOf(rv, "陈晓").findViewById(R.id.order_custom_btn));
        assertEquals("确认付款", text(ShadowDialog.getLatestDialog(), R.id.failure_title));
        tapInDialog(R.id.failure_ok);
        waitForToast("付款成功");
        waitForRows(rv, "刘洋");
        // The paid order now sits fourth among the five to-be-shipped rows.
        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,陈晓,吴芳");
    }

    @Test
    public void expressDeliveryChecksItsFieldsAndTakesAScannedNumber() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,吴芳");
        press(rowOf(rv, "赵敏").findViewById(R.id.order_custom_btn));
        // Pressing OK with both fields empty keeps the dialog open and names the first missing
        // field; tapInDialog hands back the dialog so its fields can be filled.
        Dialog d = tapInDialog(R.id.failure_ok);
        assertEquals("请输入快递公司", ShadowToast.getTextOfLatestToast());
        type(d, R.id.express_company, "顺丰速运");
        tapInDialog(R.id.failure_ok);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        // The scan button hands off to a scanner, and the scanned text lands in the number field.
        tapInDialog(R.id.to_scan);
        scan(main, "SF0000000001");
        assertEquals("SF0000000001", text(d, R.id.express_number));
        tapInDialog(R.id.failure_ok);
        waitForToast("发货成功");
        waitForRows(rv, "周杰,孙丽,吴芳");
        // Once shipped by express, 赵敏 joins the goods-received tab ahead of its existing rows.
        showTab(main, R.id.goods_received, "赵敏,郑凯,钱进");
    }

    @Test
    public void sameCityDeliveryChecksCourierNameAndPhone() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,吴芳");
        press(rowOf(rv, "孙丽").findViewById(R.id.order_custom_btn));
        // Same-city delivery reuses the express field ids for the courier's name and phone, so the
        // same fields produce different prompts.
        Dialog d = tapInDialog(R.id.failure_ok);
        assertEquals("请输入送货人姓名", ShadowToast.getTextOfLatestToast());
        type(d, R.id.express_company, "马师傅");
        tapInDialog(R.id.failure_ok);
        assertEquals("请输入送货人电话", ShadowToast.getTextOfLatestToast());
        type(d, R.id.express_number, "13588889999");
        tapInDialog(R.id.failure_ok);
        waitForToast("发货成功");
        waitForRows(rv, "周杰,赵敏,吴芳");
    }

    @Test
    public void confirmReceiptCloseAndWriteOff() throws Exception {
        MainActivity main = openOrders();
        RecyclerView rv = list(main);
        // Closing moves 刘洋 to the closed tab, which is checked later alongside 褚明.
        press(rowOf(rv, "刘洋").findViewById(R.id.order_close_btn));
        tapInDialog(R.id.failure_ok);
        waitForToast("关闭成功");
        waitForRows(rv, "陈晓");

        showTab(main, R.id.goods_received, "郑凯,钱进");
        // Confirming receipt completes 郑凯, who then leads the finished tab.
        press(rowOf(rv, "郑凯").findViewById(R.id.order_custom_btn));
        tapInDialog(R.id.failure_ok);
        waitForToast("订单已完成");
        waitForRows(rv, "钱进");
        showTab(main, R.id.has_finished, "郑凯,何静,冯雪");
        showTab(main, R.id.has_closed, "刘洋,褚明");

        showTab(main, R.id.to_be_shipped, "周杰,孙丽,赵敏,吴芳");
        View selfPickUp = rowOf(rv, "周杰").findViewById(R.id.order_custom_btn);
        // A self pick-up row's action reads 核销 and opens the write-off screen directly, with no
        // dialog.
        assertEquals("核销", text(rowOf(rv, "周杰"), R.id.order_custom_btn));
        press(selfPickUp);
        follow(main, WriteOffActivity.class);
    }
}
