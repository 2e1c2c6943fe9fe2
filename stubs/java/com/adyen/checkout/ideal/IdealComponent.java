// Stand-in for Adyen Checkout 3.x's ideal.IdealComponent: iDEAL's bank choice. Choosing a bank
// (selectIssuer, from IdealRecyclerView) makes the state valid with that bank; observers get each state.
package com.adyen.checkout.ideal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.PaymentComponentProvider;
import com.adyen.checkout.base.PaymentComponentState;
import com.adyen.checkout.base.model.paymentmethods.InputDetail;
import com.adyen.checkout.base.model.paymentmethods.Item;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.IdealPaymentMethod;
import com.adyen.checkout.base.model.payments.request.PaymentComponentData;

import java.util.ArrayList;
import java.util.List;

public class IdealComponent {
    /**
     * The activity is ignored and each call builds a new component, whereas the library's provider
     * keeps one component per activity in a ViewModel, so repeated calls there give back the same
     * instance.
     */
    public static final PaymentComponentProvider<IdealComponent, IdealConfiguration> PROVIDER =
            (activity, paymentMethod, configuration) -> new IdealComponent(paymentMethod, configuration);

    private final PaymentMethod paymentMethod;
    private final IdealConfiguration configuration;
    private final MutableLiveData<PaymentComponentState<IdealPaymentMethod>> state = new MutableLiveData<>();

    IdealComponent(PaymentMethod paymentMethod, IdealConfiguration configuration) {
        this.paymentMethod = paymentMethod;
        this.configuration = configuration;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public IdealConfiguration getConfiguration() {
        return configuration;
    }

    /** The banks to choose from. */
    public List<Item> getIssuers() {
        List<Item> issuers = new ArrayList<>();
        if (paymentMethod.getDetails() != null) {
            for (InputDetail d : paymentMethod.getDetails()) {
                if (d.getItems() != null) {
                    issuers.addAll(d.getItems());
                }
            }
        }
        return issuers;
    }

    public void selectIssuer(Item issuer) {
        PaymentComponentData<IdealPaymentMethod> data = new PaymentComponentData<>();
        data.setPaymentMethod(new IdealPaymentMethod(issuer != null ? issuer.getId() : null));
        state.setValue(new PaymentComponentState<>(data, issuer != null && issuer.getId() != null));
    }

    public PaymentComponentState<IdealPaymentMethod> getState() {
        return state.getValue();
    }

    public void observe(LifecycleOwner owner, Observer<PaymentComponentState<IdealPaymentMethod>> observer) {
        state.observe(owner, observer);
    }
}
