package com.prirevik.fd.base.pl;

/**
 * Gets the response of one page request of a {@link UDDataSource}.
 */
public interface Function {
    /**
     * o is the raw response; its type depends on the source.
     */
    void apply(Object o);
}
