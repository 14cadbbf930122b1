/*
 * Remembers one account row's position and, on tap, asks AccountListDialog to delete the account
 * at that index of the shared name array.
 */
package com.brideria.ipgw.adapter;

import android.view.View;

import com.brideria.ipgw.dialog.AccountListDialog;

class DeleteClickListener implements View.OnClickListener {

    final AccountAdapter adapter;
    final int position;

    DeleteClickListener(AccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AccountListDialog.deleteAccount(position);
    }
}
