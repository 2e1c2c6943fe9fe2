/*
 * The screen fills the e-mail and nickname from the intent's user info and writes
 * isNicknameNotEmpty and isPhotoNotEmpty into the view model. It only observes canSubmit, which
 * enables the submit text. A picked photo arrives through SystemCameraPhotoUtil in
 * onActivityResult. The order list shares the view model: its page requests arrive in
 * updateHistoryData, pages go back through orderHistoryData or loadMoreHistoryData, and the chosen
 * order number comes in through selectedOrderData. Submit chains two requests with flatMap, so the
 * buyer show is sent only after the photo upload succeeds.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.databinding.ActivityBuyerShowUploadBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * "Upload my style": one photo, a nickname, the order it was bought in and a caption, sent as a
 * buyer show. The photo goes to the upload host first; the buyer show then carries its file id.
 * Started from the account page (extra "extra_bundle_0": the user's info, for the e-mail).
 */
class BuyerShowUploadActivity : BaseUI<ActivityBuyerShowUploadBinding>() {

    private val mVM: BuyerShowUploadVM by lazy { ViewModelProviders.of(this).get(BuyerShowUploadVM::class.java) }
    private val mAdapter = MyModuleAdapter()
    private var mUserInfo: UserDataBean.UserInfoBean? = null
    private var mPictureUri: Uri? = null
    private var mOrderSn: String? = null
    /**
     * Paging cursor for the order list: 0 asks for the first page, and each loaded page's after
     * value asks for the next.
     */
    private var mHistoryAfter = 0

    override fun getLayoutId(): Int = R.layout.activity_buyer_show_upload

    override fun doTransaction() {
        // This is null when the extra is missing; the e-mail then shows empty and is sent as an
        // empty string.
        mUserInfo = intent.getParcelableExtra("extra_bundle_0")
        mBinding.setAdapter(mAdapter)
        mBinding.titlebar.title.text = CommonUtil.getText(R.string.app_acc_upload_style)
        mBinding.titlebar.goBack.setOnClickListener { finish() }
        mBinding.titlebar.rightText.text = CommonUtil.getText(R.string.app_acc_needhelp_submit)
        mBinding.titlebar.rightText.visibility = View.VISIBLE
        mBinding.titlebar.rightText.setOnClickListener { doSubmit() }
        mBinding.uploadEmailContentTv.text = mUserInfo?.email
        mBinding.uploadNicknameContentEt.setText(mUserInfo?.user_name ?: "")
        // Starts with no picture, so the picker layout shows and isPhotoNotEmpty is false from the
        // start.
        showPicture(null)

        mBinding.uploadNicknameContentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val notEmpty = !s.isNullOrBlank()
                mVM.isNicknameNotEmpty.value = notEmpty
                // This only clears the error; only doSubmit sets it, so typing never brings up the
                // error frame.
                if (notEmpty) mAdapter.isNicknameInValid.set(false)
            }
        })
        // The watcher only fires on later edits, so the prefilled nickname's state is set here by
        // hand.
        mVM.isNicknameNotEmpty.value = !mBinding.uploadNicknameContentEt.text.isNullOrBlank()

        // A null value counts as not submittable.
        mVM.canSubmit.observe(this, Observer { mBinding.titlebar.rightText.isEnabled = it == true })
        mVM.selectedOrderData.observe(this, Observer {
            // A null selection keeps the previous order number.
            if (it != null) {
                mOrderSn = it
                mBinding.uploadOrderNumContentTv.text = it
            }
        })
        // The order list asks for a reload (true) or the next page (false).
        mVM.updateHistoryData.observe(this, Observer { reload ->
            if (reload != null) loadOrderHistory(reload)
        })
    }

    private fun loadOrderHistory(reload: Boolean) {
        // Resetting first makes every reload ask for the first page.
        if (reload) mHistoryAfter = 0
        // A failure shows a toast and posts null to the same LiveData a success would fill. A
        // success stores the page's after value for the next call.
        KApi.instance.netPageService.getOrderList(LanguageManager.get().selectedLanguageValueForWeb, 0, mHistoryAfter)
            .subscribeOn(Schedulers.io())
            .runWithContext(this, ActivityEvent.DESTROY, { _: Int, msg: String ->
                CommonUtil.ToastS(msg)
                (if (reload) mVM.orderHistoryData else mVM.loadMoreHistoryData).value = null
            }, { page: OrderListPageData ->
                mHistoryAfter = page.after
                (if (reload) mVM.orderHistoryData else mVM.loadMoreHistoryData).value = page
            })
    }

    private fun showPicture(uri: Uri?) {
        mPictureUri = uri
        mVM.isPhotoNotEmpty.value = uri != null
        mBinding.uploadFunctionLayout.visibility = if (uri == null) View.VISIBLE else View.GONE
        mBinding.uploadSelectPicShowLayout.visibility = if (uri == null) View.GONE else View.VISIBLE
        mBinding.selectedPictureIv.setImageURI(uri)
    }

    private fun doSubmit() {
        // Text is trimmed, so a nickname of only spaces counts as empty.
        val nickname = mBinding.uploadNicknameContentEt.text?.toString()?.trim() ?: ""
        if (nickname.isEmpty()) {
            mAdapter.isNicknameInValid.set(true)
            return
        }
        val path = mPictureUri?.path
        // A URI without a path, or a canSubmit that is not true, ends submit without a message.
        if (path.isNullOrEmpty() || mVM.canSubmit.value != true) return
        val file = File(path)
        // The media type comes from the file extension, e.g. photo.jpg gives image/jpg. A name
        // without a dot keeps the whole name, e.g. image/photo.
        val filePart = MultipartBody.Part.createFormData("fileList[0]", file.name,
            RequestBody.create(MediaType.parse("image/" + file.name.substringAfterLast(".")), file))
        val tagPart = MultipartBody.Part.createFormData("tag", "0")
        showLoading()
        KApi.instance.netPageService.uploads("https://uploads.example/appTicket.php", filePart, tagPart)
            .subscribeOn(Schedulers.io())
            .flatMap { picture ->
                val info = picture.data
                // A non-zero code or missing data becomes a stream error, so the second request
                // never starts. Its message is the server's msg or a fallback text.
                if (picture.code != 0 || info == null) {
                    io.reactivex.Observable.error<com.prirevik.fd.bean.BaseResponse<UploadBuyerShowData>>(
                        IllegalStateException(picture.msg ?: CommonUtil.getText(R.string.order_image_upload_failed)))
                } else {
                    // The three fileList values come from the upload reply and tie the buyer show
                    // to that photo.
                    val data = linkedMapOf(
                        "nickname" to nickname,
                        "email" to (mUserInfo?.email ?: ""),
                        "order_sn" to (mOrderSn ?: ""),
                        "caption" to (mBinding.uploadCaptionContentEt.text?.toString() ?: ""),
                        "fileListId" to info.fileListId,
                        "fileListSize" to info.fileListSize,
                        "fileListType" to info.fileListType
                    )
                    KApi.instance.netPageService.uploadBuerShow(LanguageManager.get().selectedLanguageValueForWeb, data)
                }
            }
            .runWithContext(this, ActivityEvent.DESTROY, { _: Int, msg: String ->
                dismissLoading()
                CommonUtil.ToastS(msg)
            }, { result: UploadBuyerShowData ->
                dismissLoading()
                // Opens the success screen with the reply and closes this one, so back does not
                // return to the filled form.
                KActivityUtils.toBuyerShowUploadSuccess(this, result)
                finish()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null uri leaves the current picture in place.
        SystemCameraPhotoUtil.instance.onActivityResult(this, requestCode, resultCode, data) { uri ->
            if (uri != null) showPicture(uri)
        }
    }

    /** Bound as the layout's "adapter" variable. */
    inner class MyModuleAdapter {
        /** Set when submit finds the nickname empty; shows the red frame and the tip. */
        val isNicknameInValid = ObservableBoolean(false)

        fun addPictureClick() {
            SystemCameraPhotoUtil.instance.doAddPictureClick(this@BuyerShowUploadActivity)
        }

        fun deleteChoosePicture() {
            showPicture(null)
        }

        fun doOrderNumberClick() {
            val fragment = OrderHistoryFragment.newInstance()
            fragment.show(supportFragmentManager, "orderHistory")
            // Asks for the first page as the list opens; later pages are requested through
            // updateHistoryData.
            loadOrderHistory(true)
        }
    }
}
