package com.prirevik.fd.base.quickpullload;

import android.util.SparseIntArray;

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list requests of a page action: the first page (pull, with a callback run once it has
 * loaded), a further page from the after cursor, and the impression report of a shown page.
 *
 * @param <T> the lifecycle event the requests are bound to
 */
public interface QuickPLActionInterface<T> {
    /**
     * The callback is a Kotlin Function0, so a Java implementation or caller must return
     * Unit.INSTANCE from it.
     */
    void pull(T event, Function0<Unit> callback);

    /**
     * after is the cursor naming where the next page starts.
     */
    void load(T event, String after);

    /** Page actions report nothing by default; the proxy overrides it. */
    default void pointOut(int page, List<MultiTypeRecyclerItemData> data, SparseIntArray count) {
    }
}
