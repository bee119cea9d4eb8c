/*
 * Covers the store-selection screen reached after an SMS login. loggedIn types the number,
 * requests a code, reads it back through server.lastSms, logs in, and builds the
 * ChangeStoreActivity that login started. The tests tap store cells and then read the saved
 * UserBean to see which store was entered. They also check that a user with no stores sees only
 * the create entry, and that the home tab's store name reopens the list.
 */
package com.cyvozo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvozo.app.R;
import com.cyvozo.app.main.ui.ChangeStoreActivity;
import com.cyvozo.app.main.ui.MainActivity;
import com.cyvozo.app.main.ui.SplashActivity;
import com.cyvozo.app.user.ScreenTestCase;
import com.cyvozo.app.user.ui.LoginActivity;
import com.cyvozo.common.bean.UserBean;
import com.cyvozo.common.utils.UserManagerUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The store screen after login: enter a store, create the first one, switch from the home tab. */
public class ChangeStoreTest extends ScreenTestCase {

    /**
     * Entering the second store saves S1002 into the user info. A fresh splash then finds that
     * saved user and goes straight to the main screen.
     */
    @Test
    public void enteringAStoreSavesTheUserAndTheNextStartOpensMain() throws Exception {
        RecyclerView grid = loggedIn("13800138000").findViewById(R.id.change_store_recycler);
        grid.getChildAt(1).performClick();
        // The cell's context is the store activity itself, which is why the cast holds.
        assertEquals(MainActivity.class.getName(), nextActivityName((ChangeStoreActivity) grid.getContext()));
        UserBean user = UserManagerUtils.getUserInfo();
        assertEquals("S1002", user.storeId);
        assertEquals("康宁药店", user.stroeName);
        assertEquals("No", user.certification);
        // Only the token's prefix is asserted, so the rest of the token can take any value.
        assertTrue(user.token.startsWith("TK"));

        // This new splash reads the user saved above instead of sending the user to login.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextActivityName(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void aUserWithoutStoresCreatesOne() throws Exception {
        ChangeStoreActivity stores = loggedIn("13600136000");
        // For a user with no stores, the toolbar and the grid are both hidden, leaving the
        // first-create entry.
        assertEquals(View.GONE, stores.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, stores.findViewById(R.id.change_store_recycler).getVisibility());
        stores.findViewById(R.id.first_create_layout).performClick();
        assertEquals(MainActivity.class.getName(), nextActivityName(stores));
        UserBean user = UserManagerUtils.getUserInfo();
        // Only the prefix of the generated store name is fixed.
        assertTrue(user.stroeName.startsWith("新建门店"));
        assertEquals("13600136000", user.mobile);

        // The main screen is built directly because the new store was saved into the user info.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_store_name);
        RecyclerView grid = Robolectric.buildActivity(ChangeStoreActivity.class, nextActivity(main)).setup().get()
                .findViewById(R.id.change_store_recycler);
        // The grid fills after the list request returns, so the test polls for the first cell.
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(1, grid.getChildCount()); // the new store alone: its id is no other store's
    }

    /**
     * Opening the store list from the home tab's store name shows all three stores, and choosing
     * the third saves S1003.
     */
    @Test
    public void switchingFromTheHomeTabListsTheStoresAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_store_name);
        ChangeStoreActivity stores = Robolectric.buildActivity(ChangeStoreActivity.class, nextActivity(main)).setup().get();
        RecyclerView grid = stores.findViewById(R.id.change_store_recycler);
        // The test waits for exactly three cells before tapping, so the index used below exists.
        waitFor(() -> grid.getChildCount() == 3);
        // When the screen is reached from the home tab, it shows the back control.
        assertEquals(View.VISIBLE, stores.findViewById(R.id.tv_back).getVisibility());
        grid.getChildAt(2).performClick();
        assertEquals(MainActivity.class.getName(), nextActivityName(stores));
        assertEquals("S1003", UserManagerUtils.getUserInfo().storeId);
    }

    /** Logs in on the login screen with the code the stand-in sent and opens the store screen it starts. */
    private ChangeStoreActivity loggedIn(String tel) throws Exception {
        // The login screen is built fresh, so each call starts from an empty form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tellphone)).setText(tel);
        click(login, R.id.send_code);
        // The code is sent asynchronously, so the test polls the server object until it has
        // recorded an SMS for this number.
        waitFor(() -> server.lastSms(tel) != null);
        ((EditText) login.findViewById(R.id.verification_code)).setText(server.lastSms(tel));
        click(login, R.id.login_btn);
        ChangeStoreActivity stores = Robolectric.buildActivity(ChangeStoreActivity.class, nextActivity(login)).setup().get();
        // The main looper is idled so the store list's response is applied before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return stores;
    }
}
