/*
 * Shows a list of items as one text row each, recycling rows through a TextViewHolder kept as the
 * view tag, so the view lookup runs only when a row is first inflated.
 */
package com.brideria.ipgw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brideria.ipgw.R;

import java.util.List;

/**
 * This adapter uses the layout menu_text_item.xml
 * to show each item in a ListView.
 */
public class TextAdapter extends BaseAdapter {

    private Context context;
    /**
     * Raw list; each element is cast to CharSequence when bound, so it must hold strings or other
     * CharSequence values or binding throws ClassCastException.
     */
    private List items;

    public TextAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder holder;// 选择存在的ViewHolder复用
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            holder = new TextViewHolder(this);
            // Inflated without a parent, so the row is not attached here; the ListView adds it
            // after getView returns.
            convertView = inflater.inflate(R.layout.menu_text_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);// 将convertView用holder处理
        } else {
            holder = (TextViewHolder) convertView.getTag();// 得出被用过ViewHolder处理后的convertView
        }
        // put content into the ViewHolder
        holder.textView.setText((CharSequence) items.get(position));
        return convertView;
    }
}
