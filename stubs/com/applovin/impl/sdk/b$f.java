/*
 * Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.b$f, not served): a named timed value, as
 * app.util.StringHelper creates it. Holds only what that caller passes.
 */
package com.applovin.impl.sdk;

public final class b$f {
    public final String name;
    public final Long millis;

    private b$f(String name, Long millis) {
        this.name = name;
        this.millis = millis;
    }

    public static b$f a(String name, Long millis) {
        return new b$f(name, millis);
    }
}
