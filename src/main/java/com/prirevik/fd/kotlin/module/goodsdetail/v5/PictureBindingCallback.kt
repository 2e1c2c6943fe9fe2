/*
 * Binds the main picture gallery of a goods detail page and reads per-goods style choices held on
 * the shared GoodsDetailModelV5. onBindingCurrentGoods works out the picture height and a starting
 * unit for the selected style, then hands the view to a GoodsDetailCurrentImageHelperV5 that is
 * created on first use, passing a callback that loads each gallery image through Glide. The first
 * image to load anywhere sets model.isFirstLoadSuccess, which hides the marketing tag and
 * registers a layout listener that sends one size chooser impression. Later binds use that flag
 * and each gallery's position to choose visibility. The paging hooks have empty bodies.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil

/**
 *商品详情商品主图回调
 */
class PictureBindingCallback(override val model: GoodsDetailModelV5, override val parentBinding: ItemGoodsPictureV5Binding) : GoodsDetailGoodsListImageHelperV5.BindingGoodsCallback, PictureBindingScope {
    /**
     * Default style id returned when the model has no style stored for a goods id.
     */
    private val MAIN_GOODS = 0

    override fun onPageSelectedTruly(goods: Goods) {

    }

    override fun onChangeGoods(position: Int, goods: Goods) {

    }

    override fun onPreviewLoadGoods(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * 通过goods获取当前的styleId
     */
    override fun getGoodsCurrentStyleId(goods: Goods): Int {
        // Keyed by virtual_goods_id, and MAIN_GOODS is passed as the default, so a goods never
        // recorded here yields 0.
        return model.mStyleMap.get(goods.virtual_goods_id, MAIN_GOODS)
    }

    override fun onBindingCurrentGoods(binding: GoodsDetailPictureViewBinding, goods: Goods?, styleId: Int, galleries: ArrayList<GoodsGallery>) {
        val height: Int = // 鞋子图片高度等于屏幕宽度，其他使用固定高度
                if (model.isShoe) model.mScreenWidth else model.NORMAL_PICTURE_HEIGHT

        binding.root.setTag(R.id.view_bind_data_tag, goods)

        // Created once and kept on the model, so later binds reuse it, and bindingHelper below may
        // replace it with the helper it returns.
        if (model.mGoodsDetailCurrentImageHelperV5 == null) {
            model.mGoodsDetailCurrentImageHelperV5 = GoodsDetailCurrentImageHelperV5()
        }
        // Starting index into the gallery; it stays 0 unless a first position is found for the
        // chosen style, or if any lookup below throws.
        var unit = 0
        val styleAttrs = goods?.goods_colors

        if (goods != null && styleAttrs != null) {
            if (styleAttrs.isNotEmpty()) {
                try {
                    val position = model.getStylePosition(goods, styleId)
                    // The key joins the goods id and the style's style_id, so goods 123 with style
                    // 45 looks up "123@45". A bad position or a null style_id throws, and the
                    // exception is swallowed.
                    val arr = GoodsDetailGoodsListImageHelperV5.styleFirstPositon[goods.virtual_goods_id.toString() + "@" + styleAttrs[position]?.style_id!!]
                    if (arr != null && arr.isNotEmpty()) {
                        unit = arr[0]
                    }
                } catch (e: Exception) {
                }

            }
        }
        // The callback delegates every member to CurrentGoodsImageCallback except
        // onBindingGalleryView, and whatever bindingHelper returns becomes the model's helper.
        model.mGoodsDetailCurrentImageHelperV5 = model.mGoodsDetailCurrentImageHelperV5?.bindingHelper(binding, goods, galleries, model.mScreenWidth, height, unit, object : GoodsDetailCurrentImageHelperV5.CurrentImageBindingCallback by CurrentGoodsImageCallback(this, galleries) {
            override fun onBindingGalleryView(binding: PinchImageView?, model1: GoodsGallery?, position: Int, style_id: Int, parent: View?) {
                if (binding != null && model1 != null) {
                    // Until one image has loaded, every gallery view shows. After that, galleries
                    // whose position is below model.LOAD_SUCCESS are hidden.
                    if (!model.isFirstLoadSuccess) {
                        binding.setVisibility(View.VISIBLE)
                    } else if (model1.position < model.LOAD_SUCCESS) {
                        binding.setVisibility(View.GONE)
                    } else {
                        binding.setVisibility(View.VISIBLE)
                    }

                    val url = UrlUtil.refactorUrl(model1.img_url)
                    GlideUtils.loadImage2(model.mContext, url, binding, object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, resourceModel: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide apply its normal failure handling to the
                            // target.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, resourceModel: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Marks this gallery as loaded; the first success on the page also
                            // runs the setup below.
                            model1.loadSuccess = true
                            if (!model.isFirstLoadSuccess) {
                                model.isFirstLoadSuccess = true
                                parentBinding.rlGoodsMarketingTag?.visibility = View.GONE
                                binding.setVisibility(View.VISIBLE)
                                // Runs on each layout pass and shows the size chooser each time,
                                // until the chooser is at least partly on screen. Then the
                                // impression is sent and the listener removes itself, so it fires
                                // once. model.mContext must be a GoodsDetailActivityV5, or the
                                // cast throws.
                                parentBinding.svAllPictureBinding?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        val rect = Rect()
                                        parentBinding.svAllPictureBinding?.getHitRect(rect)
                                        parentBinding.llGoodsChooseSize?.setVisibility(View.VISIBLE)
                                        if (parentBinding.llGoodsChooseSize?.getLocalVisibleRect(rect) == true) {
                                            TrackerUtils.commonImpression(AppCommon("product", (model.mContext as GoodsDetailActivityV5).screenReferrer, (model.mContext as GoodsDetailActivityV5).uri()), "goods_choose_size", "goods_choose_size", listOf(CommonImpressionItem(null, null, "1", "product_sizing", "button", null)))
                                            parentBinding.svAllPictureBinding?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                                        }
                                    }
                                })
                            }

                            // False lets Glide still place the drawable into the view.
                            return false
                        }
                    })

                    if (position == 0) {
                        // 首图标记曝光数据
                        binding.setTag(R.id.view_bind_data_tag, model1)
                        binding.setTag(R.id.common_impression_tag, true)

                    }
                }

            }
        });
    }
}
