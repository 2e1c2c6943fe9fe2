package com.selvevan.android;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.currencychoose.CurrencyChooseActivity;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J16: settings from the Me tab: a new currency is kept; sign out ends the session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J16SettingsTest {

    @Test
    public void currencyAndSignOut() throws Exception {
        Activity main = Start.startApp();
        // a session left by an earlier test class in this JVM (the manager is a static singleton)
        com.prirevik.fd.manager.UserInfoManager.get().updateLoginStatus(com.prirevik.fd.bean.type.LoginStatus.LOGINOUT);
        J14LoginTest.register("cat@shop.example", CommonUtil.md5("secret1"));
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.user_name_tv).performClick();
        Start.settle();
        Activity login = Start.next(main);
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_account)).setText("cat@shop.example");
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_passwd)).setText("secret1");
        J14LoginTest.findByText(login, login.getString(R.string.app_signin)).performClick();
        Start.settle();
        assertTrue(UserInfoManager.get().isLoginIn());

        main.findViewById(R.id.iv_settings).performClick();
        Start.settle();
        Activity settings = Start.next(main);
        assertTrue(String.valueOf(settings), settings instanceof AccountSettingsActivity);
        Start.shot(settings, 16);
        TextView signOut = settings.findViewById(R.id.settings_tv_sign_in);
        assertEquals(settings.getString(R.string.settings_sign_out), signOut.getText().toString());

        String before = CurrencyManager.get().getSelectedCurrency();
        settings.findViewById(R.id.v_currency_bg).performClick();
        Start.settle();
        Activity currency = Start.next(settings);
        assertTrue(String.valueOf(currency), currency instanceof CurrencyChooseActivity);
        Start.shot(currency, 17);
        RecyclerView list = currency.findViewById(R.id.rv_currency_config_container);
        System.out.println("J16 currencies " + list.getChildCount() + " before " + before);
        list.getChildAt(1).performClick();
        currency.findViewById(R.id.righttext).performClick();
        Start.settle();
        System.out.println("J16 after " + CurrencyManager.get().getSelectedCurrency());
        assertNotEquals(before, CurrencyManager.get().getSelectedCurrency());
        assertTrue(currency.isFinishing());

        signOut.performClick();
        Start.settle();
        assertFalse(UserInfoManager.get().isLoginIn());
        assertTrue(settings.isFinishing());
    }
}
