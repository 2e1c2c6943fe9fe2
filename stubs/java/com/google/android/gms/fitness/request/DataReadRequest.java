// Stand-in for Google Fit's request.DataReadRequest: what a history read asks for.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final DataSource aggregateSource;
    private final DataType aggregateType;
    private final long bucketMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder b) {
        aggregateSource = b.aggregateSource;
        aggregateType = b.aggregateType;
        bucketMillis = b.bucketMillis;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public DataSource getAggregateSource() {
        return aggregateSource;
    }

    public DataType getAggregateType() {
        return aggregateType;
    }

    public static final class Builder {
        private DataSource aggregateSource;
        private DataType aggregateType;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataSource source, DataType outputType) {
            this.aggregateSource = source;
            this.aggregateType = outputType;
            return this;
        }

        /**
         * Accepts any duration; the library rejects one of zero or less.
         */
        public Builder bucketByTime(int duration, TimeUnit unit) {
            this.bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            this.startMillis = unit.toMillis(start);
            this.endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * Checks only the time range; the library also throws when an aggregate is asked without a
         * bucketing strategy.
         */
        public DataReadRequest build() {
            if (startMillis <= 0 || endMillis <= startMillis) {
                throw new IllegalStateException("Must specify a valid time interval");
            }
            return new DataReadRequest(this);
        }
    }
}
