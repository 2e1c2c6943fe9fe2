// Stand-in for Google Places' api.net.PlacesClient (Places is not on Maven Central). The place
// searches of this build go through the Autocomplete screen only.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
