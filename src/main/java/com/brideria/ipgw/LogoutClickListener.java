/*
 * OK handler of the delete-accounts dialog. It reaches the menu fragment through the
 * MenuItemClickListener that built the dialog, removes every saved account from its store, then
 * shows a long success toast.
 */
package com.brideria.ipgw;

import android.content.DialogInterface;
import android.widget.Toast;

final class LogoutClickListener implements DialogInterface.OnClickListener {

    private final MenuItemClickListener listener;

    LogoutClickListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        listener.fragment.accountStore.
                deleteAll();
        Toast.makeText(listener.fragment.getActivity(),
                R.string.logout_success, Toast.LENGTH_LONG)
                .show();
    }
}
