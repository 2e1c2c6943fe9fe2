/*
 * Compresses an image on the IO dispatcher, then sends it as a multipart upload with a fixed tag
 * field and passes the response data or the failure to the callbacks.
 */
package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.utils.KPhotoUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 上传图片
 */
internal suspend fun CoroutineScope.uploadPicture(
    file: File,
    onSuccess: (Any?) -> Unit,
    onFailed: () -> Unit
) {
    val compressFile = withContext(Dispatchers.IO) {
        KPhotoUtils.compressImg(file, 0)
    }
    // If compression produced no file, the function returns without calling either callback.
    if (compressFile.exists()) {

        // The MIME subtype comes from the original name: photo.png gives image/png, and a name
        // without a dot gives the whole name as the subtype.
        val body = RequestBody.create(
            MediaType.parse("image/${file.name.substringAfterLast(".")}"), compressFile)

        val filePart = MultipartBody.Part.createFormData("fileList[0]", file.name, body)
        //添加图片额外参数
        val tagPart = MultipartBody.Part.createFormData("tag", "0")
        request(
            this,
            {
                onSuccess.invoke(it.data)
            },
            {
                onFailed.invoke()
            },
            block = { KApi.instance.getNetPageService().uploadsCoroutine("https://up.shop.example/appTicket.php", filePart, tagPart) }
        )
    }
}
