package host;

import android.widget.ViewAnimator;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's ViewAnimator as Android runs it: Robolectric's ShadowViewAnimator keeps the shown child
 * apart from the animator's own, so TextSwitcher.setText always wrote its second child (a blank text
 * showed every other change); this one leaves the framework's code. Registered in
 * robolectric.properties, for every test and the start alike.
 */
@Implements(ViewAnimator.class)
public class ShadowTextSwitching extends ShadowViewGroup {
}
