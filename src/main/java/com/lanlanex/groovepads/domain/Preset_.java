/*
 * Describes the Preset entity to ObjectBox: entity id 7, sixteen properties with their types and
 * ids, the id getter, the cursor factory and the sounds relation to Sound. Description and genres
 * are stored as strings and mapped back to Description and List by their converters. Static fields
 * run top to bottom, so __INSTANCE is built before each Property refers to it, and the static
 * block then fills the property array, picks the id property and builds the relation from Sound_
 * metadata.
 */
package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.DescriptionConverter;
import com.lanlanex.groovepads.persistence.converter.GenresConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class Preset_ implements EntityInfo<Preset> {
    public static final Property<Preset>[] __ALL_PROPERTIES;
    public static final CursorFactory<Preset> __CURSOR_FACTORY;
    public static final String __DB_NAME = "Preset";
    public static final int __ENTITY_ID = 7;
    public static final Class<Preset> __ENTITY_CLASS = Preset.class;
    public static final String __ENTITY_NAME = "Preset";
    public static final Property<Preset> __ID_PROPERTY;
    public static final PresetIdGetter __ID_GETTER = new PresetIdGetter();
    /**
     * Assigned in the static block, so it stays null until that block has run.
     */
    public static final RelationInfo<Preset, Sound> sounds;
    public static final Preset_ __INSTANCE = new Preset_();
    public static final Property<Preset> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<Preset> gpID = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "gpID");
    public static final Property<Preset> version = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "version");
    public static final Property<Preset> orderBy = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "orderBy");
    public static final Property<Preset> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");
    public static final Property<Preset> path = new Property<>(__INSTANCE, 5, 6, String.class, "path");
    /**
     * The stored type is String, and DescriptionConverter maps it to a Description; the false
     * means this property is not the id.
     */
    public static final Property<Preset> description = new Property<>(__INSTANCE, 6, 7, String.class, "description", false, "description", DescriptionConverter.class, Description.class);
    public static final Property<Preset> image = new Property<>(__INSTANCE, 7, 8, String.class, "image");
    public static final Property<Preset> genres = new Property<>(__INSTANCE, 8, 9, String.class, "genres", false, "genres", GenresConverter.class, List.class);
    public static final Property<Preset> bpm = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, "bpm");
    public static final Property<Preset> audioPreview = new Property<>(__INSTANCE, 10, 11, String.class, "audioPreview");
    /**
     * Here ordinal and property id differ: ordinal 11 is its array index, while id 16 is the
     * highest of the sixteen ids, and the next four keep ids 12 to 15. PresetCursor keys its
     * writes by id, not by ordinal.
     */
    public static final Property<Preset> audioPreviewVolume = new Property<>(__INSTANCE, 11, 16, Float.TYPE, "audioPreviewVolume");
    public static final Property<Preset> videoPreview = new Property<>(__INSTANCE, 12, 12, String.class, "videoPreview");
    public static final Property<Preset> createdBy = new Property<>(__INSTANCE, 13, 13, String.class, "createdBy");
    public static final Property<Preset> promotion = new Property<>(__INSTANCE, 14, 14, Boolean.TYPE, "promotion");
    public static final Property<Preset> price = new Property<>(__INSTANCE, 15, 15, Integer.TYPE, "price");

    static {
        // Each index equals the ordinal given to that Property, running from 0 for id to 15 for
        // price.
        Property<Preset>[] allProperties = new Property[16];
        allProperties[0] = id;
        allProperties[1] = gpID;
        allProperties[2] = version;
        allProperties[3] = orderBy;
        allProperties[4] = name;
        allProperties[5] = path;
        allProperties[6] = description;
        allProperties[7] = image;
        allProperties[8] = genres;
        allProperties[9] = bpm;
        allProperties[10] = audioPreview;
        allProperties[11] = audioPreviewVolume;
        allProperties[12] = videoPreview;
        allProperties[13] = createdBy;
        allProperties[14] = promotion;
        allProperties[15] = price;
        __ALL_PROPERTIES = allProperties;
        __ID_PROPERTY = allProperties[0];
        __CURSOR_FACTORY = new PresetCursor.Factory();
        // Links Preset.sounds to Sound: the to-many getter reads the list, and Sound_.presetId
        // together with Sound.preset is the link stored on each Sound. PresetCursor applies
        // changes to it through checkApplyToManyToDb.
        sounds = new RelationInfo<>(__INSTANCE, Sound_.__INSTANCE, new ToManyGetter<Preset>() {
            @Override
            public List<Sound> getToMany(Preset object) {
                return object.sounds;
            }
        }, Sound_.presetId, new ToOneGetter<Sound>() {
            @Override
            public ToOne<Preset> getToOne(Sound object) {
                return object.preset;
            }
        });
    }

    @Override
    public Property<Preset>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Preset> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Preset> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Preset";
    }

    @Override
    public Class<Preset> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Preset";
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    public Property<Preset> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id from the entity for PresetCursor.getId.
     */
    public static final class PresetIdGetter implements IdGetter<Preset> {
        @Override
        public long getId(Preset object) {
            return object.getId();
        }
    }
}
