/*
 * Tests the flash-sale release form. The first test fills every field, opens the preview,
 * confirms, and ends on a new list with the sale at the top. The second test walks the form's
 * checks in the order they fire and shows how it clears or clamps bad values. The helpers drive
 * the form as a user would: screens the form starts for a result are opened from the recorded
 * intent, or answered directly, and their result is handed back with receiveResult.
 */
package com.cyvozo.app.action.flashsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.ActionGoodsBatchBean;
import com.cyvozo.app.action.bean.ActionGoodsBean;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.PreviewFlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.ReleaseFlashSaleActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Releasing a flash sale from the list, through its form and preview, back to the list. */
public class ReleaseFlashSaleTest extends FlashSaleTestCase {

    /**
     * The release screen is started from the list's release icon; next takes the intent it
     * recorded, and open builds the screen from it.
     */
    private static ReleaseFlashSaleActivity openRelease() throws Exception {
        FlashSaleActivity list = openList(null);
        tap(list.findViewById(R.id.img_release_group));
        return open(ReleaseFlashSaleActivity.class, next(ReleaseFlashSaleActivity.class));
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A photo from the picker's camera (the stand-in reads camera.picture), uploaded by the form. */
    private static void takePicture(ReleaseFlashSaleActivity r) throws Exception {
        // A small temporary file whose path is handed over through the camera.picture property.
        File png = File.createTempFile("spike", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("camera.picture", png.getPath());
        tap(r.findViewById(R.id.tv_select_click));
        // The picker's intent is taken from the form's record and opened as a real screen;
        // clicking its first list item sets its result, which receiveResult hands to the form.
        IntentForResult pick = shadowOf(r).getNextStartedActivityForResult();
        ImageSelectorActivity picker = open(ImageSelectorActivity.class, pick.intent);
        ((ListView) find(picker.getWindow().getDecorView(), ListView.class, null)).performItemClick(null, 0, 0);
        shadowOf(r).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The goods chooser's answer: 5 of 维生素C片 at 20.00 yuan. */
    private static void chooseGoods(ReleaseFlashSaleActivity r) throws Exception {
        // Five pieces in one batch; the preview later shows this count.
        ActionGoodsBatchBean batch = new ActionGoodsBatchBean();
        batch.NumBatch = "VC01";
        batch.GoodsCount = 5;
        ActionGoodsBean goods = new ActionGoodsBean();
        goods.GoodsId = "1390000000000000004";
        goods.GoodsName = "维生素C片";
        goods.GoodsSalePrice = 2000;
        goods.BatchList = new ArrayList<>(Collections.singletonList(batch));
        tap(r.findViewById(R.id.tv_choose_commodity_click));
        // The chooser is never opened: its intent is taken from the record and answered at once
        // with the goods in the goodsList extra.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("goodsList", goods));
    }

    @Test
    public void releaseThroughPreviewReachesTheList() throws Exception {
        ReleaseFlashSaleActivity r = openRelease();
        set(r, R.id.edt_flash_sale_name, "感冒灵秒杀");
        // Each time field's year wheel is turned one year on, so start, end and the sale time all
        // fall in next year and the sale time is not before the start.
        pickTime(r, R.id.tv_flash_sale_start_time, 1);
        pickTime(r, R.id.tv_flash_sale_end_time, 1);
        takePicture(r);
        set(r, R.id.edt_description, "每人限购");
        chooseGoods(r);
        set(r, R.id.edt_spick_price, "19.9");
        pickTime(r, R.id.edt_flash_sale_time, 1);
        set(r, R.id.edt_buy_number_spike, "2");
        // Taps self-pickup and express delivery; the preview later shows the express option.
        tap(r.findViewById(R.id.ly_group_self_mention));
        tap(r.findViewById(R.id.ly_group_express_delivery));
        // Tapping preview starts nothing until the picture upload is done, so the tap is repeated
        // until the recorded intent is the preview.
        waitFor(() -> {
            tap(r.findViewById(R.id.btn_preview_flash_sale));
            Intent started = shadowOf(r).peekNextStartedActivity(); // once the picture is uploaded
            return started.getComponent().getClassName().equals(PreviewFlashSaleActivity.class.getName());
        });

        PreviewFlashSaleActivity p = open(PreviewFlashSaleActivity.class, next(PreviewFlashSaleActivity.class));
        assertEquals("感冒灵秒杀", text(p, R.id.tv_preview_spike_name));
        // The 5 comes from the batch count handed back by chooseGoods.
        assertEquals("*商品: 维生素C片 5件", text(p, R.id.tv_preview_spike_goods_name_number));
        assertEquals("*秒杀价格: 19.9元", text(p, R.id.tv_spike_price)); // 1990 fen
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_spike_express_delivery).getVisibility());
        // Releasing asks for confirmation in a dialog whose OK button sends the sale.
        tap(p.findViewById(R.id.btn_spike_release));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认发布", text(confirm.getWindow().getDecorView(), R.id.title));
        tap(confirm.findViewById(R.id.ok));

        // openList ends the list opened by openRelease, so only this new one reacts to events.
        FlashSaleActivity list = openList(next(FlashSaleActivity.class));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        View first = row(rows(list, 0), 0);
        assertEquals("感冒灵秒杀", text(first, R.id.tv_flash_sale_goods_name));
        // The start time is a year ahead, so the new sale is listed as not yet started.
        assertEquals("待开始", text(first, R.id.tv_falsh_sale_status));
        tap(list.findViewById(R.id.tv_back));
        // The list's back button starts MainActivity with 1 in its id extra.
        assertEquals(1, next(MainActivity.class).getIntExtra("id", -1));
    }

    /**
     * Each missing field is reported in a fixed order: name, start time, end time, picture,
     * description, goods, price, sale time, buy count, delivery. A field is filled only after its
     * message has been checked, so the next message appears.
     */
    @Test
    public void theFormNamesEachMissingFieldAndKeepsItsLimits() throws Exception {
        ReleaseFlashSaleActivity r = openRelease();
        View preview = r.findViewById(R.id.btn_preview_flash_sale);
        tap(preview);
        assertEquals("请输入活动名称！", ShadowToast.getTextOfLatestToast());
        set(r, R.id.edt_flash_sale_name, "感冒灵秒杀");
        tap(preview);
        assertEquals("请输入设置开始时间", ShadowToast.getTextOfLatestToast());
        // Choosing the sale time before a start time is refused with its own toast.
        tap(r.findViewById(R.id.edt_flash_sale_time));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickTime(r, R.id.tv_flash_sale_start_time, 1);
        tap(preview);
        assertEquals("请输入设置结束时间！", ShadowToast.getTextOfLatestToast());
        pickTime(r, R.id.tv_flash_sale_end_time, 1);
        tap(preview);
        assertEquals("请选择上传图片！", ShadowToast.getTextOfLatestToast());
        takePicture(r);
        // Until the upload finishes, preview still reports the missing picture, so the tap is
        // repeated until the description message appears.
        waitFor(() -> {
            tap(preview);
            return "请输入活动说明！".equals(ShadowToast.getTextOfLatestToast());
        });
        set(r, R.id.edt_description, "每人限购");
        tap(preview);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        chooseGoods(r);
        set(r, R.id.edt_spick_price, "20.5");
        assertEquals("秒杀价格不大于原商品价格", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(r, R.id.edt_spick_price));
        tap(preview);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        set(r, R.id.edt_spick_price, "12");
        tap(preview);
        assertEquals("请选择时分秒！", ShadowToast.getTextOfLatestToast());
        // Zero years leaves the sale time in this year, before the start a year ahead, so it is
        // refused and cleared.
        pickTime(r, R.id.edt_flash_sale_time, 0);
        assertEquals("秒杀时间不能比活动开始时间小", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(r, R.id.edt_flash_sale_time));
        pickTime(r, R.id.edt_flash_sale_time, 1);
        tap(preview);
        assertEquals("请输入购买数量！", ShadowToast.getTextOfLatestToast());
        set(r, R.id.edt_buy_number_spike, "5");
        assertEquals("每人购买数不能大于3件", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(r, R.id.edt_buy_number_spike));
        set(r, R.id.edt_buy_number_spike, "0");
        assertEquals("1", text(r, R.id.edt_buy_number_spike));
        // Two taps switch same-city delivery on and off again, leaving no delivery chosen.
        tap(r.findViewById(R.id.ly_group_same_city_delivery));
        tap(r.findViewById(R.id.ly_group_same_city_delivery));
        tap(preview);
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        tap(r.findViewById(R.id.ly_group_same_city_delivery));
        tap(preview);
        // With every field valid, the preview is started and carries the form's data under
        // KEY_DATA.
        assertTrue(next(PreviewFlashSaleActivity.class).hasExtra(PreviewFlashSaleActivity.KEY_DATA));
    }
}
