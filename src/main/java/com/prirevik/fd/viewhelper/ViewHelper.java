package com.prirevik.fd.viewhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * all view-helper must implement this class
 */
public abstract class ViewHelper implements View.OnClickListener{
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected View mContainer;

    /**
     * Keeps the given view as the container, so isShow() can report its visibility.
     */
    public ViewHelper(Context context,View view){
        mContainer = view;
        mContext = context;
        mLayoutInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Leaves mContainer null, so isShow() returns false until a subclass assigns one.
     */
    public ViewHelper(Context context){
        mContext = context;
        mLayoutInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Does nothing by default; subclasses override to handle clicks on their own views.
     */
    public void onClick(View v){

    }

    /**
     * A null container counts as not shown; INVISIBLE and GONE both count as hidden.
     */
    public boolean isShow(){
        return mContainer != null && mContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * reset view
     */
    public void reset(){

    }

    /**
     * launch all views of helper
     */
    public abstract void initView();

    /**
     * show the help view
     */
    public abstract void show();

    /**
     * hide current helper
     */
    public abstract void hide();

    /**
     * refresh the view of helper
     */
    public abstract void refreshView();

    /**
     * init data of the helper
     */
    public abstract void onInit();

    public void onResume(){

    }

    public void onPause(){

    }
}
