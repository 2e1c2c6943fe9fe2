/*
 * Tests the shipping address screens reached from settings. openList registers a shopper, seeds
 * any given streets through the API, signs in and walks from settings to the address list. tap
 * searches a view tree depth-first for a shown TextView with the exact text and clicks its nearest
 * ancestor that has a click listener, which is how dialog rows are picked by name. dialog looks up
 * a dialog fragment by tag and returns the root view to search. Results from the edit screen are
 * relayed back to the list by hand, and checks then read both the list's texts and the shop's
 * address API.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prirevik.fd.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J25AddressTest {

    /** Me tab, settings, shipping address: the address list. */
    private static Activity openList(String mail, String... streets) throws Exception {
        Activity main = Start.startApp();
        Shopper.register(mail);
        // Each street becomes one address with the same name, phone and region ids; with no
        // streets, the list starts empty of seeded addresses.
        for (String street : streets) {
            Shopper.call("POST", "v3/addressCheckout", "first_name", "Ann", "last_name", "Lee", "tel", "2125550100",
                    "address", street, "country_id", "1", "province_id", "101", "city_id", "10101", "zipcode", "90001");
        }
        Shopper.signIn(main);
        main.findViewById(R.id.iv_settings).performClick();
        Start.settle();
        Activity settings = Start.next(main);
        settings.findViewById(R.id.v_shipping_address_bg).performClick();
        Start.settle();
        return Start.next(settings);
    }

    /** Taps the row or button that shows the text (its nearest clickable parent). */
    static boolean tap(View v, String text) {
        // Only a shown TextView whose text equals the target exactly counts; contentEquals
        // compares spanned text by its characters.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            // The walk climbs from the text view itself through its parents and stops at the first
            // parent that is not a View. If no view on the way has a click listener, the search
            // moves on to other branches.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p.performClick();
                }
            }
        }
        // Children are searched depth-first in order, and the first successful click ends the
        // search, so with duplicate texts the earliest in tree order is tapped.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void type(Activity edit, int layout, String text) {
        ((TextInputLayout) edit.findViewById(layout)).getEditText().setText(text);
    }

    private static View dialog(Activity a, String tag) {
        DialogFragment d = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment shown as a dialog keeps its content in the dialog window's decor view; one
        // without a dialog only has its own view, and requireView throws if that is missing.
        return d.getDialog() != null ? d.getDialog().getWindow().getDecorView() : d.requireView();
    }

    private static void pick(Activity edit, String text) throws Exception {
        // All three picks search the dialog tagged "country_select"; a name that is not found
        // fails with that name as the message.
        assertTrue(text, tap(dialog(edit, "country_select"), text));
        Start.settle();
    }

    /** The empty form shows the first-name error; the full form, regions picked, saves to the list. */
    @Test
    public void addressListAndAdd() throws Exception {
        Activity list = openList("ann25@mail.example");
        Start.shot(list, 12);
        list.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        Activity edit = Start.next(list);
        // Saving the empty form must set the first-name error and keep the asterisked hint.
        edit.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        TextInputLayout first = edit.findViewById(R.id.til_first_name);
        assertEquals(edit.getString(R.string.app_address_first_name_tip), String.valueOf(first.getError()));
        assertEquals("*First Name", String.valueOf(first.getHint()));

        type(edit, R.id.til_first_name, "Ann");
        type(edit, R.id.til_last_name, "Lee");
        type(edit, R.id.til_phone_number, "2125550100");
        // Opening the country field shows the region dialog. Picking United States, then
        // California, then Los Angeles fills country, state and city in that order.
        edit.findViewById(R.id.et_country).performClick();
        Start.settle();
        pick(edit, "United States");
        pick(edit, "California");
        pick(edit, "Los Angeles");
        assertEquals("*City", String.valueOf(((TextInputLayout) edit.findViewById(R.id.til_city_layout)).getHint()));
        type(edit, R.id.til_address_line1_layout, "1 Main St");
        type(edit, R.id.til_zip_layout, "90001");
        type(edit, R.id.email_text_input_layout, "ann25@mail.example");
        Start.shot(edit, 13);
        edit.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        View points = dialog(edit, "SaveAddressSuccessDialog"); // the first address earns points; closing it saves
        assertTrue(J8GoodsDetailTest.texts(points).contains("+20 points"));
        points.findViewById(R.id.iv_close).performClick();
        Start.settle();
        // The edit screen's result is relayed to the list by hand, so the list handles it as it
        // would on return.
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Start.settle();
        Start.shot(list, 15);
        assertTrue(Shopper.call("GET", "v1/surface/address").contains("\"city_text\":\"Los Angeles\""));
        // The list shows city and state joined as "Los Angeles,California", with no space after
        // the comma.
        assertTrue(J8GoodsDetailTest.texts(list.getWindow().getDecorView()).contains("Los Angeles,California"));
    }

    /** Locate on the new-address form: the lookup's record reaches the shop's analyst collector. */
    @Test
    public void locateRecordsTheLookup() throws Exception {
        Activity list = openList("loc25@mail.example");
        list.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        Activity edit = Start.next(list);
        // The location permission and an enabled network provider let the locate action ask for a
        // location. simulateLocation then delivers 34.05, -118.24 to the registered listeners.
        shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) edit.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        edit.findViewById(R.id.ll_locate_parent).performClick();
        Start.settle();
        android.location.Location at = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        at.setLatitude(34.05);
        at.setLongitude(-118.24);
        shadowOf(lm).simulateLocation(at);
        Start.settle();
        // A real one-second wait and a second settle give the lookup time to report before the
        // collector is read.
        Thread.sleep(1000);
        Start.settle();
        assertTrue(J38AnalyticsTest.collected("google_map") != null);
    }

    /** Of two addresses at the shop, the second is set default and edited, the first deleted. */
    @Test
    public void defaultEditDelete() throws Exception {
        Activity list = openList("bob25@mail.example", "1 Main St", "9 Elm St");
        // the list's swipe hint opens the first row once and closes it 2.2 s later; a tap on any
        // row while it is open only closes it (AddressListActivity.checkItemStatus)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The list is found by its type in the window rather than by id.
        RecyclerView rows = (RecyclerView) J8GoodsDetailTest.find(list.getWindow().getDecorView(), RecyclerView.class);
        // Position 1 is the second seeded street; the server check below ties the default flag to
        // 9 Elm St.
        rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.cl_set_default_container).performClick();
        Start.settle();
        // [^}]* keeps "is_default":"1" and 9 Elm St within one address object.
        assertTrue(Shopper.call("GET", "v1/surface/address").matches("(?s).*\"is_default\":\"1\"[^}]*9 Elm St.*"));
        assertTrue(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_default_flag).isShown());

        // Idling past the 2.2 s hint again keeps the edit tap from being taken as a close.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_edit_address).performClick();
        Start.settle();
        Activity edit = Start.next(list);
        type(edit, R.id.til_address_line1_layout, "5 Oak Ave");
        type(edit, R.id.email_text_input_layout, "bob25@mail.example");
        edit.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Start.settle();
        assertTrue(J8GoodsDetailTest.texts(list.getWindow().getDecorView()).contains("5 Oak Ave,"));

        // Position 0 holds 1 Main St. Its delete opens a confirm dialog, taken as the last
        // fragment in the manager.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.cl_delete_container).performClick();
        Start.settle();
        List<Fragment> shown = ((FragmentActivity) list).getSupportFragmentManager().getFragments();
        ((DialogFragment) shown.get(shown.size() - 1)).requireView().findViewById(R.id.btn_positive).performClick();
        Start.settle();
        Start.shot(list, 16);
        String left = Shopper.call("GET", "v1/surface/address");
        assertTrue(left, left.contains("5 Oak Ave") && !left.contains("1 Main St"));
        // The adapter must be left with a single row, matching the server.
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
