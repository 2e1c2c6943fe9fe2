/*
 * Shows a two-column grid of recommended goods for one route and reports each load's outcome
 * through responseStatus. attach must run first, because it sets the route, builds the adapter and
 * creates the repository that getCartCategoryList needs. Until then, getCartCategoryList does
 * nothing. Row taps go from CartRecommendListGoodsVM's callback into goodsClick. A separate
 * address request, made only for logged-in users, fills getPoint and isUserEmptyAddress on its own
 * schedule, apart from the goods list.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.ResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.runWithLifecycleWithoutToast
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.cartwishlist.repository.CartRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil

class CartRecommendListFragmentVM : BaseVM() {
    /**
     * Stays null until attach builds it, so any calls on it before then are skipped.
     */
    var adapter: BaseRecyclerViewAdapter<Goods>? = null
    var getPoint: String? = null
    private var mCartRepository: CartRepository? = null
    var noMoreData = MutableLiveData<Boolean>()
    /**
     * Starts true. A logged-out user sets it to false. For a logged-in user it stays true until
     * the address reply arrives, and it also stays true if that request fails.
     */
    var isUserEmptyAddress = true
    /**
     * Sent with every list request, including retries from the empty and error states.
     */
    var mRoutSn = ""
    var goodsClick = SingleLiveEvent<Goods>()
    var addToCartClick = SingleLiveEvent<Goods>()
    var responseStatus = SingleLiveEvent<ResponseStatus>()

    fun attach(routeSn: String, clickEvent: BaseAdapter.ClickListener) {
        mRoutSn = routeSn
        // Maps view type 0 to the single row layout. Each row's view model sends its tapped goods
        // into goodsClick.
        adapter = object :
            BaseRecyclerViewAdapter<Goods>(sparseOf(0 to RecyclerViewVHMapModel(R.layout.item_cart_recommend_list_fragment_layout) {
                CartRecommendListGoodsVM(clickEvent) {
                    goodsClick.value = it

                }
            })) {}
        // The repository gets viewModelScope, so its requests are tied to this view model's
        // lifetime. It is created here, so a second attach replaces it along with the adapter.
        mCartRepository = CartRepository(viewModelScope)
        getCartCategoryList()
        requestUserAddressInfo()
    }

    fun onEmptyClick() {
        getCartCategoryList()
    }

    fun onNetworkErrorClick() {
        getCartCategoryList()
    }


    /**
     * Each answer replaces the rows shown before, so a retry or a new route does not add goods
     * after the old ones.
     */
    fun getCartCategoryList() {
        // A safe call: if attach has not run, there is no repository and no request is made.
        mCartRepository?.getCartRecommendList(
            mRoutSn,
            {
                // A failure leaves the rows from an earlier load in the adapter and only switches
                // the status.
                responseStatus.value = NetworkErrorResponseStatus()
            },
            {
                // Runs before the emptiness check, so an empty reply also removes the old rows
                // before NoItem is shown.
                adapter?.clear()
                if (it.data.isNullOrEmpty()) {
                    responseStatus.value = NoItemResponseStatus()
                } else {
                    for (goods in it.data!!) {
                        // Success is set only when at least one item exists, and it is set again
                        // for each item added.
                        responseStatus.value = SuccessResponseStatus()
                        // Each goods object is refreshed before it is added, so its row binds the
                        // refreshed state.
                        goods.refreshStatus()
                        adapter?.addData(goods)
                    }

                }
            }
        )
    }


    // Splits the gap between the two grid columns, mirrored for RTL layouts.
    fun itemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // This assumes two columns: even positions are the start column. In LTR, position
                // 0 gets a 5dp right inset and position 1 gets a 5dp left inset, which makes a
                // 10dp gap. RTL mirrors both sides.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    if (CommonUtil.isRtl(Utils.getApp().applicationContext)) {
                        outRect.left = UIUtil.dip2px(view.context, 5.0);
                    } else {
                        outRect.right = UIUtil.dip2px(view.context, 5.0);
                    }
                } else {
                    if (CommonUtil.isRtl(Utils.getApp().applicationContext)) {
                        outRect.right = UIUtil.dip2px(view.context, 5.0);
                    } else {
                        outRect.left = UIUtil.dip2px(view.context, 5.0);
                    }
                }
            }
        }
    }


    private fun requestUserAddressInfo() {
        val userMgr = UserInfoManager.get()
        if (userMgr.isLoginIn) {
            // The reply is handled only until ON_DESTROY. Failures are ignored and leave the
            // defaults in place.
            runWithLifecycleWithoutToast(KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb), bindUntilEvent(Lifecycle.Event.ON_DESTROY), onSuccess = {
                getPoint = it.getPoint

                isUserEmptyAddress = it.address_list == null || it.address_list!!.isEmpty()
            }, onFailed = { code, errMsg ->

            })
        } else {
            // Logged-out users are never treated as missing an address.
            isUserEmptyAddress = false
        }

    }
}
