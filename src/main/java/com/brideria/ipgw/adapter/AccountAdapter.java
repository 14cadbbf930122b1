/*
 * Feeds the saved account names held in LoginFragment's static array to a ListView, one row per
 * name with a name label and a delete icon. Rows are recycled through an AccountViewHolder stored
 * as the view tag. Each delete icon gets a DeleteClickListener that carries its row position, so
 * AccountListDialog can remove that account.
 */
package com.brideria.ipgw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brideria.ipgw.LoginFragment;
import com.brideria.ipgw.R;

/**
 * show  account names in a ListView in the dialog
 *
 */
public class AccountAdapter extends BaseAdapter {

    private Context context;

    public AccountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads the static array on every call, so after the names are reloaded the list gets the
        // new count the next time it asks.
        return LoginFragment.accountNames.length;
    }

    @Override
    public Object getItem(int position) {
        return LoginFragment.accountNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder;// 选择存在的ViewHolder复用
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            holder = new AccountViewHolder(this);
            convertView = inflater.inflate(R.layout.user_account_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.user_account_name_text);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_user_account_button);
            convertView.setTag(holder);// 将convertView用holder处理
        } else {
            holder = (AccountViewHolder) convertView.getTag();// 得出被用过ViewHolder处理后的convertView
        }
        // put content into the ViewHolder
        holder.nameView.setText(LoginFragment.accountNames[position]);
        // A new listener is attached on each bind because a recycled row may now show a different
        // position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        return convertView;
    }
}
