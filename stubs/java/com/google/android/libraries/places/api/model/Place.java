// Stand-in for Google Places' api.model.Place: a chosen place (id, name, address parts), carried in
// an Intent as its fields.
package com.google.android.libraries.places.api.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Place {
    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG, PHONE_NUMBER, TYPES
    }

    private final String id;
    private final String name;
    private final AddressComponents addressComponents;

    public Place(String id, String name, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /** Writes this place into the intent, as the autocomplete screen returns it. */
    public void putInto(Intent intent) {
        // The real Place is Parcelable and travels as one extra, while this stub writes string
        // extras, each address part as name, tab, short name or empty, tab, comma-joined types.
        intent.putExtra("place_id", id);
        intent.putExtra("place_name", name);
        if (addressComponents != null) {
            ArrayList<String> parts = new ArrayList<>();
            for (AddressComponent c : addressComponents.asList()) {
                parts.add(c.getName() + "\t" + (c.getShortName() == null ? "" : c.getShortName()) + "\t" + String.join(",", c.getTypes()));
            }
            intent.putStringArrayListExtra("place_components", parts);
        }
    }

    /** Reads a place written by putInto. */
    public static Place from(Intent intent) {
        List<String> parts = intent.getStringArrayListExtra("place_components");
        AddressComponents components = null;
        if (parts != null) {
            List<AddressComponent> list = new ArrayList<>();
            for (String p : parts) {
                String[] f = p.split("\t", -1);
                list.add(new AddressComponent(f[0], f.length > 1 && !f[1].isEmpty() ? f[1] : null,
                        f.length > 2 && !f[2].isEmpty() ? Arrays.asList(f[2].split(",")) : new ArrayList<>()));
            }
            components = new AddressComponents(list);
        }
        return new Place(intent.getStringExtra("place_id"), intent.getStringExtra("place_name"), components);
    }
}
