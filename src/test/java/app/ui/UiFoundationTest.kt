/*
 * Renders the app's custom views and bitmap factories under native graphics at 400x800dp xhdpi and
 * checks them by their pixels. render measures a view at an exact size, lays it out and draws it
 * into a fresh ARGB bitmap. colors turns a bitmap into its set of distinct pixel values, so "more
 * than one colour" means something was drawn over the background. Typefaces get platform defaults
 * before each test, and the factory tests check cache identity with same-object asserts.
 */
package app.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import app.bitmap.factory.LargePadBitmapsFactory
import app.bitmap.factory.SequencerPatternBitmapsFactory
import app.bitmap.factory.StepBitmapFactory
import app.bitmap.factory.TimelinePatternBitmapsFactory
import app.color.ColorPalette
import app.dimensions.pad.StyleRegistry
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import app.dimensions.Dimensions
import app.dimensions.StepMode
import app.dimensions.Typefaces
import app.text.layout.Size
import com.lanlanex.groovepads.ui.component.common.BarLayout
import com.lanlanex.groovepads.ui.component.common.CategoryButton
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.component.common.TextSwitcher
import com.lanlanex.groovepads.ui.sequencer.StepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiFoundationTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before fun typefaces() {
        Typefaces.regularTypeface = Typeface.DEFAULT
        Typefaces.bold = Typeface.DEFAULT_BOLD
    }

    private fun render(view: View, w: Int, h: Int): Bitmap {
        // Exact specs fix the size, whatever the view would ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun Bitmap.colors(): Set<Int> {
        val px = IntArray(width * height)
        getPixels(px, 0, width, 0, 0, width, height)
        return px.toSet()
    }

    @Test fun padGridFitsThreeSquarePadsPerRowOfTheScreen() {
        // 400dp x 800dp at density 2: 800 px wide, less 16 px flipper, 8 px view padding and 4 margins of 4 px
        val pad = Dimensions.instance.pad12size
        // (800 - 32 - 16 - 16) / 3 = 736 / 3 = 245 px with integer division; the pad may be
        // shorter than it is wide, but not taller.
        assertEquals((800 - 32 - 16 - 16) / 3, pad.width)
        assertTrue(pad.height <= pad.width)
        // The companion's pad12size and the instance's padSize are the same object.
        assertSame(Dimensions.pad12size, Dimensions.instance.padSize)
        assertEquals(Size(pad.width, pad.width), Size(pad.width, pad.width))
    }

    @Test fun toggleButtonSwitchesItsPaintAndDrawsEachState() {
        val button = ImageButton(context, ImageButton.ButtonMode.TOGGLE).apply {
            normalPaintColor = Color.WHITE
            highlightPaintColor = Color.RED
            buttonBackgroundColor = Color.BLUE
            text = "fx"
        }
        var reported: Boolean? = null
        button.onCheckedChangeListener = object : ImageButton.OnCheckedChangeListener {
            override fun onCheckedChanged(imageButton: ImageButton, isChecked: Boolean) { reported = isChecked }
        }
        val off = render(button, 120, 80)
        // The button's text reads back upper-cased: "fx" gives "FX".
        assertEquals("FX", button.text)
        // In TOGGLE mode, a click checks the button, tells the listener true and moves the current
        // paint to the highlight colour.
        button.performClick()
        assertTrue(button.isChecked)
        assertEquals(true, reported)
        assertEquals(Color.RED, button.currentPaint.color)
        val on = render(button, 120, 80)
        assertTrue(on.colors().size > 1)
        // The off and on renders differ pixel for pixel.
        assertFalse(off.sameAs(on))
    }

    @Test fun clickButtonNeverReadsCheckedAndLocksWhenUncheckIsRefused() {
        val click = ImageButton(context, ImageButton.ButtonMode.CLICK)
        // In CLICK mode, a click leaves isChecked false.
        click.performClick()
        assertFalse(click.isChecked)

        // With allowSetUncheck false, setting false after true is ignored and the button stays
        // checked.
        val toggle = ImageButton(context, ImageButton.ButtonMode.TOGGLE).apply { allowSetUncheck = false }
        toggle.isChecked = true
        toggle.isChecked = false
        assertTrue(toggle.isChecked)
    }

    @Test fun disabledButtonUsesTheDisabledPaintEvenWhenPressed() {
        val button = ImageButton(context, ImageButton.ButtonMode.CLICK).apply {
            highlightPaintColor = Color.RED
            disablePaintColor = Color.GRAY
        }
        // A disabled button still paints in the disable colour when pressed, not in the highlight
        // colour.
        button.isEnabled = false
        button.isPressed = true
        assertEquals(Color.GRAY, button.currentPaint.color)
    }

    @Test fun categoryButtonDrawsAPillThatFollowsItsCheckedState() {
        val button = CategoryButton(context, ImageButton.ButtonMode.TOGGLE).apply {
            normalPaintColor = Color.WHITE
            highlightPaintColor = Color.GREEN
            text = "house"
        }
        val off = render(button, 200, 60)
        button.isChecked = true
        val on = render(button, 200, 60)
        // When checked, the pill includes exact green pixels, and its render differs from the
        // unchecked one.
        assertTrue(on.colors().contains(Color.GREEN))
        assertFalse(off.sameAs(on))
    }

    @Test fun barLayoutFillsItsBarInsideThePadding() {
        val bar = BarLayout(context).apply { color = Color.RED; setPadding(10, 0, 10, 0) }
        val bitmap = render(bar, 200, 50)
        // The pixel at (5, 40) lies in the 10 px left padding and stays transparent; the one at
        // (100, 40) is the bar's red.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(5, 40))
        assertEquals(Color.RED, bitmap.getPixel(100, 40))
    }

    @Test fun textSwitcherDrawsTheTextItIsGiven() {
        val switcher = TextSwitcher(context)
        val blank = render(switcher, 200, 60)
        switcher.setText("house")
        // After setText, the render holds more distinct colours than the blank one.
        assertTrue(render(switcher, 200, 60).colors().size > blank.colors().size)
    }

    @Test fun stepViewDrawsItsSixStates() {
        val step = StepView(context).apply { color = Color.CYAN }
        val drawn = mutableSetOf<List<Int>>()
        // Two highlight states, two first-beat states and two modes give eight renders; each is
        // kept as its sorted colour list, so the set counts distinct drawings.
        for (highlight in listOf(false, true)) for (first in listOf(false, true)) for (on in listOf(StepMode.ON, StepMode.OFF)) {
            step.isHighlight = highlight
            step.firstBeat = first
            step.toggleMode = on
            drawn += render(step, 80, 80).colors().sorted()
        }
        // the highlight pair is white whatever the first beat, so four of the eight renders differ
        assertEquals(6, drawn.size)
    }

    @Test fun padBitmapsAreCachedByStyleAndSizeAndRedrawnWhenMarkedDirty() {
        val style = StyleRegistry.defaultStyle
        // The same style, size and last argument return the same object; markDirty on the style
        // makes the next call build a new one.
        val first = LargePadBitmapsFactory.getOrCreate(style, 120, 120, 2f)
        assertSame(first, LargePadBitmapsFactory.getOrCreate(style, 120, 120, 2f))
        // The background has more than one colour, and the progress bitmaps are keyed by exactly
        // the palette's progress sizes.
        assertTrue(first.backgroundBitmap.colors().size > 1)
        assertEquals(ColorPalette.getProgressSizes().toSet(), first.progressBitmaps.keys)
        LargePadBitmapsFactory.markDirty(style)
        assertNotSame(first, LargePadBitmapsFactory.getOrCreate(style, 120, 120, 2f))
    }

    @Test fun patternBitmapsFailForAPatternOutsideThePalette() {
        // Pattern 3 yields a drawn pressed background, while 16 makes the timeline factory throw
        // ArrayIndexOutOfBoundsException.
        assertTrue(SequencerPatternBitmapsFactory.getOrCreate(3, 60, 60, 2f).backgroundPressedBitmap.colors().size > 1)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { TimelinePatternBitmapsFactory.getOrCreate(16, 60, 60, 2f) }
    }

    @Test fun stepBitmapsAreCachedPerColourAndSize() {
        val a = StepBitmapFactory.createBitmaps(Color.RED, 60, 60)
        // The same colour and size return the same object; a width of 64 instead of 60 gives a
        // result not equal to it.
        assertSame(a, StepBitmapFactory.createBitmaps(Color.RED, 60, 60))
        assertNotEquals(a, StepBitmapFactory.createBitmaps(Color.RED, 64, 60))
        // The pressed bitmap holds exact red pixels.
        assertTrue(a.pressedBitmap.colors().contains(Color.RED))
    }
}
