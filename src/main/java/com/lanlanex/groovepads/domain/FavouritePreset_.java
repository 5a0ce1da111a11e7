/*
 * Describes the FavouritePreset entity to ObjectBox: entity id 4, a long id property and a long
 * gpID, the id getter and the cursor factory supplied by FavouritePresetCursor. Static fields
 * initialise top to bottom, so __INSTANCE is ready before the two Property objects reference it,
 * and the static block then builds the property array and takes element 0 as the id property. The
 * getters hand back these shared static values.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FavouritePreset_ implements EntityInfo<FavouritePreset> {
    public static final Property<FavouritePreset>[] __ALL_PROPERTIES;
    public static final CursorFactory<FavouritePreset> __CURSOR_FACTORY;
    public static final String __DB_NAME = "FavouritePreset";
    public static final int __ENTITY_ID = 4;
    public static final Class<FavouritePreset> __ENTITY_CLASS = FavouritePreset.class;
    public static final String __ENTITY_NAME = "FavouritePreset";
    public static final Property<FavouritePreset> __ID_PROPERTY;
    public static final FavouritePresetIdGetter __ID_GETTER = new FavouritePresetIdGetter();
    public static final FavouritePreset_ __INSTANCE = new FavouritePreset_();
    /**
     * This property has ordinal 0 and property id 1, and the true flag marks it as the entity id.
     */
    public static final Property<FavouritePreset> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<FavouritePreset> gpID = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "gpID");

    static {
        Property<FavouritePreset>[] allProperties = new Property[2];
        allProperties[0] = id;
        allProperties[1] = gpID;
        __ALL_PROPERTIES = allProperties;
        // Index 0 holds the id property placed above, so this is the same object as id.
        __ID_PROPERTY = allProperties[0];
        __CURSOR_FACTORY = new FavouritePresetCursor.Factory();
    }

    @Override
    public Property<FavouritePreset>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<FavouritePreset> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FavouritePreset> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "FavouritePreset";
    }

    @Override
    public Class<FavouritePreset> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "FavouritePreset";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    public Property<FavouritePreset> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Supplies FavouritePresetCursor.getId with the entity's own id.
     */
    public static final class FavouritePresetIdGetter implements IdGetter<FavouritePreset> {
        @Override
        public long getId(FavouritePreset object) {
            return object.getId();
        }
    }
}
