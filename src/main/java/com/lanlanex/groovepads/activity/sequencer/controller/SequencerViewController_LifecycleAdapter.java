/*
 * Routes lifecycle events to SequencerViewController: on the specific-event pass, ON_RESUME calls
 * observer.onResume(), and the any-event pass returns at once.
 */
package com.lanlanex.groovepads.activity.sequencer.controller;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SequencerViewController_LifecycleAdapter implements
		GeneratedAdapter {

	public final SequencerViewController observer;

	public SequencerViewController_LifecycleAdapter(
			SequencerViewController observer) {
		this.observer = observer;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
			MethodCallsLogger logger) {
		boolean hasLogger;
		hasLogger = logger != null;
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_RESUME) {
			// With no logger, onResume runs unchecked; a logger that declines skips the call.
			if (!hasLogger || logger.approveCall("onResume", 1)) {
				observer.onResume();
				return;
			}
		}
	}
}
