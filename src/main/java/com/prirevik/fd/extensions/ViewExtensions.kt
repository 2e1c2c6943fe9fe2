/*
 * Extension functions for Android views, text, images, RecyclerView, PopupWindow and
 * SmartRefreshLayout. They resize layout params from dimension ids or "width_height" ratio
 * strings, set grid cell margins, parse color strings, and run show, hide and add-to-cart
 * animations. Some functions observe LiveData from AppStyleManager or BagManager, bound to a
 * LifecycleOwner found through the context. Most helpers compare the current layout params or
 * visibility before assigning them, so an unchanged value does not trigger a new layout. The only
 * state kept between calls is the margin values and headCount cached inside the item decoration.
 */
package com.prirevik.fd.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.FontManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KDrawableHelper
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Wraps the lambda in SingleClickListener and installs that wrapper as the click listener,
 * replacing any earlier click listener on the view.
 */
fun View.singleClick(l: ((v: View) -> Unit)) {
    val listener = SingleClickListener(l)
    this.setOnClickListener(listener)
}

/**
 * When isId is true, positive arguments are treated as dimension resource ids and resolved to
 * pixels; non-positive values such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) pass through
 * unchanged. When isId is false, both arguments are raw pixels. The cast requires the parent to
 * use margin layout params.
 */
fun ImageView.resize(heiId: Int, wId: Int, isId: Boolean = true) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    var hei = heiId
    var wd = wId
    if (isId) {
        if (heiId > 0) {
            hei = CommonUtil.getDimension(heiId).toInt()
        }
        if (wId > 0) {
            wd = CommonUtil.getDimension(wd).toInt()
        }
    }
    // Assigning layoutParams makes the view lay out again, so the assignment is skipped when both
    // sizes already match.
    if (hei != params.height || wd != params.width) {
        params.width = wd
        params.height = hei
        layoutParams = params
    }
}

/**
 * Sets the width to the full screen width and the height to a fraction of it: on a 1080 px screen,
 * percent 0.5 gives 1080 x 540. The float height is truncated before it is compared and assigned.
 */
fun View.resize(percent: Float) {
    val screenW = KUIUtils.getScreenW()
    val height = (screenW * percent)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (params.width != screenW || params.height != height.toInt()) {
        params.width = screenW
        params.height = height.toInt()
        layoutParams = params
    }
}

/**
 * size is a "width_height" ratio, and the height keeps that ratio at width w: for w 600 and "3_4",
 * h = 600 * (4 / 3) = 800. A size without an underscore makes list[1] throw, and a part that is
 * not a number makes toFloat throw.
 */
fun ImageView.resize(w: Int, size: String) {
    val list = size.split("_")
    val parseFloat = list[0].toFloat()
    val parseFloat1 = list[1].toFloat()
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val h = (w * (parseFloat1 / parseFloat)).toInt()
    if (params.width != w || params.height != h) {
        params.width = w
        params.height = h
        layoutParams = params
    }

}

/**
 * Fixes the height and derives the width instead: for height 400 and "3_4", w = 3 * 400 / 4 = 300.
 * Unlike the width-based version, a size with no underscore is ignored and the layout is left as
 * it was.
 */
fun ImageView.resizeReferByHeight(height: Int, size: String) {
    if (size.contains("_")) {
        val list = size.split("_")
        val parseFloat = list[0].toFloat()
        val parseFloat1 = list[1].toFloat()
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val w = (parseFloat * height / parseFloat1).toInt()
        if (params.width != w || params.height != height) {
            params.width = w
            params.height = height
            layoutParams = params
        }
    }
}

/**
 * Uses the same width-based ratio arithmetic as the ImageView version, with the same
 * "width_height" format required.
 */
fun LinearLayout.resize(w: Int, size: String) {
    val list = size.split("_")
    val parseFloat = list[0].toFloat()
    val parseFloat1 = list[1].toFloat()
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val h = (w * (parseFloat1 / parseFloat)).toInt()
    if (params.width != w || params.height != h) {
        params.width = w
        params.height = h
        layoutParams = params
    }
}

/**
 * The first argument of resize is the height id. Shoes, when isResizeByShoe allows it, get px_480
 * by px_480; everything else gets height px_657 by width px_480. refreshStatus on goods is called
 * afterwards in both cases.
 */
fun ImageView.resize(goods: Goods, isResizeByShoe: Boolean = true) {
    if (goods.isShoe && isResizeByShoe) {
        this.resize(R.dimen.px_480, R.dimen.px_480)
    } else {
        this.resize(R.dimen.px_657, R.dimen.px_480)
    }
    goods.refreshStatus()
}

/**
 * Sets margins on the cell views themselves rather than filling outRect. A cell in the first
 * column gets edge on its start side and half of mid on its end side. Every other column gets the
 * reverse, so in a two-column grid the gap between cells adds up to mid.
 */
fun RecyclerView.setItemOffsets(edgeId: Int, midId: Int, f: ((viewType: Int) -> Boolean)) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        var mid = resources.getDimensionPixelSize(midId)
        var edge = resources.getDimensionPixelSize(edgeId)
        // Recomputed from the adapter data on every offsets call. -1 means no item matched f, and
        // then no margins are touched.
        var headCount: Int = -1
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (this@setItemOffsets.adapter as? BaseMultiTypeAdp)?.let {
                // index of the first item accepted by f, -1 when there is none
                headCount = it.mDataList?.indexOfFirst { data: MultiTypeRecyclerItemData ->
                    f.invoke(data.mViewType)
                } ?: -1
            }
            // Margins are only applied when a matching item exists and the layout manager is a
            // GridLayoutManager.
            if (headCount >= 0) {
                (parent.layoutManager as? GridLayoutManager)?.let {
                    val pos = parent.getChildAdapterPosition(view)
                    if (pos < 0) return
                    // Items wider than one span, such as full-width rows, keep their existing
                    // margins.
                    if (it.spanSizeLookup.getSpanSize(pos) != 1) {
                        return
                    }
                    val params = (view.layoutParams as ViewGroup.MarginLayoutParams)
                    // Columns are counted from the first matching item. With headCount 2 and
                    // spanCount 2, positions 2, 4 and 6 take the start-side edge, and positions 3,
                    // 5 and 7 take the end-side edge.
                    if ((pos - headCount) % it.spanCount == 0) {
                        params.marginStart = edge
                        params.marginEnd = mid / 2
                    } else {
                        params.marginStart = mid / 2
                        params.marginEnd = edge
                    }
                    return
                }
            }

        }
    })

}

/**
 * For a non-null wrapper whose bean param is neither of the two listed values, all compound
 * drawables are cleared; the two listed params leave them unchanged.
 */
fun TextView.setDrawable(wrapper: FilterSortBeanWrapper?) {
    wrapper?.let {
        val bean = wrapper.bean
        val param = bean?.param
        val isSelect = wrapper.isSelected
        when (param) {
            "orderby4" -> {
            }
            "orderby3" -> {
            }
            else -> {
                setCompoundDrawables(null, null, null, null)
            }
        }
    }
}

/**
 * Parses a color string into the background color. One fixed string is checked first and selects
 * the filter_color_multi_color drawable instead. Null does nothing, and a string Color.parseColor
 * rejects is caught and logged, leaving the background unchanged.
 */
fun View.setStrBackgroundColor(value: String?) {
    L.v("setBackgroundColor " + value)
    value?.let {
        try {
            if (it == "#######") {
                setBackgroundResource(R.drawable.filter_color_multi_color)
            } else {
                val parseColor = Color.parseColor(it)
                L.v("setTextColor " + value + " scess")
                setBackgroundColor(parseColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.v("setBackgroundColor error")
        }
    }
}

fun View.translationX(isShow: Boolean, duration: Long) {
    if (isShow) {
        translationXShow(duration)
    } else {
        translationXHide(duration)
    }
}

/**
 * Makes the view visible and slides it in from one width to the right (translationX from width to
 * 0). A view not yet laid out has width 0 and shows no movement.
 */
fun View.translationXShow(duration: Long) {
    this.visibility = View.VISIBLE
    ObjectAnimator.ofFloat(this, "translationX", width.toFloat(), 0f).setDuration(duration)
        .start()
}

/**
 * Slides the view right by its own width. GONE is set on end and also on cancel, so a cancelled
 * hide still hides the view.
 */
fun View.translationXHide(duration: Long) {
    val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat())
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            this@translationXHide.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationCancel(animation: Animator?) {
            this@translationXHide.visibility = View.GONE

        }

        override fun onAnimationStart(animation: Animator?) {

        }

    })
    animator.setDuration(duration).start()
}

/**
 * Grows the view vertically from zero to full height. The pivot at 0,0 keeps the top edge fixed.
 */
fun View.scaleShow(duration: Long) {
    this.visibility = View.VISIBLE
    val animator = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
    pivotX = 0f
    pivotY = 0f
    animator.setDuration(duration).start()
}

/**
 * The reverse of scaleShow: the view shrinks toward its top edge and becomes GONE whether the
 * animation ends or is cancelled.
 */
fun View.scaleHide(duration: Long) {
    pivotX = 0f
    pivotY = 0f
    val animator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            this@scaleHide.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationCancel(animation: Animator?) {
            this@scaleHide.visibility = View.GONE

        }

        override fun onAnimationStart(animation: Animator?) {

        }

    })
    animator.setDuration(duration).start()
}

/**
 * Null or blank values return early. A string that Color.parseColor cannot parse is caught and
 * logged, and the text color is left unchanged.
 */
fun TextView.setStrColor(value: String?) {
    if (value == null || value.isBlank()) return
    try {
        val parseColor = Color.parseColor(value)
        setTextColor(parseColor)
    } catch (e: Exception) {
        e.printStackTrace()
        L.e("setStrColor", e)
    }
}

/**
 * Follows the same rules as setStrColor, but sets the hint color.
 */
fun TextView.setHintStrColor(value: String?) {
    L.d("setHintStrColor " + value)
    if (value == null || value.isBlank()) return
    try {
        val parseColor = Color.parseColor(value)
        setHintTextColor(parseColor)
    } catch (e: Exception) {
        e.printStackTrace()
        L.e("setHintStrColor error", e)
    }
}

/**
 * Observes the app style while the view's own context is a LifecycleOwner. It applies color_active
 * when status is true and color otherwise. If the context is not a LifecycleOwner, nothing is
 * observed, and each call adds another observer.
 */
fun TextView.setAppStyleNavigationColor(status: Boolean) {
    val context=this.context
    if (context is LifecycleOwner) {
        AppStyleManager.get().loadAppStyle().observe(context, Observer {
            it?.navigation?.let {
                if (status) {
                    setStrColor(it.color_active)
                } else {
                    setStrColor(it.color)
                }
            }
        })
    }
}
/**
 * Unlike the status overload, this looks up the owner with getActivity rather than using the
 * view's context directly, then applies the normal navigation color.
 */
fun TextView.setAppStyleNavigationColor(){
    val context=context.getActivity()
    if (context is LifecycleOwner) {
        AppStyleManager.get().loadAppStyle().observe(context, Observer {
            it?.navigation?.let {
                setStrColor(it.color)
            }
        })
    }
}
/**
 * Applies only color_active, skipping null, and uses the view's own context, as the status
 * overload does.
 */
fun TextView.setAppStyleNavigationActiveColor(){
    val context=this.context
    if (context is LifecycleOwner) {
        AppStyleManager.get().loadAppStyle().observe(context, Observer {
            it?.navigation?.let {
                it.color_active?.let {
                    setStrColor(it)
                }
            }
        })
    }
}

/**
 * Returns early without a context; otherwise PictureUtil loads the picture as this view's
 * background.
 */
fun TextView.setBackGroundWithUrl(picture: String) {
    L.v("View setBackGroundWithUrl start")
    if (this.context == null) return
    PictureUtil.loadBackgroundImmediate(context, picture, this)
}

/**
 * Tints the given drawable, or the view's current drawable when none is given, using the color
 * string through KDrawableHelper. Nothing happens if both are null, and exceptions thrown while
 * tinting are caught.
 */
fun ImageView.setImageColorWithDrawable(color: String, drawable: Drawable? = null) {
    var target = drawable
    if (target == null) {
        target = this.drawable
    }
    target?.let {
        try {
            this.setImageDrawable(KDrawableHelper.tintDrawable(it, color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Shows the bag count from BagManager, with null as 0 and values capped at 99, so 150 displays as
 * 99. The badge is made visible on every update, including a count of 0.
 */
fun TextView.refreshCartCount() {
    val context=context.getActivity()
    if (context is LifecycleOwner) {
        BagManager.get().loadBagCount().observe(context, Observer {
            var count = it ?: 0
            count = if (count > 99) 99 else count
            text = count.toString()
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        })
    }
}

/**
 * Applies the same cap to a count given as text: "150" shows 99, and text that is not a number
 * shows 0.
 */
fun TextView.refreshCartCount(data: String){
    val count = data.toIntOrNull() ?: 0
    text = (if (count > 99) 99 else count).toString()
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * Loads the image and flies the view from a fixed start point to the cart position chosen by
 * cartType. It spins two full turns and shrinks to zero over 700 ms. On end or on cancel the view
 * is hidden and f is invoked, so f runs once either way.
 */
fun ImageView.showAddShopCarAnim(url: String, cartType: CartType, f:()->Unit) {
    visibility = View.VISIBLE
    PictureUtil.loadImageDefault(
        context,
        UrlUtil.refactorUrl(url),
        R.drawable.flash_sale_default,
        this
    )
    // The start point is 440 dp above the screen bottom and 15 dp from the left edge, or 105 dp
    // from the right edge in right-to-left layouts.
    var startY = KUIUtils.getScreenH() - KUIUtils.dp2px(440f);
    var startX = KUIUtils.dp2px(15f);
    if (CommonUtil.isRtl(context)) {
        startX = KUIUtils.getScreenW() - KUIUtils.dp2px(105f);
    }
    val start = Point(startX, startY);

    val end: Point
    val mid: Point
    // The right-to-left targets mirror the left-to-right ones; for example, HOME ends at 30% of
    // the screen width instead of 70%, less 24 dp in both cases.
    if (CommonUtil.isRtl(context)) {
        when (cartType) {
            CartType.HOME -> {
                end = Point(
                    (KUIUtils.getScreenW() * 0.3f - KUIUtils.dp2px(24f)).toInt(),
                    KUIUtils.getScreenH() - KUIUtils.dp2px(48f)
                )
                // mid lies 150 px above the start for the bottom targets and 150 px below it for
                // TOP, and it is passed to MyTypeEvaluator together with start and end.
                mid = Point((start.x + end.x) / 2, startY - 150)
            }
            CartType.GOODSDETAIL -> {
                end =
                    Point(
                        (KUIUtils.getScreenW() - this.context.resources.getDimension(R.dimen.px_360)).toInt(),
                        KUIUtils.getScreenH() - KUIUtils.dp2px(48f)
                    )
                mid = Point(end.x, startY - 150)
            }
            CartType.TOP -> {
                end = Point(KUIUtils.dp2px(30f), 0)
                mid = Point((start.x + end.x) / 2, startY + 150)
            }
        }
    } else {
        when (cartType) {
            CartType.HOME -> {
                end = Point(
                    (KUIUtils.getScreenW() * 0.7f - KUIUtils.dp2px(24f)).toInt(),
                    KUIUtils.getScreenH() - KUIUtils.dp2px(48f)
                )
                mid = Point((start.x + end.x) / 2, startY - 150)
            }
            CartType.GOODSDETAIL -> {
                end =
                    Point(
                        (this.context.resources.getDimension(R.dimen.px_360) / 4).toInt(),
                        KUIUtils.getScreenH() - KUIUtils.dp2px(48f)
                    )
                mid = Point(end.x, startY - 150)
            }
            CartType.TOP -> {
                end = Point(KUIUtils.getScreenW() - KUIUtils.dp2px(80f), 0)
                mid = Point((start.x + end.x) / 2, startY + 150)
            }
        }
    }

    // The evaluator yields Point values, and each update sets the view's x and y to that point.
    val valueAnimator = ValueAnimator.ofObject(MyTypeEvaluator(mid), start, end)
    valueAnimator.addUpdateListener { animator ->
        val point = animator.animatedValue as Point
        x = point.x.toFloat()
        y = point.y.toFloat()

    }

    val rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f * 2);//旋转动画

    val scaleAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
    val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)


    val animatorSet = AnimatorSet()
    animatorSet.playTogether(rotationAnimator, valueAnimator, scaleAnimator, scaleYAnimator);

    animatorSet.duration = 700
    // The set's interpolator is given to all four child animations, so position, rotation and
    // scale accelerate together.
    animatorSet.interpolator =FastOutLinearInInterpolator()
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            visibility = View.GONE
            L.v("showAddShopCarAnim onAnimationEnd");

            f.invoke()
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationCancel(animation: Animator?) {
            visibility = View.GONE
            L.v("showAddShopCarAnim onAnimationCancel");

            f.invoke()
        }

        override fun onAnimationStart(animation: Animator?) {

        }

    })
    animatorSet.start();

}

fun Context.noDataLayout(): View? {
    return null;
}

/**
 * Replaces every "</br>" with "<br/>"; a string without one is returned unchanged.
 */
fun String.convertHtml(): String {
    return if (contains("</br>")) {
        this.replace("</br>", "<br/>")
    } else {
        this
    }
}

/**
 * Enables automatic load-more even when the content does not fill the screen. The footer pushes
 * the content up, stops following once loading finishes, and triggers at a rate of 0.1.
 */
fun SmartRefreshLayout.init() {
    setEnableLoadMoreWhenContentNotFull(true)
    setEnableAutoLoadMore(true)
    setEnableFooterTranslationContent(true)
    setEnableFooterFollowWhenLoadFinished(false)
    setFooterTriggerRate(0.1f)
}

/**
 * Turns on uniform autosizing between two dimension resources in pixels, stepping by px_2. The
 * guard leaves the view untouched unless the range is non-empty and the step is positive.
 */
fun TextView.setAutofixTextSize(normalSize: Int, smallSize: Int) {
    val normal = CommonUtil.getDimension(normalSize).toInt()
    val small = CommonUtil.getDimension(smallSize).toInt()
    val increase = CommonUtil.getDimension(R.dimen.px_2).toInt()
    if (normal > small && increase > 0) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            this,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            small,
            normal,
            increase,
            TypedValue.COMPLEX_UNIT_PX
        )
    }
}

/**
 * Does the same with sizes given in dp, which are converted to pixels first.
 */
fun TextView.setAutofixTextSize(normalSize: Float, smallSize: Float) {
    val normal = CommonUtil.dip2px(context, normalSize)
    val small = CommonUtil.dip2px(context, smallSize)
    val increase = CommonUtil.getDimension(R.dimen.px_2).toInt()
    if (normal > small && increase > 0) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            this,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            small,
            normal,
            increase,
            TypedValue.COMPLEX_UNIT_PX
        )
    }
}

/**
 * Lowers the text size 2 px at a time until fitStr measures no wider than maxWidth, then applies
 * that size. For example, 30 px text measuring 240 against a maxWidth of 200 tries 28, then 26,
 * and so on. The loop also stops once the size reaches 1 px or less.
 */
fun TextView.setAutofixTextSize(maxWidth: Int, fitStr: String?) {
    fitStr?.let {
        var measureText = paint.measureText(it)
        var textSize = textSize
        while (measureText > maxWidth) {
            textSize -= 2
            if (textSize <= 1) {
                break
            } else {
                paint.textSize = textSize
                measureText = paint.measureText(it)
            }
        }
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize
        )
    }
}

/**
 * On API level 24 (N) only, the popup is placed just below the anchor's on-screen bottom edge and
 * the offsets are ignored. All other levels use showAsDropDown, with offsets defaulting to 0.
 */
fun PopupWindow.showAsDropDownAdaptation(v: View, offsetX: Int? = null, offsetY: Int? = null) {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {

        showAsDropDown(v, offsetX ?: 0, offsetY ?: 0);
    } else {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.height);
    }
}

/**
 * Aligns an on-screen item's left edge with the list's left edge. An item outside the visible
 * range is only scrolled into view by smoothScrollToPosition, without that alignment.
 */
fun RecyclerView.smoothMoveXToPosition(position: Int) {
    val firstItem: Int =
        this.getChildLayoutPosition(this.getChildAt(0))
    val lastItem: Int =
        this.getChildLayoutPosition(this.getChildAt(this.childCount - 1))
    if (position < firstItem) { // If item to move comes before item at top of screen, scroll smoothly till that
        // position comes on screen
        smoothScrollToPosition(position)
    } else if (position <= lastItem) { // Item to move is in within current screen, now move it to required position
        // Child indices follow layout positions from the first visible child: with firstItem 3 and
        // position 5, child 2's left offset is scrolled by.
        var movePosition: Int = position - firstItem
        if (movePosition >= 0 && this.childCount - 1 >= movePosition) {
            val moveView: View = this.getChildAt(movePosition)
            this.smoothScrollBy(moveView.left, 0)
        }
    } else { // Item comes after the current screen.So first make it visible
        // Then move it to required position. No need for recursion.
        smoothScrollToPosition(position)
    }
}
fun View.isVisible() = visibility == View.VISIBLE

/**
 * Visibility is assigned only when it differs from the current value.
 */
fun View.setVisibilityOnce(visible: Int) {
    if (this.visibility != visible) {
        visibility = visible
    }
}

/**
 * false uses GONE rather than INVISIBLE, so the hidden view gives up its space in the layout.
 */
fun View.visible(show: Boolean) {
    if (show) {
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    } else {
        if (visibility != View.GONE) visibility = View.GONE
    }
}

/**
 * When FontManager returns null for the path, the current typeface is kept.
 */
fun TextView.setTypeface(path: String) {
    FontManager.get().getTypeface(path)?.let { typeface = it }
}

/** The same, for callers that pass the view first: setTypeface(textView, path). */
@JvmName("setTypefaceOf")
fun setTypeface(textView: TextView, path: String) = textView.setTypeface(path)

/**
 * Turning strike-through on also sets anti-aliasing. Turning it off clears every paint flag,
 * including anti-aliasing and any flags set elsewhere.
 */
fun TextView.textThruText(isThru: Boolean) {
    if (isThru) {
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    } else {
        paint.flags = 0
    }

}

/**
 * Null or empty text hides the view with GONE and keeps its old text; otherwise the view is shown
 * and the text is set.
 */
fun TextView.setVisibilityText(str: String?) {
    if (str.isNullOrEmpty()) {
        setVisibilityOnce(View.GONE)
    } else {
        setVisibilityOnce(View.VISIBLE)
        text = str
    }
}
