package com.prirevik.fd.kotlin.module.order.cancel.vm;

import androidx.lifecycle.MutableLiveData;

/**
 * What the rows of the order cancel screen share with its view model: the chosen reason and
 * sub-reason codes, the refund amount shown, and closing the keyboard.
 */
public interface OrderCancelContract {
    String getRefundAmount();

    /**
     * LiveData, so rows that observe it update when another row changes the chosen reason.
     */
    MutableLiveData<Integer> getSelectCode();

    MutableLiveData<Integer> getSelectSubCode();

    void hideSoftInput();
}
