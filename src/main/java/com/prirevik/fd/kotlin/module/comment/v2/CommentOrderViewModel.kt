/*
 * Drives a paged screen for reviewing the goods of one order. loadPageData fetches the goods still
 * waiting for review through CommentOrderTaskRepository and works out how many pages of 8 they
 * fill. showNextCommentsPage then wraps the next slice in CommentOrderGoodsWrapper objects and
 * publishes it through LiveData. The view uploads pictures with uploadImageFile and submits with
 * doSubmitClick, which sends the page only if checkCommentContentStatus passes. A successful
 * submit adds to the point and coupon totals, posts an EventBus refresh and moves to the next
 * page, and the done event fires once the last page has been submitted. loadPageData has to run
 * first, because it sets the order number, the full goods list and the page count that the other
 * methods rely on.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.OrderGoodsComment
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.read2Submit
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.math.BigDecimal

class CommentOrderViewModel (application: Application)
    : BaseMvvmVm(application) {

    override fun setup(lifecycle: Lifecycle) {

    }

    override fun loadData() {

    }

    /**
     * Created on first use and given viewModelScope, so coroutines the repository starts in that
     * scope end when the ViewModel is cleared.
     */
    private val mTaskRepository: CommentOrderTaskRepository by lazy {
        CommentOrderTaskRepository(viewModelScope)
    }

    /**
     * 每一页最大商品数
     */
    private val perPageGoodsMaxNum = 8


    /**
     * Set by loadPageData and sent with every submit. If it is still null, an empty string is
     * sent.
     */
    private var mOrderSn: String? = null

    /**
     * The goods for all pages. Each page is a window of up to perPageGoodsMaxNum items into this
     * list, and checkCommentContentStatus reads the option selections from it.
     */
    private var allPageUnCommentOrderGoodsList:List<OrderGoodsComment>? = null

    /**
     * The whole load response, posted once per successful load.
     */
    val pageDataLD = MutableLiveData<UnCommentOrderGoods>()

    /**
     * 每页的总可领积分
     */
    val curPageTotalPointsLD = MutableLiveData(0)

    /**
     * 每页的已领积分
     */
    val curPageGotPointsLD = MutableLiveData(0)

    /**
     * 当前在第几页[从1开始]
     */
    val curPageNumLD = MutableLiveData(0)

    /**
     * 总共几页
     */
    val totalPageCountLD = MutableLiveData(0)

    /**
     * Position on the current page that validation wants the view to show: the first item with
     * images but no text, the first incomplete item, or 0.
     */
    val showEmptyEditContentIndexLD = MutableLiveData<Int>()
    /**
     * Posted for each item that validation marks as incomplete, so it can carry several positions
     * in one check.
     */
    val showEmptyEditContentIndexLD2 = MutableLiveData<Int>()

    /**
     * Fires when a submit finds an image that is still uploading or has failed.
     */
    val checkedSomeImageErrorStatusLD = SingleLiveEvent<Void>()
    /**
     * Fires when showNextCommentsPage is asked for a page past the last one.
     */
    val allOrderGoodsCommentDoneLD = SingleLiveEvent<Void>()
    val hideSoftKeyboardLD = SingleLiveEvent<Void>()


    var logisticsText = ""
    var customerText = ""

    /**
     * True when the response reports the rating as already given, so a 0f rating no longer blocks
     * submit.
     */
    var hasLogisticsRate = false
    var hasCustomerRate = false
    /**
     * 0f means the user has not rated yet. The value is sent as a string, e.g. 4.0f becomes "4.0".
     */
    var logisticsRate = 0f
    var customerRate = 0f

    var needCheckBottomRate = false

    /**
     * Events that ask the view to prompt for a missing bottom rating.
     */
    val logisticsRateLD = SingleLiveEvent<Void>()     //物流
    val logisticsTextLD = SingleLiveEvent<Void>()
    val customerRateLD = SingleLiveEvent<Void>()      //客服
    val customerTextLD = SingleLiveEvent<Void>()


    val curPageOrderGoodsListLD = MutableLiveData<List<CommentOrderGoodsWrapper>>()

    /**
     * Filled by each validation with the page items that have non-empty text. Only these items are
     * passed to the submit request.
     */
    private val currentCommentedOrderGoodsList = ArrayList<CommentOrderGoodsWrapper>()

    /**
     * Read when an upload finishes rather than when it starts, so a result is reported at whatever
     * position is current at that moment.
     */
    var currentHandlePicturePos = -1

    var currentHandlePictureWrapper: CommentOrderGoodsWrapper? = null


    /**
     * Carries the item position whose picture status changed, so the view can redraw that row.
     */
    var handlePictureStatusChangeLD = MutableLiveData<Int>()

    /**
     * Running totals from submit responses, accumulated across all pages.
     */
    var currentCommentTotalPoints = 0
    var currentCommentTotalCouponNum = 0

    /**
     * @param orderSn 请求本地商品评论List
     */
    fun loadPageData(orderSn: String) {

        // Kept so doSubmitClick can send the same order number later.
        mOrderSn = orderSn
        loading.value = true

        mTaskRepository.getUnCommentOrderGoods(orderSn,
            onStart = {
                loading.value = false
            },
            onRequestSuccess = {

                hasCustomerRate = it.hasCustomerRate
                hasLogisticsRate = it.hasLogisticsRate

                loading.value = false
                pageDataLD.postValue(it)

                allPageUnCommentOrderGoodsList = it.orderGoodsList

                if (!it.orderGoodsList.isNullOrEmpty()) {
                    // Rounds the division up, e.g. 17 goods / 8.0 = 2.125 becomes 3 pages, while
                    // 16 goods give exactly 2. Dividing by 8 always gives a terminating decimal,
                    // so divide needs no MathContext here.
                    val pageCount = BigDecimal(it.orderGoodsList.size)
                        .divide(
                            BigDecimal((perPageGoodsMaxNum.toFloat()).toString())
                        )
                        .setScale(0, BigDecimal.ROUND_UP).toInt()

                    // Must be set before showNextCommentsPage, which compares the page number
                    // against this count.
                    totalPageCountLD.value = pageCount

                    // curPageNumLD starts at 0, so the first call shows page 1.
                    showNextCommentsPage()

                } else {
                    // A null or empty goods list shows the no-item status and never builds a page.
                    handlerResponseStatus(NoItemResponseStatus())

                }
            }
        )
    }

    fun uploadImageFile(
        commentFileInfoWrapper: CommentFileInfoWrapper
    ) {

        //上传文件
        val path = commentFileInfoWrapper.picUri?.path

        // With no picture Uri or an empty path, no upload starts and fileStatus is left unchanged.
        if (path != null && path.isNotEmpty()) {

            // Both callbacks change the status on the same wrapper the view holds, then post the
            // handled position so that row refreshes.
            mTaskRepository.uploadPicture(
                File(path),
                onRequestFailed = {
                    //上传失败
                    commentFileInfoWrapper.fileStatus = FileStatusFailed()
                    handlePictureStatusChangeLD.postValue(currentHandlePicturePos)
                },
                onRequestSuccess = {

                    commentFileInfoWrapper.fileStatus = FileStatusSuccess()
                    commentFileInfoWrapper.info = CommentFileInfo(
                        it.fileListId,
                        it.fileListSize,
                        it.fileListType
                    )

                    handlePictureStatusChangeLD.postValue(currentHandlePicturePos)
                }
            )
        }
    }


    /**
     * 点击底部提交按钮
     */
    fun doSubmitClick(ignoreErrorImages: Boolean) {

        // Only a call with ignoreErrorImages false is tracked as a click.
        if(!ignoreErrorImages){
            StatisticServices.getInstance().commentListStatisticService
                .trackSubmitClick("submit comment")
        }

        hideSoftKeyboardLD.call()

        // Validation also rebuilds currentCommentedOrderGoodsList, which is the list sent below.
        if (checkCommentContentStatus(ignoreErrorImages)) {

            //提交服务器
            loading.value = true
            // Ratings are sent as Float strings. Only items with text are in the list.
            mTaskRepository.submitOrderGoodsListComments(
                mOrderSn ?: "",
                logisticsRate.toString(), logisticsText,
                customerRate.toString(), customerText,
                currentCommentedOrderGoodsList,
                onRequestFailed = {
                    loading.value = false
                    CommonUtil.ToastS(it.message)
                    StatisticServices.getInstance().commentListStatisticService
                        .trackSubmitResultData("Submission Failed")
                },
                onRequestSuccess = {

                    currentCommentTotalPoints += it.pointsSum
                    currentCommentTotalCouponNum += it.couponNum

                    loading.value = false
                    showNextCommentsPage()

                    EventBus.getDefault().post(MessageEvent(EventType.orderCommentRefresh, "", ""))

                    StatisticServices.getInstance().commentListStatisticService
                        .trackSubmitResultData("Submitted successfully")


                }
            )

        }
    }


    /**
     * 检查评论数据是否正确
     *
     * @return true 正确, false 错误
     */
    private fun checkCommentContentStatus(ignoreErrorImages:Boolean = false): Boolean {

        // Only the current page is checked. Before any page is posted the value is null, and the
        // method returns false.
        val orderGoodsList = curPageOrderGoodsListLD.value

        if (orderGoodsList != null) {

            //检查物流服务
            needCheckBottomRate = if (logisticsRate == 0f && !hasLogisticsRate) {
                // A missing logistics rating only prompts the view here. It is checked again
                // before returning true.
                logisticsRateLD.call()
                true
            }else {
                false
            }

            //检查商家服务
            needCheckBottomRate = if (customerRate == 0f && !hasCustomerRate) {
                customerRateLD.call()
                true
            }else {
                false
            }

            // Cleared so the list holds only the items from this check.
            currentCommentedOrderGoodsList.clear()

            // Declared outside the loop and never reset, so once any item sets it, it stays true
            // for every later item.
            var isCommentContentDone = false
            var emptyPosition = 0
            var hasEmptyContent = false




            val s = orderGoodsList.size


            //最终内容错误位置 ===
            var lastErrorPosition = -1
            //文字评论是否有新的内容 ===
            var textHasModify = false


            for (index in 0 until s) {

                val commentOrderGoodsWrapper = orderGoodsList[index]

                var hasRate = false             //是否评分了
                var hasSecondCheck = false      //是否选中二级
                var hasReasonCheck = false      //是否选中原因
                var hasSecondCheck3 = false     //是否选中三级
                // A rate of 0f counts as not rated.
                hasRate =
                    if (commentOrderGoodsWrapper.rate != 0f) {
                        true
                    } else false

                try {
                    // Goods are looked up in the full list at the current page's start plus
                    // index, since index counts from the start of the current page. Any exception
                    // here, such as a rate_item_list with fewer than three entries, is printed and
                    // leaves that item's flags false.
                    allPageUnCommentOrderGoodsList?.also { data ->
                        val pageStart = ((curPageNumLD.value ?: 1) - 1) * perPageGoodsMaxNum


                        // Entry 0: a checked second-level option counts when one of its reasons is
                        // checked, or when it has no reasons at all.
                        data[pageStart + index]?.rate_item_list?.get(0)?.second_list?.also { secondList ->
                            for (second in secondList) {
                                if (second.checked) {
                                    second.reason_list?.also { cs1 ->
                                        //二级类目有三级类目
                                        for (last in cs1) {
                                            if (last.checked) {
                                                hasSecondCheck = true

                                            }
                                        }
                                    }

                                    if (second.reason_list == null
                                        || second.reason_list?.size == 0
                                    ) {
                                        //二级类目没有三级类目
                                        hasSecondCheck = true
                                    }

                                    isCommentContentDone = true
                                }
                            }
                        }

                        // Entry 1: any checked reason sets hasReasonCheck.
                        data[pageStart + index]?.rate_item_list?.get(1)?.reason_list?.also { cs2 ->
                            for (reason in cs2) {
                                if (reason.checked) {
                                    //职业类目
                                    isCommentContentDone = true
                                    hasReasonCheck = true
                                }
                            }
                        }


                        // Entry 2 follows the same rule as entry 0, but sets hasSecondCheck3.
                        data[pageStart + index]?.rate_item_list?.get(2)?.second_list?.also { cs3 ->
                            for (reason in cs3) {
                                if (reason.checked) {
                                    //3级类目
                                    reason.reason_list?.also {
                                        for (three in it) {

                                            if (three.checked) {
                                                hasSecondCheck3 = true

                                            }
                                        }

                                    }

                                    if (reason.reason_list?.size == 0
                                        || reason.reason_list == null
                                    ) {
                                        //没有3级类目
                                        hasSecondCheck3 = true
                                    }

                                    isCommentContentDone = true
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //评论
                var hasEditContent = commentOrderGoodsWrapper.commentObs.get()?.isNotEmpty() ?: false
                var hasImages = commentOrderGoodsWrapper.commentImageInfoList.isNotEmpty()


                // Runs while neither this item nor any earlier one has content. The item is marked
                // for checking and may become the first empty position.
                if (!isCommentContentDone) {
                    //所有的配置(除编辑评论和图片, 都是没有填写) ===
                    isCommentContentDone = if (hasRate || hasEditContent || hasImages) {
                        true
                    } else false

                    commentOrderGoodsWrapper.needCheck = true
                    //没有完成, 设到第几位, 显示文字内容, 会有提示
                    if (!hasEmptyContent) {
                        hasEmptyContent = true
                        emptyPosition = index
                    }

                    showEmptyEditContentIndexLD2.postValue(index)
                }

                // An item with images must have a rate, text and all three option groups filled.
                if (hasImages) {
                    if (!(hasRate && hasSecondCheck && hasReasonCheck
                            && hasSecondCheck3
                            && hasEditContent)
                    ) {
                        //有图片, 配置未完成
                        commentOrderGoodsWrapper.needCheck = true
                        if (!hasEmptyContent) {
                            emptyPosition = index
                            hasEmptyContent = true
                        }
                        showEmptyEditContentIndexLD2.postValue(index)
                    } else {
                        //图片, 配置 ok
                        commentOrderGoodsWrapper.needCheck = false
                    }
                } else {

                    //无图
                    if (!(hasEditContent && hasSecondCheck
                            && hasReasonCheck
                            && hasSecondCheck3 && hasRate)
                    ) {
                        //无图, 评论没填写全
                        if (hasEditContent && hasSecondCheck && commentOrderGoodsWrapper.rate >= 6) {
                            //评分 >= 6 ，不检查后面
                            commentOrderGoodsWrapper.needCheck = false
                        } else {
                            // An item with nothing filled in is left as it is and raises no error.
                            // A partly filled item is marked, e.g. text and a rate of 3 but no
                            // second-level option. The rate >= 6 case above passes with only text
                            // and a second-level option.
                            if (hasEditContent || hasSecondCheck || hasReasonCheck
                                || hasSecondCheck3 || hasRate
                            ) {
                                commentOrderGoodsWrapper.needCheck = true
                                if (!hasEmptyContent) {
                                    emptyPosition = index
                                    hasEmptyContent = true
                                }

                                // The text error tip is shown only when the text is what is
                                // missing.
                                if (!hasEditContent) {
                                    commentOrderGoodsWrapper.showErrorTipsCheck = true
                                }

                                showEmptyEditContentIndexLD2.postValue(index)
                            }

                        }

                    } else {
                        //无图, 的数据都配置正确
                        commentOrderGoodsWrapper.needCheck = false

                    }

                }

                //所有的评论内容

                if (commentOrderGoodsWrapper.commentObs.get().isNullOrEmpty()) {
                    //没有评论信息
                    if (commentOrderGoodsWrapper.commentImageInfoList.isNotEmpty()) {
                        //有图片但没有文字评论
                        commentOrderGoodsWrapper.showErrorTipsCheck = true

                        // Records the first item that has images but no text. This case decides
                        // the result ahead of the other checks below.
                        if (lastErrorPosition == -1) {
                            lastErrorPosition = index
                        }
                    }
                } else { //评论数据正确
                    // Any item with text goes into the submit list, whether or not its options are
                    // complete.
                    currentCommentedOrderGoodsList.add(commentOrderGoodsWrapper)
                    textHasModify = true
                }

            }

            // If no item on the page has any content, the first item is marked.
            if (!isCommentContentDone) {
                orderGoodsList[0]?.also {
                    it.needCheck = true
                }
                showEmptyEditContentIndexLD2.postValue(0)
            }

            if (lastErrorPosition != -1) {
                showEmptyEditContentIndexLD.postValue(lastErrorPosition)
                StatisticServices.getInstance().commentListStatisticService
                    .trackSubmitResultData("Submission Failed")
                return false
            }else if(!textHasModify){
                // No item has text at all, so the error tip goes on the first item.
                orderGoodsList[0].showErrorTipsCheck = true
                showEmptyEditContentIndexLD.postValue(0)
                StatisticServices.getInstance().commentListStatisticService
                    .trackSubmitResultData("Submission Failed")
                return false
            }

            // With ignoreErrorImages true, images that are still uploading or have failed do not
            // block submit.
            if(!ignoreErrorImages){//点击提交时, 所有的照片必须成功
                //照片数据检查
                for (index in 0 until orderGoodsList.size) {
                    if (orderGoodsList[index].commentImageInfoList.isNotEmpty()) {
                        for (fileInfo in orderGoodsList[index].commentImageInfoList) {

                            if(fileInfo.fileStatus is FileStatusUploading || fileInfo.fileStatus is FileStatusFailed){
                                checkedSomeImageErrorStatusLD.call()
                                StatisticServices.getInstance().commentListStatisticService
                                    .trackSubmitResultData("Submission Failed")
                                return false
                            }
                        }
                    }
                }
            }

            // Every item passed. The bottom ratings are checked once more, and then each item on
            // the page goes through read2Submit before true is returned.
            if (hasEmptyContent == false) {   //是否有未填项
                if ((!hasLogisticsRate && logisticsRate == 0f)      //物流
                    || (!hasCustomerRate && customerRate == 0f)
                ) {
                    return false
                }
                //值拷贝
                for(item in orderGoodsList){
                    item.read2Submit()
                }
                return true
            }
            // Points the view at the first incomplete item.
            showEmptyEditContentIndexLD.postValue(emptyPosition)
            return false
        }

        return false
    }


    private fun showNextCommentsPage() {

        //页码 +1, 然后修改 List
        val nowPage = (curPageNumLD.value ?: 0).toInt()

        // Defaults to 1 when unset.
        val totalPageCount = (totalPageCountLD.value ?: 1).toInt()

        // E.g. with 3 pages, nowPage 3 gives 4 > 3, so the done event fires and the list is left
        // as it was.
        if (nowPage + 1 > totalPageCount) {
            //所有的数据处理完成
            allOrderGoodsCommentDoneLD.call()
            return
        }

        // Points earned are counted per page, so the count starts again at 0.
        curPageGotPointsLD.postValue(0)

        allPageUnCommentOrderGoodsList?.also {

            if (it.isNotEmpty()) {


                //每页最多 8 个商品
                curPageNumLD.postValue(nowPage + 1)


                // E.g. 17 goods with nowPage 2 gives subList(16, min(17, 24)) = one item on page
                // 3.
                val subList = it.subList(
                    (nowPage) * perPageGoodsMaxNum,
                    it.size.coerceAtMost((nowPage + 1) * perPageGoodsMaxNum)
                )



                // New wrappers, so each page starts with no rate, text or images.
                val list = ArrayList<CommentOrderGoodsWrapper>(10)
                //转包装类型
                for (goods in subList) {
                    val wrapper = CommentOrderGoodsWrapper()
                    wrapper.orderGoods = goods
                    list.add(wrapper)
                }

                // Adds up reviewPoints for the page, counting null as 0.
                var sum = 0
                for (item in list) {
                    sum += item.orderGoods?.reviewPoints ?: 0
                }
                //每页的总共可以领积分
                curPageTotalPointsLD.postValue(sum)

                curPageOrderGoodsListLD.postValue(list)

            }
        }



    }
}
