package com.selvevan.android;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty;
import com.prirevik.fd.module.cash.GetCashDetailActivity;
import com.prirevik.fd.module.invite.RelationShipActivity;
import com.prirevik.fd.module.wallet.WalletActivity;
import com.prirevik.fd.module.wallet.WalletRulesActivity;
import com.prirevik.fd.utils.PushUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J30: the wallet push opens the shop's wallet balance; its invite entry shows the shopper's invite
 * code, as does the invite screen, whose share panel copies the invitation link; a refund in the
 * wallet is withdrawn and listed in the records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J30WalletTest {

    @Test
    public void walletAndInviteCode() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann30@mail.example");
        Shopper.signIn(main);
        // The push handler takes the message's fields as a map; event_type 129 is the wallet, as
        // the next check confirms.
        PushUtils.INSTANCE.toDestPage(main, Collections.singletonMap("event_type", "129"), false);
        Activity wallet = Start.next(main);
        assertTrue(String.valueOf(wallet), wallet instanceof WalletActivity);
        Start.shot(wallet, 30);
        // A newly registered shopper's balance, formatted with two decimals.
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.tv_wallet)).getText().toString());

        wallet.findViewById(R.id.cl_relationship).performClick();
        Start.settle();
        Activity friends = Start.next(wallet);
        assertTrue(String.valueOf(friends), friends instanceof RelationShipActivity);
        Start.shot(friends, 31);
        // Without DOTALL, "." stops at a newline, so the body must be one line; if the pattern
        // does not match, replaceAll returns the whole body and the comparison fails.
        String code = Shopper.call("GET", "v1/surface/invite").replaceAll(".*\"code\":\"(\\w+)\".*", "$1");
        // The code is spread over the list's items, so their texts are joined in order before the
        // comparison.
        StringBuilder shown = new StringBuilder();
        for (String t : J8GoodsDetailTest.texts(friends.findViewById(R.id.recycler_view))) {
            shown.append(t);
        }
        assertEquals(code, shown.toString());

        // The invite screen's one caller is the invite row of KNativeAccFrag, which no screen
        // creates (the Me tab is AccountFragment): it is started by its own launcher.
        KInviteFriendAty.Companion.launchAty(main, null);
        Activity invite = Start.next(main);
        Start.shot(invite, 32);
        assertEquals(code, ((TextView) invite.findViewById(R.id.my_invite_code)).getText().toString());
        invite.findViewById(R.id.btn_invite_friends).performClick();
        Start.settle();
        // The share panel is a dialog, so its button is found in the newest dialog's window.
        J23OrdersTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy Link");
        String link = ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The nickname in the link is the local part of the registered email.
        assertTrue(link, link.contains("page=invitation&inviteCode=" + code + "&nickName=ann30"));
    }

    /**
     * A paid order cancelled at the shop leaves its refund in the wallet: the balance screen (and
     * its rules); a withdrawal above the balance gets the shop's available amount in its field,
     * which then goes through; the records list both; the cash entry opens the cash details.
     */
    @Test
    public void walletWithdrawalAndRecords() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("bob30@mail.example");
        Shopper.addAddress();
        Shopper.addToCart(1002, 109, 201);
        Shopper.addToCart(1001, 103, 201);
        String sn = Shopper.order(true);
        // The order is cancelled on the server before sign-in, so its refund is already in the
        // wallet when the app reads it.
        Shopper.call("POST", "v3/surface/orderCancel", "order_sn", sn, "reason", "105");
        // The server's balance string is the expected text, so the screens must show it with
        // exactly the same formatting.
        String balance = Shopper.call("GET", "v1/surface/wallet").replaceAll(".*\"wallet_amount\":\"([\\d.]+)\".*", "$1");
        Shopper.signIn(main);
        PushUtils.INSTANCE.toDestPage(main, Collections.singletonMap("event_type", "129"), false);
        Activity wallet = Start.next(main);
        wallet.findViewById(R.id.tv_mybalance).performClick();
        Activity draw = Start.next(wallet);
        Start.shot(draw, 33);
        assertEquals(balance, ((TextView) draw.findViewById(R.id.tv_wallet)).getText().toString());
        draw.findViewById(R.id.right_img).performClick();
        assertTrue(Start.next(draw) instanceof WalletRulesActivity);

        draw.findViewById(R.id.btn_withdraw).performClick();
        Activity form = Start.next(draw);
        ((EditText) form.findViewById(R.id.et_email)).setText("bob30@mail.example");
        ((EditText) form.findViewById(R.id.et_amount)).setText("500");
        form.findViewById(R.id.btn_confirm).performClick();
        Start.settle();
        Start.shot(form, 34);
        // The first confirm only replaces the amount with the balance and shows the error; nothing
        // is withdrawn yet.
        assertEquals(balance, ((TextView) form.findViewById(R.id.et_amount)).getText().toString());
        assertEquals("The amount is more than your balance.", ((TextView) form.findViewById(R.id.tv_amounterror)).getText().toString());
        // The second confirm submits the corrected amount, the whole balance, which leaves 0.00.
        form.findViewById(R.id.btn_confirm).performClick();
        Start.settle();
        assertTrue(Shopper.call("GET", "v1/surface/wallet").contains("\"wallet_amount\":\"0.00\""));

        // The wallet screen is still open beneath the withdrawal screens, so the records are
        // opened from it.
        wallet.findViewById(R.id.right_img).performClick();
        Activity records = Start.next(wallet);
        Start.shot(records, 35);
        List<String> rows = J8GoodsDetailTest.texts(records.findViewById(R.id.recycler_view));
        // One row is the refund and one the withdrawal of the full balance, shown negative.
        assertTrue(rows.toString(), rows.contains("-" + balance) && rows.contains("Refund of order " + sn));
        wallet.findViewById(R.id.btn_getcash).performClick();
        assertTrue(Start.next(wallet) instanceof GetCashDetailActivity);
    }
}
