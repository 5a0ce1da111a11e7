/*
 * Gives ObjectBox the storage description of XYEffectsState, the largest of these entities with
 * seven properties: version, id, two effect indexes, a hold flag and the x and y floats. As in the
 * others, the singleton, cursor factory and id getter are static finals that the getters return
 * unchanged.
 */
package app.controller.state;

import com.lanlanex.groovepads.app.controller.state.XYEffectsState;
import com.lanlanex.groovepads.app.controller.state.XYEffectsStateCursor;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

// ObjectBox metadata for the XYEffectsState entity.
public final class XYEffectsStateInfo implements EntityInfo<XYEffectsState> {

    public static final Class<XYEffectsState> __ENTITY_CLASS = XYEffectsState.class;

    public static final CursorFactory<XYEffectsState> __CURSOR_FACTORY = new XYEffectsStateCursor.Factory();

    public static final XYEffectsStateIdGetter __ID_GETTER = new XYEffectsStateIdGetter();

    /**
     * Has to come before the Property fields that pass it as owner; static initialization runs in
     * text order, and a later position would leave them holding null.
     */
    public static final XYEffectsStateInfo __INSTANCE = new XYEffectsStateInfo();

    public static final Property<XYEffectsState> version = new Property<>(__INSTANCE, 0, 1, String.class, "version");

    /**
     * The true flag marks id as the key; XYEffectsStateIdGetter supplies its value from each
     * object.
     */
    public static final Property<XYEffectsState> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

    public static final Property<XYEffectsState> currentXYEffectIndex = new Property<>(__INSTANCE, 2, 3, int.class, "currentXYEffectIndex");

    public static final Property<XYEffectsState> holdXyEffect = new Property<>(__INSTANCE, 3, 4, boolean.class, "holdXyEffect");

    public static final Property<XYEffectsState> holdXYEffectIndex = new Property<>(__INSTANCE, 4, 5, int.class, "holdXYEffectIndex");

    /**
     * xValue and yValue are stored as float columns with ordinals 5 and 6 and ids 6 and 7.
     */
    public static final Property<XYEffectsState> xValue = new Property<>(__INSTANCE, 5, 6, float.class, "xValue");

    public static final Property<XYEffectsState> yValue = new Property<>(__INSTANCE, 6, 7, float.class, "yValue");

    /**
     * Listed in ordinal order 0 through 6, so each property's index in this array equals its
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<XYEffectsState>[] __ALL_PROPERTIES = new Property[]{
        version,
        id,
        currentXYEffectIndex,
        holdXyEffect,
        holdXYEffectIndex,
        xValue,
        yValue
    };

    @Override
    public String getDbName() {
        return "XYEffectsState";
    }

    @Override
    public int getEntityId() {
        // Entity id 2 for this type, distinct from 1 for SongState and 3 for SequenceState.
        return 2;
    }

    @Override
    public String getEntityName() {
        return "XYEffectsState";
    }

    @Override
    public Class<XYEffectsState> getEntityClass() {
        return XYEffectsState.class;
    }

    @Override
    public Property<XYEffectsState>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<XYEffectsState> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XYEffectsState> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class XYEffectsStateIdGetter implements IdGetter<XYEffectsState> {
        @Override
        public long getId(XYEffectsState object) {
            return object.getId();
        }
    }

}
