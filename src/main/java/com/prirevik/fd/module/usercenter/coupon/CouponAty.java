/*
 * Coupon list screen built on FdBaseActivity's list engine. The activity supplies the layout, the
 * UserCouponSource data source and a row binder. The source fetches coupons through
 * mNetPagePresenter.getCouponsInfo on pull-refresh. Each reply replaces the whole list, and
 * load-more is switched off.
 */
package com.prirevik.fd.module.usercenter.coupon;

import android.view.View;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.model.UserCouponBean;
import com.prirevik.fd.bean.model.UserCoupons;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;

/**
 * Legacy "my coupons" page (implicit action "<package>.coupon.aty", page code "my_coupon"): the
 * shopper's coupons in one column, each with its value, type, use condition and validity.
 */
public class CouponAty extends FdBaseActivity {

    @Override
    protected int getLayoutId() {
        // The page frame reuses the layout named activity_favorite_layout.
        return R.layout.activity_favorite_layout;
    }

    @Override
    public void initUiSearchBar() {
        // No search bar on this page.
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        return new UserCouponSource();
    }

    @Override
    public boolean isHasHeader() {
        return false;
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewType) {
        return new QucikAdapterWrapper.Callback() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_coupon_layout;
            }

            @Override
            public void convert(QuickAdapter.VH holder, Object data, int position) {
                // Rows whose data is not a UserCouponBean are left as the recycled view had them.
                if (!(data instanceof UserCouponBean)) {
                    return;
                }
                UserCouponBean coupon = (UserCouponBean) data;
                ((TextView) holder.getView(R.id.tv_coupon_value)).setText(coupon.getCoupon());
                ((TextView) holder.getView(R.id.tv_coupon_type)).setText(coupon.getCoupon_code());
                ((TextView) holder.getView(R.id.tv_coupon_limit)).setText(coupon.getCondition());
                ((TextView) holder.getView(R.id.tv_coupon_time)).setText(coupon.getStart() + " - " + coupon.getEnd());
            }
        };
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
    }

    @Override
    public void onFinish() {
        // The loading indicator is hidden when the engine reports the load finished; network and
        // load errors show nothing extra.
        hideloading();
    }

    @Override
    public void onShowNetError() {
    }

    @Override
    public void onShowLoadError() {
    }

    /** The coupon list comes in one reply; there are no further pages. */
    static class UserCouponSource extends FdBaseDataSourcePdt<UserCouponBean> {

        @Override
        public void pullRefresh() {
            // Every pull-refresh asks for all coupons again; no page number is sent.
            mNetPagePresenter.getCouponsInfo();
        }

        @Override
        public void loadMore() {
        }

        @Override
        public void onPullRefresh(Object result) {
            // Clearing before the type and null checks means a reply without a coupon list leaves
            // the list empty rather than stale.
            mDatas.clear();
            if (result instanceof UserCoupons && ((UserCoupons) result).getUser_coupons() != null) {
                update(((UserCoupons) result).getUser_coupons(), null);
            }
        }

        @Override
        public void onLoadMoreRefresh(Object result) {
        }

        @Override
        public boolean checkCanDoLoadMore() {
            // With no further pages, load-more is reported as never possible.
            return false;
        }

        @Override
        public RecyclerLayoutType getLayoutType() {
            return RecyclerLayoutType.LINE;
        }
    }
}
