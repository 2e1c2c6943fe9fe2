// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity (BRVAH is on JitPack, not
// Maven Central): a row that tells its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
