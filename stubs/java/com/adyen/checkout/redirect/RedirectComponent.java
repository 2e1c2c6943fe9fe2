// Stand-in for Adyen Checkout 3.x's redirect.RedirectComponent: opens the redirect action's URL in
// the browser; the shopper comes back to the app through its return URL (handled by the app). Its
// observers hear of a return handed to handleRedirectResponse.
package com.adyen.checkout.redirect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.ActionComponentProvider;
import com.adyen.checkout.base.model.payments.response.Action;
import com.adyen.checkout.base.model.payments.response.RedirectAction;

import org.json.JSONException;
import org.json.JSONObject;

public class RedirectComponent {
    public static final ActionComponentProvider<RedirectComponent> PROVIDER = activity -> new RedirectComponent();

    private final MutableLiveData<ActionComponentData> result = new MutableLiveData<>();
    private String paymentData;

    public void handleAction(Activity activity, Action action) {
        paymentData = action.getPaymentData();
        if (action instanceof RedirectAction && ((RedirectAction) action).getUrl() != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((RedirectAction) action).getUrl())));
            } catch (ActivityNotFoundException ignored) {
                // no browser: the shopper stays in the app and the payment stays open
            }
        }
    }

    public void handleRedirectResponse(Uri data) {
        JSONObject details = new JSONObject();
        for (String name : data.getQueryParameterNames()) {
            try {
                details.put(name, data.getQueryParameter(name));
            } catch (JSONException ignored) {
                // names are strings: cannot happen
            }
        }
        result.setValue(new ActionComponentData(paymentData, details));
    }

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        result.observe(owner, observer);
    }
}
