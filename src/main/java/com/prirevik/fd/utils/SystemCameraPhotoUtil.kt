/*
 * Runs an add-picture flow for an Activity: a permission check, a take-or-choose dialog, then the
 * camera or the system picker, and finally a square uCrop crop whose URI goes back to the caller.
 * The host Activity must forward its permission and activity results to onRequestPermissionResult
 * and onActivityResult, because each later step resumes there. The shared instance keeps one
 * camera file for its whole life, so every capture writes to and crops from the same
 * tempCameraFile.
 */
package com.prirevik.fd.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.prirevik.fd.R
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.LazyThreadSafetyMode

class SystemCameraPhotoUtil {
    /**
     * Set while the take/choose dialog is up and cleared by each of its three callbacks, so
     * repeated clicks don't stack dialogs.
     */
    private var isDialogShowed = false
    /**
     * Read once when the instance is made; takeCameraPhoto passes it as the capture target and
     * onActivityResult crops from it, so both must see the same file.
     */
    private var tempCameraFile: File? = KPhotoUtils.getAppRootPictureFile()

    companion object {
        // Created on first access under a lock; through it, tempCameraFile and isDialogShowed are
        // shared by every caller.
        val instance: SystemCameraPhotoUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { SystemCameraPhotoUtil() })
        const val PERMISSION_REQUEST_CODE = 100
        const val TAKE_PHOTO_REQUEST_CODE = 101
        const val CHOOSE_PHOTO_REQUEST_CODE = 102
    }

    /**
     * Opens the dialog at once when nothing is missing; otherwise checkPermission starts a request
     * and the dialog opens later from onRequestPermissionResult.
     */
    fun doAddPictureClick(activity: Activity) {
        if (checkPermission(activity)) {
            handleAddPicture(activity)
        }
    }

    private fun handleAddPicture(activity: Activity) {
        if (!isDialogShowed) {
            isDialogShowed = true
            DialogFactory.showTakePhotPw(activity, object : DialogFactory.TakePhotoInterface {
                override fun takePhoto() {
                    isDialogShowed = false
                    takeCameraPhoto(activity)
                }

                override fun choosePhoto() {
                    isDialogShowed = false
                    chooseGalleryPhoto(activity)
                }

                override fun cancle() {
                    isDialogShowed = false
                }

            })
        }
    }

    /**
     * Returns true below API 23. From API 23 it collects whichever of CAMERA,
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are not granted; for example, with only
     * CAMERA granted it asks for the two storage ones under PERMISSION_REQUEST_CODE and returns
     * false.
     */
    private fun checkPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
            val permissionList: ArrayList<String> = ArrayList()
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA)
            }

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissionList.isNotEmpty()){
                ActivityCompat.requestPermissions(activity, permissionList.toTypedArray(), PERMISSION_REQUEST_CODE)
                return false
            }

        }
        return true
    }

    private fun takeCameraPhoto(activity: Activity) {
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app writes the full image to this URI, and onActivityResult later crops
            // from the same file.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, KPhotoUtils.getUriForFile(activity, tempCameraFile))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivityForResult(captureIntent, TAKE_PHOTO_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun chooseGalleryPhoto(activity: Activity) {
        var intent: Intent? = null
        // API 19 and up uses the document picker limited to openable content; older versions fall
        // back to GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.type = "image/*"
        val pm: PackageManager? = activity.packageManager
        if (pm != null) {
            // With no matching activity the size is 0 and a toast is shown instead of launching; a
            // null manager or list skips the check and launches anyway.
            val infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            val activityCount = infos?.size
            if (activityCount == 0) {
                CommonUtil.ToastS(R.string.home_refresh_retry)
                return
            }
        }
        activity.startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE)
    }

    /**
     * Any entry other than PERMISSION_GRANTED counts as a refusal and shows a toast, whatever the
     * request code. An empty grantResults array has no refusals, so with PERMISSION_REQUEST_CODE
     * it reopens the dialog as if all were granted.
     */
    public fun onRequestPermissionResult(activity: Activity, requestCode: Int, permission: Array<out String>, grantResults: IntArray) {
        val failedPermission = grantResults.filter {
            it != PackageManager.PERMISSION_GRANTED
        }
        if (failedPermission.isEmpty()) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                //跳转 选择相册 对话框/拍照
                handleAddPicture(activity)
            }
        } else {
            CommonUtil.ToastS(R.string.home_refresh_retry)
        }
    }

    /**
     * Only RESULT_OK results are handled. The first two branches start uCrop on the Activity,
     * whose result returns here as UCrop.REQUEST_CROP, and only then is handleResultPic called
     * with the cropped file's URI.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, handleResultPic: ((Uri?) -> Unit)? = null) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                TAKE_PHOTO_REQUEST_CODE -> {
                    if (tempCameraFile != null) {
                        val outputFile = KPhotoUtils.getAppRootPictureFile()
                        // Crops to a 1:1 square, scaled to at most 640 by 640 pixels and saved as
                        // JPEG at quality 100; for example, a 4000x3000 shot cropped to its full
                        // height comes out 640x640.
                        UCrop.of(KPhotoUtils.getUriForFile(activity, tempCameraFile), Uri.fromFile(outputFile))
                                .withAspectRatio(1.toFloat(), 1.toFloat())
                                .withMaxResultSize(640, 640)
                                .withOptions(UCrop.Options().apply {
                                    compressionFormat = Bitmap.CompressFormat.JPEG
                                    toolbarTitle = CommonUtil.getText(R.string.app_cart_edit)
                                    compressionQuality = 100//压缩后图片的质量
                                    maxBitmapSize = 640//y裁剪框后压缩图片
                                })
                                .start(activity)
                    }
                }
                CHOOSE_PHOTO_REQUEST_CODE -> {
                    // The picker returns the chosen image as the intent's data; without it a
                    // failure toast is shown.
                    val sourceUri = data?.data
                    if (sourceUri != null) {
                        val outputFile = KPhotoUtils.getAppRootPictureFile()
                        UCrop.of(sourceUri, Uri.fromFile(outputFile))
                                .withAspectRatio(1.toFloat(), 1.toFloat())
                                .withMaxResultSize(640, 640)
                                .withOptions(UCrop.Options().apply {
                                    compressionFormat = Bitmap.CompressFormat.JPEG
                                    toolbarTitle = CommonUtil.getText(R.string.app_cart_edit)
                                    compressionQuality = 100
                                    maxBitmapSize = 640
                                }).start(activity)
                    } else {
                        CommonUtil.ToastS(R.string.app_camera_photo_result_failed_tips)
                    }
                }
                UCrop.REQUEST_CROP -> {
                    // A null data leaves the callback uncalled.
                    if (data != null) {
                        handleResultPic?.invoke(UCrop.getOutput(data))
                    }
                }
            }
        }
    }
}
