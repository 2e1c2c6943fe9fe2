package com.prirevik.fd.quickrecycler.quickadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.quickrecycler.quickadapter.sticky.StickyRecyclerHeadersAdapter;

import java.util.EnumMap;
import java.util.List;

/**
 * Adapter of the quick-recycler lists (FdShopEngine): shows the rows of a data source's list
 * through callbacks registered per item type. An optional header row comes first and an optional
 * footer row last; the list's items sit between them. A sticky-header callback, when registered,
 * gives the header the sticky decoration draws over the list.
 * <p>
 * View types are the ITEM_TYPE ordinals, so the header is 0 and the footer 1 (the rows a grid
 * lets span the full width).
 */
public class QucikAdapterWrapper extends RecyclerView.Adapter<QuickAdapter.VH>
        implements StickyRecyclerHeadersAdapter<QuickAdapter.VH> {

    /**
     * Ordinals are the view types, so reordering these changes every view type; STICKYHEADER is
     * never returned as one.
     */
    public enum ITEM_TYPE {
        HEADER,
        FOOTER,
        NORMAL,
        STICKYHEADER
    }

    /** Clicks on the list's items (not on header or footer); position is the item's index in the list. */
    public interface OnItemClickLitener {
        void onItemClick(View view, Object data, int position);

        void onItemLongClick(View view, Object data, int position);
    }

    /** Makes and fills the rows of one item type. */
    public abstract static class Callback {
        /** Layout of a row; viewType is the row's ITEM_TYPE ordinal. */
        public abstract int getLayoutId(int viewType);

        /**
         * Fills a row. For list items data is the item and position its index in the list; the
         * header gets the whole list and the footer null.
         */
        public abstract void convert(QuickAdapter.VH holder, Object data, int position);
    }

    private final List<?> mDatas;
    /**
     * One callback per type; adding another of a type replaces the first.
     */
    private final EnumMap<ITEM_TYPE, Callback> mCallbacks = new EnumMap<>(ITEM_TYPE.class);
    private OnItemClickLitener mOnItemClickLitener;
    /** Rows are shown only once the engine has started the adapter. */
    private boolean mStarted;

    public QucikAdapterWrapper(List<?> datas) {
        mDatas = datas;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * Until now the count was 0, so the full redraw shows every row at once.
     */
    public void start() {
        mStarted = true;
        notifyDataSetChanged();
    }

    public void addCallback(ITEM_TYPE type, Callback callback) {
        // Removing a type hides its rows; removing NORMAL hides the whole list.
        if (callback == null) {
            mCallbacks.remove(type);
        } else {
            mCallbacks.put(type, callback);
        }
        notifyDataSetChanged();
    }

    /** Drops every callback; the engine adds them again for the new layout. */
    public void clear() {
        mCallbacks.clear();
        notifyDataSetChanged();
    }

    private boolean hasHeader() {
        return mCallbacks.containsKey(ITEM_TYPE.HEADER);
    }

    private boolean hasFooter() {
        return mCallbacks.containsKey(ITEM_TYPE.FOOTER);
    }

    private int getDataCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Index in the list of the row at position, or -1 for the header and footer rows. */
    private int toDataIndex(int position) {
        // With a header, position 3 is item 2; with 5 items and no header, position 5 (the footer)
        // gives -1.
        int index = hasHeader() ? position - 1 : position;
        return index >= 0 && index < getDataCount() ? index : -1;
    }

    @Override
    public int getItemCount() {
        // Without a NORMAL callback nothing shows, not even header or footer.
        if (!mStarted || !mCallbacks.containsKey(ITEM_TYPE.NORMAL)) {
            return 0;
        }
        // Example: 10 items with header and footer give 12 rows, header at 0 and footer at 11.
        return getDataCount() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return ITEM_TYPE.HEADER.ordinal();
        }
        // With an empty list, header and footer sit at 0 and 1.
        if (hasFooter() && position == getItemCount() - 1) {
            return ITEM_TYPE.FOOTER.ordinal();
        }
        return ITEM_TYPE.NORMAL.ordinal();
    }

    @NonNull
    @Override
    public QuickAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type getItemViewType returns has a callback, since header and footer count only
        // when theirs exists.
        Callback callback = mCallbacks.get(ITEM_TYPE.values()[viewType]);
        return QuickAdapter.VH.get(parent, callback.getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull final QuickAdapter.VH holder, int position) {
        int viewType = getItemViewType(position);
        Callback callback = mCallbacks.get(ITEM_TYPE.values()[viewType]);
        if (viewType == ITEM_TYPE.HEADER.ordinal()) {
            callback.convert(holder, mDatas, position);
            return;
        }
        if (viewType == ITEM_TYPE.FOOTER.ordinal()) {
            callback.convert(holder, null, position);
            return;
        }
        final int index = toDataIndex(position);
        // Header and footer returned above, so index is a valid list index here.
        final Object data = mDatas.get(index);
        callback.convert(holder, data, index);
        // Set again on every bind, so a recycled row reports the item it now shows; data and index
        // are those of this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, data, index);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(v, data, index);
                    // Returning true consumes the long press, so no click follows it; with no
                    // listener the click still fires.
                    return true;
                }
                return false;
            }
        });
    }

    /** Every row shares the one sticky header; without a sticky callback there is none (-1). */
    @Override
    public long getHeaderId(int position) {
        return mCallbacks.containsKey(ITEM_TYPE.STICKYHEADER) ? 0 : -1;
    }

    @Override
    public QuickAdapter.VH onCreateHeaderViewHolder(ViewGroup parent) {
        Callback callback = mCallbacks.get(ITEM_TYPE.STICKYHEADER);
        return QuickAdapter.VH.get(parent, callback.getLayoutId(ITEM_TYPE.STICKYHEADER.ordinal()));
    }

    /** The sticky header is filled with the list item under it (null over the header or footer). */
    @Override
    public void onBindHeaderViewHolder(QuickAdapter.VH holder, int position) {
        Callback callback = mCallbacks.get(ITEM_TYPE.STICKYHEADER);
        if (callback != null) {
            // Position here is the adapter position; header and footer rows map to null data.
            int index = toDataIndex(position);
            callback.convert(holder, index >= 0 ? mDatas.get(index) : null, position);
        }
    }
}
