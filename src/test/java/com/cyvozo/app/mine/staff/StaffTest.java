/*
 * Tests the staff screens of store S1001 reached from the mine tab. The tests cover the list,
 * deleting (refused for the signed-in owner's own row), the detail, editing, and adding with each
 * field check in turn. They also check the add form's state when it is reached from two other
 * screens. Changes are confirmed by reopening the list through Screens.fromMine, so names are read
 * from freshly loaded data and not from the old adapter. pick clicks entries in the latest
 * AlertDialog's list.
 */
package com.cyvozo.app.mine.staff;

import static com.cyvozo.app.mine.staff.Screens.column;
import static com.cyvozo.app.mine.staff.Screens.tap;
import static com.cyvozo.app.mine.staff.Screens.text;
import static com.cyvozo.app.mine.staff.Screens.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.AppTestCase;
import com.cyvozo.app.R;
import com.cyvozo.app.home.ui.WriteOffRecodeActivity;
import com.cyvozo.app.mine.ui.AddStaffActivity;
import com.cyvozo.app.mine.ui.StaffDetailActivity;
import com.cyvozo.app.mine.ui.StaffManagementActivity;
import com.cyvozo.app.order.ui.BulkExpressActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Staff of store S1001 (张明 the signed-in owner, 李娜, 王强): list, delete, detail, add and modify. */
public class StaffTest extends AppTestCase {

    private static StaffManagementActivity openList() throws Exception {
        StaffManagementActivity list = Screens.fromMine(R.id.tv_staff_management_click);
        // Waits for at least one laid-out row; names still reads every adapter item.
        waitFor(() -> rows(list).getChildCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.staff_list_recycler);
    }

    private static String names(Activity a) {
        return column(a, R.id.staff_list_recycler, R.id.staff_name);
    }

    /**
     * Clicks each index in the order given on the latest dialog's list. For the store picker,
     * pick(0, 2) selects two entries, and the returned dialog lets the caller press its positive
     * button.
     */
    private static AlertDialog pick(int... items) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i : items) d.getListView().performItemClick(null, i, i);
        return d;
    }

    @Test
    public void listShowsTheStaffDeletesOneAndOpensTheAddForm() throws Exception {
        StaffManagementActivity list = openList();
        assertEquals("张明 李娜 王强", names(list));
        ShadowToast.reset();
        // Row 0 is the signed-in owner, so the delete is refused with a toast and the list keeps
        // three names.
        rows(list).getChildAt(0).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不能删除自己", ShadowToast.getTextOfLatestToast()); // refused: the row stays
        assertEquals("张明 李娜 王强", names(list));

        // later is given the adapter, so a mLastClickTime field on it, if there is one, is set
        // back a second before the second delete click.
        Screens.later(rows(list).getAdapter());
        rows(list).getChildAt(1).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals("张明 王强", names(list));
        // A freshly opened list shows that the delete also reached the server.
        assertEquals("张明 王强", names(openList()));

        tap(list, R.id.tv_title_right);
        assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("AddStaffActivity"));
    }

    @Test
    public void detailShowsTheStaffAndEditModifiesIt() throws Exception {
        StaffManagementActivity list = openList();
        // Row 2 opens that person's detail screen.
        rows(list).getChildAt(2).findViewById(R.id.content_layout).performClick();
        StaffDetailActivity detail = Screens.open(shadowOf(list).getNextStartedActivity());
        // The detail's fields arrive with a reply, and the wait ends once the store field is
        // filled.
        waitFor(() -> !text(detail, R.id.staff_detail_location).isEmpty());
        assertEquals("王强 13700137002 药师", text(detail, R.id.staff_detail_name) + " "
                + text(detail, R.id.staff_detail_tell) + " " + text(detail, R.id.staff_detail_role));
        // A person in several stores is shown with their names joined by a comma.
        assertEquals("仁和大药房（文三路店）,康宁药店", text(detail, R.id.staff_detail_location));

        // The detail's right title button opens AddStaffActivity in edit mode with the person's
        // data filled in.
        tap(detail, R.id.tv_title_right);
        AddStaffActivity edit = Screens.open(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> !text(edit, R.id.add_staff_name).isEmpty());
        assertEquals("编辑员工", text(edit, R.id.tv_title_content));
        ((EditText) edit.findViewById(R.id.add_staff_name)).setText("王强强");
        tap(edit, R.id.add_staff_role_layout);
        // Index 1 of the role list is chosen, which is the same entry the add test sees shown as
        // 店员.
        pick(1);
        // toastOf clears earlier toasts and waits for the save reply's toast.
        assertEquals("修改成功", toastOf(edit, R.id.tv_title_right));
        // A successful edit starts the staff list and finishes the form.
        assertEquals(StaffManagementActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
        assertEquals("张明 李娜 王强强", names(openList()));
    }

    @Test
    public void addChecksEachFieldThenCreates() throws Exception {
        StaffManagementActivity list = openList();
        tap(list, R.id.tv_title_right);
        AddStaffActivity add = Screens.open(shadowOf(list).getNextStartedActivity());
        assertEquals("添加员工", text(add, R.id.tv_title_content));
        // Each submit answers with the first failing check, in order: name, phone format, role,
        // then store.
        assertEquals("请输入员工姓名", toastOf(add, R.id.tv_title_right));
        EditText tel = add.findViewById(R.id.add_staff_tell);
        ((EditText) add.findViewById(R.id.add_staff_name)).setText("赵六");
        // A seven-digit number fails the phone check, while the eleven-digit one below passes.
        tel.setText("1360000");
        assertEquals("请输入正确的手机号", toastOf(add, R.id.tv_title_right));
        tel.setText("13900139001");
        assertEquals("请选择员工角色", toastOf(add, R.id.tv_title_right));
        tap(add, R.id.add_staff_role_layout);
        pick(1);
        assertEquals("店员", text(add, R.id.add_staff_role));
        assertEquals("请选择所属门店", toastOf(add, R.id.tv_title_right));

        tap(add, R.id.add_staff_location_layout);
        // Entries 0 and 2 are checked and confirmed with the positive button; idling lets the
        // chosen names reach the field.
        pick(0, 2).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("仁和大药房（文三路店）,百草堂药房", text(add, R.id.add_staff_location));
        assertEquals("该手机号已是员工", toastOf(add, R.id.tv_title_right)); // 李娜's phone: the server refuses

        tel.setText("13600000000");
        // With a phone no staff member has, the add succeeds and the new person appears last in
        // the list.
        assertEquals("添加成功", toastOf(add, R.id.tv_title_right));
        assertEquals("张明 李娜 王强 赵六", names(openList()));
    }

    @Test
    public void writeOffRecordsAndBulkDeliveryOpenAnEmptyAddFormAfterAnEdit() throws Exception {
        // A bare Activity acts as the host that starts the screens.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Round 0 reaches the add form from WriteOffRecodeActivity, and round 1 reaches it from
        // BulkExpressActivity with one order number.
        for (int i = 0; i < 2; i++) {
            AddStaffActivity.goToActivity(host, "ST02"); // an edit of 李娜 was open before
            // The edit form's intent is taken from the queue, so the next started intent is the
            // other screen's.
            shadowOf(host).getNextStartedActivity();
            if (i == 0) WriteOffRecodeActivity.goToActivity(host);
            else BulkExpressActivity.goToActivity(host, new ArrayList<>(Arrays.asList("OD240003")));
            Activity from = Screens.open(shadowOf(host).getNextStartedActivity());
            tap(from, R.id.tv_title_right);
            AddStaffActivity add = Screens.open(shadowOf(from).getNextStartedActivity());
            // Any requests in flight finish first, so a late reply would already show in the title
            // and name checks.
            Screens.settle();
            assertEquals("添加员工", text(add, R.id.tv_title_content));
            assertEquals("", text(add, R.id.add_staff_name));
        }
    }
}
