// Stand-in for stickyheadersrecyclerview's caching.HeaderProvider, in the package of the app's copy
// of that library: gives the header view for a row of the list.
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderProvider {
    /** The header of the row at position, measured and laid out; null when the row has none. */
    View getHeader(RecyclerView parent, int position);

    /** Forgets the header views made so far. */
    void invalidate();
}
