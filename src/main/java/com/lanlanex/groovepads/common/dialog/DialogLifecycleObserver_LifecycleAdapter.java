/*
 * Relays lifecycle events from a LifecycleOwner to a DialogLifecycleObserver, and forwards only
 * ON_DESTROY, to its onDestroy method.
 */
package com.lanlanex.groovepads.common.dialog;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DialogLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final DialogLifecycleObserver observer;

    public DialogLifecycleObserver_LifecycleAdapter(DialogLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass has no handler to run, so it returns before any event is checked.
        if (onAny) {
            return;
        }
        // When a logger is given, it approves each named method once, so onDestroy is not called
        // twice for one event; without a logger the call goes through.
        if ((event == Lifecycle.Event.ON_DESTROY) && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.observer.onDestroy();
        }
    }
}
