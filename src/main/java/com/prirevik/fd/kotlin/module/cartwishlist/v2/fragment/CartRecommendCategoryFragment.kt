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
 * The contract is passed through the constructor rather than the arguments bundle, so only routeSn
 * lives in arguments and a fragment recreated by the system through a no-arg constructor would
 * have no contract.
 */
class CartRecommendCategoryFragment(private val contract: CartRecommendCategoryContract) :
    BaseFragment<FragmentCartRecommendCategoryLayoutBinding>() {
    companion object {
        const val EXTRA_ROUTE_SN = "route_sn"
        fun getInstance(
            routeSn: String,
            contract: CartRecommendCategoryContract,
        ): CartRecommendCategoryFragment = CartRecommendCategoryFragment(contract).also {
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
            contract.onRecommendModuleAdd2CartClick(it)
        })
    }

    /**
     * Sets the new route and loads again; the adapter is not cleared here, so new goods are
     * appended after the ones already shown.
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
