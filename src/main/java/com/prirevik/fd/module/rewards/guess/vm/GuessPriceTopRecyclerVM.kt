/*
 * Drives the header row of the guess-price list: it binds a GuessPriceModel, shows its products in
 * a snapping horizontal list and lets the user pick a price on a seek bar between the current
 * product's left and right shop prices. bind builds the adapter and snap helper and loads the
 * first product through setupGuessPrice. The seek bar callbacks keep choosePrice and the floating
 * price label's margin in step with progress. A guess click goes through login if needed, then to
 * checkPrice, which submits the product under the snap helper and records its id. The reply shows
 * a result dialog that may advance to the next product, and mRequesting allows only one request at
 * a time.
 */
package com.prirevik.fd.module.rewards.guess.vm

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.GuessPriceTopModel
import com.prirevik.fd.bean.GuessTempModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.GuideGuessPriceLayoutBinding
import com.prirevik.fd.databinding.ItemGuessPriceTopLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.rewards.guess.adapter.GuessPriceTopAdapter
import com.prirevik.fd.module.rewards.guess.repository.GuessPriceRepository
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.ScreenUtils
import com.prirevik.fd.widget.recyclerview.SnapScaleHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import java.util.TimeZone

/**
 * description: 猜价格 头部
 */
class GuessPriceTopRecyclerVM(private val fragmentManager: FragmentManager) :
    BaseRecyclerViewVM<GuessPriceModel>() {
    companion object {
        /**
         * The only key in inVhMap, so every product row uses the same layout and item view model.
         */
        const val TOP_ITEM_TYPE = 1 //列表item type
        /**
         * Inset in dp applied on each side of the seek bar when placing the price label, so the
         * label follows the usable track rather than the full view width.
         */
        const val HORIZONTAL_DISTANCE = 63f //横向距离
    }

    var data: GuessPriceModel? = null
    /**
     * Maps view type to layout and item view model factory; handed to each new
     * GuessPriceTopAdapter created in bind.
     */
    private val inVhMap: SparseArray<RecyclerViewVHMapModel<GuessPriceTopModel>> =
        sparseOf(
            TOP_ITEM_TYPE to RecyclerViewVHMapModel(
                R.layout.item_guess_price_top_item_layout
            ) { GuessPriceTopItemRecyclerVM() }
        )
    var adapter: GuessPriceTopAdapter? = null
    /**
     * Always progress plus minPrice, so the seek bar works on an offset range that starts at 0.
     */
    var choosePrice: MutableLiveData<Int> = MutableLiveData() //选择的价格
    var minPrice: MutableLiveData<Int> =
        MutableLiveData() //最小值
    var maxPrice: MutableLiveData<Int> =
        MutableLiveData() //最大值

    /**
     * Width of the price range (right minus left shop price); also the divisor in
     * computeChoosePriceMarginStart, where 0 or null is treated as 1.
     */
    var max: MutableLiveData<Int> = MutableLiveData() //滑动条最大值
    var progress: MutableLiveData<Int> = MutableLiveData() //当前滑动

    var smoothScrollPosition: MutableLiveData<Int> =
        MutableLiveData() //滚动到指定某条
    /**
     * Besides the hint, this value is returned by the seek bar's touch listener, so while it is
     * true the seek bar consumes touches and cannot be dragged.
     */
    var showNoTimesTips: MutableLiveData<Boolean> =
        MutableLiveData() //是否显示次数用完提示
    /**
     * getCurrentItemPos on this helper decides which product a guess is sent for and where the
     * list advances from.
     */
    private var mSnapScaleHelper: SnapScaleHelper = SnapScaleHelper()

    private val mGson by lazy { Gson() } //gson

    //仓库
    private val mGuessPriceRepository: GuessPriceRepository by lazy {
        // Tied to viewModelScope, so its requests run in this view model's scope.
        GuessPriceRepository(viewModelScope)
    }

    //是否处于请求网络中
    @Volatile
    private var mRequesting = false

    /**
     * Every call replaces the adapter and re-registers listeners; nothing but the impression event
     * and the stored data happens when productsList is null or empty.
     */
    override fun bind(data: GuessPriceModel, position: Int) {
        tryToGuessImpressionTracker()
        this.data = data
        val guessGoods = data.productsList
        if (!guessGoods.isNullOrEmpty()) {
            adapter = GuessPriceTopAdapter(inVhMap)
            val currentPosition = data.currentPosition
            // Set before setupGuessPrice, which reads it back; null falls back to the first
            // product.
            smoothScrollPosition.value = currentPosition
            setupGuessPrice(smoothScrollPosition.value ?: 0)
            val binding = viewDataBinding as ItemGuessPriceTopLayoutBinding
            binding.snapRecyclerView.interceptorTouch = true
            binding.seekBar.setOnTouchListener { _, _ -> showNoTimesTips.value ?: false }
            binding.choosePriceView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback, so the margin is computed and the guide
                    // checked once, after widths are known rather than while they are still 0.
                    binding.choosePriceView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    computeChoosePriceMarginStart(progress.value ?: 0)
                    // The "guide_guess" flag is set inside showGuidLayout, so the guide appears
                    // only until it has been shown once.
                    if (!SPUtils.getBoolean("guide_guess"))
                        showGuidLayout(binding.seekBar.bottom)
                }
            })
            adapter?.addData(guessGoods)
            mSnapScaleHelper.attachToRecyclerView(binding.snapRecyclerView)
        }
    }

    private var mGuideGuessPriceLayoutBinding: GuideGuessPriceLayoutBinding? = null

    /**
     * 初始化 引导 视图
     */
    private fun showGuidLayout(seekBottom: Int) {
        if (context !is Activity) return
        SPUtils.putBoolean("guide_guess", true)
        // Inflates the guide overlay and adds it to the activity's content view. Its seek bar's
        // bottom margin is the screen height minus the navigation bar, the status bar, 44dp and
        // the real seek bar's bottom, so the copy sits at a matching height.
        val binding = DataBindingUtil.inflate<GuideGuessPriceLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.guide_guess_price_layout,
            null,
            false
        )
        (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            .addView(binding.root)
        (binding.guideSeekBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            (ScreenUtils.getScreenHeight() - ImmersionBar.getNavigationBarHeight(context as Activity)
                    - ImmersionBar.getStatusBarHeight(context as Activity)
                    - CommonUtil.dip2px(context, 44f) - seekBottom)
        // Returning true consumes every touch, so the guide seek bar cannot be dragged.
        binding.guideSeekBar.setOnTouchListener { _, _ -> true }
        // Lets the guide layout call this view model, such as guideGetItClick.
        binding.setVariable(BR.vm, this)

        binding.executePendingBindings()
        mGuideGuessPriceLayoutBinding = binding
    }

    fun guideGetItClick() {
        // Hides the overlay with GONE; it stays attached to the content view.
        mGuideGuessPriceLayoutBinding?.root?.visibility = View.GONE
    }

    fun guideContainerClick() {
        /*不做任何处理*/
    }

    /**
     * 设置 当前精品项 信息
     */
    private fun setupGuessPrice(position: Int) {
        // Precondition: position must be a valid index into productsList, as it is read without a
        // bounds check.
        val guessPrice = data ?: return
        if (guessPrice.productsList.isNullOrEmpty()) return
        // Recomputed on every product change, so the tries hint follows the latest leftTimes.
        showNoTimesTips.value = guessPrice.leftTimes <= 0
        val guessGoods = guessPrice.productsList[position]

        minPrice.value = guessGoods.left_shop_price
        maxPrice.value = guessGoods.right_shop_price
        // Example: left 100, right 300 gives max 200, progress 100 (the midpoint, integer
        // division) and choosePrice 200.
        max.value = guessGoods.right_shop_price - guessGoods.left_shop_price
        progress.value = (max.value ?: 1) / 2
        choosePrice.value = (progress.value ?: 0) + (minPrice.value ?: 0)
        val binding = viewDataBinding as ItemGuessPriceTopLayoutBinding

        val layoutParams =
            binding.choosePriceView.layoutParams as RelativeLayout.LayoutParams
        // The label starts centred; onStartTrackingTouch clears this rule so the computed margin
        // positions it while dragging.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        computeChoosePriceMarginStart(progress.value ?: 0)
    }

    /**
     * 设置滑动条 监听
     */
    fun setOnSeekBarChangeListener(): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekBar == null) return
                // Keeps the price in sync for both user drags and programmatic progress changes.
                choosePrice.value = progress + (minPrice.value ?: 0)
                computeChoosePriceMarginStart(progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                val binding = viewDataBinding as ItemGuessPriceTopLayoutBinding
                val layoutParams =
                    binding.choosePriceView.layoutParams as RelativeLayout.LayoutParams
                // Passing 0 as the anchor removes the CENTER_HORIZONTAL rule added in
                // setupGuessPrice.
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        }
    }

    private fun computeChoosePriceMarginStart(progress: Int) {
        val binding = viewDataBinding as ItemGuessPriceTopLayoutBinding
        // Integer maths: (seekBar width minus two insets) × progress ÷ max, minus half the label
        // width, plus one inset. Example: width 1000px, inset 189px, progress 100, max 200, label
        // 200px gives 622×100/200 = 311, then 311 − 100 + 189 = 400.
        val start =
            (binding.seekBar.width - CommonUtil.dip2px(
                context,
                HORIZONTAL_DISTANCE
            ) * 2) * progress / (if (max.value == 0) 1 else (max.value ?: 1)) - binding.choosePriceView.width / 2 + CommonUtil.dip2px(
                context, HORIZONTAL_DISTANCE
            )
        // In right-to-left layouts the same offset goes to the right margin, so the label tracks
        // the thumb from the start side.
        if (CommonUtil.isRtl(context))
            (binding.choosePriceView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = start
        else
            (binding.choosePriceView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = start
    }

    /**
     * 点击 check 猜价格
     */
    fun guessPriceClick() {
        tryToGuessTrackerClick()
        // When logged out, the guess is resent by the login callback on success, so the user does
        // not tap again.
        if (!UserInfoManager.get().isLoginIn)
            toLogin()
        else
            // 请求网络 检查 是否猜中
            checkPrice()
    }

    /**
     * 点击尝试出价按钮触发的埋点
     */
    private fun tryToGuessTrackerClick() {
        StatisticServices.getInstance().guessPriceStatisticService.commonClick(
            "guess_price_try",
            "guess_price",
            "guess_price",
            "guess_price_try",
            "button"
        )
    }

    private fun tryToGuessImpressionTracker() {
        StatisticServices.getInstance().guessPriceStatisticService.commonImpression(
            "guess_price",
            "guess_price",
            "guess_price_try",
            "guess_price_try",
            "button"
        )
    }

    private fun checkPriceDialogImpressionTracker(result: Int) {
        StatisticServices.getInstance().guessPriceStatisticService.commonImpression(
            "guess_price",
            "guess_price",
            "guess_price_result",
            "guess_price_result",
            "button",
            when (result) {
                // Maps result codes to the tracked outcome; codes other than these four are
                // reported as "fail".
                10001, 10002 -> "success"
                10003, 10004 -> "approach"
                else -> "fail"
            }
        )
    }

    /**
     * 跳转到登录页
     */
    private fun toLogin() {
        KActivityUtils.toFdLoginActivity(
            context,
            4098,
            "",
            false,
            false,
            null,
            false,
            loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(loginSuccess: Boolean, resultData: Bundle) {
                    if (loginSuccess)
                        // Only a successful login triggers the check; a failed or cancelled login
                        // leaves the guess unsent.
                        checkPrice()
                }
            })
    }

    /**
     * 请求网络 确认是否猜中
     */
    private fun checkPrice() {
        val guessPrice = data ?: return
        // Uses the snap helper's visible item, not data.currentPosition, so the guess matches the
        // product on screen.
        val guessGoods = guessPrice.productsList?.get(mSnapScaleHelper.getCurrentItemPos())
            ?: return
        // Stores the price on the product so requestPrice can read it from the same object.
        guessGoods.choosePrice = choosePrice.value ?: 0
        requestPrice(guessGoods, guessPrice)

        //保存历史记录
        val json = SPUtils.getString("guess_goods_ids")
        // The history is a JSON GuessTempModel in preferences, created on first use. The id is
        // appended on every call, even when requestPrice returned early, so repeats add repeated
        // entries.
        if (!TextUtils.isEmpty(json)) {
            val model = mGson.fromJson(json, GuessTempModel::class.java)
            model.goodsHistory.add(guessGoods.goods_id)
            SPUtils.putString("guess_goods_ids", mGson.toJson(model))
        } else {
            val model = GuessTempModel(mutableListOf())
            model.goodsHistory.add(guessGoods.goods_id)
            SPUtils.putString("guess_goods_ids", mGson.toJson(model))
        }
    }

    private fun requestPrice(guessGoods: GuessPriceTopModel, guessPrice: GuessPriceModel) {
        // With the flag set, further calls return at once until a callback clears it.
        if (mRequesting) return
        mRequesting = true
        // The first callback only clears the flag. The second receives the result and leftTimes,
        // and sends the timeZone id with the guess.
        mGuessPriceRepository.checkGuessPrice(
            mutableMapOf(
                "goodsId" to guessGoods.goods_id.toString(),
                "price" to guessGoods.choosePrice.toString(),
                "timeZone" to TimeZone.getDefault().id
            ), { mRequesting = false },
            {
                checkPriceDialogImpressionTracker(it.result)
                // Code 10007 skips the dialog and only shows the no-tries hint.
                if (it.result == 10007) {
                    showNoTimesTips.value = true
                    mRequesting = false
                } else {
                    DialogFactory.createGuessCheckPriceDialog(
                        context,
                        it
                    ) {
                        //判断是否可以继续猜下一个
                        if (it.leftTimes > 0)
                            // Moves on only while tries remain and a next product exists. Example:
                            // 5 products at position 4 gives 4 < 4, false, so the hint is shown
                            // instead.
                            if (mSnapScaleHelper.getCurrentItemPos() < (guessPrice.productsList?.size
                                    ?: 0) - 1
                            ) {
                                guessPrice.currentPosition = mSnapScaleHelper.getCurrentItemPos() + 1
                                smoothScrollPosition.value = guessPrice.currentPosition
                                setupGuessPrice(guessPrice.currentPosition)
                            } else
                                showNoTimesTips.value = true
                        else
                            showNoTimesTips.value = true
                        // Cleared only when the dialog callback runs, so no new guess can be sent
                        // while the result dialog is pending.
                        mRequesting = false
                    }.show(fragmentManager, "CheckPriceDialog")
                }
            })
    }

}
