/*
 * Holds one list item built through the nested builder b: a caller fills the builder's public
 * fields, sets text with a(String), then calls a() to construct the item. The constructor copies
 * every builder value into the item and passes the builder's d_4 to the superclass. The a(), d()
 * and e() overrides return the copied g, e and f.
 */
package com.applovin.impl.mediation.a.c.b;

import android.text.SpannedString;

import com.applovin.impl.mediation.a$b$d;

public class a$b
    extends a$b$d
{
    public static class b
    {

        public SpannedString a_4;
        public SpannedString b_3;
        public String c;
        public int e;
        public int f;
        /**
         * Defaults to DETAIL, so a builder left unchanged passes DETAIL to the superclass
         * constructor.
         */
        public a$b$d.a d_4 = a$b$d.a.DETAIL;
        public boolean g = false;

        public b a(String s)
        {
            a_4 = new SpannedString(s);
            return this;
        }

        public a$b a()
        {
            return new a$b(this);
        }
    }


    public final String d_4;
    public final int e;
    public final int f;
    public final boolean g;

    public a$b(b builder)
    {
        super(builder.d_4);
        // The names shift here: builder a_4 becomes b_3, b_3 becomes c, and c becomes d_4;
        // toString prints b_3 as text and c as detailText.
        b_3 = builder.a_4;
        c = builder.b_3;
        d_4 = builder.c;
        e = builder.e;
        f = builder.f;
        g = builder.g;
    }

    @Override
    public boolean a()
    {
        return g;
    }

    @Override
    public int d()
    {
        return e;
    }

    @Override
    public int e()
    {
        return f;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("NetworkDetailListItemViewModel{text=").append((Object) b_3).append(", detailText=").append((Object) c).append("}").toString();
    }
}
