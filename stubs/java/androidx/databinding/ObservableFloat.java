// Stands in for the AndroidX data-binding runtime's ObservableFloat (databinding-runtime is not
// served by Maven Central): a float whose bindings rerun when it changes.
package androidx.databinding;

import java.io.Serializable;

public class ObservableFloat extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (Float.compare(value, mValue) != 0) {
            mValue = value;
            notifyChange();
        }
    }
}
