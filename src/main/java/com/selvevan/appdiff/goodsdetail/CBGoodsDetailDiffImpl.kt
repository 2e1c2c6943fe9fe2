/*
 * Renders goods-detail list items for this app variant by overriding hooks from
 * BaseGoodsDetailDiffBridge. The two color methods draw a swatch from a StyleAttr: a non-empty rgb
 * string becomes a solid fill, and otherwise img64 is decoded from base64 into a bitmap.
 * isSelected then switches a selection background on or off. The three breath-view methods give a
 * fixed 41dp square size to the logo image views in the outfit, might-like and review bindings. No
 * state is kept between calls; each method works only on the binding and arguments it receives.
 */
package com.selvevan.appdiff.goodsdetail

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding

import com.selvevan.android.R
import com.prirevik.appdiff.goodsdetail.BaseGoodsDetailDiffBridge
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
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

class CBGoodsDetailDiffImpl : BaseGoodsDetailDiffBridge() {

    /**
     * Fills the swatch bitmap at unSelectedSize, then resizes the view to selectedSize or
     * unSelectedSize, so a selected swatch shows the same bitmap scaled to the other size.
     */
    override fun convertItemGoodsDetailColors(
        itemBinding: ItemGoodsDetailColorsBinding, bean: StyleAttr, isSelected: Boolean,
        selectedSize: Int, unSelectedSize: Int,
    ) {
        itemBinding.colorIv.setDisableCircularTransformation(true)
        if (!TextUtils.isEmpty(bean.rgb)) {
            try {
                // If parseColorStr throws here, the catch below swallows it, and the white overlay
                // and image keep whatever state the binding already had.
                if(bean.rgb.parseColorStr() == Color.WHITE) {
                    itemBinding.colorWhite.setBackgroundResource(R.drawable.rounder_corner_goods_list_white_1dp_bg)
                    itemBinding.colorWhite.setVisibilityOnce(View.VISIBLE)
                } else {
                    itemBinding.colorWhite.setBackgroundResource(0)
                    itemBinding.colorWhite.setVisibilityOnce(View.GONE)
                }
                // A new bitmap is allocated on every bind. createBitmap throws
                // IllegalArgumentException when unSelectedSize is zero or negative, and the catch
                // below also swallows that.
                val bmp = Bitmap.createBitmap(unSelectedSize, unSelectedSize, Bitmap.Config.ARGB_8888)
                bmp.eraseColor(bean.rgb.parseColorStr())
                itemBinding.colorIv.setImageBitmap(bmp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Both branches set colorWhite explicitly, so a reused binding does not keep the
            // overlay from an earlier white swatch.
            itemBinding.colorWhite.setBackgroundResource(0)
            itemBinding.colorWhite.setVisibilityOnce(View.GONE)
            val bitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            // When decoding returns null, colorIv keeps its previous image.
            if(bitmap != null) itemBinding.colorIv.setImageBitmap(bitmap)
        }
        if (isSelected) {
            itemBinding.selectedFlagIv.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
            itemBinding.colorIv.resize(selectedSize, selectedSize, false)
        } else {
            itemBinding.selectedFlagIv.setBackgroundResource(0)
            itemBinding.colorIv.resize(unSelectedSize, unSelectedSize, false)
        }
    }

    /**
     * Looks views up by id, so the binding's layout must contain siv_color as a ShapeableImageView
     * and root_card_view as a FrameLayout.
     */
    override fun convertGoodsColors(
        itemBinding: ViewDataBinding,
        bean: StyleAttr,
        isSelected: Boolean, colorSize: Int,
    ) {
        val colorIv = itemBinding.root.findViewById<ShapeableImageView>(R.id.siv_color)
        // A rounded treatment with a relative corner size of 0 gives square corners. The model is
        // rebuilt on every call.
        colorIv.shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(0.0f)).build()
        val rootView = itemBinding.root.findViewById<FrameLayout>(R.id.root_card_view)
        if (!TextUtils.isEmpty(bean.rgb)) {
            // White swatches get a thin grey stroke so they stay visible
            if (bean.rgb.parseColorStr() == Color.WHITE) {
                val strokeWidth = CommonUtil.dip2px(colorIv.context, 1f)
                // Comparing against the current stroke skips reapplying the stroke and padding
                // when the view already has them. The 1dp padding insets the image by the same
                // width as the stroke.
                if (colorIv.strokeWidth != strokeWidth.toFloat()) {
                    colorIv.setStrokeColorResource(R.color.color_cccccc)
                    colorIv.strokeWidth = strokeWidth.toFloat()
                    val dp1 = CommonUtil.dip2px(colorIv.context, 1f)
                    colorIv.setPaddingRelative(dp1, dp1, dp1, dp1)
                }
            } else if(colorIv.strokeWidth != 0f) {
                colorIv.strokeWidth = 0f
                colorIv.setPaddingRelative(0, 0, 0, 0)
            }
            // This uses a ColorDrawable instead of allocating a bitmap, so no size argument is
            // needed.
            val colorDrawable = ColorDrawable(bean.rgb.parseColorStr())
            colorIv.setImageDrawable(colorDrawable)
        } else {
            val bitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            if (bitmap != null) colorIv.setImageBitmap(bitmap)
        }
        if (isSelected) {
            // Here the selection shows on the container background rather than on a separate flag
            // view.
            rootView.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
        } else {
            rootView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Edits the existing layout params in place without calling setLayoutParams, so the new 41dp
     * size applies on the next layout pass.
     */
    override fun convertOutfitBreathView(binding: ItemGoodsDetailOutfitLayoutV4Binding) {
        val width = CommonUtil.dip2px(binding.root.context, 41.0f)
        val height = CommonUtil.dip2px(binding.root.context, 41.0f)
        binding.ivAppDefaultBreathLogo1.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo2.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo3.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
    }

    /**
     * Applies the same 41dp square sizing as the outfit variant, but to six logos.
     */
    override fun convertYouMightLikeBreathView(binding: ItemGoodsMightLikeTitleV4Binding) {
        val width = CommonUtil.dip2px(binding.root.context, 41.0f)
        val height = CommonUtil.dip2px(binding.root.context, 41.0f)
        binding.ivAppDefaultBreathLogo1.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo2.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo3.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo4.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo5.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo6.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
    }

    /**
     * Applies the same 41dp square sizing to the two review logos.
     */
    override fun convertReviewBreathView(binding: ItemGoodsReviewV4Binding) {
        val width = CommonUtil.dip2px(binding.root.context, 41.0f)
        val height = CommonUtil.dip2px(binding.root.context, 41.0f)
        binding.ivAppDefaultBreathLogo1.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
        binding.ivAppDefaultBreathLogo2.apply {
            layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
    }

}
