// Stand-in for Adyen Checkout 3.x's base.ActionComponentProvider: makes an action component.
package com.adyen.checkout.base;

import androidx.fragment.app.FragmentActivity;

public interface ActionComponentProvider<C> {
    C get(FragmentActivity activity);
}
