/*
 * Tests AuditStausActivity, which opens from one string extra. That extra is either KEY_STATUS
 * holding a status and a refusal reason joined by a comma, or from=certification. The refused case
 * reads store S1003's status from the server through post, as the mine tab would, and checks that
 * reapplying starts BasicInformationStoreActivity and finishes the screen.
 */
package com.cyvozo.app.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.mine.ui.AuditStausActivity;
import com.cyvozo.app.mine.ui.BasicInformationStoreActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The audit status and the refusal reason; re-applying starts again at the basic information. */
public class AuditStatusTest extends StoreTestCase {
    /**
     * Replaced on every open call; text always reads the latest screen.
     */
    private AuditStausActivity audit;

    private void open(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditStausActivity.class).putExtra(extra, value);
        audit = Robolectric.buildActivity(AuditStausActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) audit.findViewById(id)).getText().toString();
    }

    @Test
    public void aRefusedStoreSeesTheReasonAndReapplies() throws Exception {
        enterStore("S1003");
        // as MineFragment opens it for the store's status
        JsonObject status = post("store/get_certification_status", "{}");
        // The value has the form status, comma, reason, and "Pass," below has an empty reason.
        open(AuditStausActivity.KEY_STATUS, status.get("StoreStatus").getAsString() + "," + status.get("RefuseDesc").getAsString());
        assertEquals("认证失败", text(R.id.tv_title_content));
        assertEquals("营业执照图片不清晰，请重新上传", text(R.id.tv_audit_status));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.tv_reapply).getVisibility());
        tap(audit.findViewById(R.id.tv_reapply));
        assertEquals(BasicInformationStoreActivity.class.getName(), started(audit));
        assertTrue(audit.isFinishing());
    }

    /** In review after certifying (back goes to the mine tab), and passed. */
    @Test
    public void showsEachStatus() {
        open("from", "certification");
        assertEquals("审核中", text(R.id.tv_title_content));
        assertEquals("管理员正在加急审核中", text(R.id.tv_audit_status));
        assertEquals(View.GONE, audit.findViewById(R.id.tv_reapply).getVisibility());
        // A volume key starts nothing, so the screen is left only through its back button.
        audit.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertNull(shadowOf(audit).getNextStartedActivity()); // only back leaves
        // When the screen was opened after certifying, back opens MainActivity on tab id 4.
        tap(audit.findViewById(R.id.tv_back));
        Intent main = shadowOf(audit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(4, main.getIntExtra("id", 0));

        // The second open replaces the first screen. Passing hides the title but keeps its space,
        // since the title is INVISIBLE and not GONE.
        open(AuditStausActivity.KEY_STATUS, "Pass,");
        assertEquals(View.INVISIBLE, audit.findViewById(R.id.tv_title_content).getVisibility());
        assertEquals("恭喜您，店铺认证已通过", text(R.id.tv_audit_status));
    }
}
