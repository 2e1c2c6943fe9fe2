package com.prirevik.fd.base.pl;

import com.prirevik.fd.bean.domain.Paging;

/**
 * Where a {@link QuickPullManager} list gets its pages: the first page, and the page after the
 * given paging. Each request hands its raw response to the function given.
 */
public interface UDDataSource {
    void loadInitial(Function function);

    /**
     * paging describes the last page loaded, and the source requests the page after it.
     */
    void loadAfter(Paging paging, Function function);
}
