package com.prirevik.fd.listener;

import com.prirevik.fd.widget.FDAlertStyleDialog;

/**
 * Button listener of {@link FDAlertStyleDialog}. Returning true keeps the dialog open (for
 * example after a failed check of the edited text); false lets the dialog dismiss itself.
 */
public interface IAlertStyleDialogClickListener {
    boolean onButtonClick(FDAlertStyleDialog dialog, String editContent);
}
