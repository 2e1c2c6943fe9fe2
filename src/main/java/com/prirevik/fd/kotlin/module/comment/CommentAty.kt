/*
 * Lets the user rate and comment on each goods item of an order, attach up to two cropped photos
 * per item, and submit them all in one request. doTransaction builds one Module per order goods
 * entry and binds it to a list row, where the rating bar and comment box write straight into that
 * Module. Adding a photo runs a permission request, then a camera or gallery choice, then a square
 * UCrop crop, and the crop result is uploaded into the Module held in mCurModule, which
 * addFilesClick must set before the chain starts. saveClick turns the Modules into CommentParams
 * and submits them, then shows a result dialog that finishes the activity.
 */
package com.prirevik.fd.kotlin.module.comment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommentParams
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.KCommentAtyLayoutBinding
import com.prirevik.fd.databinding.KCommentRecyclerItemLayoutBinding
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.widget.SimpleRatingBar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale

/**
 * Also acts as the permission callback target, so onSucceed and onFailed receive the outcome of
 * the camera and storage request made in requestPermission.
 */
class CommentAty : BaseUI<KCommentAtyLayoutBinding>(), PermissionManager.PermissionListener {

    override fun getLayoutId(): Int = R.layout.k_comment_aty_layout

    /**
     * Assigned first thing in doTransaction; saveClick and uploads both use it, so neither may run
     * before doTransaction.
     */
    lateinit var mNetPresenter: KNetPresenter
    /**
     * Read from the "order" intent extra; its order_sn identifies the order in the comment
     * submission.
     */
    lateinit var mOrder: Order
    /**
     * One entry per goods item, in the same order as mOrder.orderGoodsList; while it is null,
     * saveClick does nothing.
     */
    var mModuleList: List<Module>? = null
    /**
     * Optional "event" extra; when present it is appended to every analytics event name, e.g.
     * "comment_save_" plus the value, and when null no events are logged.
     */
    var mEvent: String? = null

    /**
     * From the "receiveflag" extra, default false; when true, back asks through a dialog instead
     * of finishing, and the success dialog gains a title and an extra button.
     */
    var mReceiveFlag = false

    /**
     * Per-item state shared by the row binding, the photo upload and saveClick. mGrade starts at
     * 5. The three file list strings hold either one uploaded file's value or two joined with ",
     * ", in the same order as mImg1 and mImg2.
     */
    class Module(
        val mUrl: String,
        val mVirtual_goods_id: Int,
        var mGrade: Int = 5,
        var mComments: String? = null,
        var mFileListId: String? = null,
        var mFileListSize: String? = null,
        var mFileListType: String? = null,
        var mImg1: ObservableField<File>? = ObservableField(),
        var mImg2: ObservableField<File>? = ObservableField()
    )

    /**
     * Set by the comment watcher and handed to the title bar through setRActive, alongside
     * enabling the save text directly.
     */
    var mSaveEnable = ObservableBoolean()

    private fun saveClick() {
        mModuleList?.let {
            // Modules map to CommentParams in list order, one per goods item; a null comment stays
            // null and, for example, a 320-character comment is sent as its first 300 characters.
            val l = it.map {
                // Comments are cut to 300 characters before submission
                var comment = it.mComments
                comment?.let {
                    if (it.length > 300) {
                        comment = it.substring(0, 300)
                    }
                }
                CommentParams(
                    it.mVirtual_goods_id,
                    it.mGrade,
                    comment,
                    it.mFileListId,
                    it.mFileListSize,
                    it.mFileListType
                )
            }

            mEvent?.let {
                AnalyticsAssistUtil.logEvent("comment_save_$it")
            }

            // The callback posts EventType.orderCommentRefresh with empty arguments, then builds
            // the result dialog.
            mNetPresenter.comment(mOrder.order_sn, l) {
                notifyEvent(EventType.orderCommentRefresh, "", "")
                var tittle: String? = null
                if (mReceiveFlag) {
                    tittle = mContext.getString(R.string.app_acc_comment_back_tip)
                }
                var yes: String? = null
                if (mReceiveFlag) {
                    yes = mContext.getString(R.string.app_signup_success_window_button1)
                }
                // The title and the first button text are only passed when mReceiveFlag is true;
                // the message and second text are always set.
                val pw = DialogFactory.createDialogStyleABCD(
                    mContext,
                    tittle,
                    mContext.getString(R.string.app_comments_successtip1),
                    yes,
                    mContext.getString(R.string.app_comments_successtip2),
                    !mReceiveFlag, null,
                    null, null, resources.getColor(R.color.color_666666), null
                ) {
                    // Whichever choice is made the activity finishes; when the dialog reports
                    // false the coupon screen is opened first.
                    if (!it) {
                        ActivityUtil.toCouponAty(this)
                    }
                    finish()
                }

                mEvent?.let {
                    AnalyticsAssistUtil.logEvent("comment_save_success_$it")
                }

                // Skips the dialog when the activity is already finishing, for example if the user
                // left while the request was running.
                if (!mContext.isFinishing)
                    pw.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Given to the adapter as the row click listener, so its methods act on the Module of the
     * tapped row.
     */
    inner class CommentClickEvent : BaseAdapter.ClickListener() {

        fun addFilesClick(m: Module) {
            // Remembered so that the crop result, which arrives much later in onActivityResult, is
            // attached to this row's Module.
            mCurModule = m
            requestPermission()
        }

        fun deleteImg(m: Module, pos: Int) {
            // Deletion applies to the row whose delete was tapped, and drops that image's part of
            // the uploaded file id, size and type; a second image left alone moves to the first
            // slot, so the next upload appends after it.
            val keep = if (pos == 1) 1 else 0
            // Example: id "7, 9" with pos 1 keeps "9", with any other pos keeps "7"; with a single
            // id "7", pos 1 gives null and clears the fields.
            m.mFileListId = m.mFileListId?.split(", ")?.getOrNull(keep)
            m.mFileListSize = m.mFileListSize?.split(", ")?.getOrNull(keep)
            m.mFileListType = m.mFileListType?.split(", ")?.getOrNull(keep)
            if (pos == 1) {
                m.mImg1?.set(m.mImg2?.get())
            }
            m.mImg2?.set(null)
        }
    }

    var mPermissionManager: PermissionManager? = null
    /**
     * Passed to PermissionManager and checked again in onSucceed.
     */
    val PerssionRequestCode = 100

    private fun requestPermission() {
        // Below Android 6 permissions are granted at install time, so the photo chooser opens
        // straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.onSucceed(PerssionRequestCode)
        } else {
            // The manager is created once and reused for later taps.
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(
                    this, this, PerssionRequestCode, arrayOf(
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
            mPermissionManager?.requestPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarded so the manager can report back through onSucceed or onFailed.
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onFailed(code: Int) {
        CommonUtil.ToastS("permission not support")
    }

    override fun onSucceed(code: Int) {
        // Only the photo permission request opens the chooser.
        if (code == PerssionRequestCode) {

            mEvent?.let {
                AnalyticsAssistUtil.logEvent("comment_pic_submit_$it")
            }

            // Taking a photo goes to the camera, choosing goes to the gallery; cancel does
            // nothing, and mCurModule stays set.
            DialogFactory.showTakePhotPw(this, object : DialogFactory.TakePhotoInterface {
                override fun takePhoto() {
                    takeP()
                }

                override fun choosePhoto() {
                    phonePhoto()
                }

                override fun cancle() {

                }
            })
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch down anywhere hides the soft keyboard; the event is still dispatched
        // normally so the touched view receives it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            KeyboardManager.hideSoftInput(this, window.decorView)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Written by takeP before the camera starts and read back when its result arrives; the camera
     * writes the picture into this file.
     */
    var mCameraFile: File? = null
    var mCurModule: Module? = null
    val TakePhotoRequestCode = 200
    val PhonePhotoRequestCode = 300

    private fun takeP() {
        // A new target file is obtained for each shot.
        mCameraFile = KPhotoUtils.getFile()
        KPhotoUtils.takePhoto(this@CommentAty, mCameraFile!!, TakePhotoRequestCode)
    }

    private fun phonePhoto() {
        val i = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The picked image comes back in onActivityResult under PhonePhotoRequestCode.
        startActivityForResult(i, PhonePhotoRequestCode)
    }

    private fun uploads(m: Module, file: File, last: Boolean) {
        // Fields change only inside the callback. With last false the fields are replaced by this
        // upload's values and the image shown in mImg1; with last true they are appended after ",
        // ", e.g. id "7" then "9" gives "7, 9", and the image shown in mImg2.
        mNetPresenter.uploadsFile(file, 0) { d, f ->
            if (!last) {
                m.mFileListId = d.fileListId
                m.mFileListSize = d.fileListSize
                m.mFileListType = d.fileListType
                m.mImg1?.set(f)
            } else {
                m.mFileListId = m.mFileListId + ", " + d.fileListId
                m.mFileListSize = m.mFileListSize + ", " + d.fileListSize
                m.mFileListType = m.mFileListType + ", " + d.fileListType
                m.mImg2?.set(f)
            }
        }
    }

    /**
     * Camera and gallery results are both sent to UCrop; only the crop result reaches handleFile
     * and the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Uploads the cropped image into the first free image slot of the current item
        val handleFile = { f: File ->
            if (f.exists()) {
                var curM = mCurModule
                curM?.let {
                    // When both slots are already filled the image is ignored, which caps each
                    // item at two photos.
                    if (it?.mImg1?.get() == null) {
                        L.v("CommentAty onActivityResult mImg1 set ")
                        uploads(it, f, false)
                    } else if (it?.mImg2?.get() == null) {
                        L.v("CommentAty onActivityResult mImg2 set")
                        uploads(it, f, true)
                    }
                }
            }
        }

        if (requestCode == TakePhotoRequestCode) {

            // Crops the photo the camera wrote into mCameraFile.
            var file: File? = mCameraFile

            file?.let {
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setToolbarTitle(getString(R.string.app_cart_edit))
                // The crop output is always "temp.jpg" in the source file's directory, so each
                // crop reuses the same file name.
                val tempPath = File(it!!.parent, "temp.jpg")
                var flag = false
                // An existing temp file counts as usable; if creating it fails or throws, a toast
                // is shown and no crop starts.
                if (!tempPath.exists()) {
                    try {
                        flag = tempPath.createNewFile()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    flag = true
                }
                if (!flag) {
                    CommonUtil.ToastS(
                        resources
                            .getString(R.string.app_camera_photo_result_failed_tips)
                    )
                } else {
                    // Square crop, at most the screen width on each side, saved as JPEG; the
                    // result returns under UCrop.REQUEST_CROP.
                    UCrop.of(KPhotoUtils.getUriForFile(this, it), Uri.fromFile(tempPath))
                        .withAspectRatio(1.0f, 1.0f)
                        .withMaxResultSize(
                            CommonUtil.getScreenWidth(this),
                            CommonUtil.getScreenWidth(this)
                        )
                        .withOptions(options)
                        .start(this)
                }
            }
        } else if (requestCode == PhonePhotoRequestCode) {
            if (data != null) {
                val uri = data.getData()
                if (uri != null) {
                    // The file path is read from the "_data" column of the picked image; a missing
                    // or empty path shows the failure toast.
                    val p = arrayOf("_data")
                    val cursor = contentResolver.query(uri, p, null, null, null)
                    if (cursor != null)
                        cursor.moveToFirst()
                    val path = if (cursor != null) cursor.getString(cursor.getColumnIndex("_data")) else null
                    cursor?.close()
                    if (TextUtils.isEmpty(path)) {
                        CommonUtil.ToastS(
                            resources
                                .getString(R.string.app_camera_photo_result_failed_tips)
                        )
                    } else {
                        val file: File = File(path!!)
                        val options = UCrop.Options()
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                        options.setToolbarTitle(getString(R.string.app_cart_edit))
                        // Same temp file rule and crop settings as the camera path.
                        val tempPath = File(file.parent, "temp.jpg")
                        var flag: Boolean = false
                        if (!tempPath.exists()) {
                            try {
                                flag = tempPath.createNewFile()
                            } catch (e: Exception) {
                                L.e("fasfasfsdf", "error: " + e.toString())
                                e.printStackTrace()
                            }

                        } else {
                            flag = true
                        }
                        if (!flag) {
                            CommonUtil.ToastS(
                                resources
                                    .getString(R.string.app_camera_photo_result_failed_tips)
                            )
                        } else {
                            UCrop.of(KPhotoUtils.getUriForFile(this, file), Uri.fromFile(tempPath))
                                .withAspectRatio(1.0f, 1.0f)
                                .withMaxResultSize(
                                    CommonUtil.getScreenWidth(this),
                                    CommonUtil.getScreenWidth(this)
                                )
                                .withOptions(options)
                                .start(this)
                        }
                    }
                }
            }

        } else if (requestCode == 400) {
        } else if (requestCode == UCrop.REQUEST_CROP) {

            // No data or no crop output means nothing is uploaded.
            val resultUri = data?.let { UCrop.getOutput(it) }
            if (resultUri != null) {
                val p = arrayOf("_data")
                val cursor = contentResolver.query(resultUri, p, null, null, null)
                val path: String

                // The path comes from the "_data" column when the provider returns a cursor,
                // otherwise from the path part of the URI.
                if (cursor != null) {
                    cursor.moveToFirst()
                    path = cursor.getString(cursor.getColumnIndex("_data"))
                    cursor.close()
                    L.v("CommentAty PhonePhotoRequestCode $path")
                    handleFile(File(path))
                } else {
                    handleFile(File(resultUri.getPath()))
                }
            }
        }
    }

    private fun backClick() {
        // With mReceiveFlag the dialog decides; any choice finishes and logs "comment_back_", and
        // a false choice also opens the coupon screen.
        if (mReceiveFlag) {
            val pw = DialogFactory.createDialogStyleABCD(
                mContext,
                null,
                mContext.getString(R.string.app_acc_comment_back_tip),
                mContext.getString(R.string.app_signup_success_window_button1),
                mContext.getString(R.string.app_comments_successtip2),
                false, null, null,
                null, mContext.resources.getColor(R.color.color_666666), null
            ) {
                finish()
                mEvent?.let {
                    AnalyticsAssistUtil.logEvent("comment_back_$it")
                }

                if (!it) {
                    ActivityUtil.toCouponAty(this)
                }
            }
            if (!mContext.isFinishing)
                pw.show(mContext.supportFragmentManager, "")
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // System back and the title bar close button both go through backClick.
        backClick()
    }

    override fun doTransaction() {
        // Created before anything else so that uploads and saving can use it.
        mNetPresenter = KNetPresenter(this)

        mReceiveFlag = intent.getBooleanExtra("receiveflag", false)

        val click = TitleBarClick().also {
            it.mFinishClick = { backClick() }
        }

        val titlebar = mBinding.titlebar
        if (titlebar != null) {

            mBinding.titlebar?.setVariable(BR.click, click)

            // The title bar follows the app style live data for this activity's lifecycle, applied
            // only when its navigation part is non-null.
            AppStyleManager.get().loadAppStyle().observe(this, Observer { t ->
                t?.let {
                    val n = it.navigation
                    n?.let {
                        titlebar.setTitlebar(it)
                    }
                }
            })

            titlebar.rightContainer.visibility = View.GONE
            titlebar.rightText.visibility = View.VISIBLE

            titlebar.title.text = getString(R.string.app_comments_title)

            titlebar.rightText.let {
                it.text = getString(R.string.app_save)
                // Starts disabled, since every comment begins null; the comment watcher enables
                // it.
                it.isEnabled = false
                it.setOnClickListener {
                    saveClick()
                }
            }

            titlebar.setRActive(mSaveEnable)
        }


        // The "order" extra is required: the non-null cast throws when it is absent.
        mOrder = intent.getParcelableExtra("order") as Order

        mEvent = intent?.getStringExtra("event")

        L.v("size: ${mOrder.orderGoodsList.size}  -${mOrder.orderGoodsList}")

        // Locale.US keeps the points number in ASCII digits whatever the device locale.
        val s = String.format(
            Locale.US,
            mContext.getString(R.string.app_comments_pointstip),
            mOrder.can_get_points
        )

        mBinding.canGetPointsText.let {
            it.text = s
        }


        mModuleList = mOrder.orderGoodsList.map {
            // Each Module starts with grade 5; a missing thumbnail becomes an empty string.
            Module(it.goods_thumb ?: "", it.virtual_goods_id)
        }

        // The binder lambda runs each time a row is bound, including when a recycled row is reused
        // for another Module.
        val adp1 = QuickAdp(
            mContext,
            R.layout.k_comment_recycler_item_layout,
            mModuleList,
            CommentClickEvent(),
            false,
            null
        ) { b: KCommentRecyclerItemLayoutBinding, position: Int, m: Module?, isChose: Boolean ->
            b.module = m
            m?.let {
                it as Module

                // The bar shows the stored grade, so a reused row displays this Module's value,
                // not the previous one.
                b.ratingbar.rating = it.mGrade.toFloat()
                b.ratingbar.setOnRatingChangedListener(object : SimpleRatingBar.OnRatingChangedListener {
                    override fun onRatingChange(oldRating: Float, newRating: Float) {
                        // The rating is truncated, e.g. 3.0 gives 3 and the "average" text; a
                        // rating of 0 stores grade 0 but leaves the text unchanged.
                        it.mGrade = newRating.toInt()
                        var id = when (it.mGrade) {
                            1 -> R.string.app_comment_poor
                            2 -> R.string.app_comment_fair
                            3 -> R.string.app_comment_average
                            4 -> R.string.app_comment_good
                            5 -> R.string.app_comment_excellent
                            else -> -1
                        }
                        if (id != -1) {
                            b.ratingText.text = mContext.getString(id)
                        }
                    }
                })

                var s = String.format(
                    Locale.US,
                    "%s(%s)",
                    mContext.getString(R.string.app_comments_eidittip1),
                    mContext.getString(R.string.app_comments_eidittip2)
                )

                b.commentEdit.hint = mContext.getString(R.string.app_comments_eidittip2)

                (b.commentEdit.tag as? TextWatcher)?.let { w -> b.commentEdit.removeTextChangedListener(w) }
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The full text is stored on every change, so the Module always matches
                        // the box.
                        it.mComments = b.commentEdit.text.toString()
                        // Saving is allowed only once every item has a comment
                        var m = mModuleList?.filter {
                            val c = it.mComments
                            // Example: with three items and one still empty, a Module is found and
                            // saving stays disabled.
                            c == null || c!!.length <= 0
                        }?.firstOrNull()
                        // Both the button and mSaveEnable are set so the title bar's active
                        // styling matches the enabled state.
                        mBinding.titlebar?.rightText?.isEnabled = m == null
                        mSaveEnable.set(m == null)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                }
                b.commentEdit.tag = watcher
                b.commentEdit.addTextChangedListener(watcher)
            }
        }
        mBinding.recyclerView.let {
            it.adapter = adp1
            // A vertical list, one row per goods item.
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }
}
