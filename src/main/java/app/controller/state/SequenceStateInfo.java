/*
 * Gives ObjectBox the storage description of SequenceState through static finals: a single shared
 * instance, a cursor factory, an id getter and one Property per stored field. The EntityInfo
 * getters hand back these same statics, and the two pattern fields are stored as byte arrays
 * converted by their own classes.
 */
package app.controller.state;

import com.lanlanex.groovepads.app.controller.state.SequenceState;
import com.lanlanex.groovepads.app.controller.state.SequenceStateCursor;
import com.lanlanex.groovepads.persistence.converter.CurrentPatternsSerializer;
import com.lanlanex.groovepads.persistence.converter.PatternsConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

// ObjectBox metadata for the SequenceState entity.
public final class SequenceStateInfo implements EntityInfo<SequenceState> {

    public static final Class<SequenceState> __ENTITY_CLASS = SequenceState.class;

    public static final CursorFactory<SequenceState> __CURSOR_FACTORY = new SequenceStateCursor.Factory();

    public static final SequenceStateIdGetter __ID_GETTER = new SequenceStateIdGetter();

    /**
     * Must stay above the Property fields, which pass it as their owner; statics initialize top to
     * bottom, so moving it lower would give them null.
     */
    public static final SequenceStateInfo __INSTANCE = new SequenceStateInfo();

    public static final Property<SequenceState> version = new Property<>(__INSTANCE, 0, 1, String.class, "version");

    /**
     * The true flag marks this as the id property, whose value SequenceStateIdGetter reads from
     * each entity.
     */
    public static final Property<SequenceState> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

    /**
     * Stored as byte[] in the database and converted by PatternsConverter to the float[][][] the
     * entity holds; currentPatterns does the same with int[] through CurrentPatternsSerializer.
     */
    public static final Property<SequenceState> allPatterns = new Property<>(__INSTANCE, 2, 3, byte[].class, "allPatterns", false, "allPatterns", PatternsConverter.class, float[][][].class);

    public static final Property<SequenceState> currentPatterns = new Property<>(__INSTANCE, 3, 4, byte[].class, "currentPatterns", false, "currentPatterns", CurrentPatternsSerializer.class, int[].class);

    @SuppressWarnings("unchecked")
    public static final Property<SequenceState>[] __ALL_PROPERTIES = new Property[]{
        version,
        id,
        allPatterns,
        currentPatterns
    };

    @Override
    public String getDbName() {
        return "SequenceState";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public String getEntityName() {
        return "SequenceState";
    }

    @Override
    public Class<SequenceState> getEntityClass() {
        return SequenceState.class;
    }

    @Override
    public Property<SequenceState>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<SequenceState> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SequenceState> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class SequenceStateIdGetter implements IdGetter<SequenceState> {
        @Override
        public long getId(SequenceState object) {
            return object.getId();
        }
    }

}
