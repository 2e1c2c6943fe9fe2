/*
 * Binds a home-feed item that shows a four-column grid of secondary navigation entries, taken from
 * the item's config when it is a NavigationInfo. bind stores that config in mNavigationInfo, which
 * handlerBg reads to give the grid either a background image sized to it or a solid color. The
 * grid's adapter is built once, and the impression event is tracked at that moment; later binds on
 * the same view only swap its list. The background is applied at once and again after the next
 * layout pass, when the grid's measured size is known.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class HomeRectangleNavigationRecyclerVM(
    /**
     * 点击事件
     */
    val clickEvent: NewZoneAndHomeClickEvent
) : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * 所有的数据
     */
    private var mData: HomeFragmentData? = null
    /**
     * 导航模块数据
     */
    private var mNavigationInfo: NavigationInfo? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        // The apply block returns from bind when config is not a NavigationInfo, so the hard cast
        // after it only runs on a matching type.
        mNavigationInfo = mData?.apply {
            config as? NavigationInfo ?: return
        }?.config as NavigationInfo
        val navigationInfo = mNavigationInfo ?: return
        val list = navigationInfo.navigation ?: return
        val binding = viewDataBinding as ItemHomeSecondaryNavigationBinding
        // An empty list returns without touching the view, so whatever a previous bind showed
        // stays in place.
        if (list.isNotEmpty()) {
            val adapter = binding.secondaryNavRv.adapter
            // Clearing the color and hiding the image first resets a recycled view, so a config
            // with neither image nor color shows no stale background.
            binding.secondaryNavRv.background = null
            binding.imageView.visibility = View.GONE
            // This first call may run before layout, when the grid's width and height can still be
            // 0.
            handlerBg(binding.imageView, binding.secondaryNavRv)
            // The listener removes itself on its first callback, so later layouts don't reload the
            // image; each bind adds one new listener.
            binding.secondaryNavRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.secondaryNavRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    handlerBg(binding.imageView, binding.secondaryNavRv)
                }
            })
            // A null adapter means this view has not been bound before, so the impression is
            // tracked once per view rather than on every rebind.
            if (adapter == null) {
                HomeTrackManager.trackNavigationListImpressionEvent(screenReferrer, uri, list)
                val mAdapter: RecyclerAdapter<CommonExtraData> = object :
                    RecyclerAdapter<CommonExtraData>(
                        context,
                        list,
                        intArrayOf(R.layout.item_home_rectangle)
                    ) {
                    override fun convert(
                        helper: RecyclerAdapterHelper?,
                        item: CommonExtraData?
                    ) {
                        helper?.run {
                            setText(R.id.tv_title, item?.title?.trim() ?: "")
                            // The color from the item's background string is passed to
                            // parseColorStr with color_323334 as its fallback.
                            setBackgroundColor(
                                R.id.tv_title, item?.background.parseColorStr(
                                    CommonUtil.getColor(R.color.color_323334)
                                )
                            )
                            itemView.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // adapterPosition is read when the click happens, not when the
                                    // row is bound, so it matches the row's current place in the
                                    // list.
                                    clickEvent.onSecondaryNavigationClick(
                                        item,
                                        helper.adapterPosition
                                    )
                                }
                            })
                            val textView = getView<TextView>(R.id.tv_title)
                            textView?.apply {
                                (layoutParams as? RecyclerView.LayoutParams)?.apply {
                                    // With four columns, positions 0, 4, 8 and so on start a row
                                    // and get a 15dp start margin; the others get 10dp, e.g.
                                    // position 5 gives 5 % 4 = 1, so 10dp.
                                    marginStart = CommonUtil.dip2px(
                                        context,
                                        if (adapterPosition % 4 == 0) {
                                            15f
                                        } else {
                                            10f
                                        }
                                    ).toInt()
                                }
                            }
                        }
                    }
                }
                binding.secondaryNavRv.apply {
                    setHasFixedSize(true)
                    // Four columns per row, filled left to right and then downward.
                    layoutManager = GridLayoutManager(context, 4).apply {
                        orientation = GridLayoutManager.VERTICAL
                    }
                    this.adapter = mAdapter
                }
            } else {
                (adapter as? RecyclerAdapter<CommonExtraData>)?.replaceAll(list)
            }
        }
    }

    /**
     * 处理背景图
     * @param imageView ImageView
     * @param recyclerView RecyclerView
     */
    private fun handlerBg(imageView: ImageView, recyclerView: RecyclerView) {
        // An image URL takes precedence over a color; when both are empty nothing is changed,
        // leaving the reset done in bind.
        mNavigationInfo?.navigationBg?.apply {
            if (!TextUtils.isEmpty(img)) {
                // The grid's current size is passed as the target size, so the post-layout call is
                // the one that loads with real dimensions.
                PictureUtil.loadImageCenterCropWithSize(
                    context,
                    img,
                    0,
                    recyclerView.width,
                    recyclerView.height,
                    imageView
                )
                imageView.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(color)) {
                recyclerView.background = ColorDrawable(Color.parseColor(color))
            }
        }
    }
}
