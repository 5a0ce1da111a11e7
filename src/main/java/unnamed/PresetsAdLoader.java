/*
 * Yields an ad unit value for the presets screen. Variant 0 asks PresetsActivity for the banner id
 * and variant 1 for the rewarded id. Each passes the activity reached through the block's parent
 * owner chain along with a fixed string.
 */
package unnamed;

import app.music.core.screens.presets.PresetsAdmobBlock;
import com.lanlanex.groovepads.activity.presets.PresetsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresetsAdLoader extends Lambda implements Function0 {
    public final int variant;
    /**
     * Cast to PresetsAdmobBlock in both branches, so any other type fails with ClassCastException
     * on invoke.
     */
    public final Object host;

    @Override
    public final Object invoke() {
    	switch(this.variant) {
	    	case 0:
	    		// The owner chain from the admob block must be populated before invoke, or this
	    		// dereference throws.
	    		return PresetsActivity.bannerAdUnitId(((PresetsAdmobBlock) this.host).parent.owner.this$0, "YOUR_PRESETS_AD_UNIT_ID_1");
	    	case 1:
	    		return PresetsActivity.rewardedAdUnitId(((PresetsAdmobBlock) this.host).parent.owner.this$0, "YOUR_PRESETS_AD_UNIT_ID_2");
    	}
    	// Any variant other than 0 or 1 throws NullPointerException.
    	throw null;
    }

    public PresetsAdLoader(int variant, Object host) {
        super(0);
        this.variant = variant;
        this.host = host;
    }
}
