/*
 * Wraps RxJava observables of BaseResponse so that each emission is routed by its code: code 0
 * goes to a success callback, and any other code goes to an error callback, along with whatever
 * MyObserver passes to onError1. Several variants subscribe upstream on Schedulers.io, deliver on
 * the main thread, and stop the stream at a lifecycle event through rxlifecycle's bindUntilEvent;
 * others take a ready-made transformer and leave upstream threading to the caller. In most
 * variants a non-zero code first passes through handleResponseCode, and its boolean result decides
 * whether the server message is toasted. The variants differ in their callbacks, toasting,
 * view-model status and handling of null data.
 */
@file:JvmName("ObservableExtensionsKt")

package com.prirevik.fd.extensions

import android.content.Context
import com.prirevik.common.util.L
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ErrorUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Order matters: subscribeOn sets where the upstream runs, observeOn moves delivery to the main
 * thread, and the lifecycle binding comes last so that reaching the event ends what the observer
 * sees. On code 0, data must be non-null, because the !! throws a NullPointerException otherwise.
 * On a non-zero code, handleResponseCode runs first, the message is toasted only when that call
 * returns false, and then result.e always gets the code and message.
 */
fun <T,K> Observable<BaseResponse<K>>.runWithContext(context:LifecycleProvider<T>, event:T, result:OnResultListener<K>){
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(context.bindUntilEvent(event))//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(paramT: BaseResponse<K>) {
                L.v("")
                if (paramT.code==0){
                    // Unlike the lambda variants below, this path does not check data for null
                    // before passing it on.
                    result.sucess(paramT.data!!)
                }else{
                    if (!handleResponseCode(paramT.code)){
                        // msg is also dereferenced with !!, so a non-zero code must arrive with a
                        // message.
                        CommonUtil.ToastS(paramT.msg!!)
                    }
                    result.e(paramT.code,paramT.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                result.e(code,msg)
            }
        })
}

/**
 * Same flow as the overload above, except that showToast false suppresses the toast.
 * handleResponseCode sits on the left of the &&, so token handling still runs for every non-zero
 * code regardless of showToast.
 */
fun <T,K> Observable<BaseResponse<K>>.runWithContext(context:LifecycleProvider<T>, event:T, result:OnResultListener<K>,showToast:Boolean){
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(context.bindUntilEvent(event))//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(paramT: BaseResponse<K>) {
                L.v("")
                if (paramT.code==0){
                    result.sucess(paramT.data!!)
                }else{
                    if (!handleResponseCode(paramT.code)&&showToast){
                        CommonUtil.ToastS(paramT.msg!!)
                    }
                    result.e(paramT.code,paramT.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                result.e(code,msg)
            }
        })
}
/**
 * There is no subscribeOn here, so the upstream runs on whatever scheduler the source or caller
 * already chose. A code of 0 with null data reaches neither callback; for example, code 0 with
 * data null leaves sucess and error both uncalled.
 */
fun <T,K> Observable<BaseResponse<K>>.runWithContext(context:LifecycleProvider<T>, event:T,error:(Int,String)->Unit,sucess:(K)->Unit){
       observeOn(AndroidSchedulers.mainThread())
        .compose(context.bindUntilEvent(event))//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(paramT: BaseResponse<K>) {
                if (paramT.code==0){
                    if (paramT.data != null){
                        sucess(paramT.data!!)
                    }
                }else{
                    if (!handleResponseCode(paramT.code)){
                        CommonUtil.ToastS(paramT.msg!!)
                    }
                    error(paramT.code,paramT.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                error(code,msg)
            }
        })
}

/**
 * This is the transformer-based form of the lambda overload: the caller supplies the lifecycle
 * binding as an ObservableTransformer, and it is applied after observeOn. Null data with code 0 is
 * dropped silently, as it is in the overload above.
 */
fun <K> Observable<BaseResponse<K>>.runWithLifecycle(transformer: ObservableTransformer<BaseResponse<K>,BaseResponse<K>>,onFailedAction:(Int,String)->Unit,businessAction:(K)->Unit){
    observeOn(AndroidSchedulers.mainThread())
        .compose(transformer)//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(paramT: BaseResponse<K>) {
                if (paramT.code==0){
                    if (paramT.data != null){
                        businessAction(paramT.data!!)
                    }
                }else{
                    if (!handleResponseCode(paramT.code)){
                        CommonUtil.ToastS(paramT.msg!!)
                    }
                    onFailedAction(paramT.code,paramT.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                onFailedAction(code,msg)
            }
        })
}

/** The same, for callers that pass the observable first: runWithLifecycle(observable, transformer, error, success). */
@JvmName("runWithLifecycleOf")
fun <K> runWithLifecycle(observable: Observable<BaseResponse<K>>, transformer: ObservableTransformer<BaseResponse<K>,BaseResponse<K>>, error:(Int,String)->Unit, success:(K)->Unit) =
    observable.runWithLifecycle(transformer, error, success)

/**
 * Before any callback, vm, when it is given, receives SuccessResponseStatus for code 0 or
 * NetworkErrorResponseStatus carrying the message for a non-zero code or an onError1. The default
 * error lambda does nothing, so a caller that only passes success still gets the view-model status
 * and the toast.
 */
fun <K> Observable<BaseResponse<K>>.runVmWithLifecycle(transformer: ObservableTransformer<BaseResponse<K>,BaseResponse<K>>,vm:BaseMvvmVm?=null,error:(Int,String)->Unit={ _, _ ->},success:(K)->Unit){
    observeOn(AndroidSchedulers.mainThread())
        .compose(transformer)//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(baseResponse: BaseResponse<K>) {
                if (baseResponse.code==0){
                    vm?.handlerResponseStatus(SuccessResponseStatus())
                    if (baseResponse.data != null){
                        success(baseResponse.data!!)
                    }
                }else{
                    vm?.handlerResponseStatus(NetworkErrorResponseStatus(baseResponse.msg))
                    if (!handleResponseCode(baseResponse.code)){
                        CommonUtil.ToastS(baseResponse.msg!!)
                    }
                    error(baseResponse.code,baseResponse.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                vm?.handlerResponseStatus(NetworkErrorResponseStatus(msg))
                error(code,msg)
            }
        })
}

/**
 * Same as runWithLifecycle, but a non-zero code is never toasted. handleResponseCode is still
 * called so that the token codes trigger their handling, and its result is discarded.
 */
fun <K> Observable<BaseResponse<K>>.runWithLifecycleWithoutToast(transformer: ObservableTransformer<BaseResponse<K>,BaseResponse<K>>,error:(Int,String)->Unit,success:(K)->Unit){
    observeOn(AndroidSchedulers.mainThread())
        .compose(transformer)//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(paramT: BaseResponse<K>) {
                if (paramT.code==0){
                    if (paramT.data != null){
                        success(paramT.data!!)
                    }
                }else{
                    handleResponseCode(paramT.code)
                    error(paramT.code,paramT.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                error(code,msg)
            }
        })
}

/** The same, for callers that pass the observable first: runWithLifecycleWithoutToast(observable, transformer, onFailed, onSuccess). */
@JvmName("runWithLifecycleWithoutToastOf")
fun <K> runWithLifecycleWithoutToast(observable: Observable<BaseResponse<K>>, transformer: ObservableTransformer<BaseResponse<K>,BaseResponse<K>>, onFailed:(Int,String)->Unit, onSuccess:(K)->Unit) =
    observable.runWithLifecycleWithoutToast(transformer, onFailed, onSuccess)

/**
 * Same behaviour as the OnResultListener overload, with the two callbacks supplied by a MyHandler
 * instead.
 */
fun <T,K> Observable<BaseResponse<K>>.runWithContext(context:LifecycleProvider<T>, event:T,handler:MyHandler<K>){
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(context.bindUntilEvent(event))//增加生命周期监听
        .subscribe(object : MyObserver<BaseResponse<K>>() {
            override fun onNext1(paramT: BaseResponse<K>) {
                L.v("")
                if (paramT.code==0){
                    handler.sucess(paramT.data!!)
                }else{
                    if (!handleResponseCode(paramT.code)){
                        CommonUtil.ToastS(paramT.msg!!)
                    }
                    handler.error(paramT.code,paramT.msg!!)
                }
            }
            override fun onError1(code: Int, msg: String) {
                handler.error(code,msg)
            }
        })
}

/**
 * The lifecycle binding is chosen from the runtime type of context, using DESTROY for an
 * RxAppCompatActivity. A context that matches neither type check is not subscribed at all, so
 * neither callback ever runs. Each branch otherwise repeats the non-null data rule and the toast
 * rule of the first overload.
 */
fun <K> Observable<BaseResponse<K>>.runWithContext(context: Context,error:(Int,String)->Unit,sucess:(K)->Unit){
    if (context is RxAppCompatActivity){
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))//增加生命周期监听
                .subscribe(object : MyObserver<BaseResponse<K>>() {
                    override fun onNext1(paramT: BaseResponse<K>) {
                        L.v("")
                        if (paramT.code==0){
                            sucess(paramT.data!!)
                        }else{
                            if (!handleResponseCode(paramT.code)){
                                CommonUtil.ToastS(paramT.msg!!)
                            }
                            error(paramT.code,paramT.msg!!)
                        }
                    }
                    override fun onError1(code: Int, msg: String) {
                        error(code,msg)
                    }
                })
    }else if (context is RxFragment){
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(FragmentEvent.DESTROY))//增加生命周期监听
                .subscribe(object : MyObserver<BaseResponse<K>>() {
                    override fun onNext1(paramT: BaseResponse<K>) {
                        L.v("")
                        if (paramT.code==0){
                            sucess(paramT.data!!)
                        }else{
                            if (!handleResponseCode(paramT.code)){
                                CommonUtil.ToastS(paramT.msg!!)
                            }
                            error(paramT.code,paramT.msg!!)
                        }
                    }
                    override fun onError1(code: Int, msg: String) {
                        error(code,msg)
                    }
                })
    }
}

/** The same, for callers that pass the observable first: runWithContext<K>(observable, context, error, sucess). */
@JvmName("runWithContextOf")
fun <K> runWithContext(observable: Observable<BaseResponse<K>>, context: Context, error:(Int,String)->Unit, sucess:(K)->Unit) =
    observable.runWithContext(context, error, sucess)

/** The same, observable first, bound to an activity's event: runWithContext<K>(observable, activity, event, error, sucess). */
@JvmName("runWithContextOf")
fun <K> runWithContext(observable: Observable<BaseResponse<K>>, context: LifecycleProvider<ActivityEvent>, event: ActivityEvent, error:(Int,String)->Unit, sucess:(K)->Unit) =
    observable.runWithContext(context, event, error, sucess)


/**
 * Each source is bound to the activity's DESTROY event, subscribed on io and observed on main, and
 * zip emits only once both sources have emitted. A non-zero code or null data on either side does
 * not reach error; instead sucess receives a default ZipData(). For example, codes 0 and 5 give
 * sucess an empty ZipData rather than an error callback. handleResponseCode is never consulted
 * here.
 */
fun <K,R> RxAppCompatActivity.zipWithContext(observable1: Observable<BaseResponse<K>>, observable2: Observable<BaseResponse<R>>, error: (Int, String) -> Unit, sucess: (ZipData<K, R>) -> Unit) {
        val t1 = observable1.compose(this.bindUntilEvent(ActivityEvent.DESTROY))//增加生命周期监听
                .subscribeOn(Schedulers.io())
                .map {
                    L.v("zipWithContext observable1 run onthread: ${Thread.currentThread().name}")
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
        val t2 = observable2.compose(this.bindUntilEvent(ActivityEvent.DESTROY))//增加生命周期监听
                .subscribeOn(Schedulers.io())
                .map {
                     L.v("zipWithContext observable2 run onthread: ${Thread.currentThread().name}")
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
        Observable.zip(
                t1, t2,
                BiFunction<BaseResponse<K>, BaseResponse<R>, ZipData<K,R>> { t1, t2 ->
                    L.v("zipWithContext zip run onthread: ${Thread.currentThread().name}")

                    // The default ZipData() stands for "either side failed"; it is replaced only
                    // when both codes are 0 and both data are non-null.
                    var result: ZipData<K, R> = ZipData()
                    if (t1.code==0&&t2.code==0&&t1.data!=null&&t2.data!=null) {
                        result = ZipData(t1.data!!, t2.data!!)
                    }
                    result
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object:MyObserver<ZipData<K,R>>(){
                    override fun onError1(code: Int, msg: String) {
                        L.v("zipWithContext MyObserver onError1 run onthread: ${Thread.currentThread().name}")

                        error(code,msg)
                    }

                    override fun onNext1(paramT: ZipData<K,R>) {
                        L.v("zipWithContext MyObserver onNext1: ${paramT.toString()} run onthread: ${Thread.currentThread().name}")

                        sucess(paramT)
                    }
                })
}

/**
 * Delegates to runWithContext1 with K set to the whole BaseResponse, so the inner lambda receives
 * the response object itself rather than its data; a code of 0 counts as success even when data
 * is null.
 */
fun <K,T>Observable<BaseResponse<K>>.runWithContextCode(context:LifecycleProvider<T>, event:T, error:(Int,String)->Unit,sucess:()->Unit){
    // Transport errors and non-zero codes both end in error(code, msg), but only the non-zero path
    // runs handleResponseCode.
    this.runWithContext1<T,BaseResponse<K>>(context,event, {code, msg ->
        error(code,msg)
    },{
        if (it.code==0){
            sucess()
        }else{
            // The result is ignored here: an error code is never toasted, even when it is not a
            // token code.
            handleResponseCode(it.code)
            // A non-zero code requires a non-null msg because of the !!.
            error(it.code,it.msg!!)
        }
    })
}

/**
 * Same as runWithContextCode, but passes the BaseResponse to sucess when its code is 0.
 */
fun <K,T>Observable<BaseResponse<K>>.runWithContextCode1(context:LifecycleProvider<T>, event:T, error:(Int,String)->Unit,sucess:(BaseResponse<K>)->Unit){
    // Unlike the lambda overloads of runWithContext, the success callback here gets the whole
    // response, so it runs even when data is null.
    this.runWithContext1<T,BaseResponse<K>>(context,event, {code, msg ->
        error(code,msg)
    },{
        if (it.code==0){
            sucess(it)
        }else{
            handleResponseCode(it.code)
            error(it.code,it.msg!!)
        }
    })
}

/**
 * The same, for callers that pass the observable first and hold the lifecycle provider without
 * its event type: event must be an event of that provider (an ActivityEvent for an activity).
 */
@JvmName("runWithContextCode1Of")
fun <K> runWithContextCode1(observable: Observable<BaseResponse<K>>, context: LifecycleProvider<*>, event: Any, error:(Int,String)->Unit, sucess:(BaseResponse<K>)->Unit) {
    // The cast is unchecked, so the compiler does not catch an event whose type differs from the
    // provider's event type.
    @Suppress("UNCHECKED_CAST")
    observable.runWithContextCode1(context as LifecycleProvider<Any>, event, error, sucess)
}

/**
 * No code inspection happens here: every emission goes to sucess as it is, and only onError1
 * reaches error. The runWithContextCode functions rely on this to do their own code checks.
 */
@JvmName("runWithContext1")
fun <T,K> Observable<K>.runWithContext1(context:LifecycleProvider<T>, event:T, error:(Int,String)->Unit,sucess:(K)->Unit){
    subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))//增加生命周期监听
            .subscribe(object : MyObserver<K>() {
                override fun onNext1(paramT: K) {
                    L.v("")
                    sucess(paramT)
                }
                override fun onError1(code: Int, msg: String) {
                    error(code,msg)
                }
            })
}

/**
 * Both finishRefresh(0) and finishLoadMore(0) are called on every outcome, so the layout's refresh
 * and load-more indicators stop whether the call succeeds, returns an error code or fails. A
 * non-zero code toasts only the caller's errorMsg, and only when notShowErrorMsg is false and
 * errorMsg is non-null; the server's msg is never shown. There is no error callback, and
 * handleResponseCode is not called.
 */
fun <K,T> Observable<BaseResponse<K>>.runWithContext(context:LifecycleProvider<T>,refresh:SmartRefreshLayout, event:T,notShowErrorMsg:Boolean=false,errorMsg:String?=null,sucess:(K)->Unit){
    subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))//增加生命周期监听
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    refresh.finishRefresh(0)
                    refresh.finishLoadMore(0)
                    L.v("")
                    if (paramT.code==0){
                        sucess(paramT.data!!)
                    }else{
                        if (!notShowErrorMsg&&errorMsg!=null){
                            CommonUtil.ToastS(errorMsg)
                        }
                    }
                }
                override fun onError1(code: Int, msg: String) {
                    refresh.finishRefresh(0)
                    refresh.finishLoadMore(0)
                }
            })
}

/**
 * 判断使用到了token的api接口的返回码
 */
fun handleResponseCode(code: Int):Boolean{

    // Returns true only when a user is logged in and the code is one of the two listed values,
    // after ErrorUtils.handleInvalideToken has run; callers take true as "already handled" and
    // skip their toast. While logged out, the same codes return false.
    if (UserInfoManager.get().isLoginIn()&&(code==10015||code==10080)){
        ErrorUtils.handleInvalideToken()
        return true
    }
    return false
}

/**
 * A null response returns false, and nothing is handled.
 */
fun handleResponse(response: BaseResponse<*>?):Boolean{
    if (response != null){
        return handleResponseCode(response.code)
    }
    return false
}

/**
 * Applies io subscription and main-thread delivery to any observable, then binds it to DESTROY
 * only for an RxAppCompatActivity, RxFragment or RxAppCompatDialogFragment. A null context or any
 * other type gets the threading but no lifecycle binding, so the subscription lives until the
 * caller disposes of it or the stream ends.
 */
fun<T> Observable<T>.rxCompose(context:Any?):Observable<T>{
    var obj = this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    if (context is RxAppCompatActivity){
        obj = obj.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
    }else if (context is RxFragment){
        obj = obj.compose(context.bindUntilEvent(FragmentEvent.DESTROY))
    }else if (context is RxAppCompatDialogFragment){
        obj = obj.compose(context.bindUntilEvent(FragmentEvent.DESTROY))
    }

    return obj
}
