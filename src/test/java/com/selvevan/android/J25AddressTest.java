package com.selvevan.android;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.prirevik.fd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J25AddressTest {

    @Test
    public void addressListAndAdd() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann25@mail.example");
        Shopper.signIn(main);
        Start.shot(main, 10);
        main.findViewById(R.id.iv_settings).performClick();
        Start.settle();
        Activity settings = Start.next(main);
        Start.shot(settings, 11);
        settings.findViewById(R.id.v_shipping_address_bg).performClick();
        Start.settle();
        Activity list = Start.next(settings);
        Start.shot(list, 12);
        list.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        Activity edit = Start.next(list);
        Start.shot(edit, 13);
        edit.findViewById(R.id.btn_add_new_address).performClick();
        Start.settle();
        TextInputLayout first = edit.findViewById(R.id.til_first_name);
        Start.shot(edit, 14);
        assertEquals(edit.getString(R.string.app_address_first_name_tip), String.valueOf(first.getError()));
    }
}
