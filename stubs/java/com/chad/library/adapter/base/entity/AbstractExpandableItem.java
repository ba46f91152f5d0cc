/* Stand-in for BaseRecyclerViewAdapterHelper (not served by Maven Central): a group item whose children are
   of type T; subclasses tell their depth in the expansion tree. */
package com.chad.library.adapter.base.entity;

public abstract class AbstractExpandableItem<T> {
    public abstract int getLevel();
}
