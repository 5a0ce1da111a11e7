/*
 * Handles clicks that scroll the ComposerFragment's patterns list by one item. It uses the
 * fragment's LinearLayoutManager to find the fully visible range. Branch 0 steps back from the
 * first fully visible item and branch 1 steps forward past the last one. Each branch ends in
 * smoothScrollToPosition on getPatternsList().
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlanex.groovepads.fragment.composer.ComposerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PatternNavigationClickListener implements View.OnClickListener {
        /**
         * 0 scrolls backward and 1 forward; any other value makes onClick throw
         * NullPointerException.
         */
        public final int branch;
        public final Object fragment;

        @Override
        public final void onClick(View view) {
            LinearLayoutManager linearLayoutManager;
            int position;
            switch (this.branch) {
                case 0:
                    // The manager is read from the fragment on each click, so the visible range
                    // reflects the list's current scroll. For example, a first fully visible item
                    // of 5 scrolls the list to 4.
                    linearLayoutManager = ((ComposerFragment) this.fragment).patternsLayoutManager;
                    if (linearLayoutManager != null) {
                        // This is one before the position given by findFirstCompletelyVisibleItemPosition(). When that is 0 the result
                        // is -1, and the click does nothing.
                        position = linearLayoutManager.findFirstCompletelyVisibleItemPosition() - 1;
                        if (position >= 0) {
                            ((ComposerFragment) this.fragment).getPatternsList().smoothScrollToPosition(position);
                            break;
                        } else {
                            break;
                        }
                    }
                    // A null patternsLayoutManager means the fragment has not set it yet; Kotlin's
                    // late-init check then throws UninitializedPropertyAccessException naming that
                    // property.
                    Intrinsics.throwUninitializedPropertyAccessException("patternsLayoutManager");
                    throw null;
                case 1:
                    linearLayoutManager = ((ComposerFragment) this.fragment).patternsLayoutManager;
                    if (linearLayoutManager != null) {
                        // This is one past the position given by findLastCompletelyVisibleItemPosition(). Only 0 to 15 can be scrolled
                        // to, so a result of 16 or more is ignored.
                        position = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        ComposerFragment.getPatternsAdapter((ComposerFragment) this.fragment).getItemCount();
                        // Example: a last fully visible item of 7 gives 8, which is below 16, so
                        // the list scrolls to 8.
                        if (position < 16) {
                            ((ComposerFragment) this.fragment).getPatternsList().smoothScrollToPosition(position);
                            break;
                        } else {
                            break;
                        }
                    }
                    // Same late-init failure as the backward branch when the manager has not been
                    // set.
                    Intrinsics.throwUninitializedPropertyAccessException("patternsLayoutManager");
                    throw null;
                default:
                    throw null;
            }
        }

        public PatternNavigationClickListener(int branch, Object fragment) {
            this.branch = branch;
            this.fragment = fragment;
        }
    }
