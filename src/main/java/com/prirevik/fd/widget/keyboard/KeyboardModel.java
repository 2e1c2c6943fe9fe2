/*
 * Holds what a popup keyboard needs: the context, the keyboard and toolbar layout ids, and the
 * input views before and after the current one. The constructor inflates the toolbar, binds the
 * click listener and both neighbours into it through data binding, and enables the previous and
 * next buttons only when the matching neighbour is non-null.
 */
package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

//弹出键盘需要的对象
public class KeyboardModel {
    public Context     context;
    public int keyboardResId; //键盘布局id
    public int headResId; //工具条布局id
    public View previous;  //上一个输入框，近来点上一项时将焦点到上一个输入框
    public View next; //下一个输入框
    public View head;  //键盘的工具条布局

    public KeyboardModel(Context context, int keyboardResId, int headResId, View previous,
                  View next, final OnHeadViewClickListener onHeadViewClickListener) {
        this.context = context;
        this.keyboardResId = keyboardResId;
        this.headResId = headResId;
        this.previous = previous;
        this.next = next;
        head = LayoutInflater.from(context).inflate(headResId, null);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(head);
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(BR.click,
                    onHeadViewClickListener);
            viewDataBinding.setVariable(BR.previous, previous);
            viewDataBinding.setVariable(BR.next, next);
            viewDataBinding.executePendingBindings();
        }
        // The toolbar layout must contain iv_previous and iv_next, and this enabling runs even
        // when data binding returned null.
        head.findViewById(R.id.iv_previous).setEnabled(this.previous != null);
        head.findViewById(R.id.iv_next).setEnabled(this.next != null);
    }

    public interface OnHeadViewClickListener {
        void onClick(View previous, View next, View view);
    }

}
