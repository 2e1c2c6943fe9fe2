/*
 * Runs the wishlist screen. It sets up the title bar, finds the embedded WishlistFragment, and
 * sends screen, impression and click tracking under the "favorites" page name. The pull-load base
 * class gets its presenter from buildPullLoadPresenter and its decorator from buildModel, and both
 * receive the same lazily created FavViewModel. Delete mode is switched from the title bar and
 * passed on to the fragment. The public hideOrShowDeleteBtn and updateTitle let callers change the
 * delete icon and empty view. Login and favourite-refresh events start a new pull.
 */
package com.prirevik.fd.module.favorite

import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityFavoriteBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.module.cart.CartEventUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class FavoriteActivity :
    BaseQucikPullLoadAty<ActivityFavoriteBinding>() {

    private val layoutId = R.layout.activity_favorite
    var wishListFragment: WishlistFragment? = null
    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so the presenter and the
     * decorator built below share one instance. lazy delays creation until first use, after the
     * activity exists.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(FavViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        super.initView()

        // titleBar offsets the search bar for the status bar, and statusBarDarkFont asks for dark
        // status-bar icons with a status-bar alpha of 0.3f.
        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar).statusBarDarkFont(
            true,
            0.3f
        )
            .init()
        val fragment = supportFragmentManager.findFragmentById(R.id.wishlist_fragment)
        // The unchecked cast throws if the layout's fragment is missing or is not a
        // WishlistFragment, so the layout must host one under this id.
        wishListFragment = fragment as WishlistFragment
        mBinding.titlebar?.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_acc_wishlist))

            uiSearchBar.setMenuClickListener {
                TrackerUtils.commonClick(
                    AppCommon("favorites", screenReferrer, uri()),
                    CommonClick(
                        "wishlist_back", "", "", "navigation",
                        "navigation", "wishlist_back",
                        "button", null, "1"
                    )
                )
                finish()
            }
            uiSearchBar.setCartAmount {
                CartEventUtil.recordEvent_cart_channel_catelist_topnav()
                TrackerUtils.commonClick(
                    AppCommon(
                        "favorites",
                        screenReferrer, uri()
                    ),
                    CommonClick(
                        "wishlist_cart",
                        "",
                        "",
                        "navigation",
                        "navigation",
                        "wishlist_cart",
                        "button",
                        null,
                        "1"
                    )
                )
            }

            ivChangeCell.setImageResource(R.drawable.icon_wishlist_delete)
            // Enter delete mode: show cancel, hide delete and cart icons
            ivChangeCell.setOnClickListener {
               // `!= false` ignores the click while the fragment is requesting and also when
               // wishListFragment is null, because null != false is true.
               if (wishListFragment?.isRequesting != false) return@setOnClickListener
                TrackerUtils.commonClick(
                    AppCommon(
                        "favorites", screenReferrer,
                        uri()
                    ),
                    CommonClick(
                        "wishlist_delete", "", "", "navigation",
                        "navigation", "wishlist_delete",
                        "button", null, "1"
                    )
                )
                // Delete mode swaps the delete and cart icons for the cancel text. The cancel
                // listener below reverses exactly these four visibilities.
                tvWishlistCancel.visibility = View.VISIBLE
                ivChangeCell.visibility = View.GONE
                uiSearchBarCartGoodsCount.visibility = View.GONE
                uiSearchBarCartImg.visibility = View.GONE

                wishListFragment?.deleteItemOrCancel(true)
            }
            // Leave delete mode: restore delete and cart icons
            tvWishlistCancel.setOnClickListener {
                // Cancel has the same guard, so the mode cannot be flipped while the fragment's
                // request is in flight.
                if (wishListFragment?.isRequesting != false) return@setOnClickListener
                tvWishlistCancel.visibility = View.GONE
                ivChangeCell.visibility = View.VISIBLE
                uiSearchBarCartGoodsCount.visibility = View.VISIBLE
                uiSearchBarCartImg.visibility = View.VISIBLE
                wishListFragment?.deleteItemOrCancel(false)
            }
        }
        // Gives the base class its root layout and content container from the binding; this needs
        // mBinding to be ready, which is why it happens after super.initView().
        mRootLayout = mBinding.clContainer
        mContainer = mBinding.flContainer
        TrackerUtils.screen(
            AppCommon("favorites", screenReferrer, uri()),
            Screen(
                id = uri(), name = uri()
            )
        )
        TrackerUtils.commonImpression(
            AppCommon("favorites", screenReferrer, uri()),
            "navigation",
            "navigation",
            listOf(
                CommonImpressionItem(
                    "wishlist_back", null, "1",
                    "wishlist_back", "button"
                )
            )
        )
        TrackerUtils.commonImpression(
            AppCommon("favorites", screenReferrer, uri()),
            "navigation",
            "navigation",
            listOf(
                CommonImpressionItem(
                    "wishlist_cart", null, "1",
                    "wishlist_cart", "button"
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The cast to FavoritePresenter holds only because buildPullLoadPresenter below creates that
     * type and the base class passes it back here.
     */
    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator {
        return FavoriteModel(mContext, mBinding, presenter as FavoritePresenter, mViewModel)
    }

    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> {
        // Casting mContext to LifecycleProvider<ActivityEvent> assumes the base activity provides
        // Rx lifecycle events, which the presenter binds to.
        return FavoritePresenter(
            mContext as LifecycleProvider<ActivityEvent>,
            mViewModel
        )
    }

    override fun uri(): String {
        return "favorites"
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    /**
     * Only login and FavRefresh events reload the list through mPresenter.pull(); every other
     * event type is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn, EventType.FavRefresh -> {
                mPresenter.pull()
            }

            else -> {
            }
        }
    }

    /**
     * Makes the wishlist_delete impression fire once per activity instance, the first time the
     * delete icon is shown.
     */
    private var impressionDelete = false
    fun hideOrShowDeleteBtn(show: Boolean) {
        mBinding.titlebar?.let {
            it.ivChangeCell.visibility = if (show) View.VISIBLE else View.GONE
            if (show && !impressionDelete) {
                impressionDelete = true
                TrackerUtils.commonImpression(
                    AppCommon("favorites", screenReferrer, uri()),
                    "navigation", "navigation", listOf(
                        CommonImpressionItem(
                            "wishlist_delete",
                            null,
                            "1",
                            "wishlist_delete",
                            "button"
                        )
                    )
                )
            }
            // Hiding the delete icon also clears the delete-mode visuals: the cart icons are shown
            // again and the cancel text is hidden.
            if (!show) {
                mBinding.titlebar.uiSearchBarCartGoodsCount.visibility = View.VISIBLE
                mBinding.titlebar.uiSearchBarCartImg.visibility = View.VISIBLE
                mBinding.titlebar.tvWishlistCancel.visibility = View.GONE
            }
        }
    }

        /**
         * The default of "" means a call without a count only hides progress and resets the title.
         */
        fun updateTitle(collectedNum: String? = "") {
        hideProgress(this)
        try {
            mBinding.titlebar?.uiSearchBar?.run {
                setTitle(CommonUtil.getText(R.string.app_acc_wishlist))
            }
            // A null or empty count returns after the title reset and leaves the empty view as it
            // is.
            if (collectedNum.isNullOrEmpty()) return
            // For example, "3" hides the empty view, while "0" hides the delete icon and shows the
            // empty view. A non-numeric value such as "abc" throws NumberFormatException here.
            val number = collectedNum.toInt()
            if (number > 0) {
                mBinding.emptyFragment.visibility = View.GONE
            } else {
                mBinding.titlebar.ivChangeCell.visibility = View.GONE
                mBinding.emptyFragment.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any exception, including a count that cannot be parsed, is treated like an empty
            // wishlist: the delete icon is hidden and the empty view is shown.
            mBinding.titlebar.ivChangeCell.visibility = View.GONE
            mBinding.emptyFragment.visibility = View.VISIBLE
        }
    }
}
