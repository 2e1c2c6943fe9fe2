// Stand-in for com.fd.timerpick's adapter.WheelAdapter: the rows of a WheelView.
package com.fd.timerpick.adapter;

public abstract class WheelAdapter<T> {
    public abstract int getItemsCount();

    public abstract T getItem(int index);

    public abstract int indexOf(T o);
}
