/*
 * Lists the checkout's unused coupons, lets the user pick one or type a coupon code, and shows the
 * server's reason when a code or coupon is rejected. The coupon list, the selected position and
 * both LiveData channels live in the activity-scoped CheckoutViewModel, so the picked coupon
 * reaches the rest of checkout through chooseCouponLiveData. doTransaction wires the list, input,
 * apply button and error observer. onResume clears the code field and any error tip each time the
 * fragment returns.
 */
package com.prirevik.fd.module.checkout.v2.coupons

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.FragmentCheckoutUnusedCouponBinding
import com.prirevik.fd.databinding.ItemUnifiedCouponForCheckoutBinding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutTrackManager
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.utils.KeyboardUtils

class CheckoutUnusedCouponFragment : BaseFragment<FragmentCheckoutUnusedCouponBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_checkout_unused_coupon

    private var screenReferrer: String? = null
    private var uri: String? = null

    private val mCheckoutVM: CheckoutViewModel by lazy {
        // The view model comes from the host activity, so selection state is shared with it;
        // reading this before the fragment is attached throws.
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }

    override fun doTransaction() {
        // Referrer and uri are copied once from a CheckoutActivity host; with any other host they
        // stay null and tracking sends an empty string.
        if (screenReferrer == null || uri == null) {
            activity.let {
                if (it is CheckoutActivity) {
                    screenReferrer = it.screenReferrer
                    uri = it.uri()
                }
            }
        }

        mBinding.etCouponCode.setOnTouchListener { _, event ->
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    CheckoutTrackManager.trackEditCouponCodeClickEvent(screenReferrer ?: "")
                }
            }
            // Returning false leaves the touch unconsumed, so the field still gets focus and
            // cursor handling.
            false
        }

        activity?.let {
            mBinding.rvCouponContainer.apply {
                var adp = adapter
                // The adapter and its empty-state observer are created only on the first pass;
                // later passes reuse them and only push fresh data.
                if (adapter == null) {
                    adp = QuickAdp<UserCouponWrapper, ItemUnifiedCouponForCheckoutBinding>(
                        it,
                        R.layout.item_unified_coupon_for_checkout,
                        mCheckoutVM.mUserCouponWrapperList,
                        null
                    ) { itemBinding, position, wrapper, isLast ->
                        if (wrapper is UserCouponWrapper) {
                            // A coupon is usable only when checkResult.code is 0; a null
                            // checkResult compares as null to 0 and disables it.
                            wrapper.isEnable = wrapper.bean.checkResult?.code == 0
                            // The tip shows only for usable, non-shipping coupons when the order
                            // contains XY activity goods.
                            itemBinding.tvCheckoutXyTips.visible(wrapper.isEnable && mCheckoutVM.isOrderContainsXYActivityGoods && !wrapper.isShippingCouponType)
                            ItemUnifiedCouponController.bind(
                                lifecycleOwner = it,
                                binding = itemBinding.unifiedCouponLayout,
                                wrapper = wrapper,
                                position = position,
                                selectControl = true,
                                isSelected = position == mCheckoutVM.curSelectedCouponPos && mCheckoutVM.isCheckboxChecked,
                                onCouponClickFunc = { pos, checkoutWrapper ->
                                    CheckoutTrackManager.trackSelectCouponClickEvent(screenReferrer ?: "")
                                    if (checkoutWrapper.isEnable) {
                                        // tapping the selected coupon again deselects it
                                        if (mCheckoutVM.curSelectedCouponPos == pos) {
                                            // Tapping the selected row again records it as
                                            // cancelled, resets the selection to -1 and posts null
                                            // to clear the chosen coupon.
                                            mCheckoutVM.cancelSelectedCouponPos = pos
                                            mCheckoutVM.curSelectedCouponPos = -1
                                            mCheckoutVM.chooseCouponLiveData.postValue(null)
                                        } else {
                                            mCheckoutVM.curSelectedCouponPos = pos
                                            // postValue delivers on the main thread later, not
                                            // during this click.
                                            mCheckoutVM.chooseCouponLiveData.postValue(checkoutWrapper)
                                        }
                                    } else {
                                        itemBinding.tvDisableTips.visible(true)
                                        itemBinding.tvDisableTips.text =
                                            checkoutWrapper.bean.checkResult?.msg ?: ""
                                        // The tag marks which adapter position revealed its
                                        // reason, because recycled row views keep their
                                        // visibility.
                                        itemBinding.tvDisableTips.tag = "$pos-true"
                                    }
                                }
                            )
                            // Rebinding restores the tip only for the matching position: a view
                            // tagged "3-true" shows it at position 3 but hides it when reused for
                            // position 5.
                            itemBinding.tvDisableTips.visible(itemBinding.tvDisableTips.tag == "$position-true")
                        }
                    }
                    layoutManager = LinearLayoutManager(it)
                    adapter = adp
                    // Registered once, with the coupon-empty layout as the empty state.
                    adp?.registerAdapterDataObserver(
                        FDAdapterDataObserverForEmpty(
                            recyclerView = this,
                            layoutId = R.layout.layout_checkout_coupon_empty
                        ) { }
                    )
                }
                (adapter as? QuickAdp<Any?, *>)?.updateData(mCheckoutVM.mUserCouponWrapperList)
            }
        }
        mBinding.tvApplyBtn.setOnClickListener {
            CheckoutTrackManager.trackCouponApplyButtonClickEvent(screenReferrer ?: "")
            KeyboardUtils.hideSoftInput(it)

            // Moving focus to the button takes it off the code field after the keyboard is hidden.
            mBinding.tvApplyBtn.requestFocus()
            val code = mBinding.etCouponCode.text.toString()
            // An empty code is ignored; any other text goes to the view model as typed.
            if (code.isNotEmpty()) {
                mCheckoutVM.checkEditCouponCode(code)
            }
        }

        mBinding.etCouponCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing any text hides a shown error; clearing the field leaves it visible.
                if (!s.isNullOrEmpty() && mBinding.tvCouponErrorTips.visibility != View.GONE) {
                    mBinding.tvCouponErrorTips.visibility = View.GONE
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mCheckoutVM.checkoutCouponCodeErrorLiveData.observe(this, Observer<BusinessStatus> {
            // Null error values are skipped, so they never hide a shown tip.
            if (it != null) {
                mBinding.tvCouponErrorTips.visibility = View.VISIBLE
                mBinding.tvCouponErrorTips.text = it.msg
            }
        })

        CheckoutTrackManager.trackCouponDialogShowImpressionEvent(screenReferrer ?: "")
    }

    fun hideKeyboard() {
        // Any exception from hiding the keyboard is swallowed.
        try {
            KeyboardUtils.hideSoftInput(mBinding?.etCouponCode)
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // The field and error are reset on every resume, so codes typed earlier don't survive
        // leaving the screen.
        mBinding.etCouponCode.setText("")
        if (mBinding.tvCouponErrorTips.visibility != View.GONE) {
            mBinding.tvCouponErrorTips.visibility = View.GONE
        }
    }
}
