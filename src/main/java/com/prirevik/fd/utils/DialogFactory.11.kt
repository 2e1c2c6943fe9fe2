package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.PudoShopTime
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBinding
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.DialogLongButtonTipsAdapterBinding
import com.prirevik.fd.databinding.DialogNewCouponLayoutBinding
import com.prirevik.fd.databinding.DialogPudoOpenTimeBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogGoodsMultipleAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogGoodsSingleAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter
import com.prirevik.fd.module.main.dialog.MainDialogCouponAdapter
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.wrapContent

object DialogFactory {


    fun createNewCouponDialog(context: Context, lifecycleOwner: LifecycleOwner,
                              couponBanner: IndexCouponBanner?,
                              couponList: List<BaseRecyclerViewModel>?,
                              bgClickable: Boolean = true,
                              commentSuccess: (Int) -> Unit = {},
                              dismissF: (Int) -> Unit = {}): FDDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogNewCouponLayoutBinding>(
                context.layoutInflater, R.layout.dialog_new_coupon_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(viewBinding.root, !bgClickable)
        if (bgClickable) {
            // A background tap dismisses without calling dismissF, so callers get codes only for
            // confirm (1) and close (2).
            viewBinding.rlContainer.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
        viewBinding.tvCouponUserConfirm.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            dismissF(1)
        }
        viewBinding.closeView.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            dismissF(2)
        }
        val adapter = MainDialogCouponAdapter(lifecycleOwner = lifecycleOwner)
        // The banner row is added only when its url is non-empty. Because it is added before
        // couponList, it always appears above the coupons.
        couponBanner?.let {
            if (!TextUtils.isEmpty(it.url)) {
                adapter.addData(it)
            }
        }
        couponList?.let {
            adapter.addData(it)
        }
        viewBinding.rvCouponUserTabs.adapter = adapter
        viewBinding.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        viewBinding.rvCouponUserTabs.layoutParams = viewBinding.rvCouponUserTabs.layoutParams.apply {
            // The height is capped at 236dp only when couponList has more than two entries, so the
            // list scrolls inside the dialog. The banner is not counted here, so a banner plus two
            // coupons still uses wrap_content.
            height = if ((couponList?.size ?: 0) > 2) {
                CommonUtil.dip2px(context, 236f)
            } else {
                wrapContent
            }
        }
        return dialogFragment
    }

    fun createBuyerShowDialog(context: Context,
                              list: List<BuyerShowModel>,
                              title: String?,
                              position: Int,
                              trackEvent: HomeBuyerShowViewDialogTrackImpl,
                              viewItemShowUtils: RecyclerViewItemShowUtils,
                              bgClickable: Boolean,
                              operation: (Int) -> Unit): AnimateDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogBuyerShowLayoutBinding>(
                context.layoutInflater, R.layout.dialog_buyer_show_layout, null, false)
        val dialogFragment = AnimateDialogFragment.newInstance(viewBinding.root, !bgClickable)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        viewBinding.titleTv.text = title ?: ""
        val viewPagerAdapter = HomeBuyerShowViewPagerAdapter(false)
        viewBinding.viewPager.adapter = viewPagerAdapter
        val recyclerViewAdapter = HomeBuyerShowDialogRecyclerAdapter(sparseOf(
                1 to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_single_layout) {
                    HomeBuyerShowDialogGoodsSingleAdapter(context, trackEvent, viewItemShowUtils)
                },
                2 to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_multiple_layout) {
                    HomeBuyerShowDialogGoodsMultipleAdapter(context, trackEvent, viewItemShowUtils)
                }))
        viewBinding.recyclerView.adapter = recyclerViewAdapter
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // The listener is registered before setData and setCurrentItem, so a selection change made
        // by the initial setCurrentItem reaches it.
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(index: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The page's normal_post picks the single-goods layout (type 1) when it is above zero.
            // Otherwise it picks the multiple-goods layout (type 2). The `true` flag is passed
            // with a one-item list, so the list under the pager always shows goods for one page
            // only.
            override fun onPageSelected(index: Int) {
                // This indexes list directly, so the pager pages must stay in the same order and
                // count as list.
                val currentList = list[index]
                recyclerViewAdapter.update(if (currentList.normal_post > 0) {
                    listOf(Pair(1, currentList))
                } else {
                    listOf(Pair(2, currentList))
                }, true)
            }
        })
        viewPagerAdapter.setData(list)
        // This keeps every page alive instead of recreating them on swipe. A long list holds all
        // its page views in memory at once.
        viewBinding.viewPager.offscreenPageLimit = list.size
        viewBinding.viewPager.setCurrentItem(position, true)
        //点击切换图片
        viewBinding.leftSwitch.setOnClickListener {
            val currentItem = viewBinding.viewPager.currentItem
            // This stops at the first page rather than wrapping around.
            if (currentItem > 0) {
                viewBinding.viewPager.setCurrentItem(currentItem - 1, true)
            }
        }
        viewBinding.rightSwitch.setOnClickListener {
            val currentItem = viewBinding.viewPager.currentItem
            // The bound comes from the adapter count rather than list, so it follows what the
            // pager actually holds.
            if (currentItem < viewPagerAdapter.count - 1) {
                viewBinding.viewPager.setCurrentItem(currentItem + 1, true)
            }
        }

        if (bgClickable) {
            viewBinding.rlContainer.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        // This listener consumes taps on the content, so they do not fall through to rlContainer
        // and dismiss the dialog.
        viewBinding.rlCenterContent.setOnClickListener {
            //消除点击穿透的,不处理
        }

        viewBinding.closeView.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        // Impressions are sent for indexes 0 and 1 once, when the dialog is built, not on each
        // page change.
        trackEvent.switchTrackImpression(0)
        trackEvent.switchTrackImpression(1)
        return dialogFragment
    }

    //大按钮，带标题文字，次选按钮的dialog
    fun createLongButtonStyleDlg(context: Context, content: CharSequence?, mainBtnText: String?,
                                 secondaryBtnText: String?, showCloseBtn: Boolean? = false,
                                 contentLink: Boolean = false,
                                 dismissF: ((Int) -> Unit)?): FDDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogLongButtonTipsAdapterBinding>(
                context.layoutInflater, R.layout.dialog_long_button_tips_adapter, null, false)
        val dialogFragment = FDDialogFragment.newInstance(viewBinding.root, true)
        // Null and empty content both hide the text view, so no blank gap is left.
        if (content.isNullOrEmpty()) {
            viewBinding.tvTipsContent.visibility = View.GONE
        } else {
            viewBinding.tvTipsContent.visibility = View.VISIBLE
            viewBinding.tvTipsContent.text = content
            if (contentLink) {
                // LinkMovementMethod is set only when contentLink is true, so spans in content
                // become tappable only then.
                viewBinding.tvTipsContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        if (mainBtnText.isNullOrEmpty()) {
            viewBinding.btnMainFunction.visibility = View.GONE
        } else {
            viewBinding.btnMainFunction.visibility = View.VISIBLE
            viewBinding.btnMainFunction.text = mainBtnText
        }

        if (secondaryBtnText.isNullOrEmpty()) {
            viewBinding.tvSecondaryFunctionButton.visibility = View.GONE
        } else {
            viewBinding.tvSecondaryFunctionButton.visibility = View.VISIBLE
            viewBinding.tvSecondaryFunctionButton.text = secondaryBtnText
            // This assigns the flags rather than OR-ing them in, so any other paint flags already
            // on the view are replaced by underline alone.
            viewBinding.tvSecondaryFunctionButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        // A null showCloseBtn is treated the same as false, so the close icon is hidden.
        viewBinding.ivClose.visibility = if (showCloseBtn != true) View.GONE else View.VISIBLE
        viewBinding.btnMainFunction.setOnClickListener {
            // The callback runs before the dismiss, with 0 for the main button, 1 for the
            // secondary button and 2 for the close icon.
            dismissF?.invoke(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        viewBinding.tvSecondaryFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            dialogFragment.dismissAllowingStateLoss()
        }
        viewBinding.ivClose.setOnClickListener {
            dismissF?.invoke(2)
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }


    fun createPudoOpenTimeDlg(context: Context, pudoShopTimeList: List<PudoShopTime>,
                              dismissF: (() -> Unit)?): AnimateDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogPudoOpenTimeBinding>(
                context.layoutInflater, R.layout.dialog_pudo_open_time, null, false)
        val dialogFragment = AnimateDialogFragment.newInstance(viewBinding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // Existing children are cleared before the rows are added, so the table holds only
        // pudoShopTimeList rows. An empty list leaves the table empty.
        viewBinding.tlPudoOpenTimeDetail.removeAllViews()
        pudoShopTimeList.forEach {
            // The row is inflated with no parent, so its root layout attributes are not applied.
            // addView then gives it default table layout params.
            val view = LayoutInflater.from(context).inflate(R.layout.item_pudo_open_time_table, null, false)
            val dateTv = view.findViewById<FDFontTextView>(R.id.tv_date)
            val amTimeTv = view.findViewById<FDFontTextView>(R.id.tv_date_time_am)
            val pmTimeTv = view.findViewById<FDFontTextView>(R.id.tv_date_time_pm)
            // Null fields become empty text, so a missing morning or afternoon hour shows a blank
            // cell rather than "null".
            dateTv.text = it.weekdayLang ?: ""
            amTimeTv.text = it.am_shop_hour ?: ""
            pmTimeTv.text = it.pm_shop_hour ?: ""
            viewBinding.tlPudoOpenTimeDetail.addView(view)
        }
        viewBinding.ivClose.setOnClickListener {
            // Here the dismiss happens before the callback, the reverse of the long-button dialog.
            dialogFragment.dismissAllowingStateLoss()
            dismissF?.invoke()
        }
        return dialogFragment
    }

    fun createCartAdd2CartDialog(context: AppCompatActivity, vId: Int,
                                 pageCode: String, screenReferrer: String,
                                 uri: String, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val viewBinding = DataBindingUtil.inflate<DialogCommonAdd2CartAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null,
                false)
        val dialogFragment = AnimateDialogFragment.newInstance(viewBinding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // All content and button handling for this dialog lives in the adapter. It receives the
        // fragment and dismissF so it can close the dialog and report the result itself.
        val adapter = CommonAdd2CartVCAdapter(context, viewBinding, dialogFragment, pageCode, screenReferrer, uri, dismissF)
        adapter.showGoodsAdd2CartView(vId)
        return dialogFragment
    }

}
