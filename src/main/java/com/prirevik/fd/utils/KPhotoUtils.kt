/*
 * Builds image files and intents for taking, cropping, compressing and saving photos. The camera
 * and crop intents get their URI from getUriForFile, which switches to a FileProvider content URI
 * from Android N on and grants the receiving app read access, plus write access for crop.
 * compressImg and saveBitmap2File lower JPEG quality until the data is at most about 500 KB. They
 * write the result either to a fresh timestamped file or to the per-user avatar file, which
 * setUserNativeAvatar later loads. saveBitmap2Gallery instead inserts the image into the shared
 * MediaStore pictures collection.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.Constant
import com.prirevik.fd.manager.UserInfoManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object KPhotoUtils {

    /**
     * Names the file by the current millisecond, so two calls within the same millisecond return
     * the same path; the folder is created but the file is not.
     */
    fun getFile(): File {
        val filePath = Constant.Path.IMAGE_PATH
        val fileName = "${System.currentTimeMillis()}.jpg"

        val dir: File = File(filePath)
        L.v("KPhotoUtils getFile1 ${dir.absolutePath}  --- ${dir.exists()}")
        if (!dir.exists()) {
            dir.mkdirs()
            L.v("KPhotoUtils getFile2 ${dir.absolutePath}  --- ${dir.exists()}")
        }

        return File(filePath, fileName)
    }

    /**
     * 使用应用私有目录保存图片，与保存头像文件无关
     * 使用 context.getExternalFilesDir() 方法，可以在应用私有目录下创建图片文件，该
     * 方法可以在不申请任何权限的情况下使用；
     */
    fun getAppRootPictureFile(fileName: String? = "${System.currentTimeMillis()}.jpg"): File? {
        try {
            // getExternalFilesDir can return null when shared storage is unavailable, which, like
            // a null or empty fileName, ends in the null return.
            val files = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            files?.let {
                it.absolutePath?.apply {
                    val dirFile = File(this)
                    if (!dirFile.exists()) {
                        dirFile.mkdirs()
                    }
                    if (!fileName.isNullOrEmpty()) {
                        return File(this, fileName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun takePhoto(activity: Activity, cameraFile: File, requestCode: Int) {
        startActionCapture(activity, cameraFile, requestCode)
    }

    /**
     *
     * @param fileBefore  -文件裁剪前文件
     * @param tag       1=avatar 其他=getFile()
     * @return file
     */
    fun compressImg(fileBefore: File, tag: Int): File {
        var options = 100
        val bitmap = BitmapFactory.decodeStream(FileInputStream(fileBefore))
        val fileAfter: File
        // Tag 1 overwrites the fixed per-user avatar file; any other tag gets a new timestamped
        // file from getFile.
        fileAfter = if (tag == 1) {
            getUserNativeAvatarFile()
        } else {
            getFile()
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
        // After the loop this holds a byte count. It becomes 1 only once the write below
        // completes, and either exception resets it to 0, so the method then returns fileBefore
        // instead.
        var compressSuccess = 0
        // 逐步降低质量，直到小于 500KB
        while (byteArrayOutputStream.toByteArray().size / 1024 > 500) {
            // Example: an encode of about 1,800 KB at quality 100 is redone at 90, 80 and so on
            // until size / 1024 is at most 500. The integer division lets up to 513,023 bytes
            // through.
            byteArrayOutputStream.reset()
            options -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
            compressSuccess = byteArrayOutputStream.toByteArray().size
        }
        try {
            val fos = FileOutputStream(fileAfter)
            try {
                fos.write(byteArrayOutputStream.toByteArray())
                fos.flush()
                fos.close()
                compressSuccess = 1
            } catch (e: IOException) {
                e.printStackTrace()
                compressSuccess = 0
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            compressSuccess = 0
        }
        // 释放bitmap
        recycleBitmap(bitmap)
        return if (compressSuccess != 0) fileAfter else fileBefore
    }

    /**
     * Null and already-recycled entries are skipped, so passing the same bitmap twice does not
     * recycle it twice.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Opaque drawables need no alpha channel, so they use RGB_565 at 2 bytes per pixel instead
        // of ARGB_8888 at 4.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    fun fitBitmap(target: Bitmap?, newWidth: Int): Bitmap {
        val w = target!!.width
        val h = target.height
        val matrix = Matrix()
        // The same factor on both axes keeps the aspect ratio: a 1000x600 target with newWidth 500
        // gives scale 0.5 and a 500x300 result.
        val scale = newWidth.toFloat() / w
        matrix.postScale(scale, scale)
        val result = Bitmap.createBitmap(target, 0, 0, w, h, matrix, true)
        // createBitmap can hand back the source itself when no scaling is needed, so recycling it
        // then would destroy the result.
        if (target != result) {
            if (!target.isRecycled) {
                target.recycle()
            }
        }
        return result
    }

    /**
     * A null activity makes this a no-op.
     */
    fun startActionCapture(activity: Activity?, saveFile: File, requestCode: Int) {
        if (activity == null) {
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, saveFile))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun startCropActivity(activity: Activity?, originUri: File?, outputX: Int, outputY: Int, uriSave: Uri?, requestCode: Int) {
        if (activity == null) {
            return
        }
        // Asks the system crop activity for a square 1:1 cut scaled to outputX by outputY. With
        // return-data false, the JPEG is written to uriSave rather than returned in the result
        // intent.
        val intent = Intent("com.android.camera.action.CROP")
        setIntentDataAndType(activity, intent, "image/*", originUri, true)
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputY)
        intent.putExtra("scale", true)
        intent.putExtra("circleCrop", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriSave)
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * From N the data is a FileProvider URI that the receiving app can open only with the granted
     * flags, and writeAble adds write access. Before N a plain file URI needs no grant.
     */
    fun setIntentDataAndType(context: Context?, intent: Intent,
                             type: String, file: File?, writeAble: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getUriForFile(context, file), type)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
        }
    }

    /**
     * Takes a ready URI and uses it unchanged on every version; only the permission flags depend
     * on the SDK level.
     */
    private fun setIntentDataAndType(context: Context, intent: Intent,
                                     type: String, file: Uri, writeAble: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(file, type)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } else {
            intent.setDataAndType(file, type)
        }
    }

    fun getUriForFile(context: Context?, file: File?): Uri {
        if (context == null || file == null) {
            // Both arguments are required; a null throws instead of producing a URI.
            throw NullPointerException()
        }
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name, so the FileProvider declared in the manifest must
            // use that same authority or this call throws.
            uri = FileProvider.getUriForFile(context.applicationContext, context.packageName, file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    fun getUserNativeAvatarFile(): File {
        // The name depends only on the user id, so every save for one user overwrites the same
        // file and readers find it without being given a path.
        val fileName = UserInfoManager.get().userId.toString() + "userAvatar.jpg"
        val filePath = Constant.Path.IMAGE_PATH
        val dir: File = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(filePath, fileName)
    }

    /**
     * Does nothing without a context; otherwise loads the fixed avatar file into imageView as a
     * circular image.
     */
    fun setUserNativeAvatar(context: Context?, imageView: ImageView) {
        context?.apply {
            val file = getUserNativeAvatarFile()
            PictureUtil.loadCircleImageFromFile(this, file, imageView)
        }
    }

    /**
     * Uses the same quality-lowering loop as compressImg, then replaces the avatar file. Any
     * failure is printed and swallowed, so the caller gets no signal.
     */
    fun saveBitmap2File(context: Context?, bitmap: Bitmap?) {
        if (context == null || bitmap == null) {
            return
        }
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            var options = 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
            while (byteArrayOutputStream.toByteArray().size / 1024 > 500) {
                byteArrayOutputStream.reset()
                options -= 10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
            }
            val file = getUserNativeAvatarFile()
            if (!file.exists()) {
                val parent = file.parentFile
                parent.mkdirs()
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            fos.write(byteArrayOutputStream.toByteArray())
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun saveBitmap2Gallery(context: Context,bitmap: Bitmap?) : Boolean{
        if (bitmap == null) {
            return false
        }
        var fos: OutputStream? = null
        try {
            val relativePath = Environment.DIRECTORY_PICTURES
            val pictureName = "${System.currentTimeMillis()}.jpg"
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, pictureName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            // From Android Q the MediaStore places the file using RELATIVE_PATH; earlier versions
            // need the absolute path in DATA.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath)
            } else {
                val imagePath =
                        "${Environment.getExternalStorageDirectory().path}/$relativePath/$pictureName"
                values.put(MediaStore.Images.ImageColumns.DATA, imagePath)
            }
            //通过内容提供者跟结合values，向该表中存入数据
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            // A null from insert above or from openOutputStream ends in false before any image
            // bytes are written.
            fos = context.contentResolver.openOutputStream(uri) ?: return false
            //写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            fos?.close()
        }
        return false

    }

    /**
     * Returns only a file name, with no folder.
     */
    fun getTempAvatarPath(): String {
        val IMG_FOLDER: String = "temp.jpg"
        return IMG_FOLDER
    }
}
