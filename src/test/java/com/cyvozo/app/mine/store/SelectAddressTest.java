/*
 * Drives the address picker from step 1. Tapping the address row starts SelectAddressActivity, or
 * asks for location first if that permission is missing. The picker is built from the started
 * intent so that its result can go back to step 1 through returnResult. The list helper waits for
 * a ListView's adapter, because nearby places and search tips arrive asynchronously. The first
 * test follows a tip back into step 1 and checks the codes and latitude that get saved. The second
 * covers the permission request, cancelling a search and opening the city screen.
 */
package com.cyvozo.app.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.cyvozo.app.R;
import com.cyvozo.app.mine.ui.BasicInformationStoreActivity;
import com.cyvozo.app.mine.ui.examine.SelectAddressActivity;
import com.cyvozo.app.mine.ui.examine.SelectCityActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The address picker, started from the basic information, hands back the place picked. */
public class SelectAddressTest extends StoreTestCase {
    /**
     * Granted before the tap in the first test, and only after the request in the second.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private BasicInformationStoreActivity basic;
    private SelectAddressActivity select;

    /**
     * A null adapter means the answer has not come yet, so the wait ends once an adapter is set.
     */
    private ListView list(int id) throws Exception {
        ListView list = select.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void aSearchedPlaceBecomesTheStoreAddress() throws Exception {
        enterStore("S1001");
        // S1001 is in save mode here, so the next button at the end saves and finishes step 1.
        basic = openBasic(true);
        // Granted before the tap, so the picker opens at once with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        tap(basic.findViewById(R.id.rl_selected_address_click));
        Intent started = shadowOf(basic).getNextStartedActivity();
        select = Robolectric.buildActivity(SelectAddressActivity.class, started).setup().get();
        // The nearby list fills, and its first district lies in the province and city that are
        // later saved as 440000 and 440300.
        assertTrue(((Tip) list(R.id.listview).getItemAtPosition(0)).getDistrict().startsWith("广东省深圳市"));

        EditText search = select.findViewById(R.id.edt_map_goods_search);
        // Focusing the search box hides the nearby list so that the tips can take its place.
        tap(search);
        assertEquals(View.GONE, select.findViewById(R.id.lay_map_list).getVisibility());
        search.setText("公园");
        ListView tips = list(R.id.inputtip_list);
        // Three tips match the search; the second, at index 1, is clicked with position and id 1.
        assertEquals(3, tips.getCount());
        assertEquals("莲花山公园", ((Tip) tips.getItemAtPosition(1)).getName());
        tips.performItemClick(tips.getAdapter().getView(1, null, tips), 1, 1);
        // Hands the picker's result to step 1, which fills the address text from the tip that was
        // picked.
        returnResult(select, basic, started);
        assertEquals("广东省深圳市福田区红荔路莲花山公园", ((TextView) basic.findViewById(R.id.tv_store_address)).getText().toString());

        // saved, the store keeps the place's codes and their names
        tap(basic.findViewById(R.id.btn_next_store_details_click));
        // Waiting for step 1 to finish makes sure the save has answered before the store is read
        // back.
        waitFor(basic::isFinishing);
        JsonObject store = post("store/get_store_info", "{}");
        // The six code and name fields are joined into one string, so a single assertion checks
        // all of them in order.
        assertEquals("440000 440300 440304 广东省 深圳市 福田区", store.get("Province").getAsString() + " " + store.get("City").getAsString() + " "
                + store.get("Area").getAsString() + " " + store.get("ProvinceName").getAsString() + " "
                + store.get("CityName").getAsString() + " " + store.get("AreaName").getAsString());
        // The latitude comes from the picked place, and the 1e-9 tolerance covers only
        // floating-point rounding.
        assertEquals(22.5540, store.get("Latitude").getAsDouble(), 1e-9);
    }

    /** Location permission asked first, the picker opened once granted; a search cancelled; the city. */
    @Test
    public void asksForLocationCancelsASearchAndOpensTheCity() throws Exception {
        enterStore("S1003");
        basic = openBasic(false);
        tap(basic.findViewById(R.id.rl_selected_address_click));
        // No permission has been granted yet, so the tap asks for location with request code 600
        // instead of opening the picker.
        assertEquals(600, shadowOf(basic).getLastRequestedPermission().requestCode);
        // Clears anything started before the grant, so the next intent is the one the permission
        // result starts.
        shadowOf(basic).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Delivers the result by hand, as the system would once the permission is granted.
        basic.onRequestPermissionsResult(600, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent started = shadowOf(basic).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), started.getComponent().getClassName());

        select = Robolectric.buildActivity(SelectAddressActivity.class, started).setup().get();
        EditText search = select.findViewById(R.id.edt_map_goods_search);
        tap(search);
        search.setText("机场");
        // This search gives a single tip, which is awaited before the search is cancelled.
        assertEquals(1, list(R.id.inputtip_list).getCount());
        // The title's right button cancels the search: the text is cleared, the nearby list comes
        // back and the tips are hidden.
        tap(select.findViewById(R.id.tv_title_right));
        assertEquals("", search.getText().toString());
        assertEquals(View.VISIBLE, select.findViewById(R.id.lay_map_list).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.inputtip_list).getVisibility());
        // Tapping the city name opens the city picker.
        tap(select.findViewById(R.id.tv_select_addredd_name));
        assertEquals(SelectCityActivity.class.getName(), started(select));
    }
}
