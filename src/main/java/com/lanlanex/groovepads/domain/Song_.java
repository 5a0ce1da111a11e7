/*
 * Describes the Song entity to ObjectBox: five plain columns plus songDataId, which holds the ID
 * of the linked SongData record. The songData RelationInfo ties that column to the entity's
 * songData ToOne field and names SongData_ as the target. This lets lookups and puts follow the
 * link from a Song to its data. The name getters repeat the literals held in the constants.
 */
package com.lanlanex.groovepads.domain;

import io.objectbox.relation.ToOne;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

public final class Song_ implements EntityInfo<Song> {

  public static final String __DB_NAME = "Song";
  public static final int __ENTITY_ID = 5;
  public static final String __ENTITY_NAME = "Song";
  public static final Class<Song> __ENTITY_CLASS = Song.class;
  public static final CursorFactory<Song> __CURSOR_FACTORY = new SongCursor.Factory();
  public static final Song_ __INSTANCE = new Song_();

  // Properties
  public static final Property<Song> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * Plain columns like this one use the short constructor, with no database name and no converter.
   */
  public static final Property<Song> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
  public static final Property<Song> bpm = new Property<>(__INSTANCE, 2, 3, int.class, "bpm");
  public static final Property<Song> presetGpID = new Property<>(__INSTANCE, 3, 4, long.class, "presetGpID");
  public static final Property<Song> version = new Property<>(__INSTANCE, 4, 5, String.class, "version");
  /**
   * The songData relation below reads and writes its target ID through this column.
   */
  public static final Property<Song> songDataId = new Property<>(__INSTANCE, 5, 6, long.class, "songDataId", true);

  @SuppressWarnings("unchecked")
  public static final Property<Song>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      bpm,
      presetGpID,
      version,
      songDataId
  };

  public static final Property<Song> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return "Song";
  }

  @Override
  public Property<Song>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Song> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Song> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Song> getIdGetter() {
    return __ID_GETTER;
  }

  public static final SongIdGetter __ID_GETTER = new SongIdGetter();

  public static final class SongIdGetter implements io.objectbox.internal.IdGetter<Song> {
    @Override
   public long getId(Song object) {
      return object.getId();
    }
  }

  /**
   * Links Song to SongData through songDataId. The anonymous getter hands ObjectBox the entity's
   * songData ToOne so it can read or set the target.
   */
  public static final RelationInfo<Song, SongData> songData = new RelationInfo<>(__INSTANCE, SongData_.__INSTANCE, songDataId, new ToOneGetter<Song>() {
    @Override
    public ToOne<SongData> getToOne(Song entity) {
      return entity.songData;
    }
  });

 @Override
 public int getEntityId() {
// Must equal __ENTITY_ID, because the value is written twice by hand.
return 5;
 }

 @Override
 public String getEntityName() {
return "Song";
 }

 @Override
 public Class<Song> getEntityClass() {
return Song.class;
 }

}
