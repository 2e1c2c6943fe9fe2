/*
 * Binds one Goods entry in a top-picks list. The entry's category name, thumbnail, tag icon and
 * tag text are written to the views. executeBindings refreshes those views when the module is
 * replaced or everything is invalidated. Three views share one click path: each listener reports a
 * source id to _internalCallbackOnClick, which calls topPicksCategoryClick on the click handler.
 * That call passes the module's topPickRouteSn and the current event string. Nothing here is
 * observed for changes, so updates arrive only through the setters.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemTopPicksGoodsV1BindingImpl extends ItemTopPicksGoodsV1Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_container carries no binding tag, so it is located by id and placed at index 7; it
        // is passed to the base class, but its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView5 shows the tag icon and mboundView6 shows the tag text of the current Goods.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback368;
    /**
     * Source ids are 1 for mCallback366 on containerView, 2 for mCallback367 on categoryName, and
     * 3 for mCallback368 on tagContainer.
     */
    @Nullable
    private final View.OnClickListener mCallback366;
    @Nullable
    private final View.OnClickListener mCallback367;

    public ItemTopPicksGoodsV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 come from tagged views, and index 7 comes from the id lookup
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopPicksGoodsV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.categoryName.setTag(null);
        this.containerView.setTag(null);
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tagContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback368 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback366 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback367 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // 0x20 is part of both masks that executeBindings tests, so the first pass sets text and
        // images and attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown variable ids; a value of the wrong type for a known id fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.event == variableId) {
            setEvent((java.lang.String) variable);
        }
        else if (BR.clickArea == variableId) {
            setClickArea((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x1 together with 0x20 forms mask 0x21, which re-reads every Goods field shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setEvent(@Nullable java.lang.String Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The click handler reads mEvent when a tap arrives, so a new value applies from the
            // next tap; no view is written from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // mClick is likewise read only at tap time; while it is null, taps are ignored.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleTagText = null;
        java.lang.String moduleCatName = null;
        java.lang.String moduleTagIcon = null;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String event = mEvent;
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        boolean androidTextTextUtilsIsEmptyModuleTagIcon = false;
        int androidTextTextUtilsIsEmptyModuleTagIconViewGONEViewVISIBLE = 0;

        // 0x21 combines invalidate-all and a replaced module; a null module leaves all four
        // strings null.
        if ((dirtyFlags & 0x21L) != 0) {

                    if (module != null) {
                        // read module.tagText
                        moduleTagText = module.getTagText();
                        // read module.cat_name
                        moduleCatName = module.getCat_name();
                        // read module.tagIcon
                        moduleTagIcon = module.getTagIcon();
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                    }


                // read TextUtils.isEmpty(module.tagIcon)
                androidTextTextUtilsIsEmptyModuleTagIcon = android.text.TextUtils.isEmpty(moduleTagIcon);
            // TextUtils.isEmpty treats null and an empty string alike, so a Goods without a tag
            // icon hides mboundView5 (GONE), while any non-empty value makes it VISIBLE.
            if((dirtyFlags & 0x21L) != 0) {
                if(androidTextTextUtilsIsEmptyModuleTagIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(module.tagIcon) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyModuleTagIconViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyModuleTagIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on a full invalidation, because the three callback fields
        // are final.
        if ((dirtyFlags & 0x20L) != 0) {

            this.categoryName.setOnClickListener(mCallback367);
            this.containerView.setOnClickListener(mCallback366);
            this.tagContainer.setOnClickListener(mCallback368);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, moduleCatName);
            // goods_thumb goes to imageLoaderNoCircle and tagIcon to loadImageNoDefault;
            // mboundView5's visibility is set before its image is requested.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
            this.mboundView5.setVisibility(androidTextTextUtilsIsEmptyModuleTagIconViewGONEViewVISIBLE);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageNoDefault(this.mboundView5, moduleTagIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, moduleTagText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        // module.topPickRouteSn
        java.lang.String moduleTopPickRouteSn = null;
        // event
        java.lang.String event = mEvent;



        // All three sources make the same call, and only when both click and module are set; the
        // event passed along may be null.
        switch(sourceId) {
            case 1: {
                // module != null
                moduleJavaLangObjectNull = (module) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click != null && module != null
                    if (clickJavaLangObjectNull && moduleJavaLangObjectNull) {

                        if (module != null) {
                            // read module.topPickRouteSn
                            moduleTopPickRouteSn = module.getTopPickRouteSn();
                        }


                        // getRoot().getContext() supplies the context of this item's inflated root
                        // view.
                        click.topPicksCategoryClick(getRoot().getContext(), moduleTopPickRouteSn, event);
                    }
                }
                break;
            }
            // A tap on categoryName (id 2) makes the same call as a tap on the container.
            case 2: {
                // module != null
                moduleJavaLangObjectNull = (module) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click != null && module != null
                    if (clickJavaLangObjectNull && moduleJavaLangObjectNull) {

                        if (module != null) {
                            // read module.topPickRouteSn
                            moduleTopPickRouteSn = module.getTopPickRouteSn();
                        }


                        click.topPicksCategoryClick(getRoot().getContext(), moduleTopPickRouteSn, event);
                    }
                }
                break;
            }
            // A tap on tagContainer (id 3) again makes the identical call.
            case 3: {
                // module != null
                moduleJavaLangObjectNull = (module) != (null);
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click != null && module != null
                    if (clickJavaLangObjectNull && moduleJavaLangObjectNull) {

                        if (module != null) {
                            // read module.topPickRouteSn
                            moduleTopPickRouteSn = module.getTopPickRouteSn();
                        }


                        click.topPicksCategoryClick(getRoot().getContext(), moduleTopPickRouteSn, event);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): position
        flag 2 (0x4L): event
        flag 3 (0x8L): clickArea
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(module.tagIcon) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(module.tagIcon) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
