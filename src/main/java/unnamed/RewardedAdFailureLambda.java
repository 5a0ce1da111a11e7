/*
 * Handles a failed rewarded ad. The AdsManager's reward callbacks are dropped, the error is logged
 * to the GrooveActivity's analytics, and when the error type reports an app fault the preset
 * download starts through PresetDownloadManager. The three captured objects are held as Object and
 * cast on each use.
 */
package unnamed;

import app.ads.AdError;
import app.ads.AdsManager;
import app.analytics.AnalyticsEvent;
import app.presets.controller.PresetDownloadManager;
import com.lanlanex.groovepads.framework.activity.GrooveActivity;

public final class RewardedAdFailureLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final Object downloadManager;
    public final Object adsManager;
    public final Object activity;

    @Override
    public final Object invoke(Object error) {
        // Ids 0 and 1 run identical steps; any other id reaches the final throw, a
        // NullPointerException.
        switch (id) {
            case 0: {
                AdError adError = (AdError) error;
                ((AdsManager) adsManager).clearRewardCallbacks();
                if (adError != null) {
                    ((GrooveActivity) activity).getAnalytics().logEvent(AnalyticsEvent.AD_LOAD_ERROR, "rewarded_ad", String.valueOf(adError.getCode()));
                    // Only app-fault errors start the download; other error types are logged and
                    // nothing further happens.
                    if (adError.getType().isAppFault()) {
                        PresetDownloadManager.downloadPreset((PresetDownloadManager) downloadManager, (GrooveActivity) activity);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AdError adError = (AdError) error;
                ((AdsManager) adsManager).clearRewardCallbacks();
                if (adError != null) {
                    ((GrooveActivity) activity).getAnalytics().logEvent(AnalyticsEvent.AD_LOAD_ERROR, "rewarded_ad", String.valueOf(adError.getCode()));
                    if (adError.getType().isAppFault()) {
                        PresetDownloadManager.downloadPreset((PresetDownloadManager) downloadManager, (GrooveActivity) activity);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        throw null;
    }

    public RewardedAdFailureLambda(int id, Object downloadManager, Object adsManager, Object activity) {
        super(1);
        this.id = id;
        this.downloadManager = downloadManager;
        this.adsManager = adsManager;
        this.activity = activity;
    }
}
