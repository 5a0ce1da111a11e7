/*
 * Reacts to a drawer switch in the main menu header by storing the new checked state for one
 * setting of MainMenuHeaderController, chosen by branch. Branch 0 passes the state to the ads
 * consent manager. Branches 1 to 3 write it as a boolean under the notifications, crash reports or
 * analytics key of that setting's AppPreferences store. Branch 1 also sets Firebase Messaging
 * auto-init to match. The controller's activity serves as the context for the write and for the
 * refresh that follows.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;

import app.core.AppPreferences;
import app.consent.SettingsProvider;
import app.consent.NotificationsSetting;
import app.consent.AnalyticsSetting;
import app.ui.menu.MainMenuHeaderController;

import kotlin.jvm.internal.Intrinsics;

/**
 * The switch callback, where isChecked is the new checked state. Every case finishes by refreshing
 * dialogFactory with the activity.
 */
public final class PreferenceToggleListener implements com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener {
        /**
         * Selects the setting: 0 ads consent, 1 notifications, 2 crash reports, 3 analytics; any
         * other value throws NullPointerException.
         */
        public final int branch;
        /**
         * Cast to MainMenuHeaderController in every branch; its activity, setting objects and
         * dialogFactory are read when the switch changes, not when the listener is built.
         */
        public final Object target;

        @Override
        public final void onCheckedChanged(com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem, CompoundButton compoundButton, boolean isChecked) {
            SettingsProvider settingsProvider;
            AnalyticsSetting analyticsSetting;
            NotificationsSetting notificationsSetting;
            switch (this.branch) {
                case 0:
                    ((MainMenuHeaderController) this.target).adsConsentManager.setEnabled(((MainMenuHeaderController) this.target).activity, isChecked);
                    ((MainMenuHeaderController) this.target).dialogFactory.refresh(((MainMenuHeaderController) this.target).activity);
                    return;
                case 1:
                    notificationsSetting = ((MainMenuHeaderController) this.target).notificationsSetting;
                    Context context2 = ((MainMenuHeaderController) this.target).activity;
                    // A null activity skips both the write and the Firebase change;
                    // checkNotNullParameter then throws NullPointerException naming context.
                    if (context2 != null) {
                        AppPreferences appPreferences2 = notificationsSetting.store;
                        // Stores isChecked under notificationsKey before Firebase is touched, so
                        // the stored flag and the auto-init setting end up with the same value.
                        appPreferences2.preferences.edit().putBoolean(appPreferences2.notificationsKey, isChecked).apply();
                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                        // Throws NullPointerException if getInstance() returned null, before
                        // auto-init is changed.
                        Intrinsics.checkExpressionValueIsNotNull(messaging, "FirebaseMessaging.getInstance()");
                        // True lets Firebase Messaging set itself up automatically and false stops
                        // that, matching the stored preference.
                        messaging.setAutoInitEnabled(isChecked);
                        ((MainMenuHeaderController) this.target).dialogFactory.refresh(((MainMenuHeaderController) this.target).activity);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                case 2:
                    settingsProvider = ((MainMenuHeaderController) this.target).settingsProvider;
                    Context context3 = ((MainMenuHeaderController) this.target).activity;
                    if (context3 != null) {
                        AppPreferences appPreferences3 = settingsProvider.store;
                        // Same pattern as branch 1 but under crashReportsKey, and with no other
                        // call apart from the refresh.
                        appPreferences3.preferences.edit().putBoolean(appPreferences3.crashReportsKey, isChecked).apply();
                        ((MainMenuHeaderController) this.target).dialogFactory.refresh(((MainMenuHeaderController) this.target).activity);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                case 3:
                    analyticsSetting = ((MainMenuHeaderController) this.target).analyticsSetting;
                    Context context4 = ((MainMenuHeaderController) this.target).activity;
                    if (context4 != null) {
                        AppPreferences appPreferences4 = analyticsSetting.store;
                        // Analytics uses analyticsKey of the analytics setting's own store; the
                        // refresh follows only after this write.
                        appPreferences4.preferences.edit().putBoolean(appPreferences4.analyticsKey, isChecked).apply();
                        ((MainMenuHeaderController) this.target).dialogFactory.refresh(((MainMenuHeaderController) this.target).activity);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(null, "context");
                    throw null;
                default:
                    throw null;
            }
        }

        public PreferenceToggleListener(int branch, Object target) {
            this.branch = branch;
            this.target = target;
        }
    }
