/*
 * Hosts a pull-to-load product list as a child fragment and drives the category and sort bar above
 * it through LiveData on CategorySortCommonViewModel. doTransaction reads the arguments that
 * newInstance stores, adds the list, sizes the two bar labels, and wires the observers.
 * Button-click LiveData opens drop-down popups whose item listeners post the chosen item back to
 * the view model, which then updates the labels. The column-style switch rewrites item view types
 * in the child list's data and asks the list to refresh.
 */
package com.prirevik.fd.kotlin.module.catesort

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.databinding.FragmentCategorysortcommonBinding
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils

class CategorySortCommonFragment : BaseFragment<FragmentCategorysortcommonBinding>() {
    // type: QuickPLType 的 ordinal，ADDON 和 DISCOUNT 时隐藏顶部分类/排序栏
    private var fragment: QuickPullLoadFrag? = null

    override fun getLayoutResId(): Int = R.layout.fragment_categorysortcommon

    override fun doTransaction() {
        mBinding.vm = ViewModelProviders.of(this).get(CategorySortCommonViewModel::class.java)

        val bundle = arguments
        val args = arguments?.getStringArray("data")
        // The string array must hold more than six entries, or the fragment throws before anything
        // is added.
        if (args == null || args.size <= 6) {
            throw IllegalArgumentException("CategorySortCommonFragment argument size must is 6")
        }

        // getInt returns 0 when the key is absent, so the NONE fallback only applies when there
        // are no arguments at all.
        val type = bundle?.getInt("type") ?: QuickPLType.NONE.ordinal
        fragment = QuickPullLoadFrag.newInstance(type, args) as QuickPullLoadFrag

        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, fragment!!)
        transaction.commitAllowingStateLoss()

        // Each label gets half of what remains after subtracting both sides' padding and icons.
        // For example, if the four dimensions added up to 150 px, a 1080 px screen gives (1080 -
        // 300) / 2 = 390 px per label.
        val maxWidth = (KUIUtils.getScreenW() - resources.getDimension(R.dimen.px_45) * 2 -
                resources.getDimension(R.dimen.px_30) * 2 - resources.getDimension(R.dimen.px_66) * 2 -
                resources.getDimension(R.dimen.px_16) * 2) / 2
        mBinding.tvCategory.maxWidth = maxWidth.toInt()
        mBinding.tvSort.maxWidth = maxWidth.toInt()
        mBinding.rlContainer.visibility =
            if (type == QuickPLType.ADDON.ordinal || type == QuickPLType.DISCOUNT.ordinal) View.GONE else View.VISIBLE

        // An empty topic id switches the category button from an inline popup to the full
        // CategoryCommonFragment picker.
        val topicId: String? = args[1]

        mBinding.tvCategory.text = getString(R.string.app_all)

        // The analytics event is logged only in the popup branch, not when the picker dialog
        // opens.
        mBinding.vm?.onCategoryButtonClickLD?.observe(this@CategorySortCommonFragment, Observer {
            if (!TextUtils.isEmpty(topicId)) {
                mBinding.vm?.categoryDatas?.let { categoryDatas ->
                    val popWindow =
                        DialogFactory.createSortPw(mContext, categoryDatas.value
                                ?: arrayListOf(), OnCategoryItemClickEvent(), false)
                    // The popup is created either way, and the arrow icon and dismiss listener are
                    // set even if it is not shown.
                    if (!mContext.isFinishing) {
                        popWindow.showAsDropDownAdaptation(mBinding.llCategory)
                    }
                    mBinding.triangleImg2.setImageResource(R.drawable.polygon_after_click)   // 指针向下变为尖朝上
                    popWindow.setOnDismissListener {
                        mBinding.triangleImg2.setImageResource(R.drawable.polygon_begfor_click)  // 指针向上变为尖朝下
                    }
                }

                AnalyticsAssistUtil.logEvent("general_sort_click")

            } else {
                CategoryCommonFragment.newInstance().show(childFragmentManager, "")
            }
        })

        // If more than one item is flagged as selected, the last one wins; if none is, the label
        // keeps its current text.
        mBinding.vm?.categoryDatas?.observe(this@CategorySortCommonFragment, Observer {
            if (it != null) {
                for (data in it) {
                    if (data.isSelected) {
                        mBinding.tvCategory.text = data.bean?.name ?: ""
                    }
                }
            } else {
                mBinding.tvCategory.text = ""
            }
        })

        mBinding.vm?.onSortButtonClickLD?.observe(this@CategorySortCommonFragment, Observer {
            // The click LiveData may carry an anchor view; without one, the popup drops down from
            // the sort button.
            val view = it ?: mBinding.llSort
            mBinding.vm?.filter?.run {
                val pw = DialogFactory.createSortPw(mContext, this, OnSortItemClickEvent(), false)
                if (!mContext.isFinishing) {
                    pw.showAsDropDownAdaptation(view)
                }
                mBinding.triangleImg1.setImageResource(R.drawable.polygon_after_click) // popwindow出现后向下指针变为尖朝上
                pw.setOnDismissListener { mBinding.triangleImg1.setImageResource(R.drawable.polygon_begfor_click) }  // 向上指针变为尖朝下
            }

            AnalyticsAssistUtil.logEvent("general_sort_click")
        })

        mBinding.vm?.onCategoryItemSelectLD?.observe(this@CategorySortCommonFragment, Observer {
            mBinding.tvCategory.text = it?.bean?.name ?: ""
        })

        mBinding.vm?.onSortItemSelectLD?.observe(this@CategorySortCommonFragment, Observer {
            mBinding.tvSort.text = it?.bean?.name ?: ""
            mBinding.tvSort.setDrawable(it)
        })

        /**
         * 显示样式：展开/收起
         */
        mBinding.vm?.switchColumn?.observe(this@CategorySortCommonFragment, Observer {
            // The value is used as a boolean: true turns every 1115 item into 1110, and false does
            // the reverse.
            val spanCount = it ?: return@Observer
            val datas: MutableList<MultiTypeRecyclerItemData> =
                fragment?.mQucikPullLoadManager?.mDataPresenter?.allDatas as MutableList<MultiTypeRecyclerItemData>
            // 1115 / 1110：商品列表的两种列样式，仅切换这两种 item
            datas.forEach { data ->
                if (data.mViewType == 1115 || data.mViewType == 1110) {
                    data.mViewType = if (spanCount) 1110 else 1115
                }
            }

            // The same list instance is passed back, so the list rebinds with the rewritten view
            // types.
            fragment?.mQucikPullLoadManager?.notifyRecyclerDataChanged(datas, false)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every child fragment, including the product list, receives the result.
        childFragmentManager?.let {
            val fragments = it.fragments
            fragments?.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * 排序及过滤（品牌 折扣 等）弹窗中 item 点击事件
     */
    inner class OnSortItemClickEvent : BaseAdapter.ClickListener() {
        fun onSortItemClick(data: FilterSortBeanWrapper) {
            // postValue hands the selection to the onSortItemSelectLD observer, which sets the
            // sort label text and drawable.
            mBinding.vm?.onSortItemSelectLD?.postValue(data)
        }
    }

    /**
     * 分类弹窗中 item 点击事件
     */
    inner class OnCategoryItemClickEvent : BaseAdapter.ClickListener() {
        fun onCategoryItemClick(data: FilterSortBeanWrapper) {
            L.v("CategorySortCommonFragment type ${data.bean?.param ?: ""}")
            // The onCategoryItemSelectLD observer turns the posted item into the category label
            // text.
            mBinding.vm?.onCategoryItemSelectLD?.postValue(data)
        }
    }

    companion object {

        /**
         * @param type     [QuickPLType] 的 ordinal
         * @param args     传给商品列表页的参数，第 2 个为分类标识，为空时点击分类弹出分类选择页
         */
        fun newInstance(type: Int, vararg args: String?): BaseFragment<*> {

            val fragment = CategorySortCommonFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            // The varargs are stored as one string array; index 1 is read back as the topic id.
            bundle.putStringArray("data", args)
            fragment.arguments = bundle

            return fragment
        }
    }
}
