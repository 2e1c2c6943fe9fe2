/*
 * Loads an order's goods through CommentOrderViewModel and shows the current page as a multi-type
 * list. The list holds goods rows, a logistics row and a customer-service row while the order
 * lacks those ratings, and a submit row last. Taps and typing write into each
 * CommentOrderGoodsWrapper, and the view model checks and submits those wrappers. The observers in
 * addObserve redraw rows, counters and points and open dialogs or the success page. The
 * add-picture tap stores the wrapper and row position on the view model, and onActivityResult
 * reads them back to append and upload the chosen picture.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.Reason
import com.prirevik.fd.bean.ReasonX
import com.prirevik.fd.bean.Second
import com.prirevik.fd.databinding.ActivityCommentOrderListBinding
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.databinding.ItemCommentSubmitButtonBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import com.prirevik.fd.widget.SimpleRatingBar
import kotlin.jvm.internal.Ref

/**
 * Reviews all goods of one order, page by page (at most 8 goods a page): a star grade, the
 * overall-fit / material / same-as-picture tags, text and pictures per goods, then the logistics
 * and customer-service ratings and a submit button. Started by KActivityUtils.toCommentOrder with
 * the extra "order_sn".
 */
class CommentOrderListActivity : BaseMvvmActivity<ActivityCommentOrderListBinding, CommentOrderViewModel>() {

    /**
     * The logistics and customer rows share one layout but keep separate view types so each can be
     * told apart.
     */
    companion object {
        private const val TYPE_GOODS = 1
        private const val TYPE_SUBMIT = 2
        private const val TYPE_LOGISTICS = 3
        private const val TYPE_CUSTOMER = 4
    }

    /**
     * Stays empty when the extra is missing, and is still passed on to loadPageData.
     */
    private var mOrderSn = ""

    var orderGoodsAdapter: BaseMultiTypeAdp? = null

    override fun getLayoutId(): Int = R.layout.activity_comment_order_list

    override fun getVM(): CommentOrderViewModel = ViewModelProviders.of(this).get(CommentOrderViewModel::class.java)

    override fun getResponseStatusTargetLayout(): View = vb.rvGoodsCommentContainer

    override fun getExtra() {
        mOrderSn = intent.getStringExtra("order_sn") ?: ""
    }

    override fun doTransaction() {
        vb.titleBar.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_comments_title))
        // The title bar's button goes through onBackPressed, so it also asks before leaving.
        vb.titleBar.uiSearchBar.setMenuClickListener(View.OnClickListener { onBackPressed() })

        orderGoodsAdapter = BaseMultiTypeAdp(this, mapOf(
            TYPE_GOODS to R.layout.item_order_comment_goods,
            TYPE_SUBMIT to R.layout.item_comment_submit_button,
            TYPE_LOGISTICS to R.layout.item_comment_customer,
            TYPE_CUSTOMER to R.layout.item_comment_customer
        )).apply { mDecorator = OrderGoodsListViewApplyLambda(this@CommentOrderListActivity) }
        vb.rvGoodsCommentContainer.layoutManager = LinearLayoutManager(this)
        vb.rvGoodsCommentContainer.adapter = orderGoodsAdapter

        // Uses the order number that getExtra read from the intent.
        vm.loadPageData(mOrderSn)
    }

    override fun addObserve() {
        super.addObserve()
        vm.curPageOrderGoodsListLD.observe(this, Observer { goodsList ->
            val items = ArrayList<MultiTypeRecyclerItemData>()
            // Rows are the goods in the view model's order, then the service rows, then submit.
            // Example: 3 goods and no service ratings yet give 6 rows, with goods at 0 to 2,
            // logistics at 3, customer at 4 and submit at 5.
            goodsList?.forEach { items.add(MultiTypeRecyclerItemData(TYPE_GOODS, it)) }
            // The service ratings are asked only while the order has none yet.
            if (!vm.hasLogisticsRate) items.add(MultiTypeRecyclerItemData(TYPE_LOGISTICS, TYPE_LOGISTICS))
            if (!vm.hasCustomerRate) items.add(MultiTypeRecyclerItemData(TYPE_CUSTOMER, TYPE_CUSTOMER))
            items.add(MultiTypeRecyclerItemData(TYPE_SUBMIT, TYPE_SUBMIT))
            orderGoodsAdapter?.addAll(items)
            // Each new page starts at its top.
            vb.rvGoodsCommentContainer.scrollToPosition(0)
            vb.flFirstInWhiteBg.visibility = View.GONE
        })
        // Both observers call the same method, so a change to either value redraws the
        // current/total text.
        vm.curPageNumLD.observe(this, Observer { refreshPageCounter() })
        vm.totalPageCountLD.observe(this, Observer { refreshPageCounter() })
        vm.curPageTotalPointsLD.observe(this, Observer { refreshPoints() })
        vm.curPageGotPointsLD.observe(this, Observer { refreshPoints() })
        vm.pageDataLD.observe(this, Observer {
            // Null page data shows 0 points.
            vb.tvCommentTotalPoints.text = getString(R.string.app_comments_pointstip, (it?.pointsSum ?: 0).toString())
        })
        // Rows flagged by the check are redrawn with their tips; the first one is scrolled to.
        vm.showEmptyEditContentIndexLD.observe(this, Observer { index ->
            orderGoodsAdapter?.notifyDataSetChanged()
            // A negative index redraws the rows without scrolling.
            if (index != null && index >= 0) vb.rvGoodsCommentContainer.scrollToPosition(index)
        })
        vm.showEmptyEditContentIndexLD2.observe(this, Observer { index ->
            if (index != null && index >= 0) orderGoodsAdapter?.notifyItemChanged(index)
        })
        vm.handlePictureStatusChangeLD.observe(this, Observer { pos ->
            if (pos != null && pos >= 0) orderGoodsAdapter?.notifyItemChanged(pos)
        })
        vm.logisticsRateLD.observe(this, Observer { notifyServiceRows() })
        vm.customerRateLD.observe(this, Observer { notifyServiceRows() })
        vm.logisticsTextLD.observe(this, CommentOrderListActivityLogisticsTextObserver)
        vm.customerTextLD.observe(this, CommentOrderListActivityCustomerTextObserver)
        vm.hideSoftKeyboardLD.observe(this, Observer { KeyboardUtils.hideSoftInput(this) })
        // Some pictures are still uploading or failed: submit without them, or stay and retry.
        vm.checkedSomeImageErrorStatusLD.observe(this, Observer {
            // The top button calls doSubmitClick(true), while the submit row calls it with false;
            // cancel does nothing.
            DialogFactory.createCommonGreenDlg(this, null,
                CommonUtil.getText(R.string.order_image_upload_failed),
                CommonUtil.getText(R.string.app_acc_needhelp_submit),
                CommonUtil.getText(R.string.app_cancel)) { isTop ->
                if (isTop == true) vm.doSubmitClick(true)
            }.show(supportFragmentManager, "imageErrorDialog")
        })
        vm.allOrderGoodsCommentDoneLD.observe(this, Observer {
            // The order number and totals are passed as strings, then this page closes so Back
            // does not return to it.
            KActivityUtils.toCommentSuccessActivity(this, mOrderSn,
                vm.currentCommentTotalPoints.toString(), vm.currentCommentTotalCouponNum.toString())
            finish()
        })
    }

    private fun refreshPageCounter() {
        // Example: page 2 of 3 shows 2/3; a single page, or an unknown total read as 0, hides the
        // counter.
        val total = vm.totalPageCountLD.value ?: 0
        vb.tvCommentPageCounter.text = "${vm.curPageNumLD.value ?: 0}/$total"
        vb.tvCommentPageCounter.visibility = if (total > 1) View.VISIBLE else View.GONE
    }

    private fun refreshPoints() {
        val total = vm.curPageTotalPointsLD.value ?: 0
        val got = vm.curPageGotPointsLD.value ?: 0
        vb.tvCommentCurrentCanGetPoints.text = getString(R.string.app_comment_points_total_str, "$got/$total")
        // The bar's max is at least 1, so a page worth 0 points still has a valid bar: total 0 and
        // got 0 give an empty bar.
        vb.pbGetPoints.max = if (total > 0) total else 1
        vb.pbGetPoints.progress = got
    }

    private fun notifyServiceRows() {
        // Example: with 6 rows the range starts at 3 and covers 3 and 4, the logistics and
        // customer rows; maxOf keeps the start from going below 0.
        val count = orderGoodsAdapter?.itemCount ?: 0
        // The two service rows sit right before the submit button at the end.
        if (count > 1) orderGoodsAdapter?.notifyItemRangeChanged(maxOf(0, count - 3), 2)
    }

    fun convertSubmitButtonView(binding: ItemCommentSubmitButtonBinding) {
        // False asks for a normal submit; the image-error dialog submits again with true.
        binding.root.setOnClickListener { vm.doSubmitClick(false) }
    }

    fun convertCommentItemView(itemBinding: ItemOrderCommentGoodsBinding, wrapper: CommentOrderGoodsWrapper, pos: Int) {
        itemBinding.setModule(wrapper)
        val goods = wrapper.orderGoods
        GlideUtils.loadImage(this, goods?.goods_thumb, itemBinding.ivGoodsImg)
        itemBinding.tvGoodsName.text = goods?.goods_name
        // Example: color Red and size M give Red / M; a missing or empty part is left out, with no
        // dangling slash.
        itemBinding.tvGoodsSkuInfo.text = listOf(goods?.color_value, goods?.size_value)
            .filter { !it.isNullOrEmpty() }.joinToString(" / ")

        // Star grade
        itemBinding.ratingbar.setRating(wrapper.rate)
        // The tip shows only while needCheck is set and the grade is still 0.
        itemBinding.tvNeedRatingTips.visibility = if (wrapper.needCheck && wrapper.rate == 0f) View.VISIBLE else View.GONE
        itemBinding.ratingbar.setOnRatingChangedListener(object : SimpleRatingBar.OnRatingChangedListener {
            override fun onRatingChange(oldRating: Float, newRating: Float) {
                // The grade is written straight into the wrapper, so it survives a rebind of the
                // row.
                wrapper.rate = newRating
                itemBinding.tvNeedRatingTips.visibility = View.GONE
            }
        })

        // The rate items are taken by position: 0 is overall fit, 1 material and 2 same as
        // picture. A missing position leaves that section empty.
        val rateItems = goods?.rate_item_list
        // Overall fit: second-level choices, each with its own reason tags
        val overall = rateItems?.getOrNull(0)
        itemBinding.tvOvrallFitTitle.text = overall?.name
        // The comparison with true keeps the tip hidden when the item or its list is missing,
        // because a null result is not true.
        itemBinding.tvNeedOvrallTips.visibility = if (wrapper.needCheck && overall?.second_list?.none { it.checked } == true) View.VISIBLE else View.GONE
        // The select marks and reason lists of all choices, kept in the same order, are shared
        // with the binders and click listeners, so a tap on one choice can update the others.
        val overallImage = ArrayList<android.widget.ImageView>()
        val overallRecyclerView = ArrayList<RecyclerView>()
        // Cleared first because the row is rebuilt on every bind; without this, children from
        // earlier binds would pile up.
        itemBinding.llOvrallFit.removeAllViews()
        overall?.second_list?.forEach { second ->
            val recyclerView = Ref.ObjectRef<RecyclerView>()
            val child = addSecondRow(itemBinding.llOvrallFit, second, overallImage, overallRecyclerView, recyclerView)
            recyclerView.element.adapter = QuickAdp<ReasonX, ItemFilterItemLayoutBinding>(this, R.layout.item_filter_item_layout, second.reason_list,
                convert = CommentOrderListActivityOverallFilterItemBinder(itemBinding.tvNeedOvrallTips, recyclerView, this,
                    overallImage, wrapper, overallRecyclerView, itemBinding))
            child.root.setOnClickListener(CommentOrderListActivityOverallClickListener(second, child.ivSelect, this,
                overallImage, wrapper, overallRecyclerView, itemBinding))
        }

        // Material: one level of tags
        val material = rateItems?.getOrNull(1)
        itemBinding.tvMaterialTitle.text = material?.name
        itemBinding.tvNeedMaterialTips.visibility = if (wrapper.needCheck && material?.reason_list?.none { it.checked } == true) View.VISIBLE else View.GONE
        // Material tags scroll horizontally in llMaterial, which is a RecyclerView.
        itemBinding.llMaterial.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.llMaterial.adapter = QuickAdp<Reason, ItemFilterItemLayoutBinding>(this, R.layout.item_filter_item_layout,
            material?.reason_list, convert = CommentOrderListActivityMaterialBinder(this, itemBinding))

        // Same as picture: like overall fit
        val sameAsPic = rateItems?.getOrNull(2)
        itemBinding.tvSameAsPicTitle.text = sameAsPic?.name
        itemBinding.tvNeedSameAsPicTips.visibility = if (wrapper.needCheck && sameAsPic?.second_list?.none { it.checked } == true) View.VISIBLE else View.GONE
        val sameAsPicImage = ArrayList<android.widget.ImageView>()
        val sameAsPicRecyclerView = ArrayList<RecyclerView>()
        // Cleared first for the same reason as the overall-fit rows.
        itemBinding.llSameAsPic.removeAllViews()
        sameAsPic?.second_list?.forEach { second ->
            val recyclerView = Ref.ObjectRef<RecyclerView>()
            val child = addSecondRow(itemBinding.llSameAsPic, second, sameAsPicImage, sameAsPicRecyclerView, recyclerView)
            recyclerView.element.adapter = QuickAdp<ReasonX, ItemFilterItemLayoutBinding>(this, R.layout.item_filter_item_layout, second.reason_list,
                convert = CommentOrderListActivitySameAsPicFilterItemBinder(itemBinding.tvNeedSameAsPicTips, recyclerView, this,
                    sameAsPicImage, wrapper, sameAsPicRecyclerView, itemBinding))
            child.root.setOnClickListener(CommentOrderListActivitySameAsPicClickListener(second, child.ivSelect, this,
                sameAsPicImage, wrapper, sameAsPicRecyclerView, itemBinding))
        }

        // Text
        val textWatcherTag = R.id.et_comment_writing_content
        (itemBinding.etCommentWritingContent.getTag(textWatcherTag) as? TextWatcher)?.let {
            itemBinding.etCommentWritingContent.removeTextChangedListener(it)
        }
        // The text is restored before the new watcher is added, so restoring it does not count as
        // typing.
        itemBinding.etCommentWritingContent.setText(wrapper.commentObs.get() ?: "")
        itemBinding.tvWritingCounter.text = (wrapper.commentObs.get()?.length ?: 0).toString()
        itemBinding.tvCommentWritingErrorTips.visibility = if (wrapper.showErrorTipsCheck) View.VISIBLE else View.GONE
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                wrapper.commentObs.set(s?.toString())
                itemBinding.tvWritingCounter.text = (s?.length ?: 0).toString()
                // Clearing the text keeps the error state; typing any character hides it.
                if (!s.isNullOrEmpty()) {
                    wrapper.showErrorTipsCheck = false
                    itemBinding.tvCommentWritingErrorTips.visibility = View.GONE
                }
            }
        }
        itemBinding.etCommentWritingContent.addTextChangedListener(watcher)
        itemBinding.etCommentWritingContent.setTag(textWatcherTag, watcher)

        // Pictures, at most 5
        itemBinding.rvUploadedImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.rvUploadedImages.adapter = QuickAdp<CommentFileInfoWrapper, ItemCommentListImagesBinding>(this,
            R.layout.item_comment_list_images, wrapper.commentImageInfoList, convert = CommentUploadImageBinder(this, wrapper, pos))
        // Example: 3 pictures show 3/5; at 5 the add button is hidden.
        itemBinding.tvPictureCounter.text = "${wrapper.commentImageInfoList.size}/5"
        itemBinding.ivAddPictureButton.visibility = if (wrapper.commentImageInfoList.size >= 5) View.GONE else View.VISIBLE
        itemBinding.ivAddPictureButton.setOnClickListener {
            // The target wrapper and row are stored on the view model, because onActivityResult
            // runs only after the picker returns.
            vm.currentHandlePictureWrapper = wrapper
            vm.currentHandlePicturePos = pos
            SystemCameraPhotoUtil.instance.doAddPictureClick(this)
        }
    }

    /**
     * Adds one second-level choice (tag with its select mark) and, under it, the list of its
     * reasons, shown only while the choice is selected. The list is tagged with the choice id.
     */
    private fun addSecondRow(
        container: LinearLayout, second: Second,
        images: ArrayList<android.widget.ImageView>, recyclerViews: ArrayList<RecyclerView>,
        recyclerView: Ref.ObjectRef<RecyclerView>
    ): ItemFilterItemLayoutBinding {
        // Inflated without attaching, then added by hand so that each choice row sits directly
        // above its reason list.
        val child = DataBindingUtil.inflate<ItemFilterItemLayoutBinding>(layoutInflater, R.layout.item_filter_item_layout, container, false)
        child.tvName.text = second.name
        child.ivSelect.setImageResource(R.drawable.selector_address_radiobutton_status_bg)
        child.ivSelect.isSelected = second.checked
        child.ivSelect.visibility = View.VISIBLE
        container.addView(child.root)
        images.add(child.ivSelect)

        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.tag = second.id
        // Hidden until its choice is checked.
        list.visibility = if (second.checked) View.VISIBLE else View.GONE
        container.addView(list)
        recyclerViews.add(list)
        // Handed back through the ref, because the function returns only the choice row's binding.
        recyclerView.element = list
        return child
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lambda gets the picked picture's uri; the wrapper stored by the add button receives
        // it, and nothing happens when none is stored.
        SystemCameraPhotoUtil.instance.onActivityResult(this, requestCode, resultCode, data) { uri ->
            vm.currentHandlePictureWrapper?.let { target ->
                val fileInfo = CommentFileInfoWrapper()
                fileInfo.picUri = uri
                // Added as uploading and redrawn before the upload starts, so the picture shows at
                // once; an entry with a null uri is listed but not uploaded.
                fileInfo.fileStatus = FileStatusUploading()
                target.commentImageInfoList.add(fileInfo)
                orderGoodsAdapter?.notifyItemChanged(vm.currentHandlePicturePos)
                if (uri != null) vm.uploadImageFile(fileInfo)
            }
        }
    }

    override fun onBackPressed() {
        // Back always asks first, and only the top button finishes the page.
        DialogFactory.createCommonGreenDlg(this, null,
            CommonUtil.getText(R.string.app_acc_comment_back_tip),
            CommonUtil.getText(R.string.app_ok),
            CommonUtil.getText(R.string.app_cancel)) { isTop ->
            if (isTop == true) finish()
        }.show(supportFragmentManager, "backDialog")
    }
}
