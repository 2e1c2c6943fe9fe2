/*
 * Feedback screen that wires a FeedbackVM to the view and reacts to its live-data events:
 * add-image taps, submit success, keyboard hiding and navigation to the FAQ or live-chat pages.
 * Adding an image first asks for camera and storage permissions on Android 6 and later, then a
 * dialog offers the camera or the gallery. Either result goes through UCrop to become a square
 * JPEG, and the cropped file is handed to the view model. Permission results are forwarded to the
 * lazily created PermissionManager, and the request-code constants route each result in
 * onActivityResult.
 */
package com.prirevik.fd.module.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.FQAsPage
import com.prirevik.fd.bean.HelpCenterPage
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.databinding.ActivityFeedBackLayoutBinding
import com.prirevik.fd.kotlin.module.faqs.FAQActivity
import com.prirevik.fd.module.feedback.vm.FeedbackVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop
import java.io.File

class FeedbackActivity : BaseMvvmActivity<ActivityFeedBackLayoutBinding, FeedbackVM>() {

    /**
     * Camera output file, created on first use and then reused. onActivityResult reads it back as
     * the crop source, so it has to be set before the camera intent starts.
     */
    private var mCameraFile: File ?= null

    /**
     * Stays null until the first add-image tap on Android 6 and later. Until then, forwarded
     * permission results reach nothing.
     */
    private var mPermissionManager: PermissionManager?=null
    private val mNetPresenter: KNetPresenter by lazy { KNetPresenter(this) }

    /**
     * These codes tell apart the results arriving in onRequestPermissionsResult and
     * onActivityResult.
     */
    companion object {
        private const val PERMISSION_REQUEST_CODE = 100
        private const val CAMERA_REQUEST_CODE = 101
        private const val GALLERY_REQUEST_CODE = 102
    }

    override fun getLayoutId(): Int  = R.layout.activity_feed_back_layout


    override fun getVM(): FeedbackVM = ViewModelProviders.of(this).get(FeedbackVM::class.java)


    override fun doTransaction() {
        initTitleLayout()
        // The view model has no presenter until this assignment runs.
        vm.netPresenter = mNetPresenter
    }

    private fun initTitleLayout(){
        val topBinding = vb.titleBar
        ImmersionBar.with(this@FeedbackActivity).titleBar(topBinding.uiSearchBar).statusBarDarkFont(true).init()
        topBinding.uiSearchBar.setTitle(CommonUtil.getText(R.string.app_feedback))
        topBinding.uiSearchBar.setMenuClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        }
        )
    }

    override fun getResponseStatusTargetLayout(): View = vb.containerLayout

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun addObserve() {
        super.addObserve()
        vm.addImageClickObserve.observe(this, Observer {
            addPictureClick()
        })

        vm.showSubmitSuccessDialog.observe(this, Observer {
            showSubmitSuccessDialog(it)
        })

        vm.hideSoftInput.observe(this, Observer {
            // Focus is cleared before the keyboard is hidden, so the description field is no
            // longer active.
            vb.descriptionContent.clearFocus()
            hideSoftInput()
        })

        // Only the two page types are handled, and any other value is ignored.
        vm.goToPage.observe(this, Observer {
            when (it) {
                is FQAsPage -> {
                    FAQActivity.launchActivity(this)
                }
                is HelpCenterPage -> {
                    KActivityUtils.toThirdSdkLiveChatActivity(this)
                }
            }
        })
    }

    private fun showSubmitSuccessDialog(pointsTaskPopup: PointsTaskPopup?) {
        // A missing popup or a blank title shows a toast and falls through to finish(). Otherwise
        // a points dialog is shown.
        if(pointsTaskPopup==null || pointsTaskPopup.title.isNullOrEmpty())
            CommonUtil.ToastS(resources.getString(R.string.app_comment_sumitsuccess))
        else {
            val dialogFragment = DialogFactory.createSignUpDlg(this,
                4,
                pointsTaskPopup.title,
                pointsTaskPopup.content ?: "",
                false) {
                    // The dialog's callback resets the view model's requesting flag and closes the
                    // screen.
                    vm.requesting = false
                    finish()
                }
            // The dialog is skipped while the activity is finishing, and in that case no
            // impression is tracked.
            if(isFinishing.not()) {
                dialogFragment.show(supportFragmentManager, "FeedbackSubmitSuccessDialog")
                vm.trackerSubmitSuccessDialogImpression()
            }
            // Returning keeps the activity open under the dialog instead of reaching finish()
            // below.
            return
        }
        finish()
    }

    private fun addPictureClick() {
        // Below Android 6, permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The manager is reused on later taps rather than rebuilt with a new listener.
            if(mPermissionManager==null)
                mPermissionManager = PermissionManager(this@FeedbackActivity, object : PermissionManager.PermissionListener {
                    override fun onFailed(code: Int) {
                        CommonUtil.ToastS("permission not support")
                    }

                    override fun onSucceed(code: Int) {
                        // Only the code this manager was built with opens the picker.
                        if (code == PERMISSION_REQUEST_CODE) {
                            handlePhotoChoose()
                        }
                    }
                }, PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
            mPermissionManager?.requestPermission()

        } else {
            handlePhotoChoose()
        }
    }

    private fun handlePhotoChoose() {
        DialogFactory.showTakePhotPw(this@FeedbackActivity, object : DialogFactory.TakePhotoInterface {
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

    private fun takeP(){
        if(mCameraFile==null)
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        KPhotoUtils.takePhoto(this, mCameraFile!!, CAMERA_REQUEST_CODE)
    }

    private fun phonePhoto() {
        if(mCameraFile==null)
            mCameraFile = KPhotoUtils.getAppRootPictureFile()

        var intent : Intent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.type = "image/*"
        var list : MutableList<ResolveInfo>?=null
        // If packageManager is null, the list stays null and the intent is launched anyway. The
        // toast appears only when the query returns an empty list.
        if(packageManager!=null)
            list = packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY)
        if (list != null && list.size==0)
            CommonUtil.ToastS(resources.getString(R.string.home_refresh_retry))
        else
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera branch needs RESULT_OK. The gallery branch checks no result code, so a
        // cancelled pick arrives with null data and shows the failure toast.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if(mCameraFile!=null) {
                val destinationFileCamera = KPhotoUtils.getAppRootPictureFile()
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setToolbarTitle(getString(R.string.app_cart_edit))
                // The camera file is exposed as a content URI, and the crop output is a file URI.
                // The aspect ratio is 1:1 and both sides are capped at the screen width, so a 1080
                // px wide screen yields at most a 1080×1080 JPEG.
                UCrop.of(KPhotoUtils.getUriForFile(this,mCameraFile!!), Uri.fromFile(destinationFileCamera))
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
                        .withOptions(options)
                        .start(this)
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            val picUri = data?.data
            if(picUri!=null) {
                val destinationFileGallery = KPhotoUtils.getAppRootPictureFile()
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setToolbarTitle(getString(R.string.app_cart_edit))
                // Same crop settings as the camera branch, but the source is the picked content
                // URI.
                UCrop.of(picUri, Uri.fromFile(destinationFileGallery)).withAspectRatio(1f, 1f).withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this)).withOptions(options).start(this)
            }else
                CommonUtil.ToastS(resources.getString(R.string.app_camera_photo_result_failed_tips))
        }else if (requestCode == UCrop.REQUEST_CROP && data!=null) {
            // UCrop stores the cropped image's URI in the result intent. Only a non-empty path is
            // passed on, as both a File and the original URI.
            val resultUri = UCrop.getOutput(data)
            if(resultUri!=null) {
                val filePath = resultUri.path
                if(!TextUtils.isEmpty(filePath))
                    vm.handlerCropImage(File(filePath!!), resultUri)
            }
        }
    }



    private fun hideSoftInput() {
        // Hides the keyboard using the description field's window.
        KeyboardUtils.hideSoftInput(vb.descriptionContent)
    }
}
