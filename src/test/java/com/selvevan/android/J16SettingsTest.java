/*
 * Robolectric tests of the Me tab's settings and profile screens, each checked both on screen and
 * at the shop. Because the login manager outlives a single test, each test first forces a
 * signed-out state, then registers and signs in its own shopper before opening a screen. Changes
 * are read back from the shop's JSON through Shopper.call. The dialog helper returns the window
 * content of a DialogFragment found by tag.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.fd.timerpick.lib.WheelView;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.kotlin.module.address.CountryAty;
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity;
import com.prirevik.fd.kotlin.module.profile.ProfileAty;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.currencychoose.CurrencyChooseActivity;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: settings from the Me tab: a new currency is kept; sign out ends the session; profile, country and push switches reach the shop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J16SettingsTest {

    @Test
    public void currencyAndSignOut() throws Exception {
        Activity main = Start.startApp();
        // a session left by an earlier test class in this JVM (the manager is a static singleton)
        com.prirevik.fd.manager.UserInfoManager.get().updateLoginStatus(com.prirevik.fd.bean.type.LoginStatus.LOGINOUT);
        // The account is registered first, so the sign-in form below can use it.
        J14LoginTest.register("cat@shop.example", CommonUtil.md5("secret1"));
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.user_name_tv).performClick();
        Start.settle();
        // Tapping the user name while signed out opens the sign-in screen, which Start.next
        // returns.
        Activity login = Start.next(main);
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_account)).setText("cat@shop.example");
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_passwd)).setText("secret1");
        J14LoginTest.findByText(login, login.getString(R.string.app_signin)).performClick();
        Start.settle();
        // The settings screen's sign-out label depends on this session being active.
        assertTrue(UserInfoManager.get().isLoginIn());

        main.findViewById(R.id.iv_settings).performClick();
        Start.settle();
        Activity settings = Start.next(main);
        assertTrue(String.valueOf(settings), settings instanceof AccountSettingsActivity);
        Start.shot(settings, 16);
        TextView signOut = settings.findViewById(R.id.settings_tv_sign_in);
        assertEquals(settings.getString(R.string.settings_sign_out), signOut.getText().toString());

        // The old currency is kept so the check below can show that the choice changed.
        String before = CurrencyManager.get().getSelectedCurrency();
        settings.findViewById(R.id.v_currency_bg).performClick();
        Start.settle();
        Activity currency = Start.next(settings);
        assertTrue(String.valueOf(currency), currency instanceof CurrencyChooseActivity);
        Start.shot(currency, 17);
        RecyclerView list = currency.findViewById(R.id.rv_currency_config_container);
        System.out.println("J16 currencies " + list.getChildCount() + " before " + before);
        // Tapping a row only picks it; the righttext tap confirms, and the isFinishing check shows
        // that confirming closes the screen.
        list.getChildAt(1).performClick();
        currency.findViewById(R.id.righttext).performClick();
        Start.settle();
        System.out.println("J16 after " + CurrencyManager.get().getSelectedCurrency());
        assertNotEquals(before, CurrencyManager.get().getSelectedCurrency());
        assertTrue(currency.isFinishing());

        // signOut still refers to the settings screen opened above, which has not been rebuilt.
        signOut.performClick();
        Start.settle();
        assertFalse(UserInfoManager.get().isLoginIn());
        // Signing out also closes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void profileNameGenderBirthday() throws Exception {
        Activity main = Start.startApp();
        // The same reset as in the first test, so this test starts signed out.
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
        Shopper.register("dan@shop.example");
        Shopper.signIn(main);
        main.findViewById(R.id.siv_user_avatar).performClick();
        Start.settle();
        Activity profile = Start.next(main);
        assertTrue(String.valueOf(profile), profile instanceof ProfileAty);
        ViewGroup rows = profile.findViewById(R.id.ll_container); // name, gender, birthday, country, save
        // The name row shows "dan" for this newly registered account.
        assertEquals("dan", ((TextView) rows.getChildAt(0)).getText().toString());

        // a one-letter name is refused with the dialog's tip, then a new name is taken
        rows.getChildAt(0).performClick();
        Start.settle();
        View name = dialog(profile, "change nikename");
        ((EditText) name.findViewById(R.id.aet_content)).setText("D");
        name.findViewById(R.id.btn_positive).performClick();
        // The tip is read without settling, so the test expects it to be set during the click
        // itself.
        assertEquals(profile.getString(R.string.app_inquiries_changetip), ((TextView) name.findViewById(R.id.tv_error_tips)).getText().toString());
        ((EditText) name.findViewById(R.id.aet_content)).setText("Dana Lee");
        name.findViewById(R.id.btn_positive).performClick();
        rows.getChildAt(1).performClick();
        Start.settle();
        View sex = dialog(profile, "Sex Choose");
        ((WheelView) sex.findViewById(R.id.size_choose_wl)).setCurrentItem(1);
        sex.findViewById(R.id.add_to_cart_btn).performClick();
        rows.getChildAt(2).performClick();
        Start.settle();
        // The birthday picker is not found by a fragment tag; it is read from the latest dialog.
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.timer_pick_wheels);
        ((WheelView) ((ViewGroup) ((ViewGroup) picker).getChildAt(0)).getChildAt(0)).setCurrentItem(1991 - 1900);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply_btn).performClick();
        Start.settle();
        Start.shot(profile, 18);
        // Row index 4 is the save row.
        rows.getChildAt(4).performClick();
        Start.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast()); // the shop's answer
        String user = Shopper.call("GET", "v1/surface/User");
        // The birthday check ends at "1991-", so only the picked year is checked.
        assertTrue(user, user.contains("\"user_name\":\"Dana Lee\"") && user.contains("\"gender\":\"male\"") && user.contains("\"birthday\":\"1991-"));
        assertEquals(profile.getString(R.string.app_common_male), ((TextView) rows.getChildAt(1)).getText().toString());

        // Switching to Home and back to the account tab shows the Me tab again, which must now
        // show the saved name.
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        assertEquals("Dana Lee", ((TextView) main.findViewById(R.id.user_name_tv)).getText().toString());
    }

    /** The name dialog is open when the profile screen is recreated (e.g. turned): no blank dialog without buttons is left. */
    @Test
    public void nameDialogIsNotLeftBlankAfterRecreate() throws Exception {
        Activity main = Start.startApp();
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
        Shopper.register("fay@shop.example");
        Shopper.signIn(main);
        main.findViewById(R.id.siv_user_avatar).performClick();
        Start.settle();
        // Built through a controller from the started intent, so recreate can be called on it.
        ActivityController<ProfileAty> profile = Robolectric.buildActivity(ProfileAty.class, shadowOf(main).getNextStartedActivity()).setup();
        Start.settle();
        ((ViewGroup) profile.get().findViewById(R.id.ll_container)).getChildAt(0).performClick();
        Start.settle();
        profile.recreate();
        Start.settle();
        // After recreate, no dialog fragment under the name dialog's tag is left.
        assertNull(profile.get().getSupportFragmentManager().findFragmentByTag("change nikename"));
    }

    @Test
    public void countryAndPushSwitches() throws Exception {
        Activity main = Start.startApp();
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
        Shopper.register("eve@shop.example");
        Shopper.signIn(main);
        main.findViewById(R.id.iv_settings).performClick();
        Start.settle();
        Activity settings = Start.next(main);

        settings.findViewById(R.id.v_country_bg).performClick();
        Start.settle();
        Activity country = Start.next(settings);
        assertTrue(String.valueOf(country), country instanceof CountryAty);
        Start.shot(country, 19);
        androidx.recyclerview.widget.RecyclerView list = country.findViewById(R.id.recycler_view);
        View row = list.getChildAt(1); // the popular countries first
        assertEquals("United Kingdom", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        assertTrue(country.isFinishing());
        // The country screen's result is handed to the settings screen through receiveResult,
        // using the result code and intent it set.
        shadowOf(settings).receiveResult(country.getIntent(), shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings); // back on the settings screen
        Start.settle();
        assertEquals("United Kingdom", ((TextView) settings.findViewById(R.id.ftv_country)).getText().toString());
        String user = Shopper.call("GET", "v1/surface/User");
        // The shop keeps the chosen country by its id.
        assertTrue(user, user.contains("\"country_id\":2"));

        settings.findViewById(R.id.v_notification_bg).performClick();
        Start.settle();
        Activity push = Start.next(settings);
        assertTrue(String.valueOf(push), push instanceof NotificationSettingsActivity);
        Switch sales = push.findViewById(R.id.promotions_and_sales_switch);
        // The promotions switch starts on, so one tap turns it off.
        assertTrue(sales.isChecked());
        sales.performClick();
        Start.settle();
        Start.shot(push, 20);
        String switches = Shopper.call("GET", "v1/PushList");
        // The shop's push list is expected to hold that switch as off.
        assertTrue(switches, switches.contains("{\"id\":2,\"value\":false}"));
    }

    /**
     * A tag that finds no fragment ends in a NullPointerException. The dialog's views live in its
     * own window, so the decor view of that window is returned.
     */
    private static View dialog(Activity a, String tag) {
        return ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
