package com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.FragmentCartRecommendCategoryLayoutBinding
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel

/**
 * Only routeSn lives in arguments; the contract is set by getInstance, so a fragment recreated by
 * the system through the no-arg constructor has no contract, and its add-to-cart taps do nothing
 * until the pager replaces it.
 */
class CartRecommendCategoryFragment :
    BaseFragment<FragmentCartRecommendCategoryLayoutBinding>() {
    private var contract: CartRecommendCategoryContract? = null
    companion object {
        const val EXTRA_ROUTE_SN = "route_sn"
        fun getInstance(
            routeSn: String,
            contract: CartRecommendCategoryContract,
        ): CartRecommendCategoryFragment = CartRecommendCategoryFragment().also {
            it.contract = contract
            it.arguments = Bundle().apply { putString(EXTRA_ROUTE_SN, routeSn) }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cart_recommend_category_layout

    private var mRoutSn: String = ""

    private val mVm: CartRecommendCategoryVM by lazy {
        ViewModelProviders.of(this).get(CartRecommendCategoryVM::class.java)
    }

    override fun doTransaction() {
        // A missing argument becomes an empty route, which the view model still requests with.
        mRoutSn = arguments?.getString(EXTRA_ROUTE_SN, "") ?: ""
        mBinding.setVariable(BR.vm, mVm)
        mBinding.lifecycleOwner = this
        // attach builds the adapter and starts the first load, so it must run before anything
        // reads mVm.adapter.
        mVm.attach(mRoutSn, viewLifecycleOwner)
        addObserver()
    }

    private fun addObserver() {
        mVm.goodsClick.observe(this, Observer {
            contract?.onRecommendModuleAdd2CartClick(it)
        })
    }

    /**
     * Sets the new route and loads again; the answer replaces the goods already shown.
     */
    fun refreshPage(homeCategoryModel: HomeCategoryModel) {
        mVm.mRoutSn = homeCategoryModel.routeSn ?: ""
        mVm.getCartCategoryList()
    }

    fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    interface CartRecommendCategoryContract {
        fun onRecommendModuleAdd2CartClick(goods: Goods)
    }
}
