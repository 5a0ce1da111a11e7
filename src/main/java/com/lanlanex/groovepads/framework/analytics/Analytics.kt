package com.lanlanex.groovepads.framework.analytics

import app.analytics.AnalyticsTracker

/** A screen's analytics: app/analytics' AnalyticsTracker. */
typealias Analytics = AnalyticsTracker
