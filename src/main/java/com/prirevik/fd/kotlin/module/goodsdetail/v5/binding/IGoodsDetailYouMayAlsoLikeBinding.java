package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding;

import android.view.View;
import android.widget.ImageView;

import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;

/**
 * One "you may also like" goods cell, whichever of its layouts it was inflated from: the views
 * the binder touches and the variables it sets.
 */
public interface IGoodsDetailYouMayAlsoLikeBinding {
    /**
     * Every layout wrapped by this interface has to supply all these views and accept all these
     * variables.
     */
    View getRoot();

    View getContainerView();

    ImageView getGoodsImg();

    ImageView getIvAdBrandMark();

    void setModule(Goods goods);

    void setPosition(int position);

    void setClickEvent(BaseAdapter.ClickListener clickEvent);
}
