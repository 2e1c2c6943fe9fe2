/*
 * Tests the order list, the order detail, cancelling, confirming receipt, tracking, and a push
 * that opens the Unpaid tab. orders() seeds the shop through Shopper with a paid order that it
 * ships and a newer unpaid order. It stores their numbers in the static fields unpaid and shipped,
 * which the tests then read, so any test using those fields must call orders() first. allOrders,
 * firstRow, cancelFirst and clickText are shared helpers. cancelFirst also checks the shop's list
 * of cancelled orders and the row's new status.
 */
package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J23OrdersTest {
    /**
     * Number of the unpaid order from the latest orders() call; each call overwrites it.
     */
    private static String unpaid;
    /**
     * Number of the shipped order from the latest orders() call; each call overwrites it.
     */
    private static String shipped;

    /** A signed-in shopper with a paid (cash on delivery) order the shop has shipped and a newer unpaid one; Me tab -> all orders. */
    static Activity orders(String mail) throws Exception {
        Activity main = Start.startApp();
        Shopper.register(mail);
        Shopper.addAddress();
        Shopper.addToCart(1002, 109, 201);
        // order(true) places the paid order, and the PUT on shipment then has the shop ship it.
        shipped = Shopper.order(true);
        Shopper.call("PUT", "v1/shop/shipment", "order_sn", shipped);
        // The second order is placed after the first, so it is the newest and appears at the top
        // of the All tab.
        Shopper.addToCart(1001, 103, 201);
        unpaid = Shopper.order(false);
        // signIn's result is the main screen, which is handed to allOrders.
        return allOrders(Shopper.signIn(main));
    }

    /** From the main screen: Me tab -> all orders. */
    static Activity allOrders(Activity main) throws Exception {
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        // The all-orders entry may not be laid out yet, so the account list is scrolled to
        // positions 1, 2 and 3 until it appears; if it is still missing, the click below throws.
        for (int i = 1; main.findViewById(R.id.v_all_order) == null && i < 4; i++) {
            ((RecyclerView) main.findViewById(R.id.rv_account_content)).scrollToPosition(i);
            Start.settle();
        }
        main.findViewById(R.id.v_all_order).performClick();
        Start.settle();
        return Start.next(main);
    }

    /** The newest order's row of the All tab. */
    static View firstRow(Activity list) {
        // Child 0 is the first laid-out row, which is the newest order only while the list is at
        // its top.
        return ((RecyclerView) list.findViewById(R.id.rv_order_status_page_content)).getChildAt(0);
    }

    /** J23: the list shows the server's orders; the unpaid one's detail shows its money; reorder puts its goods in the shop's cart. */
    @Test
    public void ordersListDetailAndReorder() throws Exception {
        Activity list = orders("ann23@mail.example");
        Start.shot(list, 21);
        // Two items, one for each order seeded by orders().
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_order_status_page_content)).getAdapter().getItemCount());
        List<String> row = J8GoodsDetailTest.texts(firstRow(list));
        // US$14.98 is the total, the sum of the two amounts the detail shows: 9.99 + 4.99.
        assertTrue(row.toString(), row.contains("Order Number: " + unpaid) && row.contains("US$14.98") && row.contains("Unpaid"));
        firstRow(list).findViewById(R.id.order_recycler_goods_parent).performClick();
        Start.settle();
        Activity detail = Start.next(list);
        Start.shot(detail, 22);
        List<String> shown = J8GoodsDetailTest.texts(detail.getWindow().getDecorView());
        // The unpaid detail offers Pay and does not offer Confirm Received.
        assertTrue(shown.toString(), shown.contains(unpaid) && shown.contains("US$9.99") && shown.contains("US$4.99") && shown.contains("US$14.98")
                && shown.contains(detail.getString(R.string.app_acc_orders_pay)) && !shown.contains("Confirm Received"));
        detail.findViewById(R.id.tv_reorder_goods).performClick();
        Start.settle();
        // Reorder is checked against the server's cart, which should now hold one item.
        assertEquals(1, J9AddToCartTest.serverCartCount());
    }

    /** J24: the unpaid order is cancelled with a reason of the shopper's own (the shop's order is then cancelled, the list says so); help opens the online form. */
    @Test
    public void cancelUnpaidOrderAndHelp() throws Exception {
        Activity list = orders("ann24@mail.example");
        // This reason is not one of the listed ones, so cancelFirst picks Other reason and types
        // the reason into its box.
        cancelFirst(list, unpaid, "Ordered the wrong size");
        firstRow(list).findViewById(R.id.order_recycler_goods_parent).performClick();
        Start.settle();
        Activity detail = Start.next(list);
        // The title bar's right image opens help, which is expected to be WebActivity.
        detail.findViewById(R.id.right_img).performClick();
        Start.settle();
        Activity help = Start.next(detail);
        Start.shot(help, 26);
        assertEquals("WebActivity", help.getClass().getSimpleName());
        String form = J34WebPageTest.shownPage(help);
        // The form arrives with the shopper's mail filled in.
        assertTrue(form, form.contains("<h3>Online Form</h3>") && form.contains("value=\"ann24@mail.example\""));
    }

    /** J23: the shipped order's receipt is confirmed (the shop's order is then received, the list says so); its tracking shows the parcel number. */
    @Test
    public void receiveShippedOrderAndTrack() throws Exception {
        Activity list = orders("ann23r@mail.example");
        // Child 1 is the older, shipped order, because the newer unpaid order is child 0.
        View row = ((RecyclerView) list.findViewById(R.id.rv_order_status_page_content)).getChildAt(1);
        Start.shot(list, 27);
        assertTrue(J8GoodsDetailTest.texts(row).containsAll(List.of("Shipped", "Confirm Received")));
        row.findViewById(R.id.receivedbtn).performClick();
        Start.settle();
        // The confirm dialog is a DialogFragment held in a page fragment's child manager, so both
        // levels are walked, and the positive button of each dialog that is showing is clicked.
        for (androidx.fragment.app.Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    ((DialogFragment) f).getDialog().findViewById(R.id.btn_positive).performClick();
                }
            }
        }
        Start.settle();
        // The shop must now hold the shipped order as Received.
        assertTrue(Shopper.call("GET", "v1/surface/order?order_sn=" + shipped).contains("\"order_status\":\"Received\""));
        // The row is looked up again after the status change, so the texts come from the current
        // child at position 1.
        row = ((RecyclerView) list.findViewById(R.id.rv_order_status_page_content)).getChildAt(1);
        assertTrue(J8GoodsDetailTest.texts(row).contains("Received") && !J8GoodsDetailTest.texts(row).contains("Confirm Received"));
        row.findViewById(R.id.order_recycler_goods_parent).performClick();
        Start.settle();
        Activity detail = Start.next(list);
        Start.shot(detail, 28);
        // A received order's detail offers neither paying nor confirming receipt.
        List<String> shown = J8GoodsDetailTest.texts(detail.getWindow().getDecorView());
        assertFalse(shown.toString(), shown.contains(detail.getString(R.string.app_acc_orders_pay)) || shown.contains("Confirm Received"));
        // The detail's order status line opens the tracking screen.
        detail.findViewById(R.id.order_info_parent).performClick();
        Start.settle();
        Activity track = Start.next(detail);
        Start.shot(track, 29);
        // The tracking text is TRK followed by the order number.
        assertTrue(J8GoodsDetailTest.texts(track.getWindow().getDecorView()).contains("Shipped with Shop Post, tracking number TRK" + shipped));
    }

    /** J23: push 115 opens the order list's Unpaid tab; the unpaid order's cancel, OK: the shop no longer lists it. */
    @Test
    public void deleteUnpaidOrderFromPush() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann23d@mail.example");
        Shopper.addAddress();
        Shopper.addToCart(1001, 103, 201);
        String sn = Shopper.order(false);
        Shopper.signIn(main);
        // The push payload carries event_type 115 inside a RemoteMessage under push_jump_extra,
        // which is the extra given to PushActionActivity.
        Bundle message = new Bundle();
        message.putString("event_type", "115");
        Intent tap = new Intent().putExtra("push_jump_extra", new RemoteMessage(message));
        // setup() runs the push activity's lifecycle, and Start.next takes the screen it starts.
        Activity list = Start.next(Robolectric.buildActivity(PushActionActivity.class, tap).setup().get());
        Start.shot(list, 30);
        assertEquals("OrderStatusListAty", list.getClass().getSimpleName());
        // findViewById returns the first match, which here is the cancel button of the only order,
        // the unpaid one.
        list.findViewById(R.id.order_cancel_nopaid_btn).performClick();
        Start.settle();
        // The confirm dialog sits in the top-level fragment manager; its tip is checked and then
        // its confirm text is clicked.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                assertTrue(J8GoodsDetailTest.texts(f.getView()).contains(list.getString(R.string.app_acc_orders_cancel_tip)));
                clickText(f.getView(), list.getString(R.string.app_sure));
            }
        }
        Start.settle();
        Start.shot(list, 31);
        // The shop's order list no longer contains the order's number.
        assertFalse(Shopper.call("GET", "v1/surface/orders?type=0").contains(sn));
    }

    /**
     * The first row's cancel, the reason (a listed one, or else "Other reason" with the reason typed in its box) (and,
     * for a wire transfer order, the refund account: name, IBAN, BIC), submit: the shop holds the order cancelled,
     * the success dialog's OK, the row says so.
     */
    static void cancelFirst(Activity list, String sn, String reason, String... bank) throws Exception {
        firstRow(list).findViewById(R.id.order_cancel_nopaid_btn).performClick();
        Start.settle();
        Activity cancel = Start.next(list);
        RecyclerView reasons = cancel.findViewById(R.id.recycler_view);
        View other = null;
        boolean listed = false;
        // Only laid-out rows are scanned. A row holding the reason is clicked, and the Other
        // reason row is kept for the fallback; if neither is found, other stays null and the click
        // below throws.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            List<String> row = J8GoodsDetailTest.texts(reasons.getChildAt(i));
            if (row.contains(reason)) {
                reasons.getChildAt(i).performClick();
                listed = true;
            } else if (row.contains("Other reason")) {
                other = reasons.getChildAt(i);
            }
        }
        if (!listed) {
            other.performClick();
            ((android.widget.EditText) other.findViewById(R.id.others_reason)).setText(reason);
        }
        // Bank values fill the name, IBAN and BIC fields in that order; fewer values fill only the
        // first fields, and more than three would run past the array.
        int[] account = {R.id.account_name_layout, R.id.iban_layout, R.id.bic_layout};
        for (int i = 0; i < bank.length; i++) {
            ((com.google.android.material.textfield.TextInputLayout) cancel.findViewById(account[i])).getEditText().setText(bank[i]);
        }
        cancel.findViewById(R.id.submit_btn).performClick();
        Start.settle();
        Start.shot(cancel, 24);
        // The order must appear in the list from type=7&after=1, which shows that the shop holds
        // it as cancelled.
        assertTrue(Shopper.call("GET", "v1/surface/orders?type=7&after=1").contains("\"order_sn\":\"" + sn + "\""));
        // The success dialog is found by its fragment tag.
        DialogFragment done = (DialogFragment) ((FragmentActivity) cancel).getSupportFragmentManager().findFragmentByTag("submitSuccessDialog");
        View root = done.getDialog().getWindow().getDecorView();
        assertTrue(J8GoodsDetailTest.texts(root).contains(cancel.getString(R.string.app_order_cancel_success_tips)));
        clickText(root, cancel.getString(R.string.app_ok));
        Start.settle();
        Start.shot(list, 25);
        // After OK, the list's first row must read Cancelled.
        assertTrue(J8GoodsDetailTest.texts(firstRow(list)).contains("Cancelled"));
    }

    /**
     * Walks the tree depth first and clicks every TextView whose text equals text, not only the
     * first match.
     */
    static void clickText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
