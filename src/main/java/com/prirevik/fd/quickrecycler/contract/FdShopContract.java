package com.prirevik.fd.quickrecycler.contract;

import com.prirevik.fd.presenter.contract.FdDataSourcePdtContract;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;

import java.util.List;

/**
 * Contract between a list data source (Presenter) and the screens that show its rows (View).
 */
public interface FdShopContract {

    /** A screen showing the rows of a data source; told whenever the rows change. */
    interface View {
        /** The load state changed (loaded, empty, failed...). */
        void onDataChanged(int state);

        void onHeaderChanged(boolean hasHeader);

        void onItemChange(int position, String payload);

        void onItemRangeChange(int positionStart, int itemCount, String payload);

        void onDataChange();

        void onItemRemove(int position);

        void onRefreshComplete();

        /** The data source got the first page; data is the response. */
        void refresh(Object data);
    }

    /** A data source of list rows: loads pages and tells its registered views. */
    interface Presenter {
        /**
         * A registered view is told of every change until it is unregistered.
         */
        void registerListener(View listener);

        void unRegisterListener(View listener);

        void onDestroy(FdDataSourcePdtContract.View childView);

        void pullRefresh();

        void loadMore();

        boolean hasNextPage();

        boolean showSticky();

        List<?> getDataSource();

        boolean isShowNoItemDlg();

        /**
         * LINE or GRID sets how the rows are laid out.
         */
        RecyclerLayoutType getLayoutType();

        /**
         * CouponAty's source returns false here and leaves loadMore empty, its list coming in one
         * reply.
         */
        boolean checkCanDoLoadMore();

        boolean checkCanDoRefresh();

        int getHeadViewCallBackFlag();

        int getNormalViewCallBackFlag();
    }
}
