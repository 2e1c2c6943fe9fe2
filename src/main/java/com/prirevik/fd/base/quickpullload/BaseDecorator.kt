/*
 * Supplies default list-screen hooks, mostly no-ops or fixed values such as the empty layout and
 * enabled refresh and load-more, so subclasses override only what they need. Its real work is
 * binding Goods items: resizing the image, striking through the market price, loading the first
 * goods_thumbs entry or else goods_thumb, and setting the module binding variable.
 * convertRecyclerItemData unwraps a MultiTypeRecyclerItemData and picks the binding by view type
 * code. Square mode then resizes goods again for most types.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.initAdvert
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

open class BaseDecorator constructor(override var mClickListener: BaseAdapter.ClickListener = BaseAdapter.ClickListener()) : DecoratorAndClickInterface{
	private val mFlashDrawable: Drawable? = CommonUtil.getDrawable(R.drawable.flashsale_icon)
	/**
	 * Defaults to false. When true, convertRecyclerItemData also resizes goods for every view type
	 * except VIEW_TYPE_PRODUCT_SHOES and VIEW_TYPE_PRODUCT.
	 */
	private var isSquare: Boolean = false

	override fun getEmptyLayout(): Int {
		return R.layout.activity_emptylayout
	}

	override fun initView(){}

	override fun getEmptyTarget(): View? {
		return null
	}

	override fun getEmptyClickEvent(): (()->Unit)? {
		return null
	}

	override fun getUiClickListener(): BaseAdapter.ClickListener? {
		return null
	}

	override fun setIsSquare(isSquare: Boolean) {
		this.isSquare = isSquare
	}

	open fun getIsSquare(): Boolean {
		return isSquare
	}

	/**
	 * Ignores any payload that is not Goods. The image falls back to goods_thumb when goods_thumbs
	 * is null or empty, with bestselling_default as the placeholder, and refreshStatus runs last.
	 */
	fun setBean(basebeans: Any, binding: ViewDataBinding) {
		when(basebeans){
			is Goods->{
				binding.setVariable(BR.module, basebeans)

				if (basebeans.goods_thumbs != null && basebeans.goods_thumbs!!.isNotEmpty())
					PictureUtil.loadImage(binding.root.context,UrlUtil.refactorUrl(basebeans.goods_thumbs?.get(0)),
							R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
				else
					PictureUtil.loadImage(binding.root.context,UrlUtil.refactorUrl(basebeans.goods_thumb),
							R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))

				basebeans.refreshStatus()
			}
		}
	}

	/**
	 * Like setBean, but it first resizes the image, passing isResizeByShoe to resize, and it sets
	 * the binding variable only after the image load.
	 */
	fun resizeBean(binding: ViewDataBinding, basebeans: Any, isResizeByShoe: Boolean = true) {
		when(basebeans){
			is Goods->{
				binding.root.findViewById<ImageView>(R.id.goodsImg)?.resize(basebeans,isResizeByShoe)
				// Assignment makes strike-through the paint's only flag.
				binding.root.findViewById<TextView>(R.id.marketPrice)?.let { it.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG }
				if (basebeans.goods_thumbs != null && basebeans.goods_thumbs!!.isNotEmpty()){
					PictureUtil.loadImage(binding.root.context,UrlUtil.refactorUrl(basebeans.goods_thumbs!![0]),
							R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
				}else{
					PictureUtil.loadImage(binding.root.context,UrlUtil.refactorUrl(basebeans.goods_thumb),
							R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
				}

				binding.setVariable(BR.module, basebeans)
				basebeans.refreshStatus()
			}
		}
	}

	override fun globalScroll(dy: Int) {
	}

	open fun getItemDecoration(): RecyclerView.ItemDecoration? {
		return null
	}

	override fun scroll(dy: Int) {
	}

	override fun convertCommonData(data: Any) {
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
	}

	override fun handleNetError() {
	}

	override fun showEmptyWhenItemCount(): Int {
		return 0
	}

	override fun isRefreshEnable(): Boolean {
		return true
	}

	override fun isLoadMoreEnable(): Boolean {
		return true
	}

	override fun stick2Top() {
	}

	override fun canStick2TopImgVisible(): Boolean {
		return true
	}

	override fun onMessageEventReceived(event: MessageEvent) {
	}

	override fun getIv2TopVisiblePos(): Int {
		return 10
	}

	override fun onFilterClick() {}

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
		// The payload must be a MultiTypeRecyclerItemData, or the cast throws ClassCastException.
		val basebeans = (data as MultiTypeRecyclerItemData).mData

		// Like resizeBean, but without refreshing the goods status
		fun resizeGoods(isResizeByShoe: Boolean = true) {
			if (basebeans is Goods) {
				binding.root.findViewById<ImageView>(R.id.goodsImg)?.resize(basebeans,isResizeByShoe)
				binding.root.findViewById<TextView>(R.id.marketPrice)?.let { it.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG }
				if (basebeans.goods_thumbs != null && basebeans.goods_thumbs!!.isNotEmpty()){
					PictureUtil.loadImage(binding.root.context,UrlUtil.refactorUrl(basebeans.goods_thumbs!![0]),
							R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
				}else{
					PictureUtil.loadImage(binding.root.context,UrlUtil.refactorUrl(basebeans.goods_thumb),
							R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
				}
				binding.setVariable(BR.module, basebeans)
			}
		}

		fun showCount() {
			// Acts only when the payload is an Int, writing it as text in the bundled font.
			if (basebeans is Int) {
				binding.root.findViewById<TextView>(R.id.tv_count)?.text = basebeans.toString()
				binding.root.findViewById<TextView>(R.id.tv_count)?.setTypeface("font/gothicb.ttf")
			}
		}

		// Codes 80, 1025 and 1090 resize goods by shoe, 1020 does not, and any code not listed
		// binds nothing here. A resize does nothing when the payload is not Goods.
		when(viewType){
			1010->{
				// An unchecked cast, so the payload must be a List of Strings.
				binding.initAdvert(basebeans as List<String>)
			}
			80,
			1025,
			1090->{
				resizeGoods()
			}
			1020->{
				resizeGoods(false)
			}
			BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FILTER_HEAD-> {
				showCount()
			}
		}

		//正方型
		if(getIsSquare() && viewType != BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES && viewType != BasePullLoadPresenter.VIEW_TYPE_PRODUCT){
			resizeGoods(true)
		}
    }

}
