// Stand-in for stickyheadersrecyclerview's StickyRecyclerHeadersAdapter, in the package the app
// keeps its copy of that library under (quickrecycler.quickadapter.sticky): an adapter that also
// makes the header views for groups of rows.
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    /** Rows with the same id share one header; a negative id means no header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
