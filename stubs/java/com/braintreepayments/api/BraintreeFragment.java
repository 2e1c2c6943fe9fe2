// Stand-in for Braintree 3.x's BraintreeFragment (Braintree 3 is not on Maven Central): holds the
// client token and the listeners. No Braintree service is reachable in this build, so no payment is
// ever authorised: every request ends cancelled (see PayPal).
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;

import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment extends Fragment {
    private String authorization;
    private final List<BraintreeListener> listeners = new ArrayList<>();

    public BraintreeFragment() {
    }

    /**
     * Only a null activity and blank text are rejected here: Braintree also parses the string as a
     * tokenization key or client token and adds the fragment to the activity's fragment manager,
     * which this stub never does.
     */
    public static BraintreeFragment newInstance(FragmentActivity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        if (authorization == null || authorization.trim().isEmpty()) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        BraintreeFragment fragment = new BraintreeFragment();
        fragment.authorization = authorization;
        return fragment;
    }

    public String getAuthorization() {
        return authorization;
    }

    public <T extends BraintreeListener> void addListener(T listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public <T extends BraintreeListener> void removeListener(T listener) {
        listeners.remove(listener);
    }

    void postCancel(final int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BraintreeListener l : new ArrayList<>(listeners)) {
                if (l instanceof BraintreeCancelListener) {
                    ((BraintreeCancelListener) l).onCancel(requestCode);
                }
            }
        });
    }

    void postError(final Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BraintreeListener l : new ArrayList<>(listeners)) {
                if (l instanceof BraintreeErrorListener) {
                    ((BraintreeErrorListener) l).onError(error);
                }
            }
        });
    }
}
