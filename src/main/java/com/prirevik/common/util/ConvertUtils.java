package com.prirevik.common.util;

/**
 * Number conversions.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** byteSize counted in the given unit (1024 for KB, 1048576 for MB ...). */
    public static double byte2MemorySize(long byteSize, long unit) {
        // Negative sizes give -1. Example: 1536 bytes in unit 1024 give 1.5.
        if (byteSize < 0) {
            return -1;
        }
        return (double) byteSize / unit;
    }
}
