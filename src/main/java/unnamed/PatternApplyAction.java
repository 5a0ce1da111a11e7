package unnamed;

import com.lanlanex.groovepads.framework.activity.GrooveActivity;

import app.ads.AdsManager;
import app.presets.controller.PresetDownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * This is a zero-argument callback. Branches 0 and 1 run identical steps, and any other value
 * throws.
 */
public final class PatternApplyAction extends Lambda implements Function0 {
        public final int branch;
        /**
         * The casts show the real types: sequencer is a PresetDownloadManager, project an
         * AdsManager and activity a GrooveActivity.
         */
        public final Object sequencer;
        public final Object project;
        public final Object activity;

        @Override
        public final Object invoke() {
            switch (this.branch) {
                // Reward callbacks are cleared before showVideoWithCallback runs. Keep this order
                // so the show call starts from an empty callback list.
                case 0:
                    ((AdsManager) this.project).clearRewardCallbacks();
                    PresetDownloadManager.showVideoWithCallback((PresetDownloadManager) this.sequencer, (AdsManager) this.project, (GrooveActivity) this.activity);
                    return Unit.INSTANCE;
                case 1:
                    ((AdsManager) this.project).clearRewardCallbacks();
                    PresetDownloadManager.showVideoWithCallback((PresetDownloadManager) this.sequencer, (AdsManager) this.project, (GrooveActivity) this.activity);
                    return Unit.INSTANCE;
                default:
                    throw null;
            }
        }

        public PatternApplyAction(int i, Object obj, Object obj2, Object obj3) {
            super(0);
            this.branch = i;
            this.sequencer = obj;
            this.project = obj2;
            this.activity = obj3;
        }
    }
