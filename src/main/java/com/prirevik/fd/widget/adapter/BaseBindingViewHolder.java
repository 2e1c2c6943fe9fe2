package com.prirevik.fd.widget.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder whose item view is a data-binding layout; {@link #getBinding()} is its binding
 * (null for views without one, such as header and load-more rows).
 *
 * @param <B> the row layout's binding class
 */
public class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B mBinding;

    public BaseBindingViewHolder(View view) {
        super(view);
        B binding;
        try {
            // Rows built from plain layouts end up with a null binding instead of failing here.
            binding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException e) {
            // not a data-binding layout
            binding = null;
        }
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
