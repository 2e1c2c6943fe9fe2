/*
 * Registers and signs in a shopper, opens the buyer-show gallery, and follows it through a like, a
 * show's detail and an upload. Screens are reached by a click, then Start.settle, then Start.next.
 * Shop state is checked separately through Shopper.call against the server's endpoints, so each
 * assertion covers both what the screen shows and what the shop stored. Each Start.next returns
 * the activity started from the one it is given, so it must follow the click that starts it.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.buyershow.upload.UploadSuccessActivity;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J19BuyerShowTest {

    /** The gallery shows the shop's buyer shows; a like counts at the shop; a show opens its detail; upload opens for the account and sends a show. */
    @Test
    public void galleryLikeDetailUpload() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann19@mail.example");
        Shopper.signIn(main);
        // The gallery is opened straight through KActivityUtils instead of through the app's
        // menus.
        KActivityUtils.INSTANCE.toBuyerShowGallery(main);
        Activity gallery = Start.next(main);
        Start.shot(gallery, 19);
        assertTrue(J8GoodsDetailTest.texts(gallery.getWindow().getDecorView()).contains("Arrived fast, very happy."));

        gallery.findViewById(R.id.like_layout).performClick();
        Start.settle();
        assertEquals("9", ((TextView) gallery.findViewById(R.id.like_numbers_tv)).getText().toString());
        // The server's list must mark show 10020 as liked, which proves the like reached the shop
        // and did not only change the counter on screen.
        assertTrue(Shopper.call("GET", "v1/surface/buyerShowList").contains("\"gallery_id\":\"10020\",\"is_like\":\"1\""));

        ((View) gallery.findViewById(R.id.buyer_show_picture_iv).getParent().getParent()).performClick();
        Start.settle();
        Activity detail = Start.next(gallery);
        Start.shot(detail, 20);
        List<String> shown = J8GoodsDetailTest.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Arrived fast, very happy.") && shown.contains("Likes 9"));
        // Finishing the detail returns to the gallery, where the upload button is then clicked.
        detail.finish();

        gallery.findViewById(R.id.upload_style_btn).performClick();
        Start.settle();
        Activity upload = Start.next(gallery);
        Start.shot(upload, 21);
        // The upload screen shows the account's mail, which proves it opened for the signed-in
        // shopper.
        assertTrue(J8GoodsDetailTest.texts(upload.getWindow().getDecorView()).contains("ann19@mail.example"));

        // A picture from the album, a nickname and a caption, submitted: the shop lists the new show with the uploaded picture.
        J18WriteReviewTest.pickPicture(upload, upload.findViewById(R.id.upload_button_layout));
        ((EditText) upload.findViewById(R.id.upload_nickname_content_et)).setText("Ann");
        ((EditText) upload.findViewById(R.id.upload_caption_content_et)).setText("My new green dress");
        Start.settle();
        Start.shot(upload, 22);
        upload.findViewById(R.id.right_text).performClick();
        Start.settle();
        Activity done = Start.next(upload);
        Start.shot(done, 23);
        assertTrue(String.valueOf(done), done instanceof UploadSuccessActivity);
        String shows = Shopper.call("GET", "v1/surface/buyerShowList");
        // The (?s) flag lets .* cross line breaks. show_image must be an uploads path ending in f
        // and digits, and it must be followed directly by the nickname and the caption that were
        // typed.
        assertTrue(shows, shows.matches("(?s).*\"show_image\":\"http://[^\"]+/uploads/f\\d+\",\"blog_name\":\"Ann\",\"virtual_goods_ids\":\"\",\"document\":\"My new green dress\".*")); // no order chosen: no goods
    }
}
