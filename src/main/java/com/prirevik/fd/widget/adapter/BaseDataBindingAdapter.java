package com.prirevik.fd.widget.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Single-layout list adapter for data-binding rows: each row is the layout layoutResId, and
 * subclasses fill a row through its binding ({@link #convert(ViewDataBinding, Object)}); the
 * bindings are applied at once after that.
 *
 * @param <T> the item type
 * @param <B> the row layout's binding class
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding>
        extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseDataBindingAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** Fills the row whose binding is b with item. */
    protected abstract void convert(B b, T item);

    @Override
    protected void convert(BaseBindingViewHolder<B> helper, T item) {
        B binding = helper.getBinding();
        // The binding is null for rows without a data-binding layout, and subclasses receive that
        // null.
        convert(binding, item);
        if (binding != null) {
            // Applies the new item's values now rather than on the next frame, so a recycled row
            // does not briefly show the old item.
            binding.executePendingBindings();
        }
    }

    @Override
    protected BaseBindingViewHolder<B> createBaseViewHolder(View view) {
        // Every row holder is built here, so getBinding is always available.
        return new BaseBindingViewHolder<>(view);
    }
}
