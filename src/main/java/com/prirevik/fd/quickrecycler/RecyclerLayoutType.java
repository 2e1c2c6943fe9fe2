package com.prirevik.fd.quickrecycler;

/**
 * Layout of a quick-recycler list: LINE for a vertical list, GRID for the two-column goods grid.
 */
public enum RecyclerLayoutType {
    LINE,
    /**
     * Header and footer rows of a grid span both columns.
     */
    GRID
}
