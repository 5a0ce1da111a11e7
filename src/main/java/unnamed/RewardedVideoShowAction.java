/*
 * A no-argument function object that, when invoked, clears the ads manager's reward callbacks and
 * then calls PresetDownloadManager.showVideoWithCallback with the held download manager, ads
 * manager and activity. The three references are stored as Object and cast on every call, so a
 * wrong type fails with ClassCastException only when invoke() runs. Branches 0 and 1 make the same
 * two calls in the same order and return Unit.
 */
package unnamed;

import com.lanlanex.groovepads.framework.activity.GrooveActivity;

import app.ads.AdsManager;
import app.presets.controller.PresetDownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardedVideoShowAction extends Lambda implements Function0 {
        /**
         * Selects the case in invoke(); 0 and 1 are the only values it handles.
         */
        public final int branch;
        /**
         * Cast on use: downloadManager to PresetDownloadManager, adsManager to AdsManager and
         * activity to GrooveActivity.
         */
        public final Object downloadManager;
        public final Object adsManager;
        public final Object activity;

        @Override
        public final Object invoke() {
            switch (this.branch) {
                case 0:
                    ((AdsManager) this.adsManager).clearRewardCallbacks();
                    PresetDownloadManager.showVideoWithCallback((PresetDownloadManager) this.downloadManager, (AdsManager) this.adsManager, (GrooveActivity) this.activity);
                    return Unit.INSTANCE;
                case 1:
                    ((AdsManager) this.adsManager).clearRewardCallbacks();
                    PresetDownloadManager.showVideoWithCallback((PresetDownloadManager) this.downloadManager, (AdsManager) this.adsManager, (GrooveActivity) this.activity);
                    return Unit.INSTANCE;
                default:
                    throw null;
            }
        }

        public RewardedVideoShowAction(int branch, Object downloadManager, Object adsManager, Object activity) {
            // Arity 0 matches Function0's no-argument invoke().
            super(0);
            this.branch = branch;
            this.downloadManager = downloadManager;
            this.adsManager = adsManager;
            this.activity = activity;
        }
    }
