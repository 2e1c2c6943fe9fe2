/*
 * Runs the app under Robolectric and drives it through its views. After each click, Start.settle
 * lets the work it started finish, and Start.next returns the activity the click opened. Shopper
 * works with the shop server directly: it registers and signs in the user and adds or reads
 * favourites. This lets the test compare what the wishlist shows with what the server holds.
 */
package com.selvevan.android;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.favorite.FavoriteActivity;
import com.prirevik.fd.utils.KActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Robolectric render views for real instead of with stubbed drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J11WishlistTest {

    /**
     * A guest likes goods with the detail's heart; after signing in (and 20 more saved at the
     * shop), the Me tab's wishlist shows 20, loading more adds the guest's like once, and removing
     * that row removes it at the shop.
     */
    @Test
    public void guestLikeShowsInWishlistAfterSignInAndRemoves() throws Exception {
        Activity main = Start.startApp();
        KActivityUtils.INSTANCE.toGoodsDetailAty(main, 1001, null, false, null, null, true, false, false, null);
        // The heart is clicked before any sign-in, so good 1001 is liked as a guest.
        Start.next(main).findViewById(R.id.is_collected_iv).performClick();
        Start.settle();
        Shopper.register("ann11@mail.example");
        Shopper.signIn(main);
        StringBuilder more = new StringBuilder("1002");
        // This builds "1002,1003,…,1021", which is 20 ids. Together with 1001, the shop then holds
        // 21 favourites.
        for (int vid = 1003; vid <= 1021; vid++) {
            more.append(',').append(vid);
        }
        Shopper.call("POST", "v3/favorite", "virtual_goods_id", more.toString());
        main.findViewById(R.id.v_wish_list).performClick();
        Start.settle();
        Activity fav = Start.next(main);
        assertTrue(String.valueOf(fav), fav instanceof FavoriteActivity);
        RecyclerView list = fav.findViewById(R.id.mRecyclerview);
        // The first page holds 20 rows, so one of the 21 favourites is still unloaded.
        assertEquals(20, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) fav.findViewById(R.id.ptr_frame)).autoLoadMore();
        Start.settle();
        // Loading more adds exactly one row, 20 plus 1, so the guest's like is not listed twice.
        assertEquals(21, list.getAdapter().getItemCount());
        // The scroll makes row 20 laid out; otherwise findViewByPosition(20) would return null.
        list.scrollToPosition(20);
        Start.settle();
        Start.shot(fav, 11);
        assertTrue(J8GoodsDetailTest.texts(fav.getWindow().getDecorView()).contains("US$9.99"));

        list.getLayoutManager().findViewByPosition(20).findViewById(R.id.cl_delete_container).performClick();
        Start.settle();
        // The confirm dialog is a child fragment of the wishlist fragment, found by its tag.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) fav).getSupportFragmentManager()
                .findFragmentById(R.id.wishlist_fragment).getChildFragmentManager().findFragmentByTag("item delete");
        confirm.requireView().findViewById(R.id.btn_positive).performClick();
        Start.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the rows are rebuilt 200 ms on
        Start.shot(fav, 12);
        // The id is matched with its quotes, so a longer id such as 10010 cannot match by
        // accident.
        assertFalse(Shopper.call("GET", "v3/favorite?is_plist=1").contains("\"1001\""));
        // The 21 rows minus the deleted one leave 20.
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
