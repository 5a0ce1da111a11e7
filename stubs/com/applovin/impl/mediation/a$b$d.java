/*
 * Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.a$b$d, not served): the base of the
 * mediation debugger's list-item view models. It holds the item's kind and its two text lines, as the
 * debugger's detail items (com.applovin.impl.mediation.a.c.b.a$b) fill them.
 */
package com.applovin.impl.mediation;

import android.text.SpannedString;

public abstract class a$b$d {
    /** The kind of a list item. */
    public enum a {
        DETAIL
    }

    /** The item's kind. */
    public final a kind;
    /** The item's text. */
    public SpannedString b_3;
    /** The item's detail text, shown under the text. */
    public SpannedString c;

    public a$b$d(a kind) {
        this.kind = kind;
    }

    /** Whether the item can be tapped. */
    public abstract boolean a();

    /** The item's icon resource, 0 for none. */
    public abstract int d();

    /** The item's icon tint, 0 for none. */
    public abstract int e();
}
