package com.prirevik.fd.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.UiSearchBar;

/**
 * Sets up the search bar at the top of a BaseActivity / BaseFragment page from how the page was
 * opened: a back arrow for pages opened from another page (launch flag above 0), the page title
 * in place of the search box, and the cart icon with its count where the page wants it.
 */
public class UiSearchBarUtil {
    private final Activity mActivity;
    private final UiSearchBar mUiSearchBar;
    private final int mLauncherFlag;
    private final String mTitle;
    private final int mSearchBarType;
    private final boolean mAddCart;

    /**
     * @param searchBarType one of UiSearchBar's CATEGORY_COMMON, NEW_ARRIVAL, FLASH_SALE for pages
     *                      that keep the search box, -1 for none
     */
    public UiSearchBarUtil(Activity activity, UiSearchBar uiSearchBar, int launcherFlag, String title,
                           int searchBarType, boolean addCart) {
        mActivity = activity;
        mUiSearchBar = uiSearchBar;
        mLauncherFlag = launcherFlag;
        mTitle = title;
        mSearchBarType = searchBarType;
        mAddCart = addCart;
    }

    /**
     * Does nothing for a page without a search bar.
     */
    public void initUiSearchBar() {
        // If either is missing, nothing is set up at all.
        if (mUiSearchBar == null || mActivity == null) {
            return;
        }
        // A flag of 0 or below keeps the bar's own menu icon and its action.
        if (mLauncherFlag > 0) {
            mUiSearchBar.setMenuImageResourceId(R.drawable.go_back);
            // Finishes the activity that holds the bar, even when the bar sits in a fragment of
            // it.
            mUiSearchBar.setMenuClickListener(v -> mActivity.finish());
        }
        // A page with a search type keeps its search box; the others show their title there.
        if (mSearchBarType <= 0 && !TextUtils.isEmpty(mTitle)) {
            // A searchBarType of 0 also counts as none; an empty or null title leaves the bar's
            // title as it was.
            mUiSearchBar.setTitle(mTitle);
        }
        if (mAddCart) {
            mUiSearchBar.setCartAmount();
        }
    }
}
