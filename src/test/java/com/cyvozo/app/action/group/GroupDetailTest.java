/*
 * Tests the marketing tool detail screen. A free tool opened from the main screen's flash-sale
 * entry shows no price, loads two banners, and once taken goes on to the release form; after that,
 * the same entry opens the flash-sale list. A priced tool opened directly by its id shows its
 * price, refuses with a payment toast, starts nothing, and the server still reports the store
 * without it.
 */
package com.cyvozo.app.action.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyvozo.app.R;
import com.cyvozo.app.action.ActionTabTest;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.ReleaseFlashSaleActivity;
import com.cyvozo.app.action.ui.group.GroupDetailActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The tool detail: the stand-in's tool and banners; a free tool is taken and goes on to its form, a priced one stays unpaid. */
public class GroupDetailTest extends GroupCase {

    @Test
    public void aFreeToolIsTakenAndOpensItsReleaseForm() throws Exception {
        MainActivity main = ActionTabTest.openTab();
        tap(main.findViewById(R.id.ly_action_flash_sale));
        GroupDetailActivity detail = follow(main, GroupDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_tool_name).equals("限时抢购"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_tool_pric).getVisibility());
        XBanner banner = detail.findViewById(R.id.bn_banner);
        // The banners arrive after the detail, so their count is waited for.
        waitFor(() -> banner.getChildCount() == 2);

        tap(detail.findViewById(R.id.btn_now_submit));
        follow(detail, ReleaseFlashSaleActivity.class);
        // the store now has the tool: the tab opens its list
        tap(main.findViewById(R.id.ly_action_flash_sale));
        follow(main, FlashSaleActivity.class);
    }

    @Test
    public void aPricedToolShowsItsPriceAndStaysUnpaid() throws Exception {
        // Opened directly with a tool id and type index, without going through the main screen.
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("key_tool_id", "T03").putExtra("type_index", 2)).setup().get();
        waitFor(() -> text(detail, R.id.tv_tool_name).equals("优惠券"));
        assertEquals("99.0", text(detail, R.id.tv_tool_pric));
        tap(detail.findViewById(R.id.btn_now_submit));
        waitFor(() -> "暂xx未开通支付".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing starts, so the priced tool leads to no form.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Asks the server directly, so the result does not depend on what the screen shows.
        assertEquals("NotHave", post("marketingtool/get_store_marketing_tool_status", "{\"ToolId\":\"T03\"}")
                .getAsJsonObject().get("Status").getAsString());
    }
}
