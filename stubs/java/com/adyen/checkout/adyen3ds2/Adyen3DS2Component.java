// Stand-in for Adyen Checkout 3.x's adyen3ds2.Adyen3DS2Component. The 3-D Secure 2 SDK cannot run
// in this build: an action handed to it is not carried out, so no result is ever reported and the
// payment stays unpaid.
package com.adyen.checkout.adyen3ds2;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.ActionComponentProvider;
import com.adyen.checkout.base.model.payments.response.Action;

public class Adyen3DS2Component {
    public static final ActionComponentProvider<Adyen3DS2Component> PROVIDER = activity -> new Adyen3DS2Component();

    private final MutableLiveData<ActionComponentData> result = new MutableLiveData<>();

    public void handleAction(Activity activity, Action action) {
        Log.w("Adyen3DS2Component", "3DS2 action " + action.getType() + " not supported in this build");
    }

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        result.observe(owner, observer);
    }
}
