/*
 * Writes Preset entities to the ObjectBox store: Description and the genre list become strings
 * through converters, and the fields go to native collect calls in three steps. After the write,
 * put sets the assigned id on the entity, binds the entity to the store and applies pending
 * changes to its sounds list. Property ids come from Preset_.
 */
package com.lanlanex.groovepads.domain;

import com.lanlanex.groovepads.persistence.converter.DescriptionConverter;
import com.lanlanex.groovepads.persistence.converter.GenresConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class PresetCursor extends Cursor<Preset> {
    public static final Preset_.PresetIdGetter ID_GETTER = Preset_.__ID_GETTER;
    public static final int __ID_name = Preset_.name.id;
    public static final int __ID_path = Preset_.path.id;
    public static final int __ID_description = Preset_.description.id;
    public static final int __ID_image = Preset_.image.id;
    public static final int __ID_genres = Preset_.genres.id;
    public static final int __ID_audioPreview = Preset_.audioPreview.id;
    public static final int __ID_videoPreview = Preset_.videoPreview.id;
    public static final int __ID_createdBy = Preset_.createdBy.id;
    public static final int __ID_gpID = Preset_.gpID.id;
    public static final int __ID_version = Preset_.version.id;
    public static final int __ID_orderBy = Preset_.orderBy.id;
    public static final int __ID_bpm = Preset_.bpm.id;
    public static final int __ID_price = Preset_.price.id;
    public static final int __ID_promotion = Preset_.promotion.id;
    public static final int __ID_audioPreviewVolume = Preset_.audioPreviewVolume.id;
    /**
     * The converters belong to this cursor and are reused for every put made through it.
     */
    public final DescriptionConverter descriptionConverter = new DescriptionConverter();
    public final GenresConverter genresConverter = new GenresConverter();

    public PresetCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Preset_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Preset entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Preset entity) {
        String name = entity.getName();
        // Each null field gets property id 0, so its slot is skipped rather than written.
        int __id = name != null ? __ID_name : 0;
        String path = entity.getPath();
        int __id2 = path != null ? __ID_path : 0;
        Description description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String image = entity.getImage();
        int __id4 = image != null ? __ID_image : 0;
        // Preset has eight string fields but collect400000 takes four, so the strings go in two
        // calls; this one opens the put with flag 1 and no id, and description is converted only
        // when present.
        collect400000(this.cursor, 0L, 1, __id, name, __id2, path, __id3, __id3 != 0 ? this.descriptionConverter.convertToDatabaseValue(description) : null, __id4, __id4 != 0 ? image : null);
        List<Genre> genres = entity.getGenres();
        int __id5 = genres != null ? __ID_genres : 0;
        String audioPreview = entity.getAudioPreview();
        int __id6 = audioPreview != null ? __ID_audioPreview : 0;
        String videoPreview = entity.getVideoPreview();
        int __id7 = videoPreview != null ? __ID_videoPreview : 0;
        String createdBy = entity.getCreatedBy();
        int __id8 = createdBy != null ? __ID_createdBy : 0;
        // The middle call, with flag 0, writes the other four strings, and genres is converted to
        // its stored string form.
        collect400000(this.cursor, 0L, 0, __id5, __id5 != 0 ? this.genresConverter.convertToDatabaseValue(genres) : null, __id6, __id6 != 0 ? audioPreview : null, __id7, __id7 != 0 ? videoPreview : null, __id8, __id8 != 0 ? createdBy : null);
        // Flag 2 closes the put with the entity id; gpID, version and orderBy go in the long
        // slots, bpm, price and promotion (1 or 0) in the int slots, and audioPreviewVolume in the
        // float slot.
        long __assignedId2 = collect313311(this.cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_gpID, entity.getGpID(), __ID_version, entity.getVersion(), __ID_orderBy, entity.getOrderBy(), __ID_bpm, entity.getBpm(), __ID_price, entity.getPrice(), __ID_promotion, entity.getPromotion() ? 1 : 0, __ID_audioPreviewVolume, entity.getAudioPreviewVolume(), 0, 0.0d);
        entity.setId(__assignedId2);
        // This binds the entity to the store so its sounds relation can reach the database, and it
        // comes after setId because relation work needs the id.
        attachEntity(entity);
        // Pending additions to or removals from the sounds list are written within this same
        // transaction.
        checkApplyToManyToDb(entity.sounds, Sound.class);
        return __assignedId2;
    }

    private void attachEntity(Preset entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    public static final class Factory implements CursorFactory<Preset> {
        @Override
        public Cursor<Preset> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PresetCursor(tx, cursor, boxStore);
        }
    }
}
