/*
 * Walks the release form end to end. Each tap on preview is expected to toast the first required
 * field still missing, so the fields are filled in that order and each expect checks the next one.
 * The goods come from ChooseActivity started for a result, and the picture from the image selector
 * with a generated PNG. Submitting from the preview screen returns to the list, which gains a
 * fourth row. The tail edits the new group twice to check how its price round-trips.
 */
package com.cyvozo.app.action.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.cyvozo.app.R;
import com.cyvozo.app.action.ui.group.AllGroupFragment;
import com.cyvozo.app.action.ui.group.ChooseActivity;
import com.cyvozo.app.action.ui.group.GroupListActivity;
import com.cyvozo.app.action.ui.group.PreviewGroupActivity;
import com.cyvozo.app.action.ui.group.ReleaseGroupActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Releasing a group buying: the form asks for each required field, the goods are chosen, the preview confirms. */
public class ReleaseGroupTest extends GroupCase {

    /**
     * Clears the picture path set during the test. System properties are JVM-wide, so it would
     * otherwise stay set for later tests.
     */
    @After
    public void noCamera() {
        System.clearProperty("camera.picture");
    }

    /**
     * Taps a button and asserts the latest toast, which is how the form reports its first failed
     * check.
     */
    private static void expect(Activity screen, int button, String toast) {
        tap(screen.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void releaseAskingForEachFieldThenPreviewAndConfirm() throws Exception {
        GroupListActivity list = GroupListTest.openList(3);
        tap(list.findViewById(R.id.img_release_group));
        ReleaseGroupActivity form = follow(list, ReleaseGroupActivity.class);
        int preview = R.id.btn_preview_group;

        // Fields are filled in the order the form checks them. Each expect shows that the previous
        // field is now accepted and the next one is reported.
        expect(form, preview, "请输入活动名称！");
        type(form, R.id.edt_group_name, "感冒灵三人团");
        expect(form, preview, "请输入设置开始时间");
        tap(form.findViewById(R.id.tv_group_start_time));
        // The first picker in the date dialog is moved one year ahead, giving a start time in the
        // future.
        NumberPicker year = inDialog(NumberPicker.class).get(0);
        turn(year, year.getValue() + 1);
        confirm();
        expect(form, preview, "请输入设置结束时间！");
        tap(form.findViewById(R.id.tv_group_end_time));
        // Confirming the end dialog unchanged gives an end before the new start, which the form
        // refuses with its own toast. The second try moves the end year forward as well.
        confirm();
        assertEquals("活动结束时间不能小于活动开始时间！", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.tv_group_end_time));
        year = inDialog(NumberPicker.class).get(0);
        turn(year, year.getValue() + 1);
        confirm();
        expect(form, preview, "请选择图片");

        // A 40×40 PNG written to a temp file gives the picker a real image.
        File png = File.createTempFile("group", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The PNG's path is put in the camera.picture system property before the picker opens.
        System.setProperty("camera.picture", png.getPath());
        tap(form.findViewById(R.id.tv_select_pic));
        ImageSelectorActivity picker = forResult(form, ImageSelectorActivity.class);
        // Clicks the first row of the picker's list, then hands the picker's result back to the
        // form.
        find(picker.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        answer(form, picker);
        // Preview is tapped again and again until the toast moves on to the description field,
        // since the picture result does not take effect at once.
        waitFor(() -> {
            tap(form.findViewById(preview));
            return "请输入活动说明！".equals(ShadowToast.getTextOfLatestToast());
        });
        type(form, R.id.edt_group_description, "三人成团立减");
        expect(form, preview, "请选择商品");

        // The goods chooser is started for a result. Its submit reports each missing field in
        // turn, the same way the form does.
        tap(form.findViewById(R.id.tv_choose_commodity_click));
        ChooseActivity choose = forResult(form, ChooseActivity.class);
        int submit = R.id.btn_sure_submit;
        // Taps the goods-name field until its selection dialog appears. That first dialog is
        // dismissed without a choice, so submit still finds no goods.
        waitFor(() -> {
            tap(choose.findViewById(R.id.tv_choose_goods_name));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ShadowDialog.getLatestDialog().dismiss();
        expect(choose, submit, "请选择商品");
        // This time the dialog is confirmed, which selects goods.
        tap(choose.findViewById(R.id.tv_choose_goods_name));
        confirm();
        expect(choose, submit, "请设置商品价格");
        type(choose, R.id.edt_goods_sale_price, "19.9");
        expect(choose, submit, "请选择生产时间");
        tap(choose.findViewById(R.id.tv_prouduct_data));
        confirm();
        expect(choose, submit, "请设置商品数量");
        type(choose, R.id.edt_goods_count, "10");
        expect(choose, submit, "请设置生产批次");
        type(choose, R.id.edt_goods_num_batch, "GM2406");
        tap(choose.findViewById(submit));
        // Hands the chooser's result to the form. The goods label then ends with the count of 10
        // entered above.
        answer(form, choose);
        String goods = text(form, R.id.tv_choose_commodity_click);
        assertTrue(goods, goods.endsWith(" 10件"));
        // Reopening the chooser shows the saved price as it was typed. Submitting it unchanged
        // returns the same goods.
        tap(form.findViewById(R.id.tv_choose_commodity_click));
        ChooseActivity again = forResult(form, ChooseActivity.class);
        assertEquals("19.9", text(again, R.id.edt_goods_sale_price)); // 1990 fen
        // Submit is tapped repeatedly until the chooser is finishing, since the reopened chooser
        // may not finish on the first tap.
        waitFor(() -> {
            tap(again.findViewById(submit));
            return again.isFinishing();
        });
        answer(form, again);
        assertEquals(goods, text(form, R.id.tv_choose_commodity_click)); // the goods chosen before

        expect(form, preview, "请选择有效时间");
        tap(form.findViewById(R.id.tv_group_effective_time));
        // The effective-time dialog has three pickers. Setting them to 2, 0 and 0 gives the two
        // hours the preview shows.
        List<NumberPicker> hms = inDialog(NumberPicker.class);
        turn(hms.get(0), 2);
        turn(hms.get(1), 0);
        turn(hms.get(2), 0);
        confirm();
        expect(form, preview, "请输入拼团价格");
        // A group price of 25, above the goods' 19.9, toasts at once without a tap on preview, so
        // this check runs as the price is typed.
        type(form, R.id.edt_group_buy_price, "25");
        assertEquals("拼团价格不大于原商品价格", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_group_buy_price, "19.9");
        expect(form, preview, "请输入购买数量");
        type(form, R.id.edt_group_buy_Number, "2");
        expect(form, preview, "请输入开团数");
        // Typing 1 and then moving focus to the next field fires this field's check. The check
        // toasts and raises the value to 2.
        EditText open = form.findViewById(R.id.edt_group_open_group_number);
        open.requestFocus();
        open.setText("1");
        form.findViewById(R.id.edt_group_even_person_maxinumn_number).requestFocus();
        assertEquals("开团数不能小于2", ShadowToast.getTextOfLatestToast());
        assertEquals("2", open.getText().toString());
        expect(form, preview, "请输入最多发起数量");
        type(form, R.id.edt_group_even_person_maxinumn_number, "5");
        expect(form, preview, "请选择配送方式");
        // Picks self pickup as the delivery way. img_open_close turns automatic groups on, which
        // the preview then shows as on.
        tap(form.findViewById(R.id.ly_group_self_mention));
        tap(form.findViewById(R.id.img_open_close));

        tap(form.findViewById(preview));
        PreviewGroupActivity shown = follow(form, PreviewGroupActivity.class);
        assertEquals("*拼团价格: 19.9元", text(shown, R.id.tv_price_preview_group));
        assertEquals("*有效时间: 2小时", text(shown, R.id.tv_effective_time_preview_group));
        assertEquals("自动团数: 开启", text(shown, R.id.tv_open_or_close_preview_group));
        tap(shown.findViewById(R.id.btn_release_group_submit));
        ok();
        // Submitting on the preview returns to the list, which then has four rows.
        GroupListActivity back = follow(shown, GroupListActivity.class);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> GroupListTest.rows(back, AllGroupFragment.class) == 4);

        // edited, the price shows as it was typed and is kept in fen
        GroupListActivity now = back;
        // The first pass changes 19.9 to 2.8. The second pass opens the group again, finds 2.8 and
        // saves 2.8 once more.
        for (String price : new String[]{"19.9", "2.8"}) {
            PreviewGroupActivity detail = ExistingGroupTest.open(now, "感冒灵三人团");
            assertEquals("*拼团价格: " + price + "元", text(detail, R.id.tv_price_preview_group));
            ExistingGroupTest.menu(detail, 0);
            ReleaseGroupActivity edit = follow(detail, ReleaseGroupActivity.class);
            assertEquals(price, text(edit, R.id.edt_group_buy_price));
            type(edit, R.id.edt_group_buy_price, "2.8");
            tap(edit.findViewById(preview));
            PreviewGroupActivity changed = follow(edit, PreviewGroupActivity.class);
            tap(changed.findViewById(R.id.btn_release_group_submit));
            // Each save returns to a list that still has four rows, so an edit updates the group
            // rather than adding one.
            now = ExistingGroupTest.confirmed(changed, "修改成功！", 4);
        }
    }
}
