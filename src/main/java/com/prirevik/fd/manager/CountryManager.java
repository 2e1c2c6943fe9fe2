package com.prirevik.fd.manager;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.GroupCountries;
import com.prirevik.fd.bean.InitCountries;
import com.prirevik.fd.bean.model.CountryBean;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The shipping country the user has chosen (code and name, kept in SP) and the list of countries
 * the shop ships to, loaded once from init/countries. Until a country is chosen the device's
 * country code is used.
 */
public final class CountryManager {

    private static final String SP_KEY_COUNTRY_CODE = "country_code";
    private static final String SP_KEY_COUNTRY_NAME = "country_name";

    private static final Singleton<CountryManager> gDefault = new Singleton<CountryManager>() {
        @Override
        protected CountryManager create() {
            return new CountryManager();
        }
    };

    public static CountryManager get() {
        return gDefault.get();
    }

    private final MutableLiveData<InitCountries> mInitCountries = new MutableLiveData<>();
    private final MutableLiveData<List<Country>> mCountries = new MutableLiveData<>();
    private volatile boolean mLoading;

    private CountryManager() {
    }

    public String getSelectedCountryCodeValue() {
        String code = SPUtils.getString(SP_KEY_COUNTRY_CODE);
        if (TextUtils.isEmpty(code)) {
            // The device country in lower case, for example "US" becomes "us"; empty if the locale
            // has no country.
            code = Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
        }
        return code;
    }

    public String getSelectedCountryName() {
        String name = SPUtils.getString(SP_KEY_COUNTRY_NAME);
        if (TextUtils.isEmpty(name)) {
            // The country name in the device language, used when no country has been chosen yet.
            name = Locale.getDefault().getDisplayCountry();
        }
        return name;
    }

    /**
     * Code and name are stored as two separate keys; callers pass a matching pair.
     */
    public void setCountryCodeValue(String code, String name) {
        SPUtils.putString(SP_KEY_COUNTRY_CODE, code);
        SPUtils.putString(SP_KEY_COUNTRY_NAME, name);
    }

    /** The grouped country list as the server sends it (prior, all by letter, default). */
    public LiveData<InitCountries> loadInitCountries() {
        loadIfNeeded();
        return mInitCountries;
    }

    /** Every country once, in the server's order. */
    public LiveData<List<Country>> getCountries() {
        loadIfNeeded();
        return mCountries;
    }

    public String getCountryCodeValueByRegionId(String regionId) {
        Country country = findByRegionId(regionId);
        // Null when the list is not loaded yet or the id is unknown.
        return country == null ? null : country.getRegion_code();
    }

    /** Makes the country with this region id the chosen one; the result emits once it is stored. */
    public LiveData<Country> saveCountryByRegionId(int regionId) {
        // The result is set at once; a null value means the list was not loaded or the id is
        // unknown, and nothing is stored then.
        MutableLiveData<Country> result = new MutableLiveData<>();
        Country country = findByRegionId(String.valueOf(regionId));
        if (country != null) {
            setCountryCodeValue(country.getRegion_code(), country.getRegion_name());
        }
        result.setValue(country);
        return result;
    }

    private Country findByRegionId(String regionId) {
        List<Country> countries = mCountries.getValue();
        // Looks only in the loaded list, so every lookup fails until the first load has finished.
        if (countries == null || regionId == null) {
            return null;
        }
        for (Country country : countries) {
            if (regionId.equals(String.valueOf(country.getRegion_id()))) {
                return country;
            }
        }
        return null;
    }

    private void loadIfNeeded() {
        // Loads at most once after a success; after a failure the next call tries again.
        if (mInitCountries.getValue() != null || mLoading) {
            return;
        }
        mLoading = true;
        DispatcherManager.get().executeOnNetIO(() -> {
            try {
                BaseResponse<InitCountries> response = KApi.Companion.getInstance().getNetPageService()
                        .getInitCountriesSync(LanguageManager.get().getSelectedLanguageValueForWeb()).execute().body();
                InitCountries data = response == null ? null : response.getData();
                if (data != null) {
                    // mCountries is posted first, so when observers of mInitCountries run, the
                    // list is already there for lookups.
                    mCountries.postValue(flatten(data));
                    mInitCountries.postValue(data);
                }
            } catch (Exception e) {
                // Errors are only logged; both LiveData keep their old value, and mLoading is
                // cleared in finally so a later call retries.
                e.printStackTrace();
            } finally {
                mLoading = false;
            }
        });
    }

    private static List<Country> flatten(InitCountries data) {
        List<Country> result = new ArrayList<>();
        // Region ids already taken: a country in the prior group that is also listed under its
        // letter appears once.
        List<Integer> seen = new ArrayList<>();
        List<GroupCountries> groups = new ArrayList<>();
        // The prior group goes first, so its entries win over the duplicates further on; a null
        // group is skipped below.
        groups.add(data.getPriorCountries());
        if (data.getAllCountries() != null) {
            groups.addAll(data.getAllCountries());
        }
        for (GroupCountries group : groups) {
            if (group == null || group.getCountries() == null) continue;
            // Compared by reference, because the prior group object itself was added to groups.
            boolean prior = group == data.getPriorCountries();
            for (CountryBean bean : group.getCountries()) {
                if (seen.contains(bean.getRegion_id())) continue;
                seen.add(bean.getRegion_id());
                result.add(new Country(bean.getRegion_id(), bean.getRegion_code(), bean.getRegion_name(),
                        bean.getImg_url(), group.getTitle(), prior));
            }
        }
        return result;
    }
}
