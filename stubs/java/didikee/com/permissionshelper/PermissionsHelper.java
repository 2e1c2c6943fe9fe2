// Stand-in for didikee's PermissionsHelper (not on Maven Central): asks the system for the
// permissions not yet granted and tells its listener the outcome: all granted; denied once (the
// listener may explain before the final request, which follows when the helper was built to
// retry); denied; or locked ("don't ask again").
package didikee.com.permissionshelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsHelper {
    public static final int REQUEST_CODE = 0x1a2b;

    public interface onAllNeedPermissionsGrantedListener {
        void onAllNeedPermissionsGranted();

        void onPermissionsDenied();

        void hasLockForever();

        void onBeforeRequestFinalPermissions(PermissionsHelper helper);
    }

    private Activity activity;
    private final String[] permissions;
    private final boolean retryOnce;
    private boolean finalRequest;
    private onAllNeedPermissionsGrantedListener listener;

    public PermissionsHelper(Activity activity, String[] permissions, boolean retryOnce) {
        this.activity = activity;
        this.permissions = permissions;
        this.retryOnce = retryOnce;
    }

    public PermissionsHelper(Activity activity, String[] permissions) {
        this(activity, permissions, false);
    }

    public void setonAllNeedPermissionsGrantedListener(onAllNeedPermissionsGrantedListener listener) {
        this.listener = listener;
    }

    public boolean checkAllPermissions(String[] permissions) {
        if (activity == null) {
            return false;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String[] denied() {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    public void startRequestNeedPermissions() {
        if (activity == null) {
            return;
        }
        String[] denied = denied();
        if (denied.length == 0) {
            if (listener != null) {
                listener.onAllNeedPermissionsGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, denied, REQUEST_CODE);
    }

    /** The final request, after the listener explained why (onBeforeRequestFinalPermissions). */
    public void continueRequestPermissions() {
        finalRequest = true;
        startRequestNeedPermissions();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || activity == null || listener == null) {
            return;
        }
        boolean all = true;
        boolean locked = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                all = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    locked = true;
                }
            }
        }
        if (all) {
            listener.onAllNeedPermissionsGranted();
        } else if (locked) {
            listener.hasLockForever();
        } else if (retryOnce && !finalRequest) {
            listener.onBeforeRequestFinalPermissions(this);
            continueRequestPermissions();
        } else {
            listener.onPermissionsDenied();
        }
    }

    /** Back from the settings screen: granted now, or still denied. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || activity == null || listener == null) {
            return;
        }
        if (denied().length == 0) {
            listener.onAllNeedPermissionsGranted();
        } else {
            listener.onPermissionsDenied();
        }
    }

    public void onDestroy() {
        activity = null;
        listener = null;
    }
}
