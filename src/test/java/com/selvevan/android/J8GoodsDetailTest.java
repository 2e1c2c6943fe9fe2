package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J8GoodsDetailTest {

    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The app's start, then the goods detail of vid the way a goods tap opens it. */
    static GoodsDetailActivityV5 openDetail(int vid) throws Exception {
        Activity main = Start.startApp();
        KActivityUtils.INSTANCE.toGoodsDetailAty(main, vid, null, false, null, null, true, false, false, null);
        Activity detail = Start.next(main);
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailActivityV5);
        return (GoodsDetailActivityV5) detail;
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        return shown;
    }

    @Test
    public void detailShowsServerGoods() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(1001);
        System.out.println("J8: " + Start.shot(detail, 8));
        // The window shows the gallery first; the name row comes next in the list.
        ((androidx.recyclerview.widget.RecyclerView) find(detail.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class)).scrollBy(0, 400);
        Start.settle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        System.out.println("J8 texts: " + shown);
        assertTrue(shown.toString(), shown.contains("Floral Maxi Dress"));
    }
}
