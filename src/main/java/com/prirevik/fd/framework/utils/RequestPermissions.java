package com.prirevik.fd.framework.utils;

import android.Manifest;

import com.prirevik.fd.framework.base.activity.AbstractBaseActivity;

import didikee.com.permissionshelper.PermissionsHelper;

public class RequestPermissions {

    /**
     * A fixed list of permissions; the permissions argument, not this list, decides whether the
     * activity is told that everything is already granted.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.SEND_SMS};

    private PermissionsHelper permissionsHelper;

    private static RequestPermissions instance;

    private RequestPermissions() {
    }

    public PermissionsHelper getPermissionsHelper() {
        return permissionsHelper;
    }

    public void setPermissionsHelper(PermissionsHelper permissionsHelper) {
        this.permissionsHelper = permissionsHelper;
    }

    public static RequestPermissions getInstance() {
        if (instance == null) {
            synchronized (RequestPermissions.class) {
                if (instance == null) {
                    instance = new RequestPermissions();
                }
            }
        }
        return instance;
    }


    /**
     * A new helper is created on every call and replaces the previous one, which
     * getPermissionsHelper then exposes. The permissions argument configures the helper and is
     * also used for the all-granted check.
     */
    public void checkPermissions(AbstractBaseActivity activity, String[] permissions, PermissionsHelper.onAllNeedPermissionsGrantedListener onAllNeedPermissionsGrantedListener) {
        permissionsHelper = new PermissionsHelper(activity, permissions, true);
        permissionsHelper.setonAllNeedPermissionsGrantedListener(onAllNeedPermissionsGrantedListener);
        if (permissionsHelper.checkAllPermissions(permissions)) {
            // When everything is already granted, the helper is released and the activity's own
            // callback is invoked directly instead of starting a request.
            permissionsHelper.onDestroy();
            activity.onAllNeedPermissionsGranted();
        } else {
            permissionsHelper.startRequestNeedPermissions();
        }
    }

}
