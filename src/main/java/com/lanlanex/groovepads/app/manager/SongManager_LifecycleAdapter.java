/*
 * Routes lifecycle events to SongManager. On the specific-event pass, ON_RESUME, ON_STOP and
 * ON_DESTROY call onResume, onStop and onDestroy. Each call runs only if there is no logger or the
 * logger approves it. The any-event pass does nothing.
 */
package com.lanlanex.groovepads.app.manager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SongManager_LifecycleAdapter implements GeneratedAdapter {

	public final SongManager manager;

	public SongManager_LifecycleAdapter(SongManager manager) {
		this.manager = manager;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
			boolean onAny, MethodCallsLogger logger) {
		boolean hasLogger;
		hasLogger = logger != null;
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_RESUME) {
			if (!hasLogger || logger.approveCall("onResume", 1)) {
				manager.onResume();
				return;
			}
		}
		{
			// Also reached when a logger declined onResume; neither check below can match then, so
			// the method just ends.
			if (event == Lifecycle.Event.ON_STOP) {
				if (!hasLogger || logger.approveCall("onStop", 1)) {
					manager.onStop();
					return;
				}
			}
			if (event == Lifecycle.Event.ON_DESTROY)
				if (!hasLogger || logger.approveCall("onDestroy", 1)) {
					manager.onDestroy();
					return;
				}
		}
	}
}
