/* Stand-in for BaseRecyclerViewAdapterHelper (not served by Maven Central): an item that names its view
   type for BaseMultiItemQuickAdapter. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
