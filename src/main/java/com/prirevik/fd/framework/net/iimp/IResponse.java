package com.prirevik.fd.framework.net.iimp;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Receives the results of requests made through RequestManager.
 */
public interface IResponse<T> {
    /**
     * callTag is the tag of the request's Config, so one listener can tell several requests apart.
     */
    void onResponse(String callTag, T data);

    void onFailure(String callTag, Throwable throwable);

    /** Results of a group of concurrent calls, keyed by the type each was requested as. */
    void onAllResponse(String callTag, Map<Type, Object> responseList);
}
