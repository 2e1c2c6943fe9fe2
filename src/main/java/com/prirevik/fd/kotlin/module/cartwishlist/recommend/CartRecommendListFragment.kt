/*
 * Shows a list of recommended goods for the cart screen, driven by a view model scoped to this
 * fragment. During setup, the route code from the arguments and a click handler are passed to the
 * view model. The fragment then observes two streams. A goods click opens an add-to-cart dialog,
 * and a response status shows or hides an empty-result or network-error overlay whose retry taps
 * go back to the view model. A host can call refreshPage to switch the route code and reload.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.databinding.FragmentCartRecommendLayoutBinding
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil

class CartRecommendListFragment : BaseFragment<FragmentCartRecommendLayoutBinding>() {
    companion object {
        private const val EXTRA_ROUTE_SN = "route_sn"
        /**
         * The route code goes into the arguments bundle so that doTransaction can read it back,
         * including after the fragment is recreated.
         */
        fun getInstance(routeSn: String): CartRecommendListFragment =
            CartRecommendListFragment().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_ROUTE_SN, routeSn)
                arguments = bundle
            }
    }

    private var mRoutSn = ""
    /**
     * Created on first access, inside doTransaction, and kept for this fragment's lifetime.
     */
    private val mVm by lazy {
        ViewModelProviders.of(this).get(CartRecommendListFragmentVM::class.java)
    }

    private val mClickEvent = CartRecommendListFragmentClickEvent()

    override fun getLayoutResId(): Int = R.layout.fragment_cart_recommend_layout

    override fun doTransaction() {
        // A missing or null argument falls back to an empty string.
        mRoutSn = arguments?.getString(EXTRA_ROUTE_SN, "") ?: ""
        mBinding.setVariable(com.prirevik.fd.BR.vm, mVm)
        mBinding.lifecycleOwner = this
        mVm.attach(mRoutSn, mClickEvent)
        addObserver()
    }

    private fun addObserver() {
        // The host activity must be a BaseMvvmActivity, because these casts throw otherwise.
        mVm.goodsClick.observe(this, Observer<Goods> { goods ->
            val fragment = DialogFactory.createAdd2CartDialogAdapter(
                activity as BaseMvvmActivity<*, *>,
                goods.virtual_goods_id,
                mVm.isUserEmptyAddress,
                mVm.getPoint,
                "",
                (activity as BaseMvvmActivity<*, *>).screenReferrer,
                (activity as BaseMvvmActivity<*, *>).uri(),
                CartRecommendListFragmentDialogFragmentFunction
            )
            // The dialog is only shown while the activity is alive and the dialog is not already
            // added.
            if (!activity.isNullOrFinishing() && !fragment.isAdded) {
                fragment.show(childFragmentManager, "add2cart")
            }
        })


        // Success always hides the overlay. For no-item and network error, `show` decides
        // visibility, and no-item uses the layout that has a button.
        mVm.responseStatus.observe(this, Observer {
            when (it) {
                is SuccessResponseStatus -> {
                    handleResponseStatusLayout(responseStatusTargetLayout, false)
                }
                is NoItemResponseStatus -> {
                    handleResponseStatusLayout(
                        responseStatusTargetLayout,
                        it.show,
                        R.layout.include_error_noitem_with_button_layout
                    )
                }
                is NetworkErrorResponseStatus -> {
                    handleResponseStatusLayout(responseStatusTargetLayout, it.show)
                }
            }
        })
    }

    private val responseStatusTargetLayout: View
        get() {
            return mBinding.refreshLayout
        }

    private fun handleResponseStatusLayout(
        target: View,
        show: Boolean,
        layoutId: Int = R.layout.include_mvvm_network_error_layout
    ) {
        if (show) {
            // Retry taps on either overlay are sent to the view model.
            NODataUtil.show(target, layoutId, object : ClickEvent() {
                override fun onEmptyClick() {
                    mVm.onEmptyClick()
                }

                override fun onNetClick() {
                    mVm.onNetworkErrorClick()
                }
            })
        } else {
            NODataUtil.dismiss(target)
        }
    }

    fun refreshPage(homeCategoryModel: HomeCategoryModel) {
        // A null routeSn becomes empty. Only the view model's copy changes, so mRoutSn keeps the
        // value from the arguments.
        mVm.mRoutSn = homeCategoryModel.routeSn ?: ""
        mVm.getCartCategoryList()
    }
}
