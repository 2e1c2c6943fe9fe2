/*
 * Binds a product colour option (StyleAttr) into goods-detail item views. It paints either a solid
 * swatch from the rgb string or a bitmap decoded from img64, then marks whether the option is
 * selected. The methods are open, so a subclass assigned to AppDiffManager.goodsDetailDiffBridge
 * can override any binding; the three breath-view hooks do nothing here.
 */
package com.prirevik.appdiff.goodsdetail

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.imageview.ShapeableImageView

open class BaseGoodsDetailDiffBridge {

    open fun convertItemGoodsDetailColors(
        itemBinding: ItemGoodsDetailColorsBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        selectedSize: Int,
        unSelectedSize: Int
    ) {
        itemBinding.colorIv.setDisableCircularTransformation(true)
        // rgb takes priority over img64; img64 is used only when rgb is empty.
        if (!TextUtils.isEmpty(bean.rgb)) {
            try {
                // A pure white colour gets a bordered background and the frame view is shown; any
                // other colour removes the background and hides the frame view.
                if (bean.rgb.parseColorStr() == Color.WHITE) {
                    itemBinding.colorWhite.setBackgroundResource(R.drawable.rounder_corner_goods_list_white_1dp_bg)
                    itemBinding.colorWhite.setVisibilityOnce(View.VISIBLE)
                } else {
                    itemBinding.colorWhite.setBackgroundResource(0)
                    itemBinding.colorWhite.setVisibilityOnce(View.GONE)
                }
                // The bitmap is always unSelectedSize square, and only the view is resized below.
                // Any exception, such as createBitmap rejecting a size of 0, is printed and the
                // view keeps its current image.
                val colorBitmap = unSelectedSize.let { Bitmap.createBitmap(it, unSelectedSize, Bitmap.Config.ARGB_8888) }
                colorBitmap.eraseColor(bean.rgb.parseColorStr())
                itemBinding.colorIv.setImageBitmap(colorBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            itemBinding.colorWhite.setBackgroundResource(0)
            itemBinding.colorWhite.setVisibilityOnce(View.GONE)

            // If decoding returns null, the view's current image is left unchanged.
            val base64Bitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            if (null != base64Bitmap) {
                itemBinding.colorIv.setImageBitmap(base64Bitmap)
            }
        }

        // Selection changes only the flag background and the view size. For example, with
        // selectedSize 40 and unSelectedSize 32, the chosen swatch grows by 8 in each dimension.
        if (isSelected) {
            itemBinding.selectedFlagIv.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
            itemBinding.colorIv.resize(selectedSize, selectedSize, false)
        } else {
            itemBinding.selectedFlagIv.setBackgroundResource(0)
            itemBinding.colorIv.resize(unSelectedSize, unSelectedSize, false)
        }
    }

    /**
     * Applies the same colour rules to a layout found by view id rather than through a typed
     * binding. The root must contain both siv_color and root_card_view.
     */
    open fun convertGoodsColors(itemBinding:ViewDataBinding,bean: StyleAttr,isSelected: Boolean,colorSize: Int){
        val sivColor = itemBinding.root.findViewById<ShapeableImageView>(R.id.siv_color)
        val flSelect = itemBinding.root.findViewById<FrameLayout>(R.id.root_card_view)
        if (!TextUtils.isEmpty(bean.rgb)) {
            if (bean.rgb.parseColorStr() == Color.WHITE) {
                val width: Float = CommonUtil.dip2px(sivColor.context, 1F).toFloat()
                // The stroke and padding are set only when the width differs, so binding a white
                // swatch again skips the repeat updates.
                if (sivColor.strokeWidth != width) {
                    sivColor.setStrokeColorResource(R.color.color_cccccc)
                    sivColor.strokeWidth = width
                    val padding: Int = CommonUtil.dip2px(sivColor.context, 1f)
                    sivColor.setPaddingRelative(padding, padding, padding, padding)
                }
            } else {
                if (sivColor?.strokeWidth != 0f) {
                    sivColor?.strokeWidth = 0f
                    sivColor?.setPaddingRelative(0, 0, 0, 0)
                }
            }
            // A ColorDrawable fills the view at any size, so unlike the bitmap path no size
            // argument is needed.
            val colorBitmap = ColorDrawable(bean.rgb.parseColorStr())
            sivColor?.setImageDrawable(colorBitmap)
        } else {
            val base64Bitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            if (null != base64Bitmap) {
                sivColor?.setImageBitmap(base64Bitmap)
            }
        }

        if (isSelected) {
            flSelect.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
        } else {
            // Colour 0 is fully transparent, which removes the selection background.
            flSelect.setBackgroundColor(0)
        }
    }

    /**
     * Empty hook for subclasses; the base bridge changes nothing in this view.
     */
    open fun convertYouMightLikeBreathView(binding:ItemGoodsMightLikeTitleV4Binding){

    }

    /**
     * Empty hook for subclasses; the base bridge leaves the review view as bound.
     */
    open fun convertReviewBreathView(binding:ItemGoodsReviewV4Binding){

    }

    /**
     * Empty hook for subclasses; the base bridge leaves the outfit view as bound.
     */
    open fun convertOutfitBreathView(binding:ItemGoodsDetailOutfitLayoutV4Binding){

    }
}
