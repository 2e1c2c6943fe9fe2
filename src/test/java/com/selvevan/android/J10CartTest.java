/*
 * Robolectric tests that drive a shopper's cart through the real screens and check each step
 * against the shop's server cart. The first test adds a goods from its detail page through the
 * size sheet, opens the cart, then raises the quantity, deselects the line and deletes it, reading
 * the server count after each step through J9AddToCartTest.serverCartCount. The second test puts
 * the shared test model in the new recommendations arm, builds the cart with an ActivityController
 * and recreates it.
 */
package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.manager.WasabiABTestManager;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.KSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J10CartTest {

    /**
     * The cart shows the line added on the detail page; its plus button raises the quantity and
     * the total; deselecting the line takes it out of the total; deleting it empties the cart.
     */
    @Test
    public void cartShowsLineAndPlusRaisesQuantity() throws Exception {
        GoodsDetailActivityV5 detail = J8GoodsDetailTest.openDetail(1001);
        detail.findViewById(R.id.add_to_cart_btn).performClick();
        Start.settle();
        // The size sheet is found by its fragment tag, and its checkout button lives in the
        // dialog's own window, so the lookup goes through getDialog().getWindow() rather than the
        // detail activity.
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHOOSE");
        sheet.getDialog().getWindow().getDecorView().findViewById(R.id.tv_btn_checkout).performClick();
        Start.settle();
        // Confirming the sheet puts exactly one unit in the server cart, the count the plus step
        // below starts from.
        assertEquals(1, J9AddToCartTest.serverCartCount());

        KSPUtils.INSTANCE.saveData("address_scroll_notice_anim", true); // a shopper who has seen the cart's swipe hint, which takes the first tap while it shows
        // The flag is saved before the cart is opened, so it is already set when the cart screen
        // is built.
        ActivityUtil.toCartActivity(detail, "product");
        Activity cart = Start.next(detail);
        assertTrue(String.valueOf(cart), cart instanceof CartActivity);
        System.out.println("J10: " + Start.shot(cart, 10));
        List<String> shown = J8GoodsDetailTest.texts(cart.getWindow().getDecorView());
        System.out.println("J10 texts: " + shown);
        assertTrue(shown.toString(), shown.contains("Floral Maxi Dress"));
        // Catches any field shown as the literal text "null" anywhere in the cart's texts.
        assertFalse(shown.toString(), shown.toString().contains("null"));
        View plus = cart.findViewById(R.id.iv_btn_add);
        plus.performClick();
        Start.settle();
        // One tap on plus takes the server count from 1 to 2.
        assertEquals(2, J9AddToCartTest.serverCartCount());
        TextView total = cart.findViewById(R.id.tv_total_price);
        // Two units of the US$9.99 dress: 2 × 9.99 = US$19.98.
        assertEquals("US$19.98", total.getText().toString());
        cart.findViewById(R.id.fl_select_flag_container).performClick();
        Start.settle();
        Start.shot(cart, 11);
        // With its only line deselected, nothing counts toward the total.
        assertEquals("US$0.00", total.getText().toString());
        cart.findViewById(R.id.cl_delete_container).performClick();
        Start.settle();
        // The delete confirmation is a child of the fragment tagged "cart", not of the activity's
        // own fragment manager, so the lookup takes two steps.
        DialogFragment confirm = (DialogFragment) ((CartActivity) cart).getSupportFragmentManager().findFragmentByTag("cart")
                .getChildFragmentManager().findFragmentByTag("item delete");
        confirm.requireView().findViewById(R.id.btn_positive).performClick();
        Start.settle();
        Start.shot(cart, 12);
        assertEquals(0, J9AddToCartTest.serverCartCount());
        assertTrue(cart.findViewById(R.id.ll_empty_cart_header).isShown());
        // An empty cart shows the empty header and hides the normal list.
        assertFalse(cart.findViewById(R.id.rv_normal_cart_container).isShown());
    }

    /**
     * A shopper in the new recommendations arm turns the phone on the cart: the cart and its
     * recommended-category pages are built again and the pages are shown.
     */
    @Test
    public void cartWithRecommendedCategoriesSurvivesRecreate() throws Exception {
        Activity main = Start.startApp();
        // The arm is set before the activity is built, so the cart sees "new" when it is created.
        WasabiABTestManager.getInstance().getAbTestModel().setCartRecommendABT("new");
        // Built through an ActivityController rather than opened from the app, so the test can
        // call recreate; setup() takes the activity through create, start and resume.
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(main, CartActivity.class).putExtra("launch_flag", 2)).setup();
        Start.settle();
        assertTrue(cart.get().findViewById(R.id.recommend_category_group).isShown());
        // After recreate, cart.get() returns the rebuilt activity, so the second check reads the
        // new screen, not the old one.
        cart.recreate();
        Start.settle();
        assertTrue(cart.get().findViewById(R.id.recommend_category_group).isShown());
    }
}
