package com.prirevik.fd.framework.base.activity.iimp;

import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Type;
import java.util.Map;

import didikee.com.permissionshelper.PermissionsHelper;

/**
 * What a framework screen (activity or fragment) offers its presenter: loading states, request
 * results, toasts, image loading and the permission callbacks.
 *
 * @param <T> the response type of the screen's requests
 */
public interface IBaseMethod<T> extends ILoading, PermissionsHelper.onAllNeedPermissionsGrantedListener {

    /**
     * callTag names the request this response belongs to, so one screen can tell several requests
     * apart.
     */
    void onResponse(String callTag, T response);

    /**
     * Results of several requests delivered together, keyed by each response type.
     */
    void onAllResponse(String callTag, Map<Type, Object> responses);

    void onFailure(String callTag, Throwable e);

    void showToast(String content);

    void onViewClick(View view);

    void initWidget(View... view);

    void setBitmapToImageView(ImageView imageView, String url, int resError);

    void onBeforeRequestFinalPermissions(PermissionsHelper permissionsHelper);

    void onPermissionsDenied();

    /**
     * Also declared by PermissionsHelper.onAllNeedPermissionsGrantedListener; one implementation
     * serves both.
     */
    void onAllNeedPermissionsGranted();

    /** The screen's first requests; none by default. */
    default void doInitBaseHttp() {}
}
