/*
 * Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.a$b$e, not served): one mediated
 * network as the mediation debugger shows it, its display name and the detail items listed for it.
 */
package com.applovin.impl.mediation;

import java.util.ArrayList;
import java.util.List;

public class a$b$e {
    /** The network's display name, the detail screen's title. */
    public final String e_3;
    /** The detail items listed for the network. */
    public final List<a$b$d> items = new ArrayList<>();

    public a$b$e(String displayName) {
        this.e_3 = displayName;
    }
}
