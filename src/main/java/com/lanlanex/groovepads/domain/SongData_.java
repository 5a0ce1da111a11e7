/*
 * Describes the SongData entity to ObjectBox with one shared instance and static Property
 * descriptors for the ID and two byte[] columns. SongDataCursor and queries look these descriptors
 * up by their property IDs.
 */
package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.PatternsConverter;
import com.lanlanex.groovepads.persistence.converter.SongConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SongData_ implements EntityInfo<SongData> {

  public static final String __DB_NAME = "SongData";
  public static final int __ENTITY_ID = 6;
  public static final String __ENTITY_NAME = "SongData";
  public static final Class<SongData> __ENTITY_CLASS = SongData.class;
  public static final CursorFactory<SongData> __CURSOR_FACTORY = new SongDataCursor.Factory();
  /**
   * Must come before the Property fields below, because they take it as their owner. Static fields
   * initialize top to bottom, so moving this line down would give them null.
   */
  public static final SongData_ __INSTANCE = new SongData_();

  // Properties
  public static final Property<SongData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * The column holds bytes, and SongConverter maps the entity's float[] to and from them. The
   * second number, 2, is the property ID that cursors read through the id field.
   */
  public static final Property<SongData> song = new Property<>(__INSTANCE, 1, 2, byte[].class, "song", false, "song", SongConverter.class, float[].class);
  /**
   * Works like song, but PatternsConverter maps a three-level float array into one byte[] column.
   */
  public static final Property<SongData> allPatterns = new Property<>(__INSTANCE, 2, 3, byte[].class, "allPatterns", false, "allPatterns", PatternsConverter.class, float[][][].class);

  /**
   * The order matches each property's first number (0, 1, 2), so an ordinal indexes straight into
   * this array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<SongData>[] __ALL_PROPERTIES = new Property[]{
      id,
      song,
      allPatterns
  };

  public static final Property<SongData> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return "SongData";
  }

  @Override
  public Property<SongData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<SongData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<SongData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<SongData> getIdGetter() {
    return __ID_GETTER;
  }

  public static final SongDataIdGetter __ID_GETTER = new SongDataIdGetter();

  public static final class SongDataIdGetter implements IdGetter<SongData> {
    @Override
   public long getId(SongData object) {
      return object.getId();
    }
  }

 @Override
 public int getEntityId() {
// Repeats the literal in __ENTITY_ID, so the two must be kept equal.
return 6;
 }

 @Override
 public String getEntityName() {
return "SongData";
 }

 @Override
 public Class<SongData> getEntityClass() {
return SongData.class;
 }

}
