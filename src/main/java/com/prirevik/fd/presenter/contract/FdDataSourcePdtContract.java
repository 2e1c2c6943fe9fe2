package com.prirevik.fd.presenter.contract;

/**
 * What a data source tells the list engine that draws its rows.
 */
public interface FdDataSourcePdtContract {

    interface View {
        void notifyHeaderChanged(boolean hasHeader);

        void refresh(Object msg);

        void notifyItemChanged(int pos, String msg);

        void notifyItemRangeChange(int pos, int count, String msg);

        void notifyDataChange();

        void notifyItemRemove(int pos);

        void notifyRefreshComplete();

        /** The load state changed (loaded, empty, failed...). */
        void notifyDataChanged(int errorCode);
    }
}
