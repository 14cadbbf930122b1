/*
 * Holds a text row's label so TextAdapter can rebind a recycled row directly.
 */
package com.brideria.ipgw.adapter;

import android.widget.TextView;

/**
 * used by the TextAdapter
 */
public final class TextViewHolder {

    public TextView textView;

    final TextAdapter adapter;

    public TextViewHolder(TextAdapter adapter) {
        this.adapter = adapter;
    }
}
