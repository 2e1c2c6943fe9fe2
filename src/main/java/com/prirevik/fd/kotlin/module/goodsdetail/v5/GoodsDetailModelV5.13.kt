package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.setHorizontalMargin

class GoodsDetailModelV5: BaseDecorator() {

    lateinit var mContext: BaseUI<*>
    lateinit var mPresenter: GoodsDetailPresenterV5
    var mProduct: Goods? = null
    var skuHelper: SkuHelper? = null

    private var shippingTipsFragment: AnimateDialogFragment? = null
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null

    /**
     * Binds the description module once per product. The root view's tag holds the product it was
     * last bound to, so a rebind with the same product returns early and keeps the current
     * expanded or collapsed state.
     */
    private fun convertDescription0308(binding: ItemGoodsDetailDescription0308LayoutBinding, baseData: DescriptionAndModel) {
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }
        // With neither a description nor a model there is nothing to show, so the group keeps its
        // current visibility and no tag is set. A later bind will try again.
        if (baseData.description == null &&  baseData.goodsModel == null) {
            return
        }
        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        baseData.description?.let { description ->
            val dataSub = if (description.size > 3) description.subList(0, 3) else description
            // This is a mutable copy owned by the adapter. The toggle clears and refills it in
            // place, so the adapter keeps the same list and only needs notifyDataSetChanged.
            val data = dataSub.toMutableList()
            val adp = QuickAdp(mContext as Context, R.layout.item_goods_detail_description, data) { view, item, _, _ ->
                (view as? TextView)?.text = item.toString()
            }
            binding.recyclerView.adapter = adp
            if (description.size > 3) {
                binding.close.setVisibilityOnce(View.VISIBLE)
                //展开或收起全部描述
                binding.close.setOnClickListener {
                    // A list longer than 3 means it is currently expanded. The toggle is only
                    // wired when the description has more than 3 lines, so the two states never
                    // look alike.
                    val expanded = data.size > 3
                    data.clear()
                    data.addAll(if (expanded) description.subList(0, 3) else description)
                    adp.notifyDataSetChanged()
                }
            } else {
                binding.close.setVisibilityOnce(View.GONE)
            }
        }

    }

    private fun convertShippingInformation(
            binding: ItemGoodsDetailDeliveryModuleLayoutBinding?,
            baseData: ArrayList<ShippingInfo>
    ) {
        if (binding == null) {
            return
        }
        // Same per-product guard as the description: the tag set below stops the same product from
        // being rebound.
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }
        binding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        //选择的国家
        binding.tvCurrentCountry.text = CountryManager.get().selectedCountryName ?: ""
        //运费发货和退换货的条目
        var item: ShippingInfo? = null
        // Only the first entry named "shippingTime" is used. If none exists, the click falls back
        // to an empty time list, an empty destination and totalActive true.
        for (i in 0 until baseData.size) {
            if ("shippingTime" == baseData[i].name) {
                item = baseData[i]
                break
            }
        }

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The SKU is looked up at click time, so the dialog reflects the size and color
                // selected when the user taps, not when the view was bound.
                val skuInfo = skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(), currentStyleId.toString())
                showShippingTipsDlg(item?.time ?: ArrayList(), item?.to ?: "", item?.totalActive ?: true, skuInfo?.showShipping ?: false)
            }
        })
    }

    private fun convertShippingInformation0308(
            binding: ItemGoodsDetailDeliveryLayoutBinding,
            item: ShippingInfo
    ) {
        // Per-product guard. It also stops the 24-hour rows below from being added to
        // llShippingItems again on every rebind.
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }

        //是否为运费小分组的title（对应条目为允许24小时发货）
        val isShippingTime = "shippingTime" == item.name

        //区分是否为运费刮地单独分组的UI
        if (isShippingTime) {
            binding.llShippingItems.visible(true)
            binding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_e5e5e5))
            binding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext as Context, 0.5f)
            (binding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams)?.setHorizontalMargin(CommonUtil.dip2px(mContext as Context, 15f))

            // The extra rows are built only when the global 24-hour switch is on. The header row
            // comes first, followed by the time lines.
            if (mPresenter.getGlobal24HourSwitch()) {
                val shippingView = FDFontTextView(mContext as Context)
                shippingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                shippingView.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))//aa5b
                shippingView.text = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                val shippingViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                shippingViewParams.bottomMargin = CommonUtil.dip2px(mContext as Context, 10f)
                binding.llShippingItems.addView(shippingView, shippingViewParams)


                item.time?.let { shippingTime ->
                    for (i in 0 until shippingTime.size - 1) {
                        val timeValue = shippingTime[i]
                        val mShippingTextView = FDFontTextView(mContext as Context)
                        mShippingTextView.text = timeValue
                        mShippingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        mShippingTextView.setTextColor(CommonUtil.getColor(R.color.color_999999))
                        val mShippingTextViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        mShippingTextViewParams.bottomMargin = CommonUtil.getDimension(R.dimen.px_29).toInt()
                        binding.llShippingItems.addView(mShippingTextView, mShippingTextViewParams)
                    }
                }
            }
        } else {
            binding.llShippingItems.visible(false)
            binding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_f5f5f5))
            binding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext as Context, 10f)
            (binding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams)?.setHorizontalMargin(CommonUtil.dip2px(mContext as Context, 0f))
        }

        binding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        binding.tvDeliveryTitle.text = item.to ?: ""
        PictureUtil.loadImageFitCenter(mContext as Context, UrlUtil.refactorUrl(item.icon ?: ""), 0, binding.icon)

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!TextUtils.isEmpty(item.event)) {
                    StatisticServices.instance.goodsDetailStatisticService.trackClick(item.event ?: "")
                }
                if (isShippingTime) {
                    val skuInfo = skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(), currentStyleId.toString())
                    // When the global 24-hour switch is on, shipping is always shown in the
                    // dialog, whatever the SKU says.
                    showShippingTipsDlg(item.time ?: ArrayList(), item.to ?: "", item.totalActive ?: true, if (mPresenter.getGlobal24HourSwitch()) true else skuInfo?.showShipping ?: false)
                } else {
                    // Showing a dialog fragment on a finishing activity is skipped, so the tap
                    // does nothing there.
                    if (!mContext.isFinishing) {
                        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                        val interestPointsDialog = DialogFactory.createGoodsDetailInterestPointsDialog(GoodsDetailInterestPointsData(mPresenter.mGoodsDetailPageInfo?.appDetailWorryFree,
                                mPresenter.mGoodsDetailPageInfo?.appDetailWorryFreeTips, "", ""))
                        interestPointsDialog.show(mContext.supportFragmentManager, "interest points")
                    }
                }
            }
        })


    }

    private fun showShippingTipsDlg(time: List<String>, to: String, totalActive: Boolean, showShipping: Boolean) {
        TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick("delivery", "", "", "goods_delivery", "goods_delivery", "", "button", "", "1"))
        // A new dialog is created on every call. The finishing check comes after creation, so the
        // click is tracked and the dialog built even if it is never shown.
        shippingTipsFragment = DialogFactory.createShippingDlg(mContext as Context, time, to, totalActive, showShipping)
        if (mContext.isFinishing) {
            return
        }
        // The isAdded check avoids showing the same fragment twice.
        if (shippingTipsFragment != null && !shippingTipsFragment!!.isAdded) {
            shippingTipsFragment?.show(mContext.supportFragmentManager, "shipping tips")
        }
    }

    private fun showReturnPolicyTipsDlg(titleTips: String) {
        TrackerUtils.commonClick(AppCommon("product", mContext.screenReferrer, mContext.uri()), CommonClick("return", "", "", "goods_return", "goods_return", "", "button", "", "1"))
        // Unlike the shipping dialog, this one is created once and reused. A later titleTips is
        // ignored after the first call.
        if (returnPolicyTipsFragment == null) {
            returnPolicyTipsFragment = DialogFactory.createReturnPolicyTipsAdapterDlg(mContext as Context, titleTips)
        }
        if (mContext.isFinishing) {
            return
        }
        if (returnPolicyTipsFragment != null && !returnPolicyTipsFragment!!.isAdded) {
            returnPolicyTipsFragment?.show(mContext.supportFragmentManager, "return policy tips")
        }
    }

}
