package com.prirevik.fd.module.favorite;

import com.prirevik.fd.bean.FavoritesList;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source of the wishlist screen (FavAty). A signed-in user's favorites are loaded page by
 * page from the server; without sign-in the favorites kept on this device are shown, in one page.
 */
public class FavProduct extends FdBaseDataSourcePdt<Goods> {

    /** The page last loaded from the server; pages count from 1. */
    private int mPage = 1;
    /** The total number of favorites, as the server (or the local list) reports it. */
    private int mFavCount = 0;

    /**
     * The presenter the requests go through; null until a view has registered.
     */
    public FdNetPresenter getNetPresenter() {
        return mNetPagePresenter;
    }

    public int getFavCount() {
        return mFavCount;
    }

    @Override
    public void pullRefresh() {
        if (!UserInfoManager.get().isLoginIn()) {
            // Not signed in: the favorites kept on this device, with no further pages.
            if (mDatas == null) {
                return;
            }
            mDatas.clear();
            // A copy, so later changes to the stored favorites leave this page as it is.
            List<Goods> local = new ArrayList<>(OutlineFavoritesGoodsManager.Companion.getInstance().getFavList());
            mFavCount = local.size();
            update(local, null);
            mNoMore = true;
            if (mListeners != null) {
                notifyData(local);
            }
            return;
        }
        if (mNetPagePresenter != null) {
            // Always asks for page 1; mPage is reset to 1 only when the reply arrives.
            mNetPagePresenter.getFavPageInfo(1);
        }
    }

    @Override
    public void loadMore() {
        if (mNetPagePresenter != null) {
            // mPage advances only in onLoadMoreRefresh, so a failed load asks for the same page
            // again.
            mNetPagePresenter.getFavPageInfo(mPage + 1);
        }
    }

    @Override
    public boolean hasNextPage() {
        // The favorites request pages by number, not by a next link: an empty page ends the list.
        return UserInfoManager.get().isLoginIn() && !isNoMore();
    }

    @Override
    public void onPullRefresh(Object result) {
        if (result instanceof FavoritesList) {
            FavoritesList list = (FavoritesList) result;
            // Cleared first so a refresh replaces the list instead of adding to it.
            mDatas.clear();
            mPage = 1;
            readCount(list);
            update(list.getFavorites_list(), null);
        }
    }

    @Override
    public void onLoadMoreRefresh(Object result) {
        if (result instanceof FavoritesList) {
            FavoritesList list = (FavoritesList) result;
            mPage++;
            readCount(list);
            update(list.getFavorites_list(), null);
        }
    }

    private void readCount(FavoritesList list) {
        Integer count = list.getFavorites_count();
        // Runs before update, so mDatas does not yet hold this page: 20 shown and a page of 10
        // gives 30.
        mFavCount = count != null ? count : mDatas.size() + (list.getFavorites_list() != null ? list.getFavorites_list().size() : 0);
    }
}
