/*
 * Defines the palette: fixed hex colours, a few mutable base colours, and shades made by blending
 * white over a base at EmphasisAlpha's levels. Blended fields are computed once, in declaration
 * order, when the object is first used. Reassigning a base colour later does not recompute them.
 * Getters and accessor functions read the current field on each call.
 */
package app.dimensions

import android.graphics.Color
import app.dimensions.EmphasisAlpha.alphaSteps
import app.dimensions.EmphasisAlpha.blendColorWithAlpha
import app.dimensions.EmphasisAlpha.disabledEmphasis
import app.dimensions.EmphasisAlpha.highEmphasis
import app.dimensions.EmphasisAlpha.mediumEmphasis
import org.jetbrains.anko.AnkoLogger

internal object ThemeColors : AnkoLogger {
    val instance get() = this
    val current get() = this
    /**
     * Reads surfaceColor at call time, so it follows reassignment, unlike the blended fields
     * below.
     */
    val colorSurface get() = surfaceColor
    // Genre buttons: plain text, the checked genre in the primary colour, dimmed when disabled.
    val buttonNormal get() = onSurfaceHighEmphasisTextColor
    val buttonHighlight get() = primaryColor
    val buttonDisabled get() = onSurfaceDisabledTextColor

    // Text on the surface: labels at high emphasis, secondary numbers (timeline index) at medium.
    fun textColor() = onSurfaceHighEmphasisTextColor
    fun getSecondaryTextColor() = onSurfaceMediumEmphasisTextColor

    val trigPatternColor = Color.parseColor("#4FC3F7")
    val sidechainTrigPatternColor = Color.parseColor("#f7b14f")
    val accentedTrigPatternColor = Color.parseColor("#f7db4f")

    val errorColor = Color.parseColor("#f75d4f")

    val black = Color.parseColor("#000000")

    /**
     * With eight hex digits, parseColor reads alpha first, so this is translucent black. Six-digit
     * colours are fully opaque.
     */
    var shadowColor: Int = Color.parseColor("#76000000")
    var white = Color.parseColor("#FFFFFF")
    var surfaceColor: Int = Color.parseColor("#000000")
    var primaryColor: Int = Color.parseColor("#4FC3F7")

    val fallbackBlack= Color.parseColor("#000000")

    /**
     * Reads primaryColor on each call, so it tracks reassignment.
     */
    fun getAccentColor() = primaryColor

    /**
     * Strokes reuse the medium-emphasis text colour rather than having a colour of their own.
     */
    fun strokeColor() = onSurfaceMediumEmphasisTextColor

    /** size of the 4x4 grid icon on a pad, in dp */
    fun getCenterX() = 18f
    fun getCenterY() = 18f

    /**
     * Must stay after surfaceColor and white, which it reads during initialization. White at
     * alphaSteps[2] = 0.07 becomes alpha 18, so over black this gives #FF121212.
     */
    var lightBackgroundColor: Int = blendColorWithAlpha(surfaceColor, white, alphaSteps[2])

    /**
     * Over opaque black, white at 0.87 becomes alpha 222 and composites to the opaque grey
     * #FFDEDEDE. Medium gives #FF999999, and disabled, at alpha 97, gives #FF616161.
     */
    var onSurfaceHighEmphasisTextColor = blendColorWithAlpha(surfaceColor, white, alpha = highEmphasis)
    var onSurfaceMediumEmphasisTextColor = blendColorWithAlpha(surfaceColor, white, mediumEmphasis)
    var onSurfaceDisabledTextColor = blendColorWithAlpha(surfaceColor, white, disabledEmphasis)

    /**
     * These are blended over lightBackgroundColor, so they come out slightly lighter than the
     * surface versions at the same emphasis.
     */
    var onLightBackgroundHighEmphasisTextColor = blendColorWithAlpha(lightBackgroundColor, white, alpha = highEmphasis)
    var onLightBackgroundMediumTextColor = blendColorWithAlpha(lightBackgroundColor, white, mediumEmphasis)
    var onLightBackgroundDisabledTextColor = blendColorWithAlpha(lightBackgroundColor, white, disabledEmphasis)

    var darkSurfaceColor = Color.parseColor("#242424")

    /**
     * Fixed at initialization from darkSurfaceColor. Because these are vals, changing
     * darkSurfaceColor later leaves them unchanged.
     */
    val onDialogHighEmphasisTextColor = blendColorWithAlpha(darkSurfaceColor, white, alpha = highEmphasis)
    val onDialogMediumEmphasisTextColor = blendColorWithAlpha(darkSurfaceColor, white, mediumEmphasis)
    val onDialogDisabledTextColor = blendColorWithAlpha(darkSurfaceColor, white, disabledEmphasis)

    init {
        // Diagnostic messages are built but not emitted.
        "GP_COLORS -> surfaceColor => #${Integer.toHexString(surfaceColor)}"
        "GP_COLORS -> onSurfaceColor => #${Integer.toHexString(white)}"
        "GP_COLORS -> primaryColor => #${Integer.toHexString(primaryColor)}"

        "GP_COLORS -> lightBackgroundColor => #${Integer.toHexString(lightBackgroundColor)}"
        "GP_COLORS -> onSurfaceHighEmphasisTextColor => #${Integer.toHexString(onSurfaceHighEmphasisTextColor)}"
        "GP_COLORS -> onSurfaceMediumEmphasisTextColor => #${Integer.toHexString(onSurfaceMediumEmphasisTextColor)}"
        "GP_COLORS -> onSurfaceDisabledTextColor => #${Integer.toHexString(onSurfaceDisabledTextColor)}"

        "GP_COLORS -> onLightBackgroundHighEmphasisTextColor => #${Integer.toHexString(onLightBackgroundHighEmphasisTextColor)}"
        "GP_COLORS -> onLightBackgroundMediumTextColor => #${Integer.toHexString(onLightBackgroundMediumTextColor)}"
        "GP_COLORS -> onLightBackgroundDisabledTextColor => #${Integer.toHexString(onLightBackgroundDisabledTextColor)}"

        "GP_COLORS -> onDialogHighEmphasisTextColor => #${Integer.toHexString(onDialogHighEmphasisTextColor)}"
        "GP_COLORS -> onDialogMediumEmphasisTextColor => #${Integer.toHexString(onDialogMediumEmphasisTextColor)}"
        "GP_COLORS -> onDialogDisabledTextColor => #${Integer.toHexString(onDialogDisabledTextColor)}"
    }

}
