package com.cyvozo.app.action.flashsale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.action.bean.response.ShareActivityResponse;
import com.cyvozo.app.action.model.GroupModel;
import com.cyvozo.app.action.ui.flashSale.FlashSaleActivity;
import com.cyvozo.app.action.ui.flashSale.PreviewFlashSaleActivity;
import com.cyvozo.common.utils.ButtonUtils;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Walks the flash-sale screens as a user does: list pages, rows, pickers, the next screen. */
public abstract class FlashSaleTestCase extends AppTestCase {
    private static ActivityController<FlashSaleActivity> shown;

    @Before
    public void noListShown() {
        shown = null;
    }

    /** Taps a second after the last tap (ButtonUtils drops faster repeats) and runs what it posted. */
    public static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The started screen of this class (waiting for it), as an intent. */
    public static Intent next(Class<?> screen) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null
                && app.peekNextStartedActivity().getComponent().getClassName().equals(screen.getName()));
        return app.getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static View page(FlashSaleActivity list, int tab) {
        return ((ViewGroup) list.findViewById(R.id.vp_container)).getChildAt(tab);
    }

    public static RecyclerView rows(FlashSaleActivity list, int tab) {
        return page(list, tab).findViewById(R.id.rv_container);
    }

    /** Waits until the page's loading indicator is gone. */
    public static void settle(FlashSaleActivity list, int tab) throws Exception {
        waitFor(() -> page(list, tab).findViewById(R.id.avi).getVisibility() == View.GONE);
    }

    /**
     * Opens the list; the list opened before it ends, as CLEAR_TOP ends it when a preview goes back,
     * so its pages no longer answer the screen's search events.
     */
    public static FlashSaleActivity openList(Intent intent) throws Exception {
        if (shown != null) shown.pause().stop().destroy();
        shown = Robolectric.buildActivity(FlashSaleActivity.class, intent).setup();
        FlashSaleActivity list = shown.get();
        settle(list, 0);
        return list;
    }

    public static void selectTab(FlashSaleActivity list, int tab) throws Exception {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        settle(list, tab);
    }

    public static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Selects the tab, taps the row and opens the preview it starts, with the detail loaded. */
    public static PreviewFlashSaleActivity openRow(FlashSaleActivity list, int tab, int i) throws Exception {
        selectTab(list, tab);
        tap(row(rows(list, tab), i).findViewById(R.id.rl_centent_click));
        PreviewFlashSaleActivity p = open(PreviewFlashSaleActivity.class, next(PreviewFlashSaleActivity.class));
        waitFor(() -> !text(p, R.id.tv_preview_spike_name).isEmpty());
        return p;
    }

    /** Opens the time picker of a field, turns its year wheel on by `years` and confirms. */
    public static void pickTime(Activity a, int field, int years) {
        tap(a.findViewById(field));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = find(root, NumberPicker.class, null);
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ClassParameter.from(int.class, year.getValue() + years), ClassParameter.from(boolean.class, true));
        tap(find(root, Button.class, "确定"));
    }

    /** Closes a sale on the stand-in through the app's model, as another device would. */
    public static void closeElsewhere(String activityId) throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        GroupModel.closeActivity(activityId, new SimpleCallBack<ShareActivityResponse>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(ShareActivityResponse response) {
                closed.set(true);
            }
        });
        waitFor(closed::get);
    }

    public static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T v = find(((ViewGroup) root).getChildAt(i), type, text);
            if (v != null) return v;
        }
        return null;
    }
}
