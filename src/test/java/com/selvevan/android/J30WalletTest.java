package com.selvevan.android;

import android.app.Activity;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.invite.RelationShipActivity;
import com.prirevik.fd.module.wallet.WalletActivity;
import com.prirevik.fd.utils.PushUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30: the wallet push opens the shop's wallet balance; its invite entry shows the shopper's invite code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J30WalletTest {

    @Test
    public void walletAndInviteCode() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann30@mail.example");
        Shopper.signIn(main);
        PushUtils.INSTANCE.toDestPage(main, Collections.singletonMap("event_type", "129"), false);
        Activity wallet = Start.next(main);
        assertTrue(String.valueOf(wallet), wallet instanceof WalletActivity);
        Start.shot(wallet, 30);
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.tv_wallet)).getText().toString());

        wallet.findViewById(R.id.cl_relationship).performClick();
        Start.settle();
        Activity friends = Start.next(wallet);
        assertTrue(String.valueOf(friends), friends instanceof RelationShipActivity);
        Start.shot(friends, 31);
        String code = Shopper.call("GET", "v1/surface/invite").replaceAll(".*\"code\":\"(\\w+)\".*", "$1");
        StringBuilder shown = new StringBuilder();
        for (String t : J8GoodsDetailTest.texts(friends.findViewById(R.id.recycler_view))) {
            shown.append(t);
        }
        assertEquals(code, shown.toString());
    }
}
