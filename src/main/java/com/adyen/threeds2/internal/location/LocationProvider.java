/*
 * Supplies latitude and longitude as device data fields, both read from one cached Location.
 * getLocation tries four sources in a fixed order: the Google Play fused client, then three
 * LocationManager lookups. It stops at the first non-null result and keeps it for every later call
 * on the same provider. The attributes from getAttributes are inner classes bound to the provider
 * that made them, so they share that cache. When no source yields a location, a LocationException
 * is thrown.
 */
package com.adyen.threeds2.internal.location;

import static resources.strings.table.ResourceStrings.get;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.adyen.threeds2.internal.device.parameters.Attribute;
import com.adyen.threeds2.internal.device.parameters.DataField;
import com.adyen.threeds2.internal.device.parameters.LocationException;
import com.adyen.threeds2.internal.util.Logger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LocationProvider {

    /**
     * Once set to a non-null location it is never cleared, so later calls return it without asking
     * any source again.
     */
    private Location lastLocation;

    public Collection<? extends Attribute> getAttributes() {
        return Arrays.asList(new LatitudeAttribute(), new LongitudeAttribute());
    }

    /**
     * Synchronized so lookups run one at a time, and a location found by one caller is reused by
     * the next.
     */
    synchronized Location getLocation(final Context context) throws LocationException {

        // If we know it, use it
        if (lastLocation != null) {
            return lastLocation;
        }

        // Try all possible ways of getting the location.
        // They have been ordered by the order in which they will be executed.
        for (final LocationSource locationSource : getLocationSources()) {
            // A source returning null leaves lastLocation null and the loop moves on; the list
            // order sets the priority.
            lastLocation = locationSource.locate(context);
            // Is ok if we found it
            if (lastLocation != null) {
                return lastLocation;
            }
        }
        // If not, we're out of luck, no location for you
        throw new LocationException(LocationException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    private List<LocationSource> getLocationSources() {
        return Arrays.asList(
                new FusedLocationSource(),
                new PrimaryLocationManagerSource(),
                new SecondaryLocationManagerSource(),
                new FallbackLocationManagerSource()
        );
    }

    private interface LocationSource {
        Location locate(Context context);
    }

    /**
     * Blocks the calling thread for up to 500 milliseconds waiting for the fused client's last
     * known location.
     */
    static final class FusedLocationSource implements LocationSource {

        private static final String tag = FusedLocationSource.class.getSimpleName();

        @Override
        public Location locate(final Context context) {
            try {
                final FusedLocationProviderClient fusedLocationProviderClient = new FusedLocationProviderClient(context);
                Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
                // The awaited result can itself be null when the client has no last location,
                // which sends the chain on to the next source.
                return Tasks.await(locationTask, 500, TimeUnit.MILLISECONDS);
            } catch (final NoClassDefFoundError e) {
                // No Google Play Services...
                return null;
            } catch (final InterruptedException e) {
                // Interruption, a failed task and the timeout are logged and end in null so the
                // next source is tried. A missing Play Services class ends in null without
                // logging.
                Logger.error(tag, get(393), e);
            } catch (final ExecutionException e) {
                Logger.error(tag, get(394), e);
            } catch (final TimeoutException e) { // Took too long, proceed without location...
                Logger.error(tag, get(395), e);
            }
            return null;
        }
    }

    /**
     * Asks the system LocationManager for its cached last fix from one provider. The three
     * LocationManager sources differ only in the string-table entries they use.
     */
    static final class PrimaryLocationManagerSource implements LocationSource {
        @Override
        public Location locate(final Context context) {
            final LocationManager locationManager = (LocationManager) context.getSystemService(get(399));
            if (locationManager != null) {
                return locationManager.getLastKnownLocation(get(400));
            }
            return null;
        }
    }

    static final class SecondaryLocationManagerSource implements LocationSource {
        @Override
        public Location locate(final Context context) {
            final LocationManager locationManager = (LocationManager) context.getSystemService(get(404));
            if (locationManager != null) {
                return locationManager.getLastKnownLocation(get(405));
            }
            return null;
        }
    }

    static final class FallbackLocationManagerSource implements LocationSource {
        @Override
        public Location locate(final Context context) {
            final LocationManager locationManager = (LocationManager) context.getSystemService(get(414));
            if (locationManager != null) {
                return locationManager.getLastKnownLocation(get(415));
            }
            return null;
        }
    }

    /**
     * Both location fields declare the same single required key through this shared base.
     */
    private abstract class LocationAttribute extends DataField {

        @Override
        protected List<String> getRequiredKeys() {
            return Collections.singletonList(get(419));
        }
    }

    private final class LatitudeAttribute extends LocationAttribute {

        @Override
        public String getName() {
            return get(418);
        }

        @Override
        protected Object readValue(final Context context) throws LocationException {
            // Any LocationException from getLocation propagates out of readValue unchanged.
            return getLatitude(context);
        }

        protected Double getLatitude(final Context context) throws LocationException {
            // Latitude and longitude come from the same cached Location object, so values read
            // through one provider stay consistent.
            return getLocation(context).getLatitude();
        }
    }

    private final class LongitudeAttribute extends LocationAttribute {

        @Override
        public String getName() {
            return get(386);
        }

        @Override
        public Object readValue(final Context context) throws LocationException {
            return getLongitude(context);
        }

        public Double getLongitude(final Context context) throws LocationException {
            return getLocation(context).getLongitude();
        }
    }
}
