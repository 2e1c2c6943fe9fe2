/*
 * Wraps an activity's network calls: fetching user data, compressing and uploading images, and
 * saving order comments. The upload entry points compress files on an IO thread through an Rx
 * chain, then switch to the main thread and pass the results to private senders that build
 * multipart requests. Every request is bound to the activity's DESTROY event. Each request is
 * wrapped in showProgress and hideProgress calls on the activity. Results reach callers through
 * listeners or lambdas.
 */
package com.prirevik.fd.base.net

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentParams
import com.prirevik.fd.bean.CommentResult
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KPhotoUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The activity supplies the progress UI, the lifecycle binding, the strings and the dialog host
 * for every call below.
 */
class KNetPresenter(val mContext: RxAppCompatActivity) {

    fun getUserInfo(result: OnResultListener<UserDataBean>) {
        // The result and any error go straight to the given listener, and the request is dropped
        // once the activity is destroyed.
        KApi.getInstance().netPageService.getUserInfo().runWithContext(mContext, ActivityEvent.DESTROY, result, false)
    }

    fun uploadsFile(file: File, tag: Int, f: (CommentFileInfo, File) -> Unit) {
        mContext.showProgress()
        // just("") only triggers the chain so the compression in map runs on the IO scheduler; the
        // emitted value is ignored.
        Observable
                .just("")
                .subscribeOn(Schedulers.io())
                .map {
                    L.v("uploadsFile " + Thread.currentThread().name)
                    // An exception thrown here reaches onError1 through MyObserver, which hides
                    // the progress but never calls f.
                    KPhotoUtils.compressImg(file , tag)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : MyObserver<File>() {
                    override fun onError1(code: Int, msg: String) {
                        mContext.hideProgress()
                    }

                    override fun onNext1(bean: File) {
                        // The compressed file, not the original, is the one uploaded and later
                        // handed to f.
                        uploads(bean, tag, f)
                    }
                })

    }

    /**
     * error defaults to a no-op, so callers that only need the success result can omit it.
     */
    fun uploadsFileList(fileList: List<File>, error: (Int, String) -> Unit = { i: Int, s: String -> }, f: (CommentFileInfo) -> Unit) {
        mContext.showProgress()
        Observable
                .just("")
                .subscribeOn(Schedulers.io())
                .map {
                    // Every file is compressed with tag 0 before any upload starts, so one failure
                    // aborts the whole list through onError1.
                    fileList.map { KPhotoUtils.compressImg(it, 0) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : MyObserver<List<File>>() {
                    override fun onError1(code: Int, msg: String) {
                        mContext.hideProgress()
                        error(code, msg)
                    }

                    override fun onNext1(bean: List<File>) {
                        uploadFileList(bean, f, error)
                    }
                })

    }

    private fun uploads(file: File, tag: Int, f: (CommentFileInfo, File) -> Unit) {
        if (file.exists()){
            mContext.showProgress()
            // The part is always named fileList[0], and its media type comes from the extension,
            // so photo.jpg gives image/jpg.
            val multipartBody = MultipartBody.Part.createFormData("fileList[0]", file.name, RequestBody.create(MediaType.parse("image/" + file.name.substringAfterLast(".")), file))
            val type = MultipartBody.Part.createFormData("tag", tag.toString())
            val upload : Observable<com.prirevik.fd.bean.BaseResponse<CommentFileInfo>> = KApi.getInstance().netPageService.uploads("https://uploads.example/appTicket.php", multipartBody, type)
            // Any failure shows the same picture-upload toast whatever the code or message; on
            // success f receives the server info together with the file that was sent.
            upload.runWithContext(mContext, ActivityEvent.DESTROY, { i: Int, s: String ->
                CommonUtil.ToastS(CommonUtil.getText(R.string.app_comment_picturetip2))
                mContext.hideProgress()
            }, { it: CommentFileInfo ->
                f(it ,file)
                mContext.hideProgress()
            })
        }
    }

    private fun uploadFileList(fileList: List<File>, f: (CommentFileInfo) -> Unit, error: (Int, String) -> Unit) {
        if (fileList.isNotEmpty()) {
            // Missing files are skipped, so the indexes can have gaps, for example only keys for 0
            // and 2 when file 1 is gone.
            val map = HashMap<String, RequestBody>(fileList.size)
            fileList.forEachIndexed { index: Int, file: File ->
                // the map key also carries the part's filename
                if (file.exists())
                    // For index 1 and a.png the key becomes fileList[1]"; filename="a.png.
                    map.put("fileList[$index]\"; filename=\"" + file.name, RequestBody.create(MediaType.parse("image/" + file.name.substringAfterLast(".")), file))
            }
            // List uploads always send tag 0, matching the tag used when compressing.
            val type = MultipartBody.Part.createFormData("tag", "0")
            val runWithContext: Observable<com.prirevik.fd.bean.BaseResponse<CommentFileInfo>> = KApi.getInstance().netPageService.uploadList("https://uploads.example/appTicket.php", map, type)
            // With a network connection the user sees a fixed picture-upload tip; without one the
            // error's own message is shown.
            runWithContext.runWithContext(mContext, ActivityEvent.DESTROY, { i: Int, msg: String ->
                if (CommonUtil.isNetworkAvailable()) {
                    CommonUtil.ToastS(CommonUtil.getText(R.string.app_comment_picturetip2))
                } else {
                    CommonUtil.ToastS(msg)
                }
                mContext.hideProgress()
                error(i, msg)
            }, {
                f(it)
            })
        }
    }

    /**
     * Each CommentParams entry becomes indexed form fields named data[i][field]; any null property
     * is simply left out.
     */
    fun comment(orderSn: String, params: List<CommentParams>, f: () -> Unit) {
        mContext.showProgress()
        // Insertion order keeps all fields of entry 0 ahead of entry 1; for example,
        // virtual_goods_id 7 at index 0 yields data[0][virtual_goods_id] = 7.
        val hashMap = LinkedHashMap<String, String>()
        params.forEachIndexed { i: Int, commentParams: CommentParams ->
            commentParams.virtual_goods_id?.let {
                hashMap.put("data[$i][virtual_goods_id]", it.toString())
            }

            commentParams.grade?.let {
                hashMap.put("data[$i][grade]", it.toString())
            }

            commentParams.comment?.let {
                hashMap.put("data[$i][comment]", it)
            }

            commentParams.fileListId?.let {
                hashMap.put("data[$i][fileListId]", it)
            }

            commentParams.fileListSize?.let {
                hashMap.put("data[$i][fileListSize]", it)
            }

            commentParams.fileListType?.let {
                hashMap.put("data[$i][fileListType]", it)
            }

            L.v("comment  $i ")
        }
        // The type is sent as an empty string.
        val commentSave = KApi.getInstance().netPageService.commentSave(order_sn = orderSn, type = "", map = hashMap)
        // On failure the progress is hidden and, if the activity is still alive, a confirm dialog
        // appears. Confirming calls comment again with the same arguments, which shows the
        // progress and rebuilds the map.
        commentSave.runWithContext(mContext, ActivityEvent.DESTROY, { i: Int, msg: String ->
            mContext.hideProgress()
            if (!mContext.isFinishing) {
                val dialog = DialogFactory.createDialogStyleABCD(mContext, null, mContext.getString(R.string.app_reviews_upload_picture_tip), mContext.getString(R.string.app_cancel), mContext.getString(R.string.app_sure), f = { b: Boolean ->
                    if (b) {
                        comment(orderSn, params, f)
                    }
                })
                if (!mContext.isFinishing)
                dialog.show(mContext.supportFragmentManager, "")
            }
        }, { it: CommentResult ->
            if ( it.result)
            f()
            L.v("comment sucess $it")
            mContext.hideProgress()
        })
    }
}
