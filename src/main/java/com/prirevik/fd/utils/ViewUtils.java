package com.prirevik.fd.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * Helpers for views.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Keeps the user from copying text out of the field or pasting into it: no long-press menu, no
     * text selection handles, and no copy / paste actions.
     */
    public static void disableCopyAndPaste(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // Long presses are consumed, so they cannot start the selection or the menu.
        editText.setOnLongClickListener(v -> true);
        ActionMode.Callback noActions = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no toolbar opens.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setCustomSelectionActionModeCallback(noActions);
        // The insertion callback covers the paste popup at the cursor; the selection callback
        // covers copy and cut.
        editText.setCustomInsertionActionModeCallback(noActions);
    }
}
