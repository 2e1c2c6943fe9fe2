package com.prirevik.fd;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prirevik.fd.databinding.ViewAccountActiveEntranceItemBindingImpl;
import com.prirevik.fd.databinding.ViewGoodsDetailGuideScrollBindingImpl;
import com.prirevik.fd.databinding.WishlistRvTopItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWACCOUNTACTIVEENTRANCEITEM = 601;

  private static final int LAYOUT_VIEWGOODSDETAILGUIDESCROLL = 602;

  private static final int LAYOUT_WISHLISTRVTOPITEM = 603;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(603);

  /**
   * Handles localized ids 601 to 603 in bucket 12. The tag must match the resource variant
   * exactly, or the call throws rather than returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWACCOUNTACTIVEENTRANCEITEM: {
        if ("layout/view_account_active_entrance_item_0".equals(tag)) {
          return new ViewAccountActiveEntranceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_active_entrance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSDETAILGUIDESCROLL: {
        if ("layout/view_goods_detail_guide_scroll_0".equals(tag)) {
          return new ViewGoodsDetailGuideScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_guide_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_WISHLISTRVTOPITEM: {
        // This layout's tag carries the layout-v5 qualifier, so a tag without that qualifier is
        // rejected.
        if ("layout-v5/wishlist_rv_top_item_0".equals(tag)) {
          return new WishlistRvTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_rv_top_item is invalid. Received: " + tag);
      }
    }
    // Null for a localized id that has no case in this bucket.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown layout id, so only positive values are layouts
    // this mapper owns. Other layouts fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Buckets of 50 localized ids go to one helper each. For example, 601 gives (601 - 1) / 50 =
      // 12, so it goes to internalGetViewDataBinding12, and ids 1 to 50 go to bucket 0.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, this path never builds a binding. Only a missing tag on the first
    // view changes the outcome, by throwing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, for both a null tag and an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Bindings from the base adapters library are resolved by its own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(603);
  }
}
