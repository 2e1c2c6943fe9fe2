package com.prirevik.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Adds fragments into one container and switches between them by showing one and hiding the rest.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        // Class name plus hashCode gives two instances of one class different tags.
        // commitAllowingStateLoss also commits after state is saved, and the change may then be
        // lost on restore.
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName() + fragment.hashCode())
                .commitAllowingStateLoss();
    }

    /** Adds every fragment and shows only the one at showIndex. */
    public static void add(FragmentManager fm, List<? extends Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            ft.add(containerId, fragment, fragment.getClass().getName() + fragment.hashCode());
            // A showIndex outside the list hides every fragment.
            if (i != showIndex) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows the fragment at showIndex and hides the others (all must be added already). */
    public static void showHide(int showIndex, List<? extends Fragment> fragments) {
        if (fragments.isEmpty()) {
            return;
        }
        FragmentManager fm = null;
        // The manager of the first added fragment is used for all of them.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fm = fragment.getParentFragmentManager();
                break;
            }
        }
        // Nothing happens when none of the fragments is added.
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Fragments not added are left out, as show or hide would need them added.
            if (!fragment.isAdded()) {
                continue;
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
