/*
 * Exercises the flash-sale list screen: its tab pages, the keyword search, paging with load-more,
 * pull-to-refresh, and two pages loading at once. Each test opens the list through openList, and
 * after each action waits on settle until the page's loading indicator is gone before reading rows
 * through rows, row and text. The private release helper adds sales through FlashSaleModel outside
 * the screen, so the list only shows them after it reloads. Page 0 starts with four sales, which
 * the counts below build on.
 */
package com.cyvozo.app.action.flashsale;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.ActionGoodsBatchBean;
import com.cyvozo.app.action.bean.ActionGoodsBean;
import com.cyvozo.app.action.bean.SpikeBean;
import com.cyvozo.app.action.bean.request.ReleaseSpikeActivityRequest;
import com.cyvozo.app.action.model.FlashSaleModel;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.ReleaseFlashSaleActivity;
import com.cyvozo.common.callBack.ICommonCallBack;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The flash-sale list with its four pages, the keyword search, paging and the empty state. */
public class FlashSaleListTest extends FlashSaleTestCase {

    /**
     * Depends on the screen starting a reload when the search text changes; settle itself only
     * checks that this page's loading indicator is GONE.
     */
    private static void search(FlashSaleActivity list, int tab, String keyword) throws Exception {
        ((EditText) list.findViewById(R.id.edt_goods_search)).setText(keyword);
        settle(list, tab);
    }

    @Test
    public void tabsAndSearchReloadTheShownPage() throws Exception {
        // A null intent opens the list as it is entered normally; openList has already waited for
        // page 0 to load.
        FlashSaleActivity list = openList(null);
        RecyclerView all = rows(list, 0);
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals("药膏清仓秒杀", text(row(all, 0), R.id.tv_flash_sale_goods_name));
        assertEquals("已关闭", text(row(all, 0), R.id.tv_falsh_sale_status));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_root_button).getVisibility());

        // selectTab waits for the chosen page's own indicator, since each page loads separately.
        selectTab(list, 1);
        assertEquals(1, rows(list, 1).getAdapter().getItemCount());
        assertEquals("维C片限时抢购", text(row(rows(list, 1), 0), R.id.tv_flash_sale_goods_name));
        selectTab(list, 2);
        assertEquals("进行中", text(row(rows(list, 2), 0), R.id.tv_falsh_sale_status));
        // A keyword with no match on page 2 empties that page and shows its no-data view instead
        // of rows.
        search(list, 2, "维C");
        assertEquals(View.VISIBLE, page(list, 2).findViewById(R.id.rl_no_data).getVisibility());
        assertEquals("暂无数据", text(page(list, 2), R.id.tv_no_data));

        // Page 0 still shows all four rows, so the search on page 2 did not filter it.
        selectTab(list, 0);
        assertEquals(4, all.getAdapter().getItemCount());
        search(list, 0, "阿莫西林");
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("已结束", text(row(all, 0), R.id.tv_falsh_sale_status));
        search(list, 0, "没有这个活动");
        assertEquals(View.VISIBLE, page(list, 0).findViewById(R.id.rl_no_data).getVisibility());
        // The empty view's release button starts the release form; next waits until that intent is
        // the next one started.
        tap(page(list, 0).findViewById(R.id.tv_release_group_one));
        next(ReleaseFlashSaleActivity.class);
    }

    @Test
    public void loadMoreStopsAtTotalRowsAndRefreshStartsOver() throws Exception {
        // Next year's date makes every added sale start in the future.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // Eight added sales plus the four already there make 12; the first load shows 10, so a
        // second page should hold the last 2.
        for (int i = 0; i < 8; i++) release("加购秒杀" + i, year);
        FlashSaleActivity list = openList(null);
        RecyclerView all = rows(list, 0);
        SmartRefreshLayout pull = page(list, 0).findViewById(R.id.refreshLayout);
        assertEquals(10, all.getAdapter().getItemCount());
        pull.autoLoadMore();
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        // With all 12 loaded, another load-more fetches nothing and shows the no-more-data toast.
        pull.autoLoadMore();
        assertEquals("暂无更多数据！", ShadowToast.getTextOfLatestToast());
        // Of the names 加购秒杀0 to 加购秒杀7, only one contains 加购秒杀1, so one row is left.
        search(list, 0, "加购秒杀1");
        assertEquals(1, all.getAdapter().getItemCount());
        search(list, 0, "");
        // Added after the list loaded, so only the refresh below can bring it in.
        release("新品秒杀", year + 1);
        pull.autoRefresh();
        waitFor(() -> "新品秒杀".equals(text(row(all, 0), R.id.tv_flash_sale_goods_name)));
        // A refresh starts over at the first page: 10 rows, not the 12 that were loaded before.
        assertEquals(10, all.getAdapter().getItemCount());
        pull.autoLoadMore();
        // 13 sales now exist, so the second page brings 3 more: 10 + 3.
        waitFor(() -> all.getAdapter().getItemCount() == 13);
    }

    @Test
    public void twoPagesAskedAtOnceEachShowTheirOwnList() throws Exception {
        FlashSaleActivity list = openList(null);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Both tabs are selected before either load finishes, so the two requests overlap and each
        // page must still show its own answer.
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        settle(list, 1);
        settle(list, 2);
        assertEquals("维C片限时抢购", text(row(rows(list, 1), 0), R.id.tv_flash_sale_goods_name));
        assertEquals("进行中", text(row(rows(list, 2), 0), R.id.tv_falsh_sale_status));
    }

    /** Adds a flash sale to the stand-in's store through the app's model, as another device would. */
    private static void release(String name, int year) throws Exception {
        // A batch of 5 for one goods id, on sale from March 1 to March 5 of the given year.
        ActionGoodsBatchBean batch = new ActionGoodsBatchBean();
        batch.NumBatch = "VC01";
        batch.GoodsCount = 5;
        SpikeBean sale = new SpikeBean();
        sale.ActivityName = name;
        sale.BeginTime = year + "-03-01 10:00:00";
        sale.EndTime = year + "-03-05 10:00:00";
        sale.Goods = new ActionGoodsBean();
        sale.Goods.GoodsId = "1390000000000000004";
        sale.Goods.BatchList = Collections.singletonList(batch);
        ReleaseSpikeActivityRequest request = new ReleaseSpikeActivityRequest();
        request.Activity = sale;
        // Holds either the error or the result; becoming non-null is what ends the wait below.
        AtomicReference<Object> done = new AtomicReference<>();
        FlashSaleModel.releaseFlashSale(request, new ICommonCallBack() {
            @Override
            public void onError(ApiException e) {
                done.set(e);
            }

            @Override
            public void onSuccess(Object o) {
                done.set(o);
            }
        });
        waitFor(() -> done.get() != null);
        // Fails the test if the release came back through onError.
        assertEquals(false, done.get() instanceof ApiException);
    }
}
