/*
 * Checks My Inquiries: a ticket created through the server API before sign-in shows in the list,
 * and a reply typed with a picture reaches the server. tap() is the shared helper that opens an
 * entry on the Me tab. It scrolls the account list to its end, finds the first view showing the
 * text, and clicks the nearest clickable ancestor. The live chat test also uses tap().
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/** J32: My Inquiries lists the shopper's ticket from the server; a reply typed in the ticket, with a picture, reaches the server and shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J32InquiriesTest {

    @Test
    public void inquiriesListAndReply() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann32@mail.example");
        // The ticket is created on the server before sign-in, so the screen can only show it by
        // loading it from the server.
        Shopper.call("POST", "v1/surface/Inquiries", "message", "Where is my parcel?");
        Shopper.signIn(main);
        tap(main, main.getString(R.string.app_acc_my_inquiries));
        Activity inquiries = Start.next(main);
        assertTrue(String.valueOf(inquiries), inquiries instanceof InquiriesAty);
        // Tapping the header and then settling comes before each check of the ticket's messages.
        inquiries.findViewById(R.id.cl_header).performClick();
        Start.settle();
        Start.shot(inquiries, 32);
        assertTrue(J31FaqTest.shows(inquiries, "Where is my parcel?"));
        // The text "we have received your message" comes from the server, not from anything this
        // test sent.
        assertTrue(J31FaqTest.shows(inquiries, "we have received your message"));

        ((EditText) inquiries.findViewById(R.id.edit)).setText("It has not arrived yet");
        // Attaches a picture through the add-picture button. The regex check below needs is_pic
        // true and an uploaded path.
        J18WriteReviewTest.pickPicture(inquiries, inquiries.findViewById(R.id.iv_add_picture_button));
        inquiries.findViewById(R.id.tv_confirm_and_submit).performClick();
        Start.settle();
        inquiries.findViewById(R.id.cl_header).performClick();
        Start.settle();
        Start.shot(inquiries, 33);
        // The reply is checked through the server's data, not through the screen.
        String got = Shopper.call("GET", "v1/surface/Inquiries");
        // (?s) lets "." also match line breaks. The pattern needs the reply's content first and,
        // later in the body, a picture entry whose path ends in /uploads/f followed by digits.
        assertTrue(got, got.matches("(?s).*\"content\":\"It has not arrived yet\".*\"is_pic\":true,\"path\":\"http://[^\"]+/uploads/f\\d+\".*"));
    }

    /** On the Me tab: scrolls to the page entries and taps the one that shows the text. */
    static void tap(Activity a, String text) throws Exception {
        RecyclerView list = a.findViewById(R.id.rv_account_content);
        // Scrolls to the last item so the entries at the end of the list are bound and can be
        // found. With an empty adapter the position would be -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Start.settle();
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        // The text view itself usually has no click listener, so the loop climbs to the first
        // ancestor that has one. found must not be empty.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Start.settle();
    }
}
