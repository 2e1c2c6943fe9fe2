/*
 * Drives the order-review flow end to end: receivedOrder uses Shopper's API calls to build a paid,
 * received order, then each test opens a review screen, fills it through its views and reads the
 * comments endpoint to check what was stored. submit and pickPicture are shared steps. submit taps
 * the list's last row and returns the first row. pickPicture registers a document picker, feeds a
 * generated PNG back as the picker's result and relays the crop screen's result to the calling
 * activity. The second test takes a camera picture instead, deletes it and checks that the stored
 * review has an empty image list.
 */
package com.selvevan.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Order;
import com.prirevik.fd.kotlin.module.comment.CommentAty;
import com.prirevik.fd.kotlin.module.comment.success.ui.CommentSuccessActivity;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Bitmap drawing and compression produce real pixels, which the
 * generated pictures written to files rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J18WriteReviewTest {

    /** An order of the goods at the shop, paid cash on delivery and received: it waits for a review. */
    static String receivedOrder(int vid, int color, int size) throws Exception {
        Shopper.addAddress();
        Shopper.addToCart(vid, color, size);
        // The first address_id in the address response is cut out with a regex; the optional quote
        // accepts the id whether it is sent as a string or as a number.
        String address = Shopper.call("GET", "v1/surface/address").replaceAll("(?s).*?\"address_id\":\"?(\\d+).*", "$1");
        // The order number is taken from the create-order response with a regex that matches word
        // characters only.
        String sn = Shopper.call("POST", "v1/order", "shipping_address_id", address, "payment_method_id", "181")
                .replaceAll("(?s).*\"order_sn\":\"(\\w+)\".*", "$1");
        // Payment is confirmed with the "cod" code and, as the code, the last four characters of
        // the order number; an order number ending in 5678 sends 5678.
        Shopper.call("PUT", "v1/Payment", "order_sn", sn, "payment_code", "cod", "code", sn.substring(sn.length() - 4));
        Shopper.call("PUT", "v1/order", "order_sn", sn);
        return sn;
    }

    /** Taps the list's submit button (its last row); returns the goods row the screen then shows. */
    static View submit(RecyclerView rows) throws Exception {
        // The submit button is the adapter's last item, so the list is scrolled there first,
        // because RecyclerView only holds views for items that are laid out. The last child is
        // then the last row on screen.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Start.settle();
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Start.settle();
        // Scrolling back to position 0 lays out the first goods row again, so
        // findViewByPosition(0) returns it rather than null.
        rows.scrollToPosition(0);
        Start.settle();
        return rows.getLayoutManager().findViewByPosition(0);
    }

    /**
     * Add picture, Choose from Album: the app asks the device's picker for an image; the picker hands
     * back a picture, the crop screen crops it and hands it back.
     */
    static void pickPicture(Activity a, View add) throws Exception {
        // Camera and storage permissions are granted up front so the picture action does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The intent is built so that filterEquals matches the one the app starts, and a resolver
        // entry is registered for it so that resolving it finds an activity.
        Intent album = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(album, picker);
        add.performClick();
        Start.settle();
        // The add button opens a popup window; its choose-photo entry is the album option.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_choose_photo).performClick();
        // getNextStartedActivity pops the intent the app started, which must equal the album
        // request built above.
        assertTrue(album.filterEquals(shadowOf(a).getNextStartedActivity()));
        File picture = new File(a.getCacheDir(), "album.png");
        // A solid 300 by 200 image is written to the cache as a PNG, and its file URI is returned
        // as the picker's result data.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x43, 0xA0, 0x47));
        try (FileOutputStream os = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // receiveResult must be given the intent the activity started, so that the result is
        // routed to that request.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The app then starts its crop screen. That screen's result code and data are relayed back
        // by hand, because one activity's result is not delivered to another automatically here.
        Activity crop = Start.next(a);
        shadowOf(a).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Start.settle();
    }

    /** The order's review screen: an empty submit asks for text; stars, tags, text, an uploaded picture and submit store the review at the shop. */
    @Test
    public void writeReview() throws Exception {
        // The order is prepared through the API before signIn, so the app sees a received order
        // once the shopper is signed in.
        Activity main = Start.startApp();
        Shopper.register("ann18@mail.example");
        String sn = receivedOrder(1002, 109, 202);
        Shopper.signIn(main);
        // The order's review entry (order lists, order detail, received dialog) opens the order's review screen.
        KActivityUtils.INSTANCE.toCommentOrder(main, 0, sn, null, "list", false);
        Activity write = Start.next(main);
        RecyclerView rows = write.findViewById(R.id.rv_goods_comment_container);

        // Submitting with nothing filled in keeps the screen open and shows the error tips on the
        // first goods row, which submit returns.
        View item = submit(rows);
        Start.shot(write, 18);
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_comment_writing_error_tips).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_need_material_tips).getVisibility()); // each unpicked choice's tip

        View stars = item.findViewById(R.id.ratingbar);
        // A down and an up at x = width - 1, the bar's right edge, select the highest star, which
        // the stored review later shows as rating "5".
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        ((ViewGroup) item.findViewById(R.id.ll_ovrall_fit)).getChildAt(0).performClick();
        ((RecyclerView) item.findViewById(R.id.ll_material)).getChildAt(1).findViewById(R.id.tvName).performClick();
        ((ViewGroup) item.findViewById(R.id.ll_same_as_pic)).getChildAt(0).performClick();
        ((EditText) item.findViewById(R.id.et_comment_writing_content)).setText("Lovely colour, fits well.");

        // The uploaded picture's URL is what the later img_url check matches.
        pickPicture(write, item.findViewById(R.id.iv_add_picture_button));
        // Moving the list 700 px down lays out the lower part of the filled row for the
        // screenshot.
        rows.scrollBy(0, 700);
        Start.settle();
        Start.shot(write, 20);

        // With stars, choices, text and a picture set, this submit leaves the screen for the next
        // activity.
        submit(rows);
        Activity done = Start.next(write);
        Start.shot(done, 19);
        assertTrue(String.valueOf(done), done instanceof CommentSuccessActivity);
        String reviews = Shopper.call("GET", "v1/Comments?content_id=1002");
        // The regex requires the text, then "rating":"5" right after it, then exactly one image
        // URL under the local uploads path.
        assertTrue(reviews, reviews.matches("(?s).*\"comment\":\"Lovely colour, fits well.\",\"rating\":\"5\".*\"img_url\":\\[\"http://127.0.0.1:\\d+/uploads/f\\d+\"\\].*"));
        // Me -> all orders: the reviewed goods' Upload Image opens the add-pictures form; its picture joins the review.
        Activity list = J23OrdersTest.allOrders(main);
        // The first order row's comment button opens the add-pictures form for the reviewed goods.
        J23OrdersTest.firstRow(list).findViewById(R.id.comment_btn).performClick();
        Start.settle();
        Activity fill = Start.next(list);
        // The same album path as before, now started from the form's add layout.
        pickPicture(fill, fill.findViewById(R.id.img_add_layout));
        fill.findViewById(R.id.submit_btn).performClick();
        Start.settle();
        reviews = Shopper.call("GET", "v1/Comments?content_id=1002");
        // img_url must now hold exactly two URLs. [^\[]* forbids any array between the comment and
        // img_url, so this is the review's own image list.
        assertTrue(reviews, reviews.matches("(?s).*\"comment\":\"Lovely colour, fits well.\",[^\\[]*\"img_url\":\\[\"[^\"]+\",\"[^\"]+\"\\].*"));
    }

    /** The order's comment screen (CommentAty): a picture taken, cropped and uploaded, then deleted, is not sent with the review. */
    @Test
    public void deletedPictureIsNotSent() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("del18@mail.example");
        String sn = receivedOrder(1002, 109, 202);
        Shopper.signIn(main);
        // Gson fills an Order with only the order number and one goods entry carrying the virtual
        // goods id. The activity is then built directly with that Order as its "order" extra.
        Order order = new Gson().fromJson("{\"order_sn\":\"" + sn + "\",\"orderGoodsList\":[{\"virtual_goods_id\":1002}]}", Order.class);
        Activity write = Robolectric.buildActivity(CommentAty.class, new Intent(main, CommentAty.class).putExtra("order", order)).setup().get();
        Start.settle();
        RecyclerView rows = write.findViewById(R.id.recyclerView);
        ViewGroup row = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0); // goods image, picture 1 (panel, image, delete), picture 2 (same), add
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // By the layout noted above, child 7 is the add control: goods image 0, picture 1 at 1 to
        // 3, picture 2 at 4 to 6, add at 7.
        row.getChildAt(7).performClick();
        Start.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo).performClick();
        // The camera intent carries an EXTRA_OUTPUT URI. The test writes a JPEG there itself, as a
        // camera app would, then returns RESULT_OK with no data.
        Intent camera = shadowOf(write).getNextStartedActivity();
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x43, 0xA0, 0x47));
        try (OutputStream os = write.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(write).receiveResult(camera, Activity.RESULT_OK, null);
        Activity crop = Start.next(write);
        // The crop screen's result is relayed by hand, as in pickPicture.
        shadowOf(write).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Start.settle();
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility()); // the uploaded picture shows
        row.getChildAt(3).performClick(); // its delete
        Start.settle();
        // Child 1 is picture 1's panel; GONE after the delete means that slot is empty again.
        assertEquals(View.GONE, row.getChildAt(1).getVisibility());
        ((EditText) row.findViewById(R.id.commentEdit)).setText("Soft and warm.");
        // right_text is the submit action of this screen.
        write.findViewById(R.id.right_text).performClick();
        Start.settle();
        String reviews = Shopper.call("GET", "v1/Comments?content_id=1002");
        // img_url must be the empty array, so the deleted picture's URL did not go out with the
        // review.
        assertTrue(reviews, reviews.matches("(?s).*\"comment\":\"Soft and warm.\",[^\\[]*\"img_url\":\\[\\].*"));
    }
}
