/*
 * Shows a ticket inquiry list in a pull-to-load fragment and lets the user reply to each ticket
 * with text and up to five pictures. load() and pull() fetch a page, turn it into rows through the
 * PageListener bridge, and hand the rows to the framework through mNotify. convertRecyclerItemData
 * builds each expandable ticket row, and it keeps typed text, the open state and picked pictures
 * on the Ticket model so they survive rebinding. A picture pick records the ticket and row
 * position first, and onActivityResult later reads them to start the upload. doSubmitClick sends
 * the text and uploaded file ids and then pulls the list again.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.InquiresPageInfoData
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.databinding.KInquiriesV2RecyclerItemLayoutBinding
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import com.prirevik.fd.widget.FDFontTextView
import com.prirevik.fd.widget.FlowLayout
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class InquiriesV2PL<T> : QuickPLAction<T> {
    var isReload = false
    var mAfter: Int = 1
    /**
     * The constructor's lifecycle provider cast to BaseFragment; it supplies the Android context
     * for inflating, dialogs and the camera, and isHidden for load().
     */
    var mAty: BaseFragment<*>
    override var mLayoutMap: Map<Int, Int>
    var currentHandlePictureWrapper: Ticket? = null//存储当前需要对图片操作的数据实体
    var currentHandlePicturePos: Int = 0//当前需要对图片处理的 list child index 位置.
    /**
     * The provider must be a BaseFragment and mContext must be a QuickPullLoadFrag, or these casts
     * throw. A view cache size of zero means rows that scroll back into view go through
     * convertRecyclerItemData again rather than reusing a cached view. The vararg args are not
     * read here.
     */
    constructor(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String)
            : super(notify, context) {
        mAty = context as BaseFragment<*>
        (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.setItemViewCacheSize(0)
        mClickListener = InquiriesPLClickEvent()
        // 1225: ticket item view type
        mLayoutMap = mapOf(BasePullLoadPresenter.VIEW_TYPE_INQUIRIES_V2 to R.layout.k_inquiries_v2_recycler_item_layout)
    }


    /**
     * The fetch runs with isLoad true, so the answer is turned into rows by LoadLambda and
     * reported through notifyLoadSuccess, or notifyLoadFailed on error.
     */
    override fun load(event: T, after: String) {
        L.v("FlashSalePL load start: " + after)
        // The paging value from the framework is passed as the page, and the whole list is
        // replaced, not appended, on success.
        runWithContext(KApi.instance.netPageService.getInquiriesPageinfo(after = after), event, true) {
            listener(
                success = { basebeans, msg, msgCode ->
                    mPanelList.clear()
                    mPanelList.addAll(basebeans.dataList)
                    notifyLoadSuccess()
                    if (mAty.isHidden) {
                        (mContext as? QuickPullLoadFrag)?.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
                    }
                },
                failed = { _, _, _ ->
                    notifyLoadFailed()
                }
            )
        }
    }

    /**
     * The page argument is left at its default and mAfter goes back to 1. The callback b runs on
     * both success and failure, so the caller's refresh indicator is always released.
     */
    override fun pull(event: T, b: () -> Unit) {
        L.v("FlashSalePL pull start")
        mAfter = 1
        runWithContext(KApi.instance.netPageService.getInquiriesPageinfo(), event, false) {
            listener(
                success = { basebeans, msg, msgCode ->
                    mPanelList.clear()
                    mPanelList.addAll(basebeans.dataList)
                    notifyPullSuccess()
                    b()
                },
                failed = { _, message, msgCode ->
                    notifyPullFailed()
                    b()
                }
            )
        }
    }

    // The rows of the last answer (LoadLambda/PullLambda turn the page into rows and its paging);
    // notifyLoadSuccess/notifyPullSuccess hand them to the list.
    val mPanelList = mutableListOf<MultiTypeRecyclerItemData>()
    /**
     * Written by runWithContext before the success callback runs, so notifyLoadSuccess and
     * notifyPullSuccess always send the paging of the same answer as the rows.
     */
    private var mPanelPaging: Paging? = null
    /**
     * A page with null data gives an empty list, so clear plus addAll simply empties the rows.
     */
    private val PullLoadBO.dataList get() = data.orEmpty()

    // load()/pull() name their callbacks: runWithContext(o, event, isLoad) { listener(success = .., failed = ..) }.
    class PageListener {
        // The no-op defaults let a block that never calls listener still run without a null
        // callback.
        var success: (PullLoadBO, String, Int) -> Unit = { _, _, _ -> }
        var failed: (Int, String, Int) -> Unit = { _, _, _ -> }
        fun listener(success: (PullLoadBO, String, Int) -> Unit, failed: (Int, String, Int) -> Unit) {
            this.success = success
            this.failed = failed
        }
    }

    /**
     * The JVM name is given as runWithPageListener, so this member gets its own name in bytecode
     * next to the Observable runWithContext extension it calls.
     */
    @JvmName("runWithPageListener")
    fun runWithContext(o: Observable<BaseResponse<InquiresPageInfoData>>, event: T, isLoad: Boolean, block: PageListener.() -> Unit) {
        // The block only stores callbacks; they are registered before the subscription starts, so
        // an early answer still finds them.
        val l = PageListener().apply(block)
        o.runWithContext(mContext, event, object : OnResultListener<InquiresPageInfoData> {
            // The error code is passed as both the first and the third argument of failed; load()
            // and pull() ignore both.
            override fun e(code: Int, msg: String) = l.failed(code, msg, code)
            override fun sucess(data: InquiresPageInfoData) {
                // A load turns the data into rows with LoadLambda; a pull uses PullLambda with a
                // null second argument. The paging is saved before success so the notify methods
                // can read it.
                val bo = if (isLoad) LoadLambda(this@InquiriesV2PL)(data) else PullLambda(this@InquiriesV2PL, null)(data)
                mPanelPaging = bo.paging
                l.success(bo, "", 0)
            }
        })
    }

    /**
     * A copy of the rows goes into the PullLoadBO, and the live list is passed as well; the last
     * argument is true for a load and false for a pull.
     */
    fun notifyLoadSuccess() = mNotify.sucess(PullLoadBO(Int.MAX_VALUE, mPanelList.toMutableList(), mPanelPaging), mPanelList, true)

    fun notifyPullSuccess() = mNotify.sucess(PullLoadBO(Int.MAX_VALUE, mPanelList.toMutableList(), mPanelPaging), mPanelList, false)

    /**
     * Both failures report code -1 with an empty message; only the boolean differs between a load
     * and a pull.
     */
    fun notifyLoadFailed() = mNotify.e(-1, "", false)

    fun notifyPullFailed() = mNotify.e(-1, "", true)

    /**
     * Only rows of the inquiries view type with the matching binding are filled in. Each bind
     * rebuilds every message view and resets the text field, the picture list and all click
     * listeners from the Ticket.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (viewType == BasePullLoadPresenter.VIEW_TYPE_INQUIRIES_V2 && binding is KInquiriesV2RecyclerItemLayoutBinding) {
            val item = data as MultiTypeRecyclerItemData
            val ticket = item.mData
            if (ticket is Ticket) {
                binding.tvTicketIds.text = ticket.display_id
                // The unread marker shows only while ticket.is_read is false.
                if (ticket.is_read) binding.tvUnread.visibility = View.GONE else binding.tvUnread.visibility = View.VISIBLE
                // A header tap flips userOpen on the model and posts notifyItemChanged for the
                // position captured at bind time. The rebind then applies the new state through
                // the branch below.
                binding.clHeader.setOnClickListener({
                    ticket.userOpen = !ticket.userOpen
                    binding.root.post({
                        (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(pos)
                    })
                })
                // The expand state comes from the model, not the view, so a recycled view shows
                // the right state for its ticket.
                if (ticket.userOpen) {
                    binding.llTicketContainer.visibility = View.VISIBLE
                    binding.tvOpenOrClose.text = "-"
                } else {
                    binding.llTicketContainer.visibility = View.GONE
                    binding.tvOpenOrClose.text = "+"
                }
                // Message views are added on each bind, so old ones are removed first; without
                // this they would pile up on every rebind.
                binding.llTicket.removeAllViews()
                ticket.message?.forEach {
                    // A message of type "M" gets one container with its name and time. It then
                    // gets one inner view per messageMergeArr entry, or a single inner view from
                    // the message's own fields when that array is null or empty.
                    if ("M".equals(it.type)) {
                        val mInflate = LayoutInflater.from(binding.root.context).inflate(R.layout.k_inquiries_v2_recycler_item_m_container_layout, null, false) as ViewGroup
                        mInflate.findViewById<FDFontTextView>(R.id.tv_from_value).text = it.name
                        mInflate.findViewById<FDFontTextView>(R.id.tv_time_value).text = it.created_time
                        if (it.messageMergeArr != null && it.messageMergeArr?.isEmpty() == false) {
                            it.messageMergeArr?.forEach {
                                val mInflateIn = LayoutInflater.from(binding.root.context).inflate(R.layout.k_inquiries_v2_recycler_item_m_layout, null, false)
                                mInflateIn.findViewById<FDFontTextView>(R.id.tv_ticket_id).text = it.ticketID
                                mInflateIn.findViewById<FDFontTextView>(R.id.tv_subject).text = it.subject
                                mInflateIn.findViewById<FDFontTextView>(R.id.tv_content).text = it.content
                                // The attachment FlowLayout is shown and given an adapter only
                                // when the entry has attachments. The merge adapter also receives
                                // the outer container.
                                if (it.attachments_content?.isNotEmpty()!!) {
                                    mInflateIn.findViewById<FlowLayout>(R.id.fl_layout).visibility = View.VISIBLE
                                    val adapter = InquiriesV2PLAttachmentMergeAdapter(it, mAty.mContext, it.attachments_content, listOf(R.layout.item_inquires_message_attachment_layout).toIntArray(), mInflate, this, binding, ticket, pos)
                                    mInflateIn.findViewById<FlowLayout>(R.id.fl_layout).adapter = adapter
                                }
                                mInflate.findViewById<LinearLayout>(R.id.ll_ticket_from).addView(mInflateIn)
                            }
                        } else {
                            // With no merged entries, the message itself fills the single inner
                            // view, and its attachments use the plain
                            // InquiriesV2PLAttachmentAdapter.
                            val mInflateIn = LayoutInflater.from(binding.root.context).inflate(R.layout.k_inquiries_v2_recycler_item_m_layout, null, false)

                            mInflateIn.findViewById<FDFontTextView>(R.id.tv_ticket_id).text = it.ticketID
                            mInflateIn.findViewById<FDFontTextView>(R.id.tv_subject).text = it.subject
                            mInflateIn.findViewById<FDFontTextView>(R.id.tv_content).text = it.content
                            if (it.attachments_content?.isNotEmpty()!!) {
                                mInflateIn.findViewById<FlowLayout>(R.id.fl_layout).visibility = View.VISIBLE
                                val adapter = InquiriesV2PLAttachmentAdapter(it, mAty.mContext, it.attachments_content, listOf(R.layout.item_inquires_message_attachment_layout).toIntArray(), this, binding, ticket, pos)
                                mInflateIn.findViewById<FlowLayout>(R.id.fl_layout).adapter = adapter
                            }
                            mInflate.findViewById<LinearLayout>(R.id.ll_ticket_from).addView(mInflateIn)
                        }

                        binding.llTicket.addView(mInflate)

                    } else if ("R".equals(it.type)) {
                        // A message of type "R" shows its name and time, and its content is parsed
                        // as HTML instead of shown as raw text.
                        val mInflate = LayoutInflater.from(binding.root.context).inflate(R.layout.k_inquiries_v2_recycler_item_reply_layout, null, false) as ViewGroup

                        mInflate.findViewById<FDFontTextView>(R.id.tv_reply_from_value).text = it.name
                        mInflate.findViewById<FDFontTextView>(R.id.tv_reply_time_value).text = it.created_time
                        mInflate.findViewById<TextView>(R.id.tv_replay_content).text = Html.fromHtml(it.content)
                        binding.llTicket.addView(mInflate)
                    }
                }

                (binding.edit.getTag(R.id.edit) as? TextWatcher)?.let { binding.edit.removeTextChangedListener(it) }
                // The field shows the draft saved on the ticket, or an empty string, so a recycled
                // view never keeps another ticket's text.
                val content = ticket.content
                if (content != null && content.length > 0) {
                    binding.edit.text = Editable.Factory.getInstance().newEditable(content)
                } else {
                    binding.edit.text = Editable.Factory.getInstance().newEditable("")
                }

                // A new watcher is added on each bind after the previous one is removed; it
                // writes into the Ticket it captured, so text typed here is saved on the model and
                // survives rebinding.
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        ticket.content = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
                binding.edit.addTextChangedListener(watcher)
                binding.edit.setTag(R.id.edit, watcher)

                // The keyboard is hidden and the ticket and position are stored before the picker
                // opens; onActivityResult uses them to know which row gets the picture.
                binding.ivAddPictureButton.setOnClickListener({
                    KeyboardManager.hideSoftInput(mAty.mContext, it)
                    currentHandlePictureWrapper = ticket
                    currentHandlePicturePos = pos
                    SystemCameraPhotoUtil.instance.doAddPictureClick(mAty.mContext)
                })
                //添加上传图片
                convertUploadImages(binding.rvUploadedImages, ticket as Ticket, pos)
                //当上传图片满5张, 底部添加图片按钮消失
                binding.ivAddPictureButton.visibility = if (ticket?.commentImageInfoList?.size == 5) View.GONE else {
                    View.VISIBLE
                }
                //提交
                binding.tvConfirmAndSubmit.setOnClickListener(InquiriesV2PLSubmitClickListener(this, binding, ticket, pos))
            }
        }
    }

    override fun getEmptyLayout(): Int {
        return R.layout.k_inquiries_empty_view_layout
    }

    override fun canStick2TopImgVisible(): Boolean {
        return false
    }

    override fun stick2Top() {
        L.v(" flahs sale stick2top")
        if (mContext is QuickPullLoadFrag) {
        }
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    /**
     * Each picked picture is added right away as an uploading entry and its row is redrawn. The
     * upload starts only when the returned uri is not null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SystemCameraPhotoUtil.instance.onActivityResult(mAty.mContext, requestCode, resultCode, data) {
            val wrapper = CommentFileInfoWrapper()
            wrapper.picUri = it
            wrapper.fileStatus = FileStatusUploading()
            // The picture list is created the first time a picture is added to this ticket.
            if (currentHandlePictureWrapper?.commentImageInfoList == null) currentHandlePictureWrapper?.commentImageInfoList = arrayListOf()
            currentHandlePictureWrapper?.commentImageInfoList?.add(wrapper)
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(currentHandlePicturePos)
            if (it != null) {
                uploadImageFile(wrapper)// uri to file
            }

        }
    }

    /**
     * uri > file > upload
     */
    fun uploadImageFile(commentFileInfoWrapper: CommentFileInfoWrapper) {
        // The uri's path is used directly as a file path; a null or empty path starts no upload.
        commentFileInfoWrapper.picUri?.path?.let {
            if (it.length > 0) {
                // Both callbacks change only the wrapper's status, plus its file info on success,
                // and then redraw the row stored in currentHandlePicturePos.
                uploadPicture(File(it),
                        {
                            commentFileInfoWrapper.fileStatus = FileStatusFailed()
                            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(currentHandlePicturePos)
                        },
                        {
                            commentFileInfoWrapper.fileStatus = FileStatusSuccess()
                            commentFileInfoWrapper.info = CommentFileInfo(it.fileListId, it.fileListSize, it.fileListType)//更新图片信息
                            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mAdp?.notifyItemChanged(currentHandlePicturePos)
                        })
            }
        }
    }
    /**
     * Row model holding a ticket's header fields and the Activity used for navigation; ticketClick
     * does nothing.
     */
    class InquiriesRecyclerItemModule constructor(val mTicket: String, val mDate: String,
                                                  val mEmail: String, var mPhone: String?, val mT: Ticket,
                                                  val mContext: Activity, val isInfoVisible: Boolean,
                                                  val orderNumber: String? = "",
                                                  val itemCode: String? = "",
                                                  val subject: String? = "",
                                                  val cancel_reason: String? = "") {
        fun ticketClick() {
        }

        fun commentClick() {
            L.v("InquiriesRecyclerItemModule commentClick")
            // The comment screen opens only when the ticket has an id.
            mT.id?.let {
                KActivityUtils.toInquiriesCommentAty(mContext, it)
            }
        }
    }

    class InquiriesMessageRecyclerItemModule constructor(val mFrom: String, val mTime: String,
                                                         val mMessage: String, val mIsService: Boolean) {
    }

    /**
     * Set as mClickListener in the constructor; it adds nothing to BaseAdapter.ClickListener.
     */
    inner class InquiriesPLClickEvent : BaseAdapter.ClickListener() {
    }

    /**
     * A new adapter is created on each bind over the ticket's own commentImageInfoList, so picture
     * status changes appear when the row is rebound. Nested scrolling is turned off so the
     * horizontal strip does not take scrolling from the outer list.
     */
    private fun convertUploadImages(imageRecyclerView: RecyclerView, wrapper: Ticket, parentPos: Int) {
        val adp = QuickAdp(mAty.mContext, R.layout.item_comment_list_images, wrapper.commentImageInfoList,
                convert = UploadImageAdapter(this, wrapper, imageRecyclerView, parentPos))
        imageRecyclerView.layoutManager = LinearLayoutManager(mAty.mContext, LinearLayoutManager.HORIZONTAL, false)
        imageRecyclerView.adapter = adp
        imageRecyclerView.isNestedScrollingEnabled = false
    }

    fun uploadPicture(file: File, onFailed: () -> Unit, onSuccess: (CommentFileInfo) -> Unit) {
        GlobalScope.launch {
            val bean = try { KApi.instance.netPageService.uploadsCoroutine("https://up.shop.example/appTicket.php", MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file)), MultipartBody.Part.createFormData("tag", "0")) } catch (e: Exception) { null }
            if (bean == null) {
                Handler(Looper.getMainLooper()).post {
                    onFailed()
                }
            } else if (bean.isSuccess) {
                Handler(Looper.getMainLooper()).post {
                    onSuccess(bean.data!!)
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    onFailed()
                }
            }
        }


    }

    /**
     * Builds three comma-separated strings in picture order and drops the trailing comma. Example:
     * two pictures with ids 11 and 12 give "11,12", and the types and sizes are joined the same
     * way. With no pictures all three stay empty.
     */
    internal fun doSubmitClick(basebeans: Ticket, edit: String) {
        var imageInfoIds = ""
        var imageInfoTypes = ""
        var imageInfoSizes = ""
        basebeans.commentImageInfoList?.forEach {
            imageInfoIds += "${it.info?.fileListId},"
            imageInfoTypes += "${it.info?.fileListType},"
            imageInfoSizes += "${it.info?.fileListSize},"
        }
        if (imageInfoIds.length > 0) {
            imageInfoIds = imageInfoIds.substring(0, imageInfoIds.length - 1)
            imageInfoTypes = imageInfoTypes.substring(0, imageInfoTypes.length - 1)
            imageInfoSizes = imageInfoSizes.substring(0, imageInfoSizes.length - 1)
        }
        // Nothing is sent while the ticket has no id. The progress dialog is hidden in both
        // callbacks; the callback without arguments also runs pull(), which replaces the whole
        // list from the first page.
        basebeans.id?.let {
            showProgress(mAty.mContext)
            KApi.instance.netPageService.inquiriesCommentSaveV2(ticketId = it, comments = edit, imageIds = imageInfoIds, ii = imageInfoTypes, isize = imageInfoSizes).runWithContext(mAty, FragmentEvent.DESTROY,
                    { _, _ ->
                        hideProgress(mAty.mContext)
                    },
                    {
                        hideProgress(mAty.mContext)
                        pull(FragmentEvent.CREATE as T) {
                        }
                    }
            )
        }

    }

}
