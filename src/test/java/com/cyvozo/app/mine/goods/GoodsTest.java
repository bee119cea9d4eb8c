/*
 * Covers goods management for store S1001, starting from the Mine tab. The scan helper writes a
 * Code 128 PNG, points "camera.picture" at it, taps the scan button, and runForResult runs the
 * started screen and returns its result to the form. The tests check barcode lookup filling the
 * form, photo uploads, create and edit validation, paging by ten with search and the empty state,
 * and that the saved picture lists hold each picture exactly once. Saved goods are read back from
 * the key_data extra of the edit intent.
 */
package com.cyvozo.app.mine.goods;

import static com.cyvozo.app.mine.staff.Screens.column;
import static com.cyvozo.app.mine.staff.Screens.tap;
import static com.cyvozo.app.mine.staff.Screens.text;
import static com.cyvozo.app.mine.staff.Screens.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.bean.GoodsBean;
import com.cyvozo.app.mine.staff.Screens;
import com.cyvozo.app.mine.ui.GoodsAddActivity;
import com.cyvozo.app.mine.ui.GoodsListActivity;
import com.cyvozo.app.mine.ui.ScanQrCodeActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods of store S1001 (阿莫西林胶囊, 布洛芬缓释胶囊, 复方醋酸地塞米松乳膏, 维生素C片): list, scan, pictures, create, modify. */
public class GoodsTest extends AppTestCase {

    @After
    public void noCamera() {
        System.clearProperty("camera.picture");
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rv_container);
    }

    private static String names(Activity a) {
        // Joins the generic names of the rows with single spaces, the form the list assertions
        // compare against.
        return column(a, R.id.rv_container, R.id.tv_generic_name);
    }

    private static GoodsListActivity openList() throws Exception {
        // Opens the list from the Mine tab and waits for the first rows to load.
        GoodsListActivity list = Screens.fromMine(R.id.tv_store_management_click);
        waitFor(() -> rows(list).getChildCount() > 0);
        return list;
    }

    /** The goods a tap on the row hands to the edit screen. */
    private static GoodsBean edit(GoodsListActivity list, int row) {
        // Only the row's rl_click area is tapped. The GoodsBean arrives as the serializable
        // key_data extra, so saved fields can be checked without opening the form.
        rows(list).getChildAt(row).findViewById(R.id.rl_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsAddActivity.class.getName(), next.getComponent().getClassName());
        return (GoodsBean) next.getSerializableExtra("key_data");
    }

    /** Taps the scan button with the camera stand-in seeing a PNG of the bar code. */
    private static void scan(Activity add, String code) throws Exception {
        // Code128Writer may make the matrix wider than the 300 asked for, so the bitmap is sized
        // from the matrix, not from the request.
        BitMatrix m = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 300, 100);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File png = File.createTempFile("camera", ".png");
        // Unlike a per-scan delete, the file is kept until the JVM exits, because the property
        // keeps pointing at it for later photos until noCamera runs.
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camera.picture", png.getPath());
        // The camera permission is granted before the tap so the scan button goes straight to the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(add, R.id.img_qcode_click);
        // The scanner was started for a result, and its result is what fills the form.
        runForResult(add, ScanQrCodeActivity.class);
    }

    /** Runs the screen the host started for a result; hands the result back. */
    private static void runForResult(Activity host, Class<? extends Activity> type) {
        // This takes the latest for-result start and asserts it is the expected screen before
        // running it.
        IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, asked.intent).setup().get();
        // The main looper is idled so whatever the screen posted, including setting its result,
        // runs before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // receiveResult hands the screen's result code and intent to the host's onActivityResult.
        shadowOf(host).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void scanFillsTheFormAPhotoIsUploadedAndTheGoodsAreCreated() throws Exception {
        GoodsListActivity list = openList();
        // These are the four starting goods, in list order.
        assertEquals("阿莫西林胶囊 布洛芬缓释胶囊 复方醋酸地塞米松乳膏 维生素C片", names(list));
        tap(list, R.id.tv_title_right);
        // The add screen is started for a result, and it is built from that recorded intent.
        GoodsAddActivity add = Robolectric.buildActivity(GoodsAddActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("添加商品", text(add, R.id.tv_title_content));

        scan(add, "6905678912344");
        // The barcode lookup answers asynchronously, so the test polls until the name field is
        // filled.
        waitFor(() -> text(add, R.id.edt_generic_name).equals("感冒灵颗粒"));
        assertEquals("6905678912344 Z44021940", text(add, R.id.edt_goods_code_name) + " " + text(add, R.id.edt_approval_number));

        RecyclerView pictures = add.findViewById(R.id.rv_container_one);
        int shown = pictures.getAdapter().getItemCount();
        // The last picture entry is the add placeholder, and tapping it opens the photo dialog.
        pictures.getChildAt(shown - 1).findViewById(R.id.img_manufacturer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        runForResult(add, ImageSelectorActivity.class);
        // Taking a photo adds one entry, so the count rises from shown to shown + 1.
        waitFor(() -> pictures.getAdapter().getItemCount() == shown + 1);

        assertEquals("添加成功！", toastOf(add, R.id.btn_submit_save));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(GoodsListActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        GoodsListActivity reloaded = openList();
        // The created goods come first in the reloaded list, ahead of the four original ones.
        assertEquals("感冒灵颗粒 阿莫西林胶囊 布洛芬缓释胶囊 复方醋酸地塞米松乳膏 维生素C片", names(reloaded));
        // the scanned goods' picture, then the photo: no empty entry from the form's placeholder
        GoodsBean created = edit(reloaded, 0);
        assertEquals(2, created.ImgList.size());
        assertEquals(server.getBaseUrl() + "files/g6.png", created.ImgList.get(0));
        assertTrue(created.ImgList.get(1).startsWith(server.getBaseUrl() + "files/up"));
    }

    @Test
    public void listPagesByTenSearchesAndShowsTheEmptyState() throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Eleven goods are posted straight to create_goods over OkHttp. With the four existing
        // ones that makes 15, so the list spans two pages: 10 + 5.
        for (int i = 0; i < 11; i++) { // 15 goods in the store
            String goods = "{\"GenericName\":\"测试药" + i + "\",\"Specification\":\"1g\",\"ManufacturerName\":\"测试厂\",\"ImgList\":[]}";
            http.newCall(new Request.Builder().url(server.getBaseUrl() + "goods/create_goods")
                    .post(RequestBody.create(MediaType.parse("application/json"), goods)).build()).execute().close();
        }
        GoodsListActivity list = openList();
        SmartRefreshLayout pull = list.findViewById(R.id.refreshLayout);
        // The first page holds 10 of the 15 goods.
        assertEquals(10, rows(list).getAdapter().getItemCount());
        pull.autoLoadMore();
        waitFor(() -> rows(list).getAdapter().getItemCount() == 15);
        assertTrue(names(list).endsWith("维生素C片"));
        pull.autoLoadMore();
        // Past the last page, load-more only shows this toast and the row count stays at 15.
        assertEquals("暂无更多数据！", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        assertEquals(15, rows(list).getAdapter().getItemCount());

        EditText search = list.findViewById(R.id.edt_goods_search);
        search.setText("测试药"); // after the end of the list: the hits, not appended as more
        Screens.settle();
        // The search returns the first 10 of the 11 test goods.
        assertEquals(10, rows(list).getAdapter().getItemCount());
        pull.autoLoadMore(); // the searched word goes with the next page
        waitFor(() -> rows(list).getAdapter().getItemCount() == 11);
        // The second page brings the 11th hit and no goods that fail to match.
        assertFalse(names(list).contains("维生素C片"));
        search.setText("胶囊");
        Screens.settle();
        assertEquals("阿莫西林胶囊 布洛芬缓释胶囊", names(list));
        pull.autoRefresh(); // and with the first
        Screens.settle();
        assertEquals("阿莫西林胶囊 布洛芬缓释胶囊", names(list));
        search.setText("没有的药");
        // A search with no hits shows the no-data view and hides the list.
        waitFor(() -> list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows(list).getVisibility());
    }

    @Test
    public void editChecksTheFormAndSavesTheChanges() throws Exception {
        GoodsListActivity list = openList();
        // The edit screen is built from a fresh intent carrying the bean of row 1.
        GoodsAddActivity edit = Robolectric.buildActivity(GoodsAddActivity.class, new Intent(list, GoodsAddActivity.class)
                .putExtra("key_data", edit(list, 1))).setup().get();
        assertEquals("编辑商品 布洛芬缓释胶囊", text(edit, R.id.tv_title_content) + " " + text(edit, R.id.edt_generic_name));

        // Old toasts are cleared so the wait below sees only the lookup's result.
        ShadowToast.reset();
        scan(edit, "6900000000000");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未找到该条形码对应的商品", ShadowToast.getTextOfLatestToast());

        EditText code = edit.findViewById(R.id.edt_goods_code_name), number = edit.findViewById(R.id.edt_approval_number);
        code.setText("");
        // Validation runs in order: the barcode must be present, then the approval number, then
        // the barcode must not belong to another goods of this store.
        assertEquals("请填写条形码!", toastOf(edit, R.id.btn_submit_save));
        code.setText("6901234567892"); // 阿莫西林胶囊's
        number.setText("");
        assertEquals("请输入国药准字", toastOf(edit, R.id.btn_submit_save));
        number.setText("H10900089");
        assertEquals("本店已有该条形码的商品", toastOf(edit, R.id.btn_submit_save));
        code.setText("6902345678915");
        ((EditText) edit.findViewById(R.id.edt_goods_specification)).setText("0.3g*30粒");
        // This toggle is what makes ExternalUse read back as Yes after saving.
        tap(edit, R.id.ly_goods_is_ok);
        assertEquals("编辑成功！", toastOf(edit, R.id.btn_submit_save));

        GoodsBean saved = edit(openList(), 1);
        assertEquals("0.3g*30粒 Yes", saved.Specification + " " + saved.ExternalUse);
        // The instructions picture the goods already had is kept through the edit.
        assertEquals(server.getBaseUrl() + "files/g2-i.png", saved.InstructionsList.get(0));

        ((RecyclerView) edit.findViewById(R.id.rv_container_one)).getChildAt(0).findViewById(R.id.img_add_close).performClick();
        // After the only display picture is removed, saving is refused until a picture is added
        // again.
        assertEquals("请上传商品展示图!", toastOf(edit, R.id.btn_submit_save));
    }

    @Test
    public void aSecondLookupAndFourPicturesOfEachKindSaveEachPictureOnce() throws Exception {
        GoodsListActivity list = openList();
        GoodsAddActivity edit = Robolectric.buildActivity(GoodsAddActivity.class, new Intent(list, GoodsAddActivity.class)
                .putExtra("key_data", edit(list, 1))).setup().get();
        EditText code = edit.findViewById(R.id.edt_goods_code_name);
        // The focus listener is called directly with false to run the lookup that leaving the
        // barcode field triggers.
        code.getOnFocusChangeListener().onFocusChange(code, false); // the barcode field left: the same goods again
        Screens.settle();
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.rv_container_one)).getAdapter().getItemCount()); // g2.png and the placeholder
        scan(edit, "6900000000000"); // a camera for the photos
        for (int id : new int[]{R.id.rv_container_one, R.id.rv_container_two}) {
            RecyclerView pictures = edit.findViewById(id);
            for (int i = 0; i < 3; i++) { // 1 + 3 pictures, and the placeholder as the fifth entry
                int shown = pictures.getAdapter().getItemCount();
                // On each pass, the last child is the placeholder, which moves down as pictures
                // are added.
                pictures.getChildAt(shown - 1).findViewById(R.id.img_manufacturer).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
                runForResult(edit, ImageSelectorActivity.class);
                Screens.settle();
            }
        }
        assertEquals("编辑成功！", toastOf(edit, R.id.btn_submit_save));

        GoodsBean saved = edit(openList(), 1);
        // Each kind holds 1 + 3 = 4 pictures. The lookup above added no second copy of the
        // existing picture.
        assertEquals(4, saved.ImgList.size());
        assertEquals(4, saved.InstructionsList.size());
        assertEquals(4, new HashSet<>(saved.ImgList).size());
        // No empty entry from the placeholder reaches either saved list.
        assertFalse(saved.ImgList.contains("") || saved.InstructionsList.contains(""));
    }
}
