// Stand-in for Google Places' widget.Autocomplete: the Intent for the autocomplete screen and
// reading its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    /**
     * Reads the string extras that Place.putInto writes, while the real library reads a Parcelable
     * Place from the result intent.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        return Place.from(intent);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra("places/status");
        return status != null ? status : new Status(CommonStatusCodes.ERROR, "Places is not available");
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra("places/mode", mode.name());
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) {
                names.add(f.name());
            }
            intent.putStringArrayListExtra("places/fields", names);
            if (country != null) {
                intent.putExtra("places/country", country);
            }
            return intent;
        }
    }
}
