/*
 * Data-binding adapters that layout XML reaches through custom attributes. Each one takes the
 * bound view plus one or more attribute values and applies them: it loads images through
 * PictureUtil, formats prices, discounts and coupon text, sets sizes, margins and listeners, or
 * builds a GradientDrawable background from shape attributes. Many adapters first check isActive
 * on the view's context and return early when it is false, so the view keeps what it had. The only
 * shared state is attachGoods, written on each bind by imageNoCircleByGoods and read later by the
 * attach listener that it installs once per view.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.MovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.Product
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.extensions.setImageColorWithDrawable
import com.prirevik.fd.extensions.setStrBackgroundColor
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setStrColor
import com.prirevik.fd.extensions.setHintStrColor
import com.prirevik.fd.extensions.textThruText
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.widget.FDSmartRefreshLayout

import org.jetbrains.anko.onAttachStateChangeListener

import java.io.File
import java.util.Locale
import java.util.WeakHashMap
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

/**
 * A Kotlin object, so there is one instance. JvmStatic on each adapter also makes it a static
 * method on the class, which data binding can call without a DataBindingComponent.
 */
object BindingAdpUtils {

    /**
     * Returns the negation of the isNullOrFinishing extension on the context. Adapters use it as
     * their guard before touching a view.
     */
    fun isActive(context: Context?) = !context.isNullOrFinishing()

    /**
     * Maps each ImageView bound through imageNoCircleByGoods to the Goods of its latest bind. Keys
     * are held weakly, so an entry can go away with its view. Whether a view is present as a key
     * also records whether its attach listener has already been added.
     */
    private val attachGoods = WeakHashMap<View, Goods>()

    /**
     * The string goes straight to setImageColorWithDrawable, and a null value leaves the image
     * alone. The log call runs before the guard, so it also fires for inactive contexts.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:imgStrColor"])
    fun imageColorWithRes(view: ImageView, isShoe: String?) {
        L.v("imageColor isShoe: $isShoe")
        if (!(isActive(view.context) && null != isShoe)) return
        view.setImageColorWithDrawable(isShoe)
    }

    /**
     * A null or empty url changes nothing, so any earlier background stays in place.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageBackground"])
    fun imageBackground(view: View, url: String?) {
        if (!(isActive(view.context) && url != null && url.isNotEmpty())) return
        PictureUtil.loadBackgroundImmediate(view.context, url, view)
    }

    /**
     * Unlike imageBackground, a null or empty url is not ignored: the background is replaced with
     * plain white, so an earlier image does not remain.
     */
    @JvmStatic
    @BindingAdapter(value = ["titleImageBackground"])
    fun titleImageBackground(view: View, url: String?) {
        if (isActive(view.context)) {
            if (url != null && url.isNotEmpty()) {
                PictureUtil.loadBackgroundImmediate(view.context, url, view)
            } else {
                view.background = ColorDrawable(Color.WHITE)
            }
        }
    }

    /**
     * The colour string, which may be null, goes unchanged to setStrBackgroundColor; this adapter
     * only adds the isActive check.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageBackgroundColor"])
    fun imageBackgroundColor(view: View, color: String?) {
        if (!isActive(view.context)) return
        view.setStrBackgroundColor(color)
    }

    /**
     * The url is rewritten by UrlUtil.refactorUrl before loading, with bestselling_default passed
     * as the drawable id. A null url leaves the view untouched.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl"])
    fun imageLoader(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImage(view.context, UrlUtil.refactorUrl(url), R.drawable.bestselling_default, view)
        }
    }

    /**
     * With requireAll = false a layout may set loadImageDefault alone; data binding then passes
     * null for the boxed placeholder, which falls back to bestselling_default. Unlike imageLoader,
     * the url is not passed through refactorUrl.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadImageDefault", "loadImagePlaceholder"], requireAll = false)
    fun loadImageDefault(view: ImageView, url: String?, placeholder: Int?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImageDefault(view.context, url, placeholder ?: R.drawable.bestselling_default, view)
        }
    }

    /**
     * Uses the same refactorUrl rewrite as imageLoader, but no drawable id is passed.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadImageNoDefault"])
    fun loadImageNoDefault(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImageNoDefault(view.context, UrlUtil.refactorUrl(url), view)
        }
    }

    /**
     * Both attributes must be set, since requireAll defaults to true. The values reach the resize
     * extension as (height, width, false), in that order.
     */
    @JvmStatic
    @BindingAdapter(value = ["resizeWidth", "resizeHeight"])
    fun resize(view: ImageView, width: Int, height: Int) {
        view.resize(height, width, false)
    }

    /**
     * Uses the refactorUrl rewrite and the bestselling_default drawable id; size handling belongs
     * to PictureUtil.loadImageWithOriginalSize.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadImageWithOriginalSize"])
    fun loadImageWithOriginalSize(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImageWithOriginalSize(view.context, UrlUtil.refactorUrl(url), R.drawable.bestselling_default, view)
        }
    }

    /**
     * This adapter has no isActive check and no null check; the Uri goes straight to
     * ImageView.setImageURI.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadImageUri"])
    fun loadImageUri(view: ImageView, uri: Uri?) {
        view.setImageURI(uri)
    }

    /**
     * Loads the refactorUrl-rewritten url through loadCircleImage, with default_headportrait as
     * the drawable id.
     */
    @JvmStatic
    @BindingAdapter(value = ["userImageUrl"])
    fun imageUserHeaderLoader(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadCircleImage(view.context, UrlUtil.refactorUrl(url), R.drawable.default_headportrait, view)
        }
    }

    /**
     * A null file returns early; otherwise the file is handed to simpleLoadImageByFile as it is.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageFile"])
    fun imageLoaderFile(view: ImageView, file: File?) {
        if (!(isActive(view.context) && null != file)) return
        PictureUtil.simpleLoadImageByFile(view.context, file, view)
    }

    /**
     * Uses the raw url, without refactorUrl, and 0 as the third argument. imageLoaderOrigin below
     * makes exactly the same call, so the two attributes behave identically.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrlNoCircle"])
    fun imageLoaderNoCircle(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadImageFitCenter(view.context, url, 0, view)
        }
    }

    /**
     * Uses the raw url, passes the view before the url, and passes -1 and 0 as the last two
     * arguments.
     */
    @JvmStatic
    @BindingAdapter(value = ["bestSellingImageUrl"])
    fun bestSellingImageUrl(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadImageCenterCropCornerPlaceholder(view.context, view, url, -1, 0)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrlOrigin"])
    fun imageLoaderOrigin(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadImageFitCenter(view.context, url, 0, view)
        }
    }

    /**
     * The colour string, null included, is handed to setStrColor once the context is active.
     */
    @JvmStatic
    @BindingAdapter(value = ["textBindColor"])
    fun setTextColor(view: TextView, value: String?) {
        if (isActive(view.context))
            view.setStrColor(value)
    }

    /**
     * Same as setTextColor, but for the hint colour; the log text reuses the setTextColor label.
     */
    @JvmStatic
    @BindingAdapter(value = ["textBindHintColor"])
    fun setTextHintColor(view: TextView, value: String?) {
        L.v("setTextColor $value")
        if (isActive(view.context))
            view.setHintStrColor(value)
    }

    /**
     * Although bound as minWidth, this sets layoutParams.width, the view's exact width, from the
     * float converted by CommonUtil.getDimensionPixelSize. The view must already have layout
     * params. Assigning the params back to the view makes it request a new layout.
     */
    @JvmStatic
    @BindingAdapter(value = ["minWidth"])
    fun setLayoutWidth(view: View, width: Float) {
        L.v(" setLayoutWidth---" + width)
        if (isActive(view.context)) {
            val layoutParams = view.layoutParams
            layoutParams.width = CommonUtil.getDimensionPixelSize(width).toInt()
            view.layoutParams = layoutParams
        }
    }

    /**
     * Edits width and/or height in place on the existing params. A null attribute leaves that
     * dimension as it was, and a view with no params is skipped. The params object is not assigned
     * back to the view.
     */
    @JvmStatic
    @BindingAdapter(value = ["layoutWidth", "layoutHeight"], requireAll = false)
    fun setLayoutParams(view: View, layoutWidth: Int?, layoutHeight: Int?) {
        val layoutParams = view.layoutParams
        layoutParams?.run {
            layoutWidth?.let { width = it }
            layoutHeight?.let { height = it }
        }
    }

    /**
     * Both attributes are required. For a shoe the height copies the current params width: a width
     * of 300 gives a height of 300. A MATCH_PARENT (-1) or WRAP_CONTENT (-2) width is copied as
     * that constant. Otherwise the height is normalHeight dp converted to pixels, the original
     * height noted on the else branch.
     */
    @JvmStatic
    @BindingAdapter(value = ["isShoe", "normalHeight"])
    fun adapterShoeImageLayoutParams(view: ImageView, isShoe: Boolean, normalHeight: Float) {
        val layoutParams = view.layoutParams
        layoutParams?.apply {
            if (isShoe) height = width
            else height = CommonUtil.dip2px(view.context, normalHeight)//最初的高度
        }
    }

    /**
     * Uses the same isShoe attribute name as adapterShoeImageLayoutParams. Resource 0 removes the
     * background, so a view whose flag turns false loses the shoe background.
     */
    @JvmStatic
    @BindingAdapter(value = ["isShoe"])
    fun adapterShoeViewBagroundResource(view: View, isShoe: Boolean) {
        if (isShoe)
            view.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
        else
            view.setBackgroundResource(0)
    }

    /**
     * Builds the text by hand as a minus sign, the value and a percent sign, so 30 gives "-30%". A
     * null value leaves the text unchanged.
     */
    @JvmStatic
    @BindingAdapter(value = ["textOff"])
    fun setOff(view: TextView, value: Int?) {
        if (isActive(view.context) && null != value)
            view.text = "-$value%"
    }

    /**
     * Formats the value into app_off_percent with Locale.US, so the digits stay ASCII whatever the
     * app language is. A value of 0 sets INVISIBLE, which hides the text but keeps its space in
     * the layout.
     */
    @JvmStatic
    @BindingAdapter(value = ["textOff1"])
    fun setOff1(view: TextView, value: Int?) {
        L.v("setOff $value")
        if (isActive(view.context) && null != value) {
            val str = String.format(Locale.US, view.context.getString(R.string.app_off_percent), value)
            view.text = str
            view.visibility = if (value == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Same as setOff1 but with app_off_plurals. The string goes through String.format, not through
     * Android's quantity-string lookup.
     */
    @JvmStatic
    @BindingAdapter(value = ["textOff2"])
    fun setOff2(view: TextView, value: Int?) {
        L.v("setOff $value")
        if (isActive(view.context) && null != value) {
            val str = String.format(Locale.US, view.context.getString(R.string.app_off_plurals), value)
            view.text = str
            view.visibility = if (value == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Deletes every tab, carriage return and line feed, so "Red\tShoe\n" becomes "RedShoe". Null
     * input gives an empty string, so the result is never null.
     */
    fun replaceSpecialStr(str: String?): String {
        var dest = ""
        if (str != null) {
            val p = Pattern.compile("\t|\r|\n")
            val m = p.matcher(str)
            dest = m.replaceAll("")
        }
        return dest
    }

    /**
     * 首字母大写
     */
    @JvmStatic
    @BindingAdapter(value = ["UpFirstAndResizeTextStr"])
    fun UpFirstAndResizeTextStr(view: TextView, value: String?) {
        // A null value becomes "" here, so the view is still updated, to empty text.
        val processStr = replaceSpecialStr(value)
        if (isActive(view.context) && null != processStr) {
            var temp = processStr
            // Capitalisation is skipped when the web language value is "ar" or "iw", Arabic and
            // Hebrew, whose scripts have no letter case.
            if (LanguageManager.get().getSelectedLanguageValueForWeb() != "ar" && LanguageManager.get().getSelectedLanguageValueForWeb() != "iw")
                temp = processStr.transform2FirstUp()
            temp = temp.replace("\n", "")

            // The width budget is a quarter of KUIUtils.screenW minus 10, using integer division;
            // a screen width of 1080 gives 270 - 10 = 260.
            val allW = KUIUtils.screenW / 4 - 10
            val MAX_TEXT_SIZE = 10f
            // Measures the text at 10, then at 8, and applies 8 or 6 depending on which first
            // fits; 6 is applied even if it still overflows. When the text fits at 10, textSize is
            // not set at all, so the view keeps its own size, which need not be 10.
            val width = KUIUtils.getCharacterWidth(temp, MAX_TEXT_SIZE).toFloat()
            if (width > allW) {
                view.textSize = 8f
                val width_next = KUIUtils.getCharacterWidth(temp, 8f).toFloat()
                if (width_next > allW) {
                    view.textSize = 6f
                }
            }
            view.text = temp
        }
    }

    /**
     * Applies the same cleaning and capitalisation as UpFirstAndResizeTextStr, with no size
     * change.
     */
    @JvmStatic
    @BindingAdapter(value = ["UpFirstTextStr"])
    fun UpFirstTextStr(view: TextView, value: String?) {
        val processStr = replaceSpecialStr(value)
        if (isActive(view.context) && null != processStr) {
            var temp = processStr
            if (LanguageManager.get().getSelectedLanguageValueForWeb() != "ar" && LanguageManager.get().getSelectedLanguageValueForWeb() != "iw")
                temp = processStr.transform2FirstUp()
            temp = temp.replace("\n", "")
            view.text = temp
        }
    }

    /**
     * Wraps the bound listener in SingleClickListener, and the wrapper passes this bound view to
     * click.onClick. With an inactive context nothing is set, so any earlier listener stays.
     */
    @JvmStatic
    @BindingAdapter(value = ["singleClick"])
    fun singleClick(view: View, click: View.OnClickListener) {
        if (isActive(view.context))
            view.setOnClickListener(SingleClickListener {
                click.onClick(view)
            })
    }

    /**
     * Returns without change when goods or its countdown is null. Shows the shop price in the
     * selected currency, built with or without extra styling depending on the countdown times.
     */
    @JvmStatic
    @BindingAdapter(value = ["setPriceWithFlashStatus"])
    fun setPriceWithFlashStatus(view: TextView, goods: Goods?) {
        if (null == goods) return
        if (isActive(view.context)) {
            val flashActivity = goods.countdown
            if (null == flashActivity) return
            val shop_price = goods.shop_price_exchange
            val market_price_exchange = goods.market_price_exchange
            val currencyDollar = CurrencyManager.get().selectedCurrencyDollar + " "
            val shop_price_dollar = currencyDollar + shop_price
            // Only a strict less-than counts as running; when now_time equals end_time the price
            // takes the plain formatDollarRule path in the else branch.
            if (flashActivity.now_time < flashActivity.end_time) {
                var length = shop_price_dollar.length
                if (shop_price_dollar.contains(" ")) {   //有货币单位
                    val temp = shop_price_dollar.split(" ")
                    if (temp[1].contains(".")) {   //有小数点
                        length = temp[0].length + temp[1].lastIndexOf(".") + 1 //+1是空格
                    }
                } else {    //无货币单位
                    if (shop_price_dollar.contains(".")) {   //有小数点
                        length = shop_price_dollar.lastIndexOf(".")
                    }
                }
                L.v("setPriceshop_price--->$shop_price_dollar")
                L.v("setPriceshop_price--->length$length")
                L.v("setPriceshop_price---prefix.length()>" + currencyDollar.length)

                val builder = SpannableString(shop_price_dollar)
                if (currencyDollar.length < length) {   //美元符号长度没有到小数点位置
                    builder.setSpan(AbsoluteSizeSpan(20, true), currencyDollar.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {    //美元符号长度超过小数点位置
                    builder.setSpan(AbsoluteSizeSpan(20, true), length, currencyDollar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The displayed text comes from CommonUtil.spanPriceByPoint with the raw
                // shop_price_exchange and 20.
                view.text = CommonUtil.spanPriceByPoint(view, goods.shop_price_exchange, 20)
            } else {
                view.text = CommonUtil.formatDollarRule(goods.shop_price_exchange.toString())
            }
        }
    }

    /**
     * set Market Price
     * Goods or CartInfo
     */
    @JvmStatic
    @BindingAdapter(value = ["setMarketPriceWithGoodsInfo"])
    fun setMarketPriceWithGoodsInfo(view: TextView, goods: Any?) {
        if (null == goods)
            return
        if (isActive(view.context)) {
            var price: String? = null
            // Handles three bean types: Goods supplies market_price_exchange, and KCartGoodsInfo
            // and OrderGoodsInfo supply market_price. Any other type leaves price null and the
            // view untouched.
            when (goods) {
                is Goods -> price = goods.market_price_exchange
                is KCartGoodsInfo -> price = goods.market_price
                is OrderGoodsInfo -> price = goods.market_price
            }
            if (null != price) {
                view.text = CommonUtil.formatDollarRule(price.toString())
                // Visibility is decided by getMarketPriceVisibility from the whole object, so the
                // text may be set and then hidden. The paint flags are then assigned, not or-ed,
                // so STRIKE_THRU_TEXT_FLAG becomes the only flag bit.
                view.visibility = CommonUtil.getMarketPriceVisibility(goods)
                //向text添加横线
                val tv = view as TextView?
                tv!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * A null price or an inactive context leaves the text as it is.
     */
    @JvmStatic
    @BindingAdapter(value = ["setCommonShopPrice"])
    fun setCommonShopPrice(view: TextView, shop_price: String?) {
        if (shop_price == null || !isActive(view.context)) return
        view.text = CommonUtil.formatDollarRule(shop_price.toString())
    }

    /**
     * Renders a Product's market price the same way setMarketPriceWithGoodsInfo does, including
     * replacing the paint flags with strike-through alone.
     */
    @JvmStatic
    @BindingAdapter(value = ["setMarketPriceWithBuyerShowProduct"])
    fun setMarketPriceWithBuyerShowProduct(view: TextView, product: Product?) {
        if (null == product || !isActive(view.context))
            return
        val price = product.market_price
        if (price != null) {
            view.text = CommonUtil.formatDollarRule(price.toString())
            view.visibility = CommonUtil.getMarketPriceVisibility(product)
            //向text添加横线
            val tv = view as TextView?
            tv!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Locale.US keeps the digits ASCII, so 12 shows as "12" under any app locale.
     */
    @JvmStatic
    @BindingAdapter(value = ["setIntText"])
    fun convertInt2Str(view: TextView, i: Int) {
        if (isActive(view.context)) {
            var str = String.format(Locale.US, "%d", i)
            view.text = str
        }
    }

    /**
     * Null counts as visible; only an explicit false gives GONE, which also frees the view's
     * space.
     */
    @JvmStatic
    @BindingAdapter(value = ["show"])
    fun show(view: View, show: Boolean?) {
        view.visibility = if (null == show || show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["imageNoCircleByGoods"])
    fun imageNoCircleByGoods(view: ImageView, goods: Goods?) {
        if (goods == null || view.context == null || !isActive(view.context)) return
        // A first bind is detected by the view being absent from attachGoods. The map is updated
        // on every bind, so the listener always reads the latest Goods.
        val firstBind = !attachGoods.containsKey(view)
        attachGoods[view] = goods
        // Only the first bind adds the attach listener, so repeated binds do not pile up
        // listeners. A rebind while the view is already attached loads nothing by itself; its
        // Goods is used at the next attach.
        if (!firstBind) return
        // Loading waits until the view is attached to a window; its width and height are read at
        // that point.
        view.onAttachStateChangeListener {
            onViewAttachedToWindow {
                // Reads the map again instead of using the outer goods, so an attach uses the
                // Goods of the most recent bind.
                val goods = attachGoods[view] ?: return@onViewAttachedToWindow
                val width = view.width
                val height = view.height
                // An unmeasured view reports 0 and is skipped with no retry; it loads only on a
                // later attach that has a nonzero size.
                if (width == 0 || height == 0) return@onViewAttachedToWindow

                // Shoes load square, width by width; other goods use the measured height. A
                // 300x400 view loads 300x300 for a shoe and 300x400 otherwise.
                PictureUtil.loadImageCenterCropWithSize(view.context, goods.goods_thumb, R.drawable.flash_sale_default,
                        width, if (goods.isShoe) width else height, view)
            }
        }
    }

    /**
     * A null value falls back to true, so the text is struck through.
     */
    @JvmStatic
    @BindingAdapter(value = ["thruText"])
    fun thruText(view: TextView, isThru: Boolean?) {
        view.textThruText(isThru ?: true)
    }

    /**
     * A null path leaves the current typeface.
     */
    @JvmStatic
    @BindingAdapter(value = ["fontPath"])
    fun fontPath(view: TextView, fontPath: String?) {
        fontPath?.run { view.setTypeface(this) }
    }

    /**
     * Assigns UNDERLINE_TEXT_FLAG as the whole flag set, dropping any other bits. False does
     * nothing, so an underline set earlier stays.
     */
    @JvmStatic
    @BindingAdapter(value = ["underline"])
    fun setUnderline(view: TextView, underline: Boolean) {
        if (underline) {
            view.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Null or empty text leaves the view unchanged. Otherwise one UnderlineSpan covers the whole
     * string, so "Terms" spans 0 to 5.
     */
    @JvmStatic
    @BindingAdapter(value = ["underlineText"])
    fun setUnderlineText(view: TextView, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            val spannable = SpannableString(text)
            spannable.setSpan(UnderlineSpan(), 0, text?.length ?: 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            view.text = spannable
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["movementMethod"])
    fun setMovementMethod(view: TextView, movement: MovementMethod) {
        view.movementMethod = movement
    }

    /**
     * Passes the position straight to ViewPager.setCurrentItem.
     */
    @JvmStatic
    @BindingAdapter(value = ["setCurrentItem"])
    fun setCurrentItem(viewPager: ViewPager, position: Int) {
        viewPager.currentItem = position
    }

    @JvmStatic
    @BindingAdapter(value = ["setAdapter"])
    fun setAdapter(viewPager: ViewPager, adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }

    /**
     * 根据优惠券类型显示不同的值
     */
    @JvmStatic
    @BindingAdapter(value = ["couponValue", "couponType"], requireAll = false)
    fun setCouponValueTextByType(textView: TextView, couponValue: String?, couponType: String?) {
        // The "percent" type treats the value as a fraction: a parsed 0.15 gives 15, and toInt
        // drops any fraction, so 0.125 gives 12.5 and then 12. Any other type, null included
        // (requireAll = false allows it to be unset), is shown as an amount, with a null value
        // turned into "0" before formatDollarRule. Both paths append app_off.
        when (couponType) {
            "percent" -> {
                val convertCouponValue = parse2Float(couponValue)
                val percentage = (convertCouponValue * 100).toInt()
                textView.text = "${percentage}%${CommonUtil.getText(R.string.app_off)}"
            }
            else -> {
                textView.text = CommonUtil.formatDollarRule("${couponValue ?: "0"}") + CommonUtil.getText(R.string.app_off)
            }
        }
    }

    /**
     * Shares the setAdapter attribute with the ViewPager overload; data binding chooses between
     * them by the view's type.
     */
    @JvmStatic
    @BindingAdapter(value = ["setAdapter"])
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        recyclerView.adapter = adapter
    }

    /**
     * addItemDecoration adds rather than replaces, so each call adds another decoration.
     */
    @JvmStatic
    @BindingAdapter(value = ["itemDecoration"])
    fun addItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }

    @JvmStatic
    @BindingAdapter(value = ["hasFixedSize"])
    fun setHasFixedSize(recyclerView: RecyclerView, hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /**
     * Listeners are added, not replaced, so each call registers one more scroll listener.
     */
    @JvmStatic
    @BindingAdapter(value = ["addOnScrollListener"])
    fun addOnScrollListener(recyclerView: RecyclerView, listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["smoothScrollToPosition"])
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Casts the params to MarginLayoutParams, so the view's params must be of that kind. The
     * margin is changed in place without assigning the params back to the view.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:layout_marginTop"])
    fun setLayoutMarginTop(view: View, marginTop: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop
    }

    /**
     * Same in-place cast and edit as setLayoutMarginTop, for the start margin.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:layout_marginStart"])
    fun setLayoutMarginStart(view: View, marginStart: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart = marginStart
    }

    /**
     * Same in-place cast and edit as setLayoutMarginTop, for the bottom margin.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:layout_marginBottom"])
    fun setLayoutMarginBottom(view: View, marginBottom: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = marginBottom
    }

    /**
     * Uses the raw url, without refactorUrl; a null url or an inactive context returns early.
     */
    @JvmStatic
    @BindingAdapter(value = ["loadRtlImageViewWithoutCircle"])
    fun loadRtlImageViewWithoutCircle(view: ImageView, url: String?) {
        if (url == null || view.context == null || !isActive(view.context)) return
        PictureUtil.loadRtlImageNoCircle(view.context, url, view)
    }

    @JvmStatic
    @BindingAdapter(value = ["isEnableRefresh"])
    fun isEnableRefresh(refreshLayout: FDSmartRefreshLayout, enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
    }

    @JvmStatic
    @BindingAdapter(value = ["isEnableLoadMore"])
    fun isEnableLoadMore(refreshLayout: FDSmartRefreshLayout, enable: Boolean) {
        refreshLayout.isRefreshing
        refreshLayout.setEnableLoadMore(enable)
    }

    /**
     * The lambda ignores the argument the refresh layout passes to its listener and calls loadMore
     * with no parameters.
     */
    @JvmStatic
    @BindingAdapter(value = ["onLoadMoreListener"])
    fun setOnLoadMoreListener(refreshLayout: FDSmartRefreshLayout, loadMore: () -> Unit) {
        refreshLayout.setOnLoadMoreListener { loadMore() }
    }

    @JvmStatic
    @BindingAdapter(value = ["noMoreData"])
    fun setNoMoreData(refreshLayout: FDSmartRefreshLayout, noMoreData: Boolean) {
        refreshLayout.setNoMoreData(noMoreData)
    }

    @JvmStatic
    @BindingAdapter(value = ["setOnSeekBarChangeListener"])
    fun setOnSeekBarChangeListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
        seekBar.setOnSeekBarChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["isSelected"])
    fun isSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * Each call adds a watcher to the EditText; earlier watchers stay registered.
     */
    @JvmStatic
    @BindingAdapter(value = ["addTextChangedListener"])
    fun addTextChangedListener(view: EditText, listener: TextWatcher) {
        view.addTextChangedListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["setOnFocusChangeListener"])
    fun setOnFocusChangeListener(view: EditText, listener: View.OnFocusChangeListener) {
        view.onFocusChangeListener = listener
    }

    /**
     * Only ConstraintLayout.LayoutParams take the ratio. A null ratio or any other params type
     * does nothing, and the params are edited in place.
     */
    @JvmStatic
    @BindingAdapter(value = ["constraintDimensionRatio"])
    fun constraintDimensionRatio(view: View, dimensionRatio: String?) {
        dimensionRatio?.apply {
            val layoutParams = view.layoutParams
            when (layoutParams) {
                is ConstraintLayout.LayoutParams -> layoutParams.dimensionRatio = dimensionRatio
            }
        }
    }

    /**
     * A null drawable keeps the current background.
     */
    @JvmStatic
    @BindingAdapter(value = ["setBackgroundDrawable"])
    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        drawable?.apply {
            view.background = drawable
        }
    }

    /**
     * Builds a new GradientDrawable from up to 22 optional attributes and sets it as the
     * background; with requireAll = false, unset attributes arrive as null. Size, the single
     * corner radius, stroke width and dash width are converted from dp with dip2px, while dash
     * gap, gradient centre and gradient radius are passed unchanged.
     */
    @JvmStatic
    @BindingAdapter(
            value = ["drawable_shape_shape", "drawable_shape_size_width", "drawable_shape_size_height",
                "drawable_shape_corners_radius", "drawable_shape_corners_topLeftRadius", "drawable_shape_corners_topRightRadius",
                "drawable_shape_corners_bottomLeftRadius", "drawable_shape_corners_bottomRightRadius",
                "drawable_shape_solid_color",
                "drawable_shape_stroke_width", "drawable_shape_stroke_color", "drawable_shape_stroke_dashWidth",
                "drawable_shape_stroke_dashGap",
                "drawable_shape_gradient_angle", "drawable_shape_gradient_centerColor",
                "drawable_shape_gradient_centerX", "drawable_shape_gradient_centerY",
                "drawable_shape_gradient_startColor", "drawable_shape_gradient_endColor",
                "drawable_shape_gradient_gradientRadius", "drawable_shape_gradient_type",
                "drawable_shape_gradient_userLevel"], requireAll = false)
    fun makeGradientDrawable(
            view: View, drawable_shape_shape: Int?, drawable_shape_size_width: Int?, drawable_shape_size_height: Int?,
            drawable_shape_corners_radius: Float?,
            drawable_shape_corners_topLeftRadius: Float?, drawable_shape_corners_topRightRadius: Float?,
            drawable_shape_corners_bottomLeftRadius: Float?, drawable_shape_corners_bottomRightRadius: Float?,
            drawable_shape_solid_color: Int?, drawable_shape_stroke_width: Int?, drawable_shape_stroke_color: Int?,
            drawable_shape_stroke_dashWidth: Float?, drawable_shape_stroke_dashGap: Float?,
            drawable_shape_gradient_angle: Int?, drawable_shape_gradient_centerColor: Int?,
            drawable_shape_gradient_centerX: Float?, drawable_shape_gradient_centerY: Float?,
            drawable_shape_gradient_startColor: Int?, drawable_shape_gradient_endColor: Int?,
            drawable_shape_gradient_gradientRadius: Float?,
            drawable_shape_gradient_type: Int?, drawable_shape_gradient_userLevel: Boolean?) {

        val gradientDrawable = GradientDrawable()
        // shape
        if (drawable_shape_shape != null) {
            // Values outside 0..4 fall back to 0, RECTANGLE in GradientDrawable, so 7 becomes 0.
            val shape = if (drawable_shape_shape in 0..4) {
                drawable_shape_shape
            } else {
                0
            }
            gradientDrawable.shape = shape
        }
        // size
        if ((drawable_shape_size_width ?: -1) > 0 || (drawable_shape_size_height ?: -1) > 0) {
            // Size is set when at least one side is positive, and a missing side is passed as -1.
            // Width 20 with no height gives setSize(dip2px(20), -1).
            val width =
                    if (drawable_shape_size_width != null) CommonUtil.dip2px(view.context, drawable_shape_size_width) else -1
            val height =
                    if (drawable_shape_size_height != null) CommonUtil.dip2px(view.context, drawable_shape_size_height) else -1

            gradientDrawable.setSize(width, height)
        }
        // corner
        if (drawable_shape_corners_radius != null) {
            gradientDrawable.cornerRadius = CommonUtil.dip2px(view.context, drawable_shape_corners_radius).toFloat()
        }
        // 用了同一个值的话不需要走这里
        if (drawable_shape_corners_topLeftRadius != null && drawable_shape_corners_topLeftRadius != drawable_shape_corners_radius
                || drawable_shape_corners_topRightRadius != null && drawable_shape_corners_topRightRadius != drawable_shape_corners_radius
                || drawable_shape_corners_bottomLeftRadius != null && drawable_shape_corners_bottomLeftRadius != drawable_shape_corners_radius
                || drawable_shape_corners_bottomRightRadius != null && drawable_shape_corners_bottomRightRadius != drawable_shape_corners_radius) {

            // Per-corner radii replace the single radius only when some corner is given and
            // differs from it; unset corners become 0. So corners_radius 8 with only topLeftRadius
            // 4 gives 4 at the top-left and 0 at the other three corners.
            val topLeftRadius = drawable_shape_corners_topLeftRadius ?: 0f
            val topRightRadius = drawable_shape_corners_topRightRadius ?: 0f
            val bottomLeftRadius = drawable_shape_corners_bottomLeftRadius ?: 0f
            val bottomRightRadius = drawable_shape_corners_bottomRightRadius ?: 0f

            // Takes eight values, an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left; x and y are equal here.
            gradientDrawable.cornerRadii =
                    floatArrayOf(
                            topLeftRadius /* top-left radius */,
                            topLeftRadius /* top-left radius */,
                            topRightRadius /* top-right radius */,
                            topRightRadius /* top-right radius */,
                            bottomRightRadius /* bottom-right radius */,
                            bottomRightRadius /* bottom-right radius */,
                            bottomLeftRadius /* bottom-left radius */,
                            bottomLeftRadius /* bottom-left radius */)
        }
        // solid
        if (drawable_shape_solid_color != null) {
            gradientDrawable.setColor(drawable_shape_solid_color)
        }
        // stroke
        var strokeWidth = -1
        // setStroke is called on every bind. With no stroke attributes it receives width -1,
        // color_transparent and no dash.
        if (drawable_shape_stroke_width != null) {
            strokeWidth = CommonUtil.dip2px(view.context, drawable_shape_stroke_width)
        }
        val strokeColor = drawable_shape_stroke_color ?: ContextCompat.getColor(view.context, R.color.color_transparent)

        // In GradientDrawable a dash width of 0 turns dashes off, giving a solid stroke.
        val dashWidth = if (drawable_shape_stroke_dashWidth != null) {
            CommonUtil.dip2px(view.context, drawable_shape_stroke_dashWidth).toFloat()
        } else 0f

        val dashGap =
                if (drawable_shape_stroke_dashGap != null) drawable_shape_stroke_dashGap.toFloat() else 0f

        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)

        if (drawable_shape_gradient_type != null) {
            // Types outside 0..2 fall back to 0, LINEAR (RADIAL is 1, SWEEP is 2).
            val type =
                    if (drawable_shape_gradient_type in 0..2) drawable_shape_gradient_type else 0
            gradientDrawable.gradientType = type
        }
        // angle
        if (((drawable_shape_gradient_type == null)
                        || drawable_shape_gradient_type == 0)
                && drawable_shape_gradient_angle != null) {
            // The angle applies only to a linear or unset type, and only multiples of 45 after %
            // 360 map to an orientation. 450 gives 90, BOTTOM_TOP, while 30 falls back to
            // LEFT_RIGHT. Kotlin's % keeps the sign, so -90 stays -90 and also falls back to
            // LEFT_RIGHT.
            when (drawable_shape_gradient_angle % 360) {
                0 -> gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                45 -> gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
                90 -> gradientDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                135 -> gradientDrawable.orientation = GradientDrawable.Orientation.BR_TL
                180 -> gradientDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                225 -> gradientDrawable.orientation = GradientDrawable.Orientation.TR_BL
                270 -> gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                315 -> gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
                else -> gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
        // start color
        if (drawable_shape_gradient_startColor != null && drawable_shape_gradient_endColor != null) {
            // Colours are set only when both start and end are given, so a centre colour alone is
            // ignored. With a centre colour the array has three entries, otherwise two.
            if (drawable_shape_gradient_centerColor != null) {
                gradientDrawable.colors = intArrayOf(
                        drawable_shape_gradient_startColor,
                        drawable_shape_gradient_centerColor,
                        drawable_shape_gradient_endColor
                )
            } else {
                gradientDrawable.colors =
                        intArrayOf(
                                drawable_shape_gradient_startColor,
                                drawable_shape_gradient_endColor
                        )
            }

        }

        // center x,center y
        if (drawable_shape_gradient_centerX != null && drawable_shape_gradient_centerY != null) {
            // The centre is applied only when both coordinates are present.
            gradientDrawable.setGradientCenter(
                    drawable_shape_gradient_centerX,
                    drawable_shape_gradient_centerY
            )
        }
        // radius
        if (drawable_shape_gradient_gradientRadius != null) {
            gradientDrawable.gradientRadius = drawable_shape_gradient_gradientRadius
        }
        // useLevel
        if (drawable_shape_gradient_userLevel != null) {
            gradientDrawable.setUseLevel(drawable_shape_gradient_userLevel)
        }

        // Replaces any earlier background, including one set by another adapter in this object.
        view.background = gradientDrawable
    }

    /**
     * Does the same as constraintDimensionRatio under a different attribute name.
     */
    @JvmStatic
    @BindingAdapter(value = ["layout_constraintDimensionRatio"])
    fun layout_constraintDimensionRatio(view: View, ratio: String?) {
        ratio?.apply {
            val layoutParams = view.layoutParams
            when (layoutParams) {
                is ConstraintLayout.LayoutParams -> layoutParams.dimensionRatio = ratio
            }
        }
    }

    /**
     * With requireAll = false and primitive Float parameters, an unset side arrives as 0f and
     * gives a zero bound on that axis. Only the start drawable, index 0 of
     * compoundDrawablesRelative, is resized, and only if one is set; its bounds change in place.
     */
    @JvmStatic
    @BindingAdapter(value = ["drawableStartWidth", "drawableStartHeight"], requireAll = false)
    fun setDrawableStartSize(view: TextView, width: Float, height: Float) {
        view.compoundDrawablesRelative[0]?.apply {
            setBounds(0, 0, CommonUtil.dip2px(view.context, width), CommonUtil.dip2px(view.context, height))
        }
    }

    /**
     * There is no guard here: the context and the url, even a null one, go straight to
     * PictureUtil.displayAvatar.
     */
    @JvmStatic
    @BindingAdapter(value = ["displayAvatar"])
    fun displayAvatar(view: ImageView, url: String?) {
        PictureUtil.displayAvatar(view.context, url, view)
    }
}
