/*
 * Tests Add to Cart on the goods detail page, with and without a size chosen first. Each test
 * checks the result against the server's cart, not only the screen. serverCartCount runs the cart
 * request on the test thread and reads the goods count, and Shopper.call fetches the raw cart JSON
 * to check which size went in. Pages are opened and read with J8GoodsDetailTest's helpers.
 */
package com.selvevan.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.CartGoodsData;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.manager.LanguageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J9AddToCartTest {

    /**
     * execute() blocks until the response arrives. Null cart data counts as 0, which is how an
     * empty cart reads.
     */
    static int serverCartCount() throws Exception {
        CartGoodsData cart = KApi.instance.getNetPageService()
                .getCartInfoV3Call(LanguageManager.get().getSelectedLanguageValueForWeb(), "").execute().body().getData();
        return cart == null ? 0 : cart.getGoodsCount();
    }

    /** No size chosen: the tap opens the colour/size sheet and adds nothing; the size picked in it goes into the cart. */
    @Test
    public void addWithoutSizeOpensSheetThenAdds() throws Exception {
        GoodsDetailActivityV5 detail = J8GoodsDetailTest.openDetail(1001);
        detail.findViewById(R.id.add_to_cart_btn).performClick();
        Start.settle();
        // A null here means the tap did not open the sheet under the tag "SIZE_CHOOSE".
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHOOSE");
        assertNotNull("size sheet shown", sheet);
        // Nothing may reach the cart until a size is picked.
        assertEquals(0, serverCartCount());
        // Reads from the dialog's window when the sheet shows as a dialog, and otherwise from the
        // fragment's own view.
        View root = sheet.getDialog() != null ? sheet.getDialog().getWindow().getDecorView() : sheet.getView();
        System.out.println("J9 sheet: " + J8GoodsDetailTest.texts(root));
        RecyclerView sizes = root.findViewById(R.id.rv_goods_size_container);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            // contains compares whole list elements, so a row reading "XL" does not match "L".
            if (J8GoodsDetailTest.texts(sizes.getChildAt(i)).contains("L")) {
                sizes.getChildAt(i).performClick();
            }
        }
        Start.settle();
        // The sheet's own button confirms the pick; only after it must the server's count reach 1.
        root.findViewById(R.id.tv_btn_checkout).performClick();
        Start.settle();
        assertEquals(1, serverCartCount());
        String cart = Shopper.call("GET", "v3/cart");
        assertTrue(cart, cart.contains("\"size_value\":\"L\""));
        System.out.println("J9: " + Start.shot(detail, 9));
    }

    /** Size M picked on the page itself shows M's measures under the sizes; Add to Cart then adds M and the bag count shows 1. */
    @Test
    public void pickSizeOnPageShowsMeasuresThenAdds() throws Exception {
        GoodsDetailActivityV5 detail = J8GoodsDetailTest.openDetail(1015);
        // Scrolls until the size row is laid out, so its children exist to be clicked.
        J8GoodsDetailTest.scrollTo(detail, R.id.fl_layout);
        ViewGroup sizes = detail.findViewById(R.id.fl_layout);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            if (J8GoodsDetailTest.texts(sizes.getChildAt(i)).contains("M")) {
                // The click goes to the size's ftv_size view inside the row, not to the row
                // itself.
                sizes.getChildAt(i).findViewById(R.id.ftv_size).performClick();
            }
        }
        Start.settle();
        List<String> measures = J8GoodsDetailTest.texts(detail.findViewById(R.id.size_detail_rv));
        System.out.println("J9 measures: " + measures);
        assertTrue(measures.toString(), measures.contains("bust 88 cm") && measures.contains("waist 70 cm") && measures.contains("hip 94 cm"));
        detail.findViewById(R.id.add_to_cart_btn).performClick();
        Start.settle();
        assertEquals(1, serverCartCount());
        assertEquals("1", ((TextView) detail.findViewById(R.id.cart_count_tv)).getText().toString()); // the page's bag count follows the add
        String cart = Shopper.call("GET", "v3/cart");
        assertTrue(cart, cart.contains("\"size_value\":\"M\""));
    }
}
