/*
 * Shows the recently viewed goods list on top of a pull-to-load base activity, hosting a
 * ViewGoodsHistoryFragment for the list and a WishlistEmptyFragment for the empty state. The title
 * bar's delete icon and cancel text switch the fragment into and out of delete mode, swapping
 * which title-bar views are visible. The presenter and model come from buildPullLoadPresenter and
 * buildModel and share one lazily created FavViewModel. hideOrShowDeleteBtn and updateTitle are
 * public entry points that adjust the title bar and empty state from the list's current data.
 */
package com.prirevik.fd.module.history

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityViewGoodsHistoryBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.module.cart.CartEventUtil
import com.prirevik.fd.module.favorite.FavViewModel
import com.prirevik.fd.module.favorite.FavoritePresenter
import com.prirevik.fd.module.favorite.WishlistEmptyFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Collections
import org.jetbrains.anko.imageResource

class ViewGoodsHistoryActivity : BaseQucikPullLoadAty<ActivityViewGoodsHistoryBinding>() {
    /**
     * Set the first time the delete button is shown, so its impression is reported at most once
     * for this activity instance; nothing resets it.
     */
    private var impressionDelete = false
    /**
     * Assigned in initView with a non-null cast, so initView throws if R.id.wishlist_fragment is
     * missing or holds another fragment type.
     */
    var viewGoodsHistoryFragment: ViewGoodsHistoryFragment? = null

    private val layoutId: Int = R.layout.activity_view_goods_history
    override fun getLayoutId(): Int = layoutId
    /**
     * Scoped to this activity, so the presenter and model built below receive the same
     * FavViewModel instance.
     */
    private val mViewModel: FavViewModel by lazy { ViewModelProviders.of(this).get(FavViewModel::class.java) }
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarDarkFont(true, 0.3f).init()
        viewGoodsHistoryFragment = supportFragmentManager.findFragmentById(R.id.wishlist_fragment) as ViewGoodsHistoryFragment
        mBinding.titlebar?.apply {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_account_recentiy_viewed))
            uiSearchBar.setMenuClickListener {
                TrackerUtils.commonClick(AppCommon("recentlyViewed", screenReferrer, uri()), CommonClick("recently_viewed_back", "", "", "navigation", "navigation", "", "button", null, ""))
                finish()
            }
            uiSearchBar.setCartAmount {
                CartEventUtil.recordEvent_cart_channel_catelist_topnav()
                TrackerUtils.commonClick(AppCommon("recentlyViewed", screenReferrer, uri()), CommonClick("recently_viewed_cart", "", "", "navigation", "navigation", "", "button", null, ""))
            }
            ivChangeCell.apply {
                imageResource = R.drawable.icon_wishlist_delete
                setOnClickListener {
                    // Comparing with false ignores the click both while a request is running and
                    // when the fragment is null.
                    if (viewGoodsHistoryFragment?.isRequesting == false) {
                        TrackerUtils.commonClick(AppCommon("recentlyViewed", screenReferrer, uri()), CommonClick("recently_viewed_delete", "", "", "navigation", "navigation", "", "button", null, ""))
                        // Entering delete mode shows cancel and hides the delete icon, cart count
                        // and cart icon; the cancel handler below reverses exactly these four
                        // views.
                        tvWishlistCancel.visibility = View.VISIBLE
                        ivChangeCell.visibility = View.GONE
                        uiSearchBarCartGoodsCount.visibility = View.GONE
                        uiSearchBarCartImg.visibility = View.GONE
                        viewGoodsHistoryFragment?.deleteItemOrCancel(true)
                    }
                }
            }
            tvWishlistCancel.setOnClickListener {
                if (viewGoodsHistoryFragment?.isRequesting == false) {
                    tvWishlistCancel.visibility = View.GONE
                    ivChangeCell.visibility = View.VISIBLE
                    uiSearchBarCartGoodsCount.visibility = View.VISIBLE
                    uiSearchBarCartImg.visibility = View.VISIBLE
                    viewGoodsHistoryFragment?.deleteItemOrCancel(false)
                }
            }
        }
        // Hands the root and content container views to the base class fields.
        mRootLayout = mBinding.clContainer
        mContainer = mBinding.flContainer
        TrackerUtils.screen(AppCommon(uri(), screenReferrer, uri()), Screen(uri(), uri()))
        TrackerUtils.commonImpression(AppCommon("recentlyViewed", screenReferrer, uri()), "navigation", "navigation", Collections.singletonList(CommonImpressionItem("", null, "", "recently_viewed_back", "button")))
        TrackerUtils.commonImpression(AppCommon("recentlyViewed", screenReferrer, uri()), "navigation", "navigation", Collections.singletonList(CommonImpressionItem("", null, "", "recently_viewed_cart", "button")))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The page is reset to "1" before loadData, so a new intent reloads from the first page
        // rather than continuing from the current one.
        viewGoodsHistoryFragment?.page = "1"
        viewGoodsHistoryFragment?.loadData()
    }

    /**
     * The safe cast makes this a no-op if the empty-state fragment is absent or of another type;
     * the extra strings are tracking keys passed through.
     */
    override fun doTransaction() {
        super.doTransaction()
        (supportFragmentManager.findFragmentById(R.id.view_history_empty_fragment) as? WishlistEmptyFragment)?.setTopTipsAndIcon(
                CommonUtil.getText(R.string.app_cart_wish_recentiy_viewed_empty), R.mipmap.icon_view_history_empty, "recentlyViewed",
                "you_may_also_like", "recently_viewed_shopping", "", "recently_viewed", "recently_viewed", "",
                "recently_viewed", "recently_viewed", "recently_viewed_shopping")
    }

    /**
     * The cast holds because buildPullLoadPresenter below always returns a FavoritePresenter.
     */
    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>) =
            ViewHistoryModel(mContext, mBinding, presenter as FavoritePresenter, mViewModel)

    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> =
            FavoritePresenter(mContext as LifecycleProvider<ActivityEvent>, mViewModel)

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // Login and favorite-refresh events re-pull the list; every other event type is
            // ignored.
            EventType.FdLoginIn, EventType.FavRefresh -> mPresenter.pull()
            else -> {
            }
        }
    }

    /**
     * Hiding also restores the cart count and icon and hides cancel, leaving the title bar in
     * normal mode; showing only reveals the delete icon and leaves the other views as they are.
     */
    fun hideOrShowDeleteBtn(show: Boolean) {
        mBinding.titlebar?.let {
            it.ivChangeCell.visibility = if (show) View.VISIBLE else View.GONE
            // Report the delete button impression only the first time it is shown
            if (show && !impressionDelete) {
                impressionDelete = true
                TrackerUtils.commonImpression(AppCommon(uri(), screenReferrer, uri()), "navigation", "navigation", Collections.singletonList(CommonImpressionItem("", null, "", "recently_viewed_delete", "button")))
            }
            if (!show) {
                mBinding.titlebar.uiSearchBarCartGoodsCount.visibility = View.VISIBLE
                mBinding.titlebar.uiSearchBarCartImg.visibility = View.VISIBLE
                mBinding.titlebar.tvWishlistCancel.visibility = View.GONE
            }
        }
    }

    /**
     * Always hides progress and resets the title first; a null or empty count then returns without
     * touching the empty state.
     */
    fun updateTitle(collectedNum: String? = "") {
        hideProgress()
        try {
            mBinding.titlebar?.uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_account_recentiy_viewed))
            if (collectedNum.isNullOrEmpty()) {
                return
            }
            // For example "3" hides the empty view; "0" or "-5" hides the delete icon and shows
            // the empty view; "abc" throws NumberFormatException and the catch block gives the
            // same result as zero.
            if (collectedNum.toInt() > 0) {
                mBinding.emptyFragment.visibility = View.GONE
            } else {
                mBinding.titlebar.ivChangeCell.visibility = View.GONE
                mBinding.emptyFragment.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // A count that cannot be parsed shows the empty state
            mBinding.titlebar.ivChangeCell.visibility = View.GONE
            mBinding.emptyFragment.visibility = View.VISIBLE
        }
    }

    override fun applyScreenAdapter(): Boolean = true

    /**
     * Used both as the screen name and the page key in tracker calls; the screen event and the
     * delete impression pass it as the first AppCommon value, while the click and navigation
     * impressions pass "recentlyViewed" instead.
     */
    override fun uri(): String = "recently_viewed"
}
