/*
 * Binds one Goods object into one of several home best-selling item views, picking the binding by
 * type cast or, in bindingToHomeBestSelling, from a factory. Each binder follows the same path: it
 * compares the Goods already stored in the root view's R.id.view_bind_data_tag with the new one
 * and returns early if they are the same object or the optional comparator calls them equal.
 * Otherwise it stores the new object in that tag, calls refreshStatus, sets the module and wires a
 * root click to goodsClick. Most binders then size or decorate the container and image by isShoe.
 * The shared tag must be read before it is written, or the skip check would always match.
 */
package com.prirevik.fd.kotlin.module.home

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeBestSellingBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingShoesBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingV5Binding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IBindingFactory
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding
import com.prirevik.fd.utils.CommonUtil

object ItemBestSelling {

    fun getLayoutId() = R.layout.item_home_best_selling

    /**
     * Custom getters, so the layout id is read from R on each access rather than stored.
     */
    val bestSellingNormalLayoutIdV5 get() = R.layout.item_home_best_selling_v5

    val bestSellingShoesLayoutIdV5 get() = R.layout.item_home_best_selling_shoes

    fun getLayoutIdByHomeSort() = R.layout.item_goods_detail_you_may_also_like_0308_layout

    /**
     * ConstraintLayout ratio strings in which "h" means height is computed from width: a
     * 200px-wide view gets 200px height with SQUARE_RATIO and 274px with NORMAL_RATIO.
     */
    const val SQUARE_RATIO = "h, 1:1"
    const val NORMAL_RATIO = "h, 1:1.37"


    /**
     * Binds into an ItemHomeBestSellingV5Binding, returning at once for any other binding type. It
     * sets the discount or new badge, wires the click, then sizes the container or sets its
     * background, and sets the image height.
     */
    fun bindingToHomeBestSellingV5(
        binding: ViewDataBinding,
        data: Goods,
        mMiddleGoodsTargetWidth: Int,
        comparator: Comparator<Goods>? = null,
        size: Int,
        mIsFlashSalePage: Boolean = false,
        clickEvent: BaseAdapter.ClickListener,
        isNeedShowShoesSizeView: Boolean? = false
    ) {
        if (binding !is ItemHomeBestSellingV5Binding) {
            return
        }
        try {
            val old = binding.root.getTag(R.id.view_bind_data_tag)
            // Identity check; an equal but distinct Goods still falls through to the comparator
            // test.
            if (old === data) {
                //如果数据对象没有变化,则不需要重新设置
                return
            }
            //比较器判定数据相同时同样不需要重新设置
            if (old != null && old is Goods && null != comparator && comparator.compare(
                    old,
                    data
                ) == 0
            ) {
                return
            }

            // The tag is written before any view work, so the next call sees this object as the
            // bound one.
            binding.root.setTag(R.id.view_bind_data_tag, data)

            // refreshStatus runs before setModule, so the bound views see the refreshed state.
            data.refreshStatus()

            val floorAtIvView = binding.root.findViewById<TextView?>(R.id.tv_flashsale)
            // Flash-sale items show the badge whenever kOff is above 0, e.g. kOff 20 shows "-20%",
            // kOff 0 hides it.
            if (data.is_flash_sale) {
                floorAtIvView?.visibility = View.VISIBLE

                if ((data.kOff.get() ?: 0) <= 0 && null != floorAtIvView) {
                    floorAtIvView.visibility = View.GONE
                }

            } else {
                // 商品45 off以下 不显示 此角标
                // 商品45 off以上的 显示此标
                if ((data.kOff.get() ?: 0) < 45 && data.isNew != true) {
                    floorAtIvView?.visibility = View.GONE
                } else {
                    floorAtIvView?.visibility = View.VISIBLE
                    //为0时不显示标签
                    if ((data.kOff.get() ?: 0) <= 0 && null != floorAtIvView) {
                        floorAtIvView.visibility = View.GONE
                    }
                }
            }
            // Text is set even when the badge is hidden, so a later visibility change shows text
            // matching this item.
            floorAtIvView?.text = if (data.isNew == true) {
                CommonUtil.getText(R.string.app_category_new)
            } else {
                "-" + data.kOff.get() + "%"
            }
            binding.setModule(data)
            binding.root.setOnClickListener {
                clickEvent.goodsClick(
                    binding.root.context,
                    binding.goodsImg,
                    data,
                    0
                )
            }
            // Position is size minus 2, e.g. size 10 gives 8.
            binding.position = size - 2
            if (isNeedShowShoesSizeView == true) {
                val containerView = binding.containerView
                val layoutParams = containerView.layoutParams
                // The height is only written when it differs, which avoids a needless relayout.
                // The updated params object is then reassigned to the container itself.
                if (layoutParams is RelativeLayout.LayoutParams && layoutParams.height != mMiddleGoodsTargetWidth) {
                    layoutParams.height = mMiddleGoodsTargetWidth
                    containerView.layoutParams = layoutParams
                }
            } else if (!data.isShoe) {
                // Setting resource 0 clears any drawable, so a view reused from a shoe item loses
                // the shoe background.
                binding.containerView.setBackgroundColor(Color.TRANSPARENT)
                binding.containerView.setBackgroundResource(0)
            } else {
                //鞋子
                binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            }

            //商品大小的逻辑
            val imgView = binding.goodsImg

            val imgViewParams = imgView.layoutParams
            if (imgViewParams is RelativeLayout.LayoutParams) {
                val height = imgViewParams.height
                // Shoe images take mMiddleGoodsTargetWidth as height; other images take 150
                // converted by CommonUtil.dip2px with the view's context. Params are reassigned
                // only when the height differs.
                if (data.isShoe) {
                    if (height != mMiddleGoodsTargetWidth) {
                        imgViewParams.height = mMiddleGoodsTargetWidth
                        binding.goodsImg.layoutParams = imgViewParams
                    }
                } else {
                    val dip2px = CommonUtil.dip2px(binding.root.context, 150f)
                    if (height != dip2px) {
                        imgViewParams.height = dip2px
                        binding.goodsImg.layoutParams = imgViewParams
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception stops the remaining steps and is only printed; the tag may already
            // hold data.
            e.printStackTrace()
        }
    }


    /**
     * Binds into an ItemHomeBestSellingShoesBinding with the same skip check, badge rules and
     * click wiring as the V5 binder, but with no container or image sizing. Exceptions are
     * swallowed without printing.
     */
    fun bindingToBestSellingShoes(
        binding: ViewDataBinding,
        data: Goods,
        comparator: Comparator<Goods>? = null,
        mIsFlashSalePage: Boolean = false,
        clickEvent: BaseAdapter.ClickListener
    ) {
        if (binding !is ItemHomeBestSellingShoesBinding) {
            return
        }
        try {
            val old = binding.root.getTag(R.id.view_bind_data_tag)
            if (old === data) {
                //如果数据对象没有变化,则不需要重新设置
                return
            }
            //比较器判定数据相同时同样不需要重新设置
            if (old != null && old is Goods && null != comparator && comparator.compare(
                    old,
                    data
                ) == 0
            ) {
                return
            }

            binding.root.setTag(R.id.view_bind_data_tag, data)

            data.refreshStatus()

            val floorAtIvView = binding.root.findViewById<TextView?>(R.id.tv_flashsale)
            if (data.is_flash_sale) {
                floorAtIvView?.visibility = View.VISIBLE

                // Flash sale with kOff 0 or null hides the badge.
                if ((data.kOff.get() ?: 0) <= 0 && null != floorAtIvView) {
                    floorAtIvView.visibility = View.GONE
                }

            } else {
                // 商品45 off以下 不显示 此角标
                // 商品45 off以上的 显示此标
                if ((data.kOff.get() ?: 0) < 45 && data.isNew != true) {
                    floorAtIvView?.visibility = View.GONE
                } else {
                    floorAtIvView?.visibility = View.VISIBLE
                    //为0时不显示标签
                    if ((data.kOff.get() ?: 0) <= 0 && null != floorAtIvView) {
                        floorAtIvView.visibility = View.GONE
                    }
                }
            }
            floorAtIvView?.text = if (data.isNew == true) {
                CommonUtil.getText(R.string.app_category_new)
            } else {
                "-" + data.kOff.get() + "%"
            }
            binding.setModule(data)
            binding.root.setOnClickListener {
                clickEvent.goodsClick(
                    binding.root.context,
                    binding.goodsImg,
                    data,
                    0
                )
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Binds into an ItemHomeBestSellingBinding. It sets container and image aspect ratios and the
     * background by isShoe, and has no discount badge step.
     */
    fun bindingTo(
        binding: ViewDataBinding,
        data: Goods,
        position: Int,
        comparator: Comparator<Goods>? = null,
        size: Int,
        clickEvent: BaseAdapter.ClickListener,
        isNeedShowShoesSizeView: Boolean? = false
    ) {
        if (binding !is ItemHomeBestSellingBinding) {
            return
        }
        try {
            val old = binding.root.getTag(R.id.view_bind_data_tag)
            if (old === data) {
                //如果数据对象没有变化,则不需要重新设置
                return
            }
            //比较器判定数据相同时同样不需要重新设置
            if (old != null && old is Goods && null != comparator && comparator.compare(
                    old,
                    data
                ) == 0
            ) {
                return
            }

            binding.root.setTag(R.id.view_bind_data_tag, data)

            data.refreshStatus()
            // setModule comes after refreshStatus so bindings read the refreshed data.
            binding.setModule(data)
            binding.root.setOnClickListener {
                clickEvent.goodsClick(
                    binding.root.context,
                    binding.goodsImg,
                    data,
                    0
                )
            }
            // Same derivation as the V5 binder: size 5 gives position 3.
            binding.position = size - 2
            if (isNeedShowShoesSizeView == true) {
                val containerView = binding.containerView
                if (containerView.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams = containerView.layoutParams as ConstraintLayout.LayoutParams

                    // The container ratio follows isShoe(): square for shoes and "h, 1:1.37"
                    // otherwise. The goods-image block below sets the image ratio the same way.
                    if (data.isShoe) {
                        layoutParams.dimensionRatio = SQUARE_RATIO
                    } else {
                        layoutParams.dimensionRatio = NORMAL_RATIO
                    }

                }

            } else if (!data.isShoe) {
                binding.containerView
                    .setBackgroundColor(Color.TRANSPARENT)
            } else {
                //鞋子
                binding.containerView
                    .setBackgroundColor(CommonUtil.getColor(R.color.color_f6f6f6))
            }

            //商品大小的逻辑
            val imgView = binding.goodsImg
            val imgViewParams = imgView.layoutParams
            if (imgViewParams is ConstraintLayout.LayoutParams) {
                val layoutParams = imgViewParams
                // The ratio is written only when it differs from the wanted string, e.g. a view
                // last bound to a shoe holding SQUARE_RATIO switches to NORMAL_RATIO for a
                // non-shoe item.
                val dimensionRatio = layoutParams.dimensionRatio
                if (data.isShoe) {
                    if (dimensionRatio != SQUARE_RATIO) {
                        layoutParams.dimensionRatio = SQUARE_RATIO
                    }
                } else {
                    if (dimensionRatio != NORMAL_RATIO) {
                        layoutParams.dimensionRatio = NORMAL_RATIO
                    }
                }
            }


            // Runs on every path after the branch above, so the final background is the shoe
            // drawable for shoes and none otherwise.
            if (data.isShoe) {
                binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                binding.containerView.setBackgroundResource(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Binds through a factory that yields an IGoodsDetailYouMayAlsoLikeBinding, returning with
     * nothing bound if the factory yields null. Besides the shared steps it passes the click
     * listener to the binding, toggles the editorial brand mark and sets container and image
     * ratios by isShoe.
     */
    fun bindingToHomeBestSelling(
        factory: IBindingFactory<IGoodsDetailYouMayAlsoLikeBinding>,
        data: Goods,
        mMiddleGoodsTargetWidth: Int,
        comparator: Comparator<Goods>? = null,
        size: Int,
        clickEvent: BaseAdapter.ClickListener,
        isNeedShowShoesSizeView: Boolean? = false
    ) {
        val binding = factory.create() ?: return
        try {
            val old = binding.root.getTag(R.id.view_bind_data_tag)
            if (old === data) {
                return
            }
            //比较器判定数据相同时同样不需要重新设置
            if (old != null && old is Goods && null != comparator && comparator.compare(
                    old,
                    data
                ) == 0
            ) {
                return
            }

            binding.root.setTag(R.id.view_bind_data_tag, data)

            data.refreshStatus()
            binding.setModule(data)
            // The binding gets the listener for its own views, while the root click below still
            // calls goodsClick with goodsImg.
            binding.setClickEvent(clickEvent)
            binding.root.setOnClickListener {
                clickEvent.goodsClick(
                    binding.root.context,
                    binding.goodsImg,
                    data,
                    0
                )
            }
            // AD 站点的编辑推荐商品显示角标
            if ((isADAppStation()) && data.isEditorial) {
                binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
            } else {
                binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
            }
            // Position is size minus 2, as in the other binders.
            binding.setPosition(size - 2)
            if (isNeedShowShoesSizeView == true) {
                val containerView = binding.containerView
                if (containerView.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams = containerView.layoutParams as ConstraintLayout.LayoutParams
                    // Same as in bindingTo: the container's ratio follows isShoe() on each bind.
                    if (data.isShoe) {
                        layoutParams.dimensionRatio = SQUARE_RATIO
                    } else {
                        layoutParams.dimensionRatio = NORMAL_RATIO
                    }
                }
            } else if (!data.isShoe) {
                binding.containerView.setBackgroundColor(Color.TRANSPARENT)
                binding.containerView.setBackgroundResource(0)
            } else {
                binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            }

            val imgView = binding.goodsImg
            val imgViewParams = imgView.layoutParams
            // The image ratio is checked only when the image sits in a ConstraintLayout; other
            // params types keep their size.
            if (imgViewParams is ConstraintLayout.LayoutParams) {
                val layoutParams = imgViewParams
                val dimensionRatio = layoutParams.dimensionRatio
                if (data.isShoe) {
                    if (dimensionRatio != SQUARE_RATIO) {
                        layoutParams.dimensionRatio = SQUARE_RATIO

                    }
                } else {
                    if (dimensionRatio != NORMAL_RATIO) {
                        layoutParams.dimensionRatio = NORMAL_RATIO
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and the rest of the binding is skipped.
            e.printStackTrace()
        }
    }

}
