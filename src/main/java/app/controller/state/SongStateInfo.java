/*
 * Gives ObjectBox the storage description of SongState: one shared instance, cursor factory and id
 * getter, plus properties for version, id, bpm and song, which every getter returns as the same
 * static objects.
 */
package app.controller.state;

import com.lanlanex.groovepads.app.controller.state.SongState;
import com.lanlanex.groovepads.app.controller.state.SongStateCursor;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

// ObjectBox metadata for the SongState entity.
public final class SongStateInfo implements EntityInfo<SongState> {

    public static final Class<SongState> __ENTITY_CLASS = SongState.class;

    public static final CursorFactory<SongState> __CURSOR_FACTORY = new SongStateCursor.Factory();

    public static final SongStateIdGetter __ID_GETTER = new SongStateIdGetter();

    /**
     * Created before the Property fields because each passes it as its owning entity, and static
     * fields initialize in text order.
     */
    public static final SongStateInfo __INSTANCE = new SongStateInfo();

    /**
     * The second and third arguments are the ordinal and property id; here they run 0 to 3 and 1
     * to 4, each id one above its ordinal.
     */
    public static final Property<SongState> version = new Property<>(__INSTANCE, 0, 1, String.class, "version");

    public static final Property<SongState> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

    public static final Property<SongState> bpm = new Property<>(__INSTANCE, 2, 3, int.class, "bpm");

    /**
     * The song column holds bytes; SongState.SongConverter turns them into the float[] the entity
     * keeps.
     */
    public static final Property<SongState> song = new Property<>(__INSTANCE, 3, 4, byte[].class, "song", false, "song", SongState.SongConverter.class, float[].class);

    @SuppressWarnings("unchecked")
    public static final Property<SongState>[] __ALL_PROPERTIES = new Property[]{
        version,
        id,
        bpm,
        song
    };

    @Override
    public String getDbName() {
        return "SongState";
    }

    @Override
    public int getEntityId() {
        // Entity id 1, distinct from the 2 and 3 returned by the other two entity infos here.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "SongState";
    }

    @Override
    public Class<SongState> getEntityClass() {
        return SongState.class;
    }

    @Override
    public Property<SongState>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<SongState> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SongState> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class SongStateIdGetter implements IdGetter<SongState> {
        @Override
        public long getId(SongState object) {
            return object.getId();
        }
    }

}
