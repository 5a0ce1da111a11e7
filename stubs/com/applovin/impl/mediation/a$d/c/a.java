/*
 * Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.a$d.c.a, not served): the list
 * adapter of the mediation debugger's network detail screen. Each row shows an item's text and detail
 * text; tapping a row that can be tapped and carries instructions hands them to the listener in j.
 */
package com.applovin.impl.mediation.a$d.c;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.applovin.impl.mediation.a$b$d;
import com.applovin.impl.mediation.a$b$e;

public class a extends BaseAdapter {
    /** Receives the instructions text of a tapped row. */
    public interface a_2 {
        void a(String message);
    }

    private final a$b$e network;
    private final Context context;
    public a_2 j;

    public a(a$b$e network, Context context) {
        this.network = network;
        this.context = context;
    }

    @Override
    public int getCount() {
        return network.items.size();
    }

    @Override
    public a$b$d getItem(int position) {
        return network.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).a();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final a$b$d item = getItem(position);
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        CharSequence text = item.b_3 != null ? item.b_3 : "";
        row.setText(item.c != null ? text + "\n" + item.c : text);
        final String instructions = item instanceof com.applovin.impl.mediation.a.c.b.a$b
                ? ((com.applovin.impl.mediation.a.c.b.a$b) item).d_4 : null;
        row.setOnClickListener(item.a() && instructions != null ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (j != null) {
                    j.a(instructions);
                }
            }
        } : null);
        return row;
    }
}
