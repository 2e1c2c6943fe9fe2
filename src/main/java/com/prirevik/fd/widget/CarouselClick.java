package com.prirevik.fd.widget;

/** Told which image of a {@link CarouselCreator} carousel was tapped (index in its url list). */
public interface CarouselClick {
    /**
     * position runs from 0 to the url list size minus one.
     */
    void onItemClick(int position);
}
