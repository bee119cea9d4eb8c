/*
 * Tests group-buying activities that already exist, opened from their row: the detail screen, and
 * the menu's edit, close, delete and abort. open scans the All page for a name and follows the tap
 * to the detail. menu picks a line from the detail's menu. confirmed presses OK, follows back to
 * the list, and checks the toast and row count, so each step of the first test starts from the
 * list the previous step left. The second test changes an activity on the server behind the open
 * screen's back and checks what the app then refuses or locks.
 */
package com.cyvozo.app.action.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.action.ui.group.AllGroupFragment;
import com.cyvozo.app.action.ui.group.CloseGroupFragment;
import com.cyvozo.app.action.ui.group.FinishGroupFragment;
import com.cyvozo.app.action.ui.group.GroupListActivity;
import com.cyvozo.app.action.ui.group.PreviewGroupActivity;
import com.cyvozo.app.action.ui.group.ReleaseGroupActivity;
import com.cyvozo.common.widget.SpinnerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** An existing group buying opened from its row: its detail, and the menu's edit, close, delete and abort. */
public class ExistingGroupTest extends GroupCase {

    /** Taps the row of the activity named so on the All page and waits for its detail. */
    static PreviewGroupActivity open(GroupListActivity list, String name) throws Exception {
        // Rows are scrolled in one by one and the looper idled a second, so each holder is bound
        // before its name is read.
        RecyclerView rv = GroupListTest.page(list, AllGroupFragment.class).getView().findViewById(R.id.rv_container);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.tv_group_goods_name).equals(name)) {
                tap(row.findViewById(R.id.rl_group_centent_click));
                break;
            }
        }
        // If no row matched, nothing was tapped and this waits for a screen that never starts.
        PreviewGroupActivity detail = follow(list, PreviewGroupActivity.class);
        waitFor(() -> text(detail, R.id.tv_group_name_preview_group).equals(name));
        return detail;
    }

    /** Picks a line of the detail's menu; a confirm dialog follows for all but edit. */
    static void menu(PreviewGroupActivity detail, int line) {
        // The clock is moved on two seconds first, as tap does, so the selection is not taken as a
        // repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((SpinnerView) detail.findViewById(R.id.spinner_menu)).setSelection(line);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the dialog and follows back to the list, which shows the stand-in's new state. */
    static GroupListActivity confirmed(PreviewGroupActivity detail, String toast, int rows) throws Exception {
        ok();
        GroupListActivity list = follow(detail, GroupListActivity.class);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The list reloads after it opens, so the row count is waited for, not read once.
        waitFor(() -> GroupListTest.rows(list, AllGroupFragment.class) == rows);
        return list;
    }

    @Test
    public void editCloseDeleteAndAbortFollowTheStandIn() throws Exception {
        PreviewGroupActivity detail = open(GroupListTest.openList(3), "布洛芬两人团");
        assertEquals("*拼团价格: 25.0元", text(detail, R.id.tv_price_preview_group));
        menu(detail, 0);
        ReleaseGroupActivity form = follow(detail, ReleaseGroupActivity.class);
        type(form, R.id.edt_group_name, "布洛芬双人团");
        type(form, R.id.edt_group_description, "两人成团");
        tap(form.findViewById(R.id.btn_preview_group));
        PreviewGroupActivity changed = follow(form, PreviewGroupActivity.class);
        tap(changed.findViewById(R.id.btn_release_group_submit));
        GroupListActivity list = confirmed(changed, "修改成功！", 3);

        detail = open(list, "布洛芬双人团");
        menu(detail, 1);
        list = confirmed(detail, "关闭成功！", 3);
        GroupListTest.tab(list, 4, CloseGroupFragment.class, 1);

        detail = open(list, "阿莫西林五人团");
        menu(detail, 0);
        list = confirmed(detail, "删除成功！", 2);

        detail = open(list, "维C片三人团");
        menu(detail, 1);
        list = confirmed(detail, "终止成功！", 2);
        GroupListTest.tab(list, 3, FinishGroupFragment.class, 1);
    }

    @Test
    public void aRunningActivityRefusesAStaleActionAndEditsLocked() throws Exception {
        GroupListActivity list = GroupListTest.openList(3);
        PreviewGroupActivity detail = open(list, "维C片三人团");
        // meanwhile ended from another device
        post("activity/abort_activity", "{\"ActivityId\":\"A05\"}");
        menu(detail, 1);
        ok();
        waitFor(() -> "只有进行中的活动可以终止".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Editing an activity that is still running opens the form with name and price locked and
        // some options hidden.
        menu(detail, 0);
        ReleaseGroupActivity form = follow(detail, ReleaseGroupActivity.class);
        assertEquals("维C片三人团", text(form, R.id.edt_group_name));
        assertFalse(form.findViewById(R.id.edt_group_name).isEnabled());
        assertFalse(form.findViewById(R.id.edt_group_buy_price).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.img_open_close).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ly_group_same_city_delivery).getVisibility());
    }
}
