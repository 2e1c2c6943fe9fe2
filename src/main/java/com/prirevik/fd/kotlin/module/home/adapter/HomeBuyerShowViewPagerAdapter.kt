/*
 * Feeds a ViewPager with buyer-show images from an in-memory list, using a large virtual page
 * count and a modulo so paging can keep cycling through the same items. Each page is inflated with
 * data binding: shoe items get a height equal to their width and a background, and other items
 * fill the height. When clicking is enabled, tapping a page opens a buyer-show dialog that gets
 * the whole list, the title, this adapter as its tracking callback and one shared impression
 * helper. Every tracking method sends the screenReferrer and uri given at construction.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.databinding.ItemHomeBuyerShowItemLayoutBinding
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

class HomeBuyerShowViewPagerAdapter(
    private val itemCanClick: Boolean = true,
    private val screenReferrer: String = "",
    private val uri: String = "") : PagerAdapter(), HomeBuyerShowViewDialogTrackImpl
{
    // Orientation codes for the switch tracking methods; only ORIENTATION_LEFT is reported as
    // "left", and any other value is reported as "right".
    companion object
    {
        const val ORIENTATION_LEFT = 0
        const val ORIENTATION_RIGHT = 1
    }
    // instantiateItem returns the page's root view as its key object, so a page belongs to a key
    // when the two are the same view.
    override fun isViewFromObject(view: View, obj: Any): Boolean
    {
        return view ==  obj
    }

    // Title handed to the dialog; each call to setData replaces it.
    private var mTitle: String? = null
    private val list = mutableListOf<BuyerShowModel>()


    override fun instantiateItem(container: ViewGroup, position: Int): Any
    {
        val binding = DataBindingUtil.inflate<ItemHomeBuyerShowItemLayoutBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_home_buyer_show_item_layout,
            container,
            false
        )
        // The virtual position wraps onto a real index: with 3 items, page 7 shows item 7 % 3 = 1.
        val myPosition = position % list.size
        val item = list[myPosition]
        binding.img = item.showImage

        // The layout params are changed in place before the view is added to the container, so the
        // new height applies at its first layout.
        val lp : ViewGroup.LayoutParams = binding.imageView.layoutParams
        if (item.isShoe == true){
            lp.height = lp.width
            binding.rootLayout.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
        } else{
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.rootLayout.setBackgroundResource(0)
        }

        // With itemCanClick false, pages get no click listener and only impressions are tracked.
        if (itemCanClick)
        {
            binding.root.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The dialog is shown through MainActivity's fragment manager, so the
                    // container's context is cast to that activity.
                    DialogFactory.createBuyerShowDialog(
                        container.context,
                        list,
                        mTitle,
                        position,
                        this@HomeBuyerShowViewPagerAdapter,
                    viewItemShowUtils,
                    bgClickable = true, operation = { }).show((container.context as MainActivity).supportFragmentManager, "LuckyDrawLackPointDialog")
                    trackClick(item.displayOrder)
                }
            })
        }
        // An impression is sent each time a page is created, so a page rebuilt after the user
        // pages away and back is counted again.
        trackImpression(item.displayOrder)
        // Applies the bound image at once, so the view is filled before it is added and returned.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    // Items are appended, not replaced, so calling this twice without clear() shows each item
    // twice; the title defaults to an empty string.
    fun setData(data: List<BuyerShowModel>, title: String? = "")
    {
        mTitle = title
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun clear(){
        list.clear()
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any)
    {
        // Undoes the addView from instantiateItem; the key object is that same root view.
        container.removeView(obj as View)
    }

    // Large virtual count so the pager can keep cycling through the items
    override fun getCount(): Int
    {
        // With 4 items the pager reports 20000 pages, and with an empty list it reports 0, so no
        // page is created.
        return list.size * 5000
    }

    private fun trackClick(displayOrder: Int){
        HomeTrackManager.trackBuyerShowModuleClickEvent(screenReferrer, uri, displayOrder.toString())
    }

    private fun trackImpression(displayOrder: Int){
        HomeTrackManager.trackBuyShowModuleImpressionEvent(screenReferrer, uri, displayOrder.toString())
    }

    override fun switchTrackClick(orientation: Int) {
        HomeTrackManager.trackBuyerShowSwitchClickEvent(screenReferrer, uri, if (orientation == ORIENTATION_LEFT) "left" else "right")
    }

    override fun switchTrackImpression(orientation: Int) {
        HomeTrackManager.trackBuyerShowSwitchImpressionEvent(screenReferrer, uri, if (orientation == ORIENTATION_LEFT) "left" else "right")
    }

    override fun buyTrackClick(goodsId: Int) {
        HomeTrackManager.trackBuyerShowBuyClickEvent(screenReferrer, uri, goodsId.toString())
    }

    override fun buyTrackImpression(goodsId: Int) {
        HomeTrackManager.trackBuyerShowBuyImpressionEvent(screenReferrer, uri, goodsId.toString())
    }
    // Builds the click record from the goods' analysis fields; a null thumbnail, element id or
    // element url becomes an empty string, and the page code is always "homepage".
    override fun goodsTrackClick(goods: Goods) {
        val goodsClickBean = GoodsClick(
            goods.analysisExt.get("list_uri").toString(),
            goods.analysisExt.get("list_type").toString(),
            goods.virtual_goods_id.toString(),
            goods.goods_thumb?:"",
            goods.analysisExt.page_position.toString(),
            goods.analysisExt.absolute_position.toString(),
            goods.analysisExt.page_size,
            goods.analysisExt.page_no,
            goods.analysisExt.element_id?:"",
            goods.analysisExt.element_url?:"",
            goods.picture_group,
            goods.picture_batch
        )
        TrackerUtils.goodsClick(
            AppCommon(
                page_code = "homepage", referrer = screenReferrer, uri = uri
        ),goodsClickBean)
    }

    // Hands the view to the shared impression helper, tagged with the homepage page code and the
    // "style_gallery" module name.
    override fun goodsTrackImpression(root: View, goods: Goods, position: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(root, goods, screenReferrer,uri,
            "homepage","style_gallery", position, 1.0f)
        )
    }

    // Created on first use and then reused, so every dialog opened from this adapter registers
    // impressions with the same helper.
    private val viewItemShowUtils: RecyclerViewItemShowUtils by lazy {
        RecyclerViewItemShowUtils()
    }
}
