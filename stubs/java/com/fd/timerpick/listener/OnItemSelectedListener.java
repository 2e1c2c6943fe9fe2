// Stand-in for com.fd.timerpick's listener.OnItemSelectedListener: a wheel settled on a row.
package com.fd.timerpick.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
