// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not on Maven Central): request()
// emits true when every permission is granted. Those already granted answer at once; otherwise the
// system is asked through a headless fragment and its answer is emitted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            // With no permissions at all this emits true, unlike RxPermissions, which throws an
            // IllegalArgumentException asking for at least one permission.
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(p);
            }
            if (all) {
                return Observable.just(true);
            }
            RequestFragment fragment = fragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.ask(permissions, subject);
            return subject;
        });
    }

    @SuppressWarnings("deprecation")
    private RequestFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Asks the system and hands back its answer. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        public RequestFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, PublishSubject<Boolean> subject) {
            // A new request while one still waits ends the earlier one with false here, whereas
            // RxPermissions keeps one subject per permission and shares it.
            if (pending != null) {
                pending.onNext(false);
                pending.onComplete();
            }
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean all = permissions.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
