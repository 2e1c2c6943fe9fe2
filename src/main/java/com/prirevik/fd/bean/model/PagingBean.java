package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.Cursors;

/**
 * Paging of a page of list rows: the cursor of the next page (cursors.after) and the next-page
 * link, empty on the last page.
 */
public class PagingBean {

    private Cursors cursors;
    /**
     * Null when not set, so test for null as well as empty before loading more.
     */
    private String next;

    public Cursors getCursors() {
        return cursors;
    }

    public void setCursors(Cursors cursors) {
        this.cursors = cursors;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
