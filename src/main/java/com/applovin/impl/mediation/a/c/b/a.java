/*
 * Shows the details of one mediated network as a list. onCreate sets the layout and keeps its
 * ListView in field a. setNetwork then titles the screen from the network and fills the list with
 * an adapter built from that network. setNetwork must come after onCreate, because before then a
 * is null and setAdapter would throw.
 */
package com.applovin.impl.mediation.a.c.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.applovin.impl.mediation.a$b$e;
import com.lanlanex.groovepads.R;

public class a
    extends Activity
{
    public ListView a;

    public a() {}

    public void setNetwork(a$b$e networkDetail)
    {
        setTitle(networkDetail.e_3);
        com.applovin.impl.mediation.a$d.c.a networkDetailListAdapter = new com.applovin.impl.mediation.a$d.c.a(networkDetail, this);
        // Shows the given instructions text in a dialog
        networkDetailListAdapter.j = new com.applovin.impl.mediation.a$d.c.a.a_2()
        {
            public void a(String message)
            {
                // Uses the light device-default dialog theme; OK has a null listener, so tapping
                // it only dismisses the dialog.
                new AlertDialog.Builder(a.this, android.R.style.Theme_DeviceDefault_Light_Dialog)
                        .setTitle(R.string.applovin_instructions_dialog_title).setMessage(message)
                        .setNegativeButton(android.R.string.ok, null).create().show();
            }
        };
        a.setAdapter(networkDetailListAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_debugger_detail_activity);
        a = (ListView)findViewById(R.id.listView);
    }
}
