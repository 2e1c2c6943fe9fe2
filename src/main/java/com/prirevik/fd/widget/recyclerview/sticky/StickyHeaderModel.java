package com.prirevik.fd.widget.recyclerview.sticky;

/**
 * Marks a list item as a sticky header: {@link StickyLinearLayoutManager} keeps the last such item
 * scrolled past pinned at the top of the list until the next one pushes it away.
 */
public interface StickyHeaderModel {
}
