/*
 * Describes the Channel entity to ObjectBox: its name, entity id 10, six stored properties with
 * their types, which one is the id, how an entity's id is read and which cursor factory writes it.
 * Static fields initialise top to bottom, so __INSTANCE exists before each Property refers to it,
 * and the static block then gathers the properties into the array that getAllProperties returns.
 * ChannelCursor reads each property's id from here to key its writes.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Channel_ implements EntityInfo<Channel> {
    public static final Property<Channel>[] __ALL_PROPERTIES;
    public static final CursorFactory<Channel> __CURSOR_FACTORY;
    public static final String __DB_NAME = "Channel";
    public static final int __ENTITY_ID = 10;
    public static final Class<Channel> __ENTITY_CLASS = Channel.class;
    public static final String __ENTITY_NAME = "Channel";
    public static final Property<Channel> __ID_PROPERTY;
    public static final ChannelIdGetter __ID_GETTER = new ChannelIdGetter();
    public static final Channel_ __INSTANCE = new Channel_();
    /**
     * The arguments are owner, ordinal, property id, Java type and name; for example, version has
     * ordinal 0 and id 1, and its ordinal matches its index in __ALL_PROPERTIES.
     */
    public static final Property<Channel> version = new Property<>(__INSTANCE, 0, 1, String.class, "version");
    /**
     * The extra true marks this as the id property, stored under the name id.
     */
    public static final Property<Channel> id = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "id", true, "id");
    public static final Property<Channel> volume = new Property<>(__INSTANCE, 2, 3, Float.TYPE, "volume");
    public static final Property<Channel> pan = new Property<>(__INSTANCE, 3, 4, Float.TYPE, "pan");
    public static final Property<Channel> solo = new Property<>(__INSTANCE, 4, 5, Boolean.TYPE, "solo");
    public static final Property<Channel> mute = new Property<>(__INSTANCE, 5, 6, Boolean.TYPE, "mute");

    static {
        // This block runs after the property fields above, so each slot receives a built Property,
        // and indices 0 to 5 equal the ordinals.
        Property<Channel>[] allProperties = new Property[6];
        allProperties[0] = version;
        Property<Channel> idProperty = id;
        allProperties[1] = idProperty;
        allProperties[2] = volume;
        allProperties[3] = pan;
        allProperties[4] = solo;
        allProperties[5] = mute;
        __ALL_PROPERTIES = allProperties;
        __ID_PROPERTY = idProperty;
        __CURSOR_FACTORY = new ChannelCursor.Factory();
    }

    @Override
    public Property<Channel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Channel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Channel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Channel";
    }

    @Override
    public Class<Channel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Channel";
    }

    @Override
    public int getEntityId() {
        return 10;
    }

    public Property<Channel> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id straight from the entity; ChannelCursor.getId goes through this.
     */
    public static final class ChannelIdGetter implements IdGetter<Channel> {
        @Override
        public long getId(Channel object) {
            return object.getId();
        }
    }
}
