/*
 * Caches a row's name label and delete icon so a recycled account row is rebound without searching
 * its views again.
 */
package com.brideria.ipgw.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AccountViewHolder {

    public TextView nameView;

    public ImageView deleteButton;

    final AccountAdapter adapter;

    public AccountViewHolder(AccountAdapter adapter) {
        this.adapter = adapter;
    }
}
