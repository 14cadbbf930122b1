/*
 * Negative-button handler of the delete-accounts dialog. Its onClick does nothing, so pressing it
 * only closes the dialog.
 */
package com.brideria.ipgw;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private final MenuItemClickListener listener;

    CancelClickListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
