/*
 * Checks PatternPreviewFactory's bitmap cache for a pattern-and-pad key, and PatternPreviewView's
 * highlight drawing. The test does no Koin setup of its own: the SequenceController comes from the
 * global context that is already running. The pair 3 to 5 is the pattern and pad, matching
 * setStep(5, 3, ...) and the view's pattern 3 and padIndex 5.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.bitmap.factory.PatternPreviewFactory
import app.controller.SequenceController
import app.ui.pattern.PatternPreviewView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// A pad's pattern preview over the sequence the app's Koin holds, drawn with native graphics.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PatternPreviewTest {

    /**
     * Clears the global Koin context after the test.
     */
    @After fun stop() = stopKoin()

    @Test fun previewIsRedrawnOnlyOnceItsStepsChangeAndDimsWhenNotHighlighted() {
        val sequence = KoinJavaComponent.get(SequenceController::class.java)
        val first = PatternPreviewFactory.getOrCreate(3 to 5, 60, 60, -1f)
        // The same key and size return the very same bitmap while the steps are unchanged.
        assertSame(first, PatternPreviewFactory.getOrCreate(3 to 5, 60, 60, -1f))
        // Turning on step 0 of that pad and pattern makes the next call draw a new bitmap with
        // different pixels.
        sequence.setStep(5, 3, 0, 1f)
        val redrawn = PatternPreviewFactory.getOrCreate(3 to 5, 60, 60, -1f)
        assertNotSame(first, redrawn)
        assertFalse(first.sameAs(redrawn))

        val view = PatternPreviewView(RuntimeEnvironment.getApplication()).apply { pattern = 3; padIndex = 5 }
        // Each call measures the view at exactly 60x60 and draws it into a fresh bitmap.
        fun render() = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).also {
            view.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 60, 60)
            view.draw(Canvas(it))
        }
        val dimmed = render()
        view.highlight(true)
        // The drawing before highlight(true) differs from the one after.
        assertFalse(dimmed.sameAs(render()))
    }
}
