// Stand-in for Google Fit's data.DataPoint: the values of one reading.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {
    private final DataType dataType;
    private final Map<String, Value> values = new HashMap<>();

    public DataPoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * A field outside the data type reads as zero; the library throws.
     */
    public Value getValue(Field field) {
        Value v = values.get(field.getName());
        return v != null ? v : new Value(0);
    }

    public DataPoint setValue(Field field, float value) {
        values.put(field.getName(), new Value(value));
        return this;
    }
}
