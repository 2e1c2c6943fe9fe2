package com.prirevik.fd.kotlin.module.comment.v2

import com.google.gson.Gson
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.CommentResultData
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.LanguageManager
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Network work of the order comment screen: the order's goods still to review, the picture
 * upload, and the submit of one page of reviews. Requests run in the view model's scope.
 */
class CommentOrderTaskRepository(private val scope: CoroutineScope) {

    /**
     * Loads the goods of orderSn still to be reviewed, in the language selected for web pages.
     * onStart runs after the request finishes, just before either the success or the failure
     * callback.
     */
    fun getUnCommentOrderGoods(
        orderSn: String,
        onStart: () -> Unit = {},
        onRequestSuccess: (UnCommentOrderGoods) -> Unit,
        onRequestFailed: (ResponseError) -> Unit = {}
    ) {
        scope.request(onSuccess = {
            onStart()
            onRequestSuccess(it.data)
        }, onError = {
            onStart()
            onRequestFailed(it)
        }) {
            KApi.instance.netPageService.getOrderUnCommentGoodsInfo(
                LanguageManager.get().selectedLanguageValueForWeb, orderSn)
        }
    }

    /**
     * Sends one picture as "fileList[0]" to the upload host; the reply carries the stored file's
     * id, size and type.
     */
    fun uploadPicture(
        file: File,
        onRequestFailed: (ResponseError) -> Unit,
        onRequestSuccess: (CommentFileInfo) -> Unit
    ) {
        // The media type comes from the file's extension, so "photo.jpg" gives "image/jpg". A name
        // without a dot puts the whole name after "image/".
        val body = RequestBody.create(MediaType.parse("image/" + file.name.substringAfterLast(".")), file)
        val filePart = MultipartBody.Part.createFormData("fileList[0]", file.name, body)
        val tagPart = MultipartBody.Part.createFormData("tag", "0")
        scope.request(onSuccess = { onRequestSuccess(it.data) }, onError = { onRequestFailed(it) }) {
            KApi.instance.netPageService.uploadsCoroutine("https://uploads.example/appTicket.php", filePart, tagPart)
        }
    }

    /**
     * The goods reviews go as one JSON list; the wrappers' transient fields (goods, pictures,
     * view state) are left out by Gson.
     */
    fun submitOrderGoodsListComments(
        orderSn: String,
        logisticsRate: String,
        logisticsText: String,
        customerRate: String,
        customerText: String,
        commentList: List<CommentOrderGoodsWrapper>,
        onRequestFailed: (ResponseError) -> Unit,
        onRequestSuccess: (CommentResultData) -> Unit
    ) {
        // The list is serialized before the request starts, so later changes to the wrappers do
        // not reach this submit.
        val json = Gson().toJson(commentList)
        scope.request(onSuccess = { onRequestSuccess(it.data) }, onError = { onRequestFailed(it) }) {
            KApi.instance.netPageService.submitOrderGoodsListComments(
                LanguageManager.get().selectedLanguageValueForWeb,
                orderSn, logisticsRate, logisticsText, customerRate, customerText, json)
        }
    }
}
