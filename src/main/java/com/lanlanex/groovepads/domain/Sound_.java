/*
 * Holds the entity metadata for Sound: ten Property descriptors, one shared instance, an ID getter
 * and the preset RelationInfo. SoundCursor copies each descriptor's ID into its __ID_ constants
 * and reaches the getter through __ID_GETTER. The numbers here therefore decide which native
 * column each value lands in. The preset relation pairs the presetId column with the entity's
 * preset ToOne and names Preset_ as the target.
 */
package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.PadModeConverter;

import io.objectbox.relation.ToOne;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

public final class Sound_ implements EntityInfo<Sound> {

  public static final String __DB_NAME = "Sound";
  public static final int __ENTITY_ID = 9;
  public static final String __ENTITY_NAME = "Sound";
  public static final Class<Sound> __ENTITY_CLASS = Sound.class;
  public static final CursorFactory<Sound> __CURSOR_FACTORY = new SoundCursor.Factory();
  /**
   * Must come before the Property fields, which all take it as their owner, because static fields
   * initialize top to bottom.
   */
  public static final Sound_ __INSTANCE = new Sound_();

  // Properties
  public static final Property<Sound> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * The first number is the position in __ALL_PROPERTIES. The second is the property ID that
   * SoundCursor caches, here 2.
   */
  public static final Property<Sound> gpID = new Property<>(__INSTANCE, 1, 2, long.class, "gpID");
  public static final Property<Sound> sample = new Property<>(__INSTANCE, 2, 3, String.class, "sample");
  public static final Property<Sound> index12 = new Property<>(__INSTANCE, 3, 4, int.class, "index12");
  public static final Property<Sound> index24 = new Property<>(__INSTANCE, 4, 5, int.class, "index24");
  public static final Property<Sound> styleName = new Property<>(__INSTANCE, 5, 6, String.class, "styleName");
  public static final Property<Sound> type = new Property<>(__INSTANCE, 6, 7, String.class, "type");
  /**
   * The database sees a String, and PadModeConverter maps it to and from PadMode. SoundCursor runs
   * the converter only for a non-null mode.
   */
  public static final Property<Sound> mode = new Property<>(__INSTANCE, 7, 8, String.class, "mode", false, "mode", PadModeConverter.class, PadMode.class);
  public static final Property<Sound> group = new Property<>(__INSTANCE, 8, 9, int.class, "group");
  /**
   * SoundCursor fills this from preset.getTargetId(), so it holds the linked Preset's ID.
   */
  public static final Property<Sound> presetId = new Property<>(__INSTANCE, 9, 10, long.class, "presetId", true);

  /**
   * The order follows the first numbers, 0 to 9, so a new property goes in at its ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Sound>[] __ALL_PROPERTIES = new Property[]{
      id,
      gpID,
      sample,
      index12,
      index24,
      styleName,
      type,
      mode,
      group,
      presetId
  };

  public static final Property<Sound> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return "Sound";
  }

  @Override
  public Property<Sound>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Sound> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Sound> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Sound> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * SoundCursor shares this instance through its ID_GETTER constant.
   */
  public static final SoundIdGetter __ID_GETTER = new SoundIdGetter();

  public static final class SoundIdGetter implements io.objectbox.internal.IdGetter<Sound> {
    @Override
   public long getId(Sound object) {
      return object.getId();
    }
  }

  /**
   * Preset_.__INSTANCE is the target side. The anonymous getter returns the entity's preset ToOne,
   * the same field SoundCursor.put stores before it collects presetId.
   */
  public static final RelationInfo<Sound, Preset> preset = new RelationInfo<>(__INSTANCE, Preset_.__INSTANCE, presetId, new ToOneGetter<Sound>() {
    @Override
    public ToOne<Preset> getToOne(Sound entity) {
      return entity.preset;
    }
  });

 @Override
 public int getEntityId() {
// Repeats __ENTITY_ID, so keep both values equal.
return 9;
 }

 @Override
 public String getEntityName() {
return "Sound";
 }

 @Override
 public Class<Sound> getEntityClass() {
return Sound.class;
 }

}
