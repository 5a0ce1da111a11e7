/*
 * Collects stateless static helpers, most of which build strings. A helper either returns a fresh
 * String, returns a fresh StringBuilder for further appending, or mutates a caller-supplied
 * builder and often returns a snapshot of it. Some helpers also log the built text through
 * android.util.Log or an injected Log. The others wrap small steps: scaling arithmetic, creating a
 * view with an id, unwrapping a binder from a Parcel, wiring constraints, and null checks through
 * Kotlin Intrinsics. The class holds no fields, so calls share only the builders and objects
 * passed in.
 */
package app.util;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dimensions.pad.PadItem;
import app.loading.PadLayout;
import app.ui.pads.PadButtonsFirstBinder;
import app.ui.pads.PadButtonsSecondBinder;

import com.amazonaws.logging.Log;
import com.applovin.impl.sdk.b$f;
import com.lanlanex.groovepads.fragment.pads.PadsFragment;
import com.lanlanex.groovepads.ui.component.common.ImageButton;
import com.lanlanex.groovepads.ui.pad.LargePadButton;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbbq;

import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.ViewSide;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import org.xmlpull.v1.XmlPullParser;

import unnamed.PadButtonsSecondLayoutLambda;
import unnamed.PadButtonsFirstLayoutLambda;

public class StringHelper {
    /**
     * Subtracts oldScale before multiplying and adds offset afterwards, so value 5, oldScale 2,
     * newScale 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float value, float oldScale, float newScale, float offset) {
        return ((value - oldScale) * newScale) + offset;
    }

    /**
     * Unlike the float variant, this multiplies by oldScale and then integer-divides by newScale,
     * truncating toward zero. Value 7, oldScale 3, newScale 2 and offset 1 give 21/2+1 = 11. A
     * newScale of 0 throws ArithmeticException, and a product past Integer.MAX_VALUE wraps before
     * the division.
     */
    public static int scaleAndOffsetInt(int value, int oldScale, int newScale, int offset) {
        return (value * oldScale) / newScale + offset;
    }

    /**
     * Message and cause go only to zzbbq.zzc. The returned RemoteException carries neither of
     * them.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        zzbbq.zzc(message, cause);
        return new RemoteException();
    }

    /**
     * Converts duration with TimeUnit.toMillis, so 2 SECONDS becomes 2000, boxes it as a Long and
     * passes it with eventName to b$f.a. That call's result is returned unchanged. Durations too
     * large for milliseconds saturate at Long.MAX_VALUE.
     */
    public static b$f createTimedEvent(TimeUnit unit, long duration, String eventName) {
        return b$f.a(eventName, Long.valueOf(unit.toMillis(duration)));
    }

    /**
     * Sets the id right after construction, so the caller receives a view that findViewById can
     * locate once it is attached.
     */
    public static ImageButton createImageButton(Context context, ImageButton.ButtonMode mode, int id) {
        ImageButton button = new ImageButton(context, mode);
        button.setId(id);
        return button;
    }

    /**
     * Follows the same construct-then-setId pattern as createImageButton, for a pad view bound to
     * padItem.
     */
    public static LargePadButton createLargePadButton(Context context, PadItem padItem, int id) {
        LargePadButton button = new LargePadButton(context, padItem);
        button.setId(id);
        return button;
    }

    /**
     * Reads the strong binder and then recycles the parcel, so the caller must not touch the
     * parcel afterwards. Stub.asInterface returns null for a null binder, and that null is
     * returned as is.
     */
    public static IObjectWrapper objectWrapperFromParcel(Parcel parcel) {
        IObjectWrapper binder = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    /**
     * Wraps the two anchors in a Pair and passes it with the offset to the given scope.
     */
    public static ConstraintSetBuilder.Connection.BasicConnection anchorPairWith(ConstraintSetBuilder.Side anchor, ConstraintSetBuilder.Side value, ViewConstraintBuilder scope, int offset) {
        return scope.of(new Pair(anchor, value), offset);
    }

    /**
     * The lookup result goes through Intrinsics.checkNotNullExpressionValue with the message before it is returned.
     */
    public static Object resolvedButton(PadsFragment fragment, int buttonId, String message) {
        // Looks the id up in the fragment's pad-button collection. If the lookup yields null, the
        // check below throws NullPointerException naming message, so this method never returns
        // null.
        Object button = fragment.getPadButtons().get(buttonId);
        Intrinsics.checkNotNullExpressionValue(button, message);
        return button;
    }

    /**
     * Capacity only sizes the builder's initial buffer and never truncates: capacity 4 with prefix
     * "pad" and value 12 still yields pad12. A negative capacity throws
     * NegativeArraySizeException.
     */
    public static String concatIntStringInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Appends in argument order. A null prefix or suffix appears as the text null, so null, 5 and
     * "x" give null5x.
     */
    public static String concatIntStringIntString(int capacity, String prefix, int value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * Adds no spacing between the parts, so "row", 2, ":" and 7 give row2:7.
     */
    public static String concatMixedFive(int capacity, String prefix, int value, String separator, int extra) {
        return new StringBuilder(capacity).append(prefix).append(value).append(separator).append(extra).toString();
    }

    /**
     * The only int is the capacity hint; the output is just prefix followed by suffix.
     */
    public static String concatIntStrings(int capacity, String prefix, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    public static String concatIntStringsThree(int capacity, String prefix, String middle, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(middle).append(suffix).toString();
    }

    public static String concatIntStringsFour(int capacity, String prefix, String first, String second, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(first).append(second).append(suffix).toString();
    }

    /**
     * Mutates the caller's buffer and returns its whole content, including any earlier text.
     * Because toString is called explicitly, a null recyclerView throws NullPointerException
     * instead of appending null.
     */
    public static String buildRecyclerState(RecyclerView recyclerView, StringBuilder buffer) {
        buffer.append(recyclerView.toString());
        return buffer.toString();
    }

    /**
     * Concatenation uses padLayout's toString. A null layout or suffix becomes the text null
     * rather than throwing.
     */
    public static String buildPadLayoutDescription(PadLayout padLayout, String suffix) {
        return padLayout + suffix;
    }

    public static String buildViewSideDescription(ViewSide value, String suffix) {
        return value + suffix;
    }

    public static String concatValueString(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Given "sample-player-", 3 and "-stop", this returns sample-player-3-stop, the form that
     * SamplePlayerNames uses for its stop keys.
     */
    public static String concatValueStringValue(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Nothing inside template is substituted; the uri's toString is simply appended after the
     * template as written.
     */
    public static String concatUriPlaceholder(String template, Uri uri) {
        return template + uri;
    }

    /**
     * The fragment contributes its toString between prefix and suffix, and a null fragment gives
     * the text null.
     */
    public static String concatDescriptionFragmentDescription(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatDescriptionDescription(String first, String second) {
        return first + second;
    }

    public static String concatPrefixParamSuffix(String prefix, String param, String suffix) {
        return prefix + param + suffix;
    }

    public static String concatPrefixParamParamSuffix(String prefix, String first, String second, String suffix) {
        return prefix + first + second + suffix;
    }

    /**
     * Mutates the caller's builder and then returns a snapshot, so later appends to builder do not
     * change the returned String.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the Kotlin class reference for the marker's runtime class, not the marker's own
     * toString, so two markers of the same class yield the same text. A null marker throws
     * NullPointerException at getClass.
     */
    public static String appendTypeConstructorClassName(TypeConstructorMarker marker, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(marker.getClass()));
        return builder.toString();
    }

    /**
     * The position text reflects where the parser stands at the moment of the call, so calling
     * this later describes a different position.
     */
    public static String appendXmlPullParserDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Uses the char overload of append, so first is added as a character, not as its numeric code.
     * The builder is returned open for further appends.
     */
    public static StringBuilder builderWithChar(char first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderWithString(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Lays out the same five parts as concatMixedFive, but without a capacity and without calling
     * toString.
     */
    public static StringBuilder builderWithTwoInts(String prefix, int value, String separator, int extra, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(separator).append(extra).append(suffix);
    }

    public static StringBuilder builderWithFiveStrings(String prefix, String first, String second, String variant, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(second).append(variant).append(suffix);
    }

    /**
     * Both value and marker contribute their own toString, and null becomes the text null.
     */
    public static StringBuilder builderWithSimpleType(String prefix, SimpleTypeMarker value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithTypeConstructor(String prefix, TypeConstructorMarker marker, String suffix) {
        return new StringBuilder().append(prefix).append(marker).append(suffix);
    }

    /**
     * Registers a PadButtonsFirstLayoutLambda on the view, capturing parameter, binder and set.
     */
    public static void showLabelTextForPad(int parameter, PadButtonsFirstBinder binder, ConstraintSetBuilder set, View view) {
        set.invoke(view, new PadButtonsFirstLayoutLambda(parameter, binder, set));
    }

    /**
     * Same as showLabelTextForPad, but for PadButtonsSecondBinder with PadButtonsSecondLayoutLambda.
     */
    public static void showLabelTextForGroup(int parameter, PadButtonsSecondBinder binder, ConstraintSetBuilder set, View view) {
        set.invoke(view, new PadButtonsSecondLayoutLambda(parameter, binder, set));
    }

    /**
     * Appends the fragment's toString to buffer, which stays mutated, then logs the whole buffer
     * at debug level under tag.
     */
    public static void logFragmentState(StringBuilder buffer, Fragment fragment, String tag) {
        buffer.append(fragment);
        android.util.Log.d(tag, buffer.toString());
    }

    /**
     * Only appends to the buffer; logs nothing.
     */
    public static void appendThree(StringBuilder buffer, String prefix, char value, String suffix) {
        buffer.append(prefix);
        buffer.append(value);
        buffer.append(suffix);
    }

    /**
     * This overload takes a String where the other takes a char. It returns nothing, so the caller
     * reads the result from buffer.
     */
    public static void appendThree(StringBuilder buffer, String text, String replacement, String place) {
        buffer.append(text);
        buffer.append(replacement);
        buffer.append(place);
    }

    /**
     * Appends value and replacement to the caller's buffer, then passes the buffer's full
     * contents, including earlier text, to logger.warn.
     */
    public static void logWarning(StringBuilder buffer, int value, String replacement, Log logger) {
        buffer.append(value);
        buffer.append(replacement);
        logger.warn(buffer.toString());
    }

    /**
     * getString formats the resource string using arguments. A missing resourceId throws
     * Resources.NotFoundException before anything is appended, leaving builder untouched.
     */
    public static void joinStrings(Context context, int resourceId, Object[] arguments, StringBuilder builder, String suffix) {
        builder.append(context.getString(resourceId, arguments));
        builder.append(suffix);
    }

    /**
     * Calls layoutParams.validate() first, then gives largePadButton the new params, then adds button to
     * the pool; the two button arguments may be different objects.
     */
    public static void cleanAndReuseButton(ConstraintLayout.LayoutParams layoutParams, LargePadButton largePadButton, ConstraintLayout.LayoutParams newLayoutParams, ArrayList pool, LargePadButton button) {
        layoutParams.validate();
        largePadButton.setLayoutParams(newLayoutParams);
        pool.add(button);
    }

    /**
     * The flag value passes through Intrinsics.checkNotNullExpressionValue with name before it is auto-unboxed, so a null Boolean
     * that got past that check would throw NullPointerException.
     */
    public static boolean booleanFlag(Flags.BooleanFlagField flag, int value, String name) {
        Boolean defaultParam = flag.get(value);
        Intrinsics.checkNotNullExpressionValue(defaultParam, name);
        return defaultParam;
    }

    /**
     * String.valueOf turns a null value into the four-letter text null, so "abc" with start 2
     * gives 5 and null with start 2 gives 6.
     */
    public static int computeIndexWithStringLength(String value, int start) {
        return String.valueOf(value).length() + start;
    }

    /**
     * Resources.getSystem needs no Context and exposes only system resources, so the metrics come
     * from the system configuration rather than from any app context.
     */
    public static DisplayMetrics systemDisplayMetrics(String message) {
        Resources resources = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(resources, message);
        return resources.getDisplayMetrics();
    }

    /**
     * Works like concatMixedFive but returns the builder instead of a String, so callers can keep
     * appending.
     */
    public static StringBuilder capacityBuilderMixed(int capacity, String prefix, int value, String separator, int extra) {
        return new StringBuilder(capacity).append(prefix).append(value).append(separator).append(extra);
    }

    /**
     * Joins four strings with nothing inserted between them; the parameter named separator is
     * simply the second piece.
     */
    public static StringBuilder capacityBuilderStrings(int capacity, String prefix, String separator, String suffix, String suffixFour) {
        return new StringBuilder(capacity).append(prefix).append(separator).append(suffix).append(suffixFour);
    }

    public static StringBuilder builderWithThreeSegments(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithTwoStrings(String prefix, String first) {
        return new StringBuilder().append(prefix).append(first);
    }

    public static StringBuilder builderWithThreeStrings(String prefix, String first, String second) {
        return new StringBuilder().append(prefix).append(first).append(second);
    }

    /**
     * Tag is the last parameter but is passed first to Log.w. The message is built in prefix,
     * separator, suffix order.
     */
    public static void warnWithCapacity(int capacity, String prefix, String separator, String suffix, String tag) {
        android.util.Log.w(tag, new StringBuilder(capacity).append(prefix).append(separator).append(suffix).toString());
    }

    public static StringBuilder newBuilderWithString(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Produces the same output as builderWithThreeSegments, and the builder stays open for further
     * appends.
     */
    public static StringBuilder newBuilderStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
