/*
 * Routes lifecycle events to BottomController. On the specific-event pass, ON_DESTROY calls
 * observer.onDestroy(), and any other event does nothing.
 */
package com.lanlanex.groovepads.activity.presets.controller;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BottomController_LifecycleAdapter
        implements GeneratedAdapter
{

    public final BottomController observer;

    public BottomController_LifecycleAdapter(BottomController observer)
    {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger;
        hasLogger = logger != null;
        // The any-event pass reaches no method here, so only the specific-event pass can call
        // onDestroy.
        if(onAny)
        {
            return;
        }
        if(event == Lifecycle.Event.ON_DESTROY)
        {
            // With no logger there is no check and onDestroy runs directly; a logger that declines
            // skips the call.
            if(!hasLogger || logger.approveCall("onDestroy", 1))
            {
                observer.onDestroy();
                return;
            }
        }
    }
}
