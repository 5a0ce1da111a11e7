package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.PadModeConverter;

import io.objectbox.relation.ToOne;

import w0.a.c;
import w0.a.f;
import w0.a.i.a;
import w0.a.i.g;
import w0.a.m.b;

/**
 * Entity metadata for Sound, including its to-one link to Preset.
 */
public final class Sound_ implements c<Sound> {

  public static final String __DB_NAME = "Sound";
  public static final int __ENTITY_ID = 9;
  public static final String __ENTITY_NAME = "Sound";
  public static final Class<Sound> __ENTITY_CLASS = Sound.class;
  public static final a<Sound> __CURSOR_FACTORY = new SoundCursor.Factory();
  public static final Sound_ __INSTANCE = new Sound_();

  // Properties
  public static final f<Sound> id = new f<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final f<Sound> gpID = new f<>(__INSTANCE, 1, 2, long.class, "gpID");
  public static final f<Sound> sample = new f<>(__INSTANCE, 2, 3, String.class, "sample");
  public static final f<Sound> index12 = new f<>(__INSTANCE, 3, 4, int.class, "index12");
  public static final f<Sound> index24 = new f<>(__INSTANCE, 4, 5, int.class, "index24");
  public static final f<Sound> styleName = new f<>(__INSTANCE, 5, 6, String.class, "styleName");
  public static final f<Sound> type = new f<>(__INSTANCE, 6, 7, String.class, "type");
  /**
   * Column type is String; PadModeConverter maps the PadMode field to and from it.
   */
  public static final f<Sound> mode = new f<>(__INSTANCE, 7, 8, String.class, "mode", false, "mode", PadModeConverter.class, PadMode.class);
  public static final f<Sound> group = new f<>(__INSTANCE, 8, 9, int.class, "group");
  /**
   * Target id of the preset relation; the true flag marks it as the relation's id column.
   */
  public static final f<Sound> presetId = new f<>(__INSTANCE, 9, 10, long.class, "presetId", true);

  /**
   * Array order follows the property index 0 to 9 given first in each constructor.
   */
  @SuppressWarnings("unchecked")
  public static final f<Sound>[] __ALL_PROPERTIES = new f[]{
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

  public static final f<Sound> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return "Sound";
  }

  @Override
  public f<Sound>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public f<Sound> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public a<Sound> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public w0.a.i.b<Sound> getIdGetter() {
    return __ID_GETTER;
  }

  public static final SoundIdGetter __ID_GETTER = new SoundIdGetter();

  public static final class SoundIdGetter implements w0.a.i.b<Sound> {
    @Override
   public long getId(Sound object) {
      return object.getId();
    }
  }

  /**
   * Binds presetId to the ToOne field on Sound; SoundCursor.put reads that ToOne to fill this
   * column.
   */
  public static final b<Sound, Preset> preset = new b<>(__INSTANCE, Preset_.__INSTANCE, presetId, new g<Sound>() {
    @Override
    public ToOne<Preset> getToOne(Sound entity) {
      return entity.preset;
    }
  });

 @Override
 public int getEntityId() {
// Must match __ENTITY_ID.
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
