// Stand-in for com.fd.timerpick's adapter.ArrayWheelAdapter: a WheelView's rows from a list.
package com.fd.timerpick.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> extends WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
