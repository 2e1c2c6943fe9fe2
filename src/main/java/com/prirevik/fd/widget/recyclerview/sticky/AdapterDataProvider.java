package com.prirevik.fd.widget.recyclerview.sticky;

import java.util.List;

/** Gives {@link StickyLinearLayoutManager} the adapter's items, one per adapter position. */
public interface AdapterDataProvider {
    /**
     * Indexes must match adapter positions. A null list, or a missing entry, counts as no header.
     */
    List<?> getAdapterData();
}
