package com.lanlanex.groovepads.domain;

import io.objectbox.relation.ToOne;

import w0.a.c;
import w0.a.f;
import w0.a.i.a;
import w0.a.i.g;
import w0.a.m.b;

/**
 * Entity metadata for Song, including its to-one link to SongData.
 */
public final class Song_ implements c<Song> {

  public static final String __DB_NAME = "Song";
  public static final int __ENTITY_ID = 5;
  public static final String __ENTITY_NAME = "Song";
  public static final Class<Song> __ENTITY_CLASS = Song.class;
  public static final a<Song> __CURSOR_FACTORY = new SongCursor.Factory();
  public static final Song_ __INSTANCE = new Song_();

  // Properties
  public static final f<Song> id = new f<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final f<Song> name = new f<>(__INSTANCE, 1, 2, String.class, "name");
  public static final f<Song> bpm = new f<>(__INSTANCE, 2, 3, int.class, "bpm");
  public static final f<Song> presetGpID = new f<>(__INSTANCE, 3, 4, long.class, "presetGpID");
  public static final f<Song> version = new f<>(__INSTANCE, 4, 5, String.class, "version");
  /**
   * Holds the target id of the songData relation; the true flag marks it as the relation's id
   * column.
   */
  public static final f<Song> songDataId = new f<>(__INSTANCE, 5, 6, long.class, "songDataId", true);

  /**
   * Array order follows the property index 0 to 5 given first in each constructor.
   */
  @SuppressWarnings("unchecked")
  public static final f<Song>[] __ALL_PROPERTIES = new f[]{
      id,
      name,
      bpm,
      presetGpID,
      version,
      songDataId
  };

  public static final f<Song> __ID_PROPERTY = id;

  @Override
  public String getDbName() {
    return "Song";
  }

  @Override
  public f<Song>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public f<Song> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public a<Song> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public w0.a.i.b<Song> getIdGetter() {
    return __ID_GETTER;
  }

  public static final SongIdGetter __ID_GETTER = new SongIdGetter();

  public static final class SongIdGetter implements w0.a.i.b<Song> {
    @Override
   public long getId(Song object) {
      return object.getId();
    }
  }

  /**
   * Ties songDataId to the ToOne field on Song, so the store reads and writes that link through
   * this column.
   */
  public static final b<Song, SongData> songData = new b<>(__INSTANCE, SongData_.__INSTANCE, songDataId, new g<Song>() {
    @Override
    public ToOne<SongData> getToOne(Song entity) {
      return entity.songData;
    }
  });

 @Override
 public int getEntityId() {
// Must match __ENTITY_ID.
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
