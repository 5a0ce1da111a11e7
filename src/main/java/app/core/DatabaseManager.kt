/*
 * Opens the app's ObjectBox store from a schema described entirely in code. The constructor
 * declares ten entities on a ModelBuilder, each with fixed ids and uids, and serialises that
 * model. It then registers one entity info object per entity, resolves the application context and
 * files directory through reflection, and opens the store in an objectbox subfolder. Each failing
 * step throws out of the constructor, so a finished instance always holds a built boxStore.
 * presetBox is the one typed accessor and reaches Preset rows through that store.
 */
package app.core

import app.controller.state.SequenceStateInfo
import app.controller.state.SongStateInfo
import app.controller.state.XYEffectsStateInfo
import android.app.Application
import com.lanlanex.groovepads.domain.Channel_
import com.lanlanex.groovepads.domain.FavouritePreset_
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Preset_
import com.lanlanex.groovepads.domain.SongData_
import com.lanlanex.groovepads.domain.Song_
import com.lanlanex.groovepads.domain.Sound_
import com.lanlanex.groovepads.domain.XYEffect_
import io.objectbox.BoxStore
import java.io.File

class DatabaseManager(application: Application) {
    /**
     * Assigned only at the very end of init. Any earlier failure escapes the constructor, so no
     * instance exists without it.
     */
    var boxStore: BoxStore

    init {
        val modelBuilder = io.objectbox.ModelBuilder()
        // Each last* marker must name the highest id in use together with that item's own uid.
        // Entity 10 with this uid is Channel, the last one declared below, so adding an entity
        // means moving this marker.
        modelBuilder.lastEntityId(10, 3736807493307022021L)
        // Index ids are counted across the whole model. Song's songDataId uses index 1 and Sound's
        // presetId uses index 2, whose uid is repeated here.
        modelBuilder.lastIndexId(2, 7449497535945748899L)
        // No standalone relations are declared; the two links below are properties with a target
        // entity, so this marker stays at zero.
        modelBuilder.lastRelationId(0, 0L)

        // SongState entity start
        val songState = modelBuilder.entity("SongState")
        // Each entity gets id(id, uid) and then lastPropertyId() with its highest property id and uid.
        // SongState's highest is "song", id 4, with that same uid.
        songState.id(1, 8759494752355766686L)
        songState.lastPropertyId(4, 8735983718140248718L)
        songState.flags(1)
        // Version is declared first with property id 1, and the id property takes id 2.
        // XYEffectsState, SequenceState and Channel follow the same layout.
        songState.property("version", null, null, 9).id(1, 1949501736264083159L)
        val songStateId = songState.property("id", null, null, 6)
        songStateId.id(2, 2735806665904538141L)
        // The id properties of SongState, XYEffectsState, SequenceState, Song and SongData all
        // carry flags 129. The ids of FavouritePreset, Preset, XYEffect, Sound and Channel use
        // flags 1.
        songStateId.flags(129)
        val songStateBpm = songState.property("bpm", null, null, 5)
        songStateBpm.id(3, 3891034619666283752L)
        songStateBpm.flags(4)
        songState.property("song", null, null, 23).id(4, 8735983718140248718L)
        // entityDone closes the current entity; the next modelBuilder.entity call starts a fresh
        // one.
        songState.entityDone()
        // SongState entity end

        // XYEffectsState entity start
        val xyEffectsState = modelBuilder.entity("XYEffectsState")
        xyEffectsState.id(2, 454381663602496044L)
        // The highest property here is yValue, id 7, so the marker copies its id and uid.
        xyEffectsState.lastPropertyId(7, 3775446926386190918L)
        xyEffectsState.flags(1)
        xyEffectsState.property("version", null, null, 9).id(1, 3344120148424968368L)
        val xyEffectsStateId = xyEffectsState.property("id", null, null, 6)
        xyEffectsStateId.id(2, 8051104838822310513L)
        xyEffectsStateId.flags(129)
        val xyEffectsStateCurrentIndex = xyEffectsState.property("currentXYEffectIndex", null, null, 5)
        xyEffectsStateCurrentIndex.id(3, 852299134154788583L)
        xyEffectsStateCurrentIndex.flags(4)
        val xyEffectsStateHold = xyEffectsState.property("holdXyEffect", null, null, 1)
        xyEffectsStateHold.id(4, 8296316769806173142L)
        xyEffectsStateHold.flags(4)
        val xyEffectsStateHoldIndex = xyEffectsState.property("holdXYEffectIndex", null, null, 5)
        xyEffectsStateHoldIndex.id(5, 6863433659822162898L)
        xyEffectsStateHoldIndex.flags(4)
        val xyEffectsStateX = xyEffectsState.property("xValue", null, null, 7)
        xyEffectsStateX.id(6, 4658644068083416645L)
        xyEffectsStateX.flags(4)
        val xyEffectsStateY = xyEffectsState.property("yValue", null, null, 7)
        xyEffectsStateY.id(7, 3775446926386190918L)
        xyEffectsStateY.flags(4)
        xyEffectsState.entityDone()
        // XYEffectsState entity end

        // SequenceState entity start
        val sequenceState = modelBuilder.entity("SequenceState")
        sequenceState.id(3, 4373298241638355473L)
        // Matches currentPatterns, id 4, with the same uid.
        sequenceState.lastPropertyId(4, 5732674164129198333L)
        sequenceState.flags(1)
        sequenceState.property("version", null, null, 9).id(1, 8970974448964637324L)
        val sequenceStateId = sequenceState.property("id", null, null, 6)
        sequenceStateId.id(2, 2807361187929153876L)
        sequenceStateId.flags(129)
        sequenceState.property("allPatterns", null, null, 23).id(3, 1824239619600154114L)
        sequenceState.property("currentPatterns", null, null, 23).id(4, 5732674164129198333L)
        sequenceState.entityDone()
        // SequenceState entity end

        // FavouritePreset entity start
        val favouritePreset = modelBuilder.entity("FavouritePreset")
        favouritePreset.id(4, 7859855737908164507L)
        // Unlike most entities, FavouritePreset and SongData get no entity-level flags call. This
        // marker names gpID, id 2.
        favouritePreset.lastPropertyId(2, 2798109772131285856L)
        val favouritePresetId = favouritePreset.property("id", null, null, 6)
        favouritePresetId.id(1, 5041981453738728198L)
        favouritePresetId.flags(1)
        val favouritePresetGpId = favouritePreset.property("gpID", null, null, 6)
        favouritePresetGpId.id(2, 2798109772131285856L)
        favouritePresetGpId.flags(4)
        favouritePreset.entityDone()
        // FavouritePreset entity end

        // Song entity start
        val song = modelBuilder.entity("Song")
        song.id(5, 1670824032675005975L)
        // The highest property is the songDataId link, id 6.
        song.lastPropertyId(6, 1154646864920782370L)
        song.flags(1)
        val songId = song.property("id", null, null, 6)
        songId.id(1, 1533418385018621353L)
        songId.flags(129)
        song.property("name", null, null, 9).id(2, 262707709797261082L)
        val songBpm = song.property("bpm", null, null, 5)
        songBpm.id(3, 7653211360832801154L)
        songBpm.flags(4)
        val songPresetGpId = song.property("presetGpID", null, null, 6)
        songPresetGpId.id(4, 6183232955995124642L)
        songPresetGpId.flags(4)
        song.property("version", null, null, 9).id(5, 8190856206027140595L)
        // Passing the target entity name SongData makes this property a link that holds a SongData
        // id. Both links in this model carry flags 1548 and an index of their own.
        val songDataRelation = song.property("songDataId", "SongData", "songData", 11)
        songDataRelation.id(6, 1154646864920782370L)
        songDataRelation.flags(1548)
        songDataRelation.indexId(1, 518132387009064892L)
        song.entityDone()
        // Song entity end

        // SongData entity start
        val songData = modelBuilder.entity("SongData")
        songData.id(6, 609439383511734018L)
        // Matches allPatterns, id 3.
        songData.lastPropertyId(3, 1203691651351579659L)
        val songDataId = songData.property("id", null, null, 6)
        songDataId.id(1, 1987759872728672838L)
        songDataId.flags(129)
        songData.property("song", null, null, 23).id(2, 1043663834986430865L)
        songData.property("allPatterns", null, null, 23).id(3, 1203691651351579659L)
        songData.entityDone()
        // SongData entity end

        // Preset entity start
        val preset = modelBuilder.entity("Preset")
        preset.id(7, 4579932525564965632L)
        // The highest property is audioPreviewVolume, id 16, declared between ids 11 and 12. Ids
        // need not follow declaration order, but lastPropertyId must name the highest.
        preset.lastPropertyId(16, 6751416296560655449L)
        preset.flags(1)
        val presetId = preset.property("id", null, null, 6)
        presetId.id(1, 7412630129886413515L)
        presetId.flags(1)
        val presetGpId = preset.property("gpID", null, null, 6)
        presetGpId.id(2, 6024100614370019348L)
        presetGpId.flags(4)
        // Preset's version uses the same type code as its gpID and orderBy. That is not the code
        // SongState, Song and Channel use for their version property.
        val presetVersion = preset.property("version", null, null, 6)
        presetVersion.id(3, 7677234708420255449L)
        presetVersion.flags(4)
        val presetOrderBy = preset.property("orderBy", null, null, 6)
        presetOrderBy.id(4, 1248641011611408008L)
        presetOrderBy.flags(4)
        preset.property("name", null, null, 9).id(5, 1611904647922620099L)
        preset.property("path", null, null, 9).id(6, 2823086016300513296L)
        preset.property("description", null, null, 9).id(7, 8338525874022774710L)
        preset.property("image", null, null, 9).id(8, 3194529978939285455L)
        preset.property("genres", null, null, 9).id(9, 8987041177233505095L)
        val presetBpm = preset.property("bpm", null, null, 5)
        presetBpm.id(10, 1788641872504933810L)
        presetBpm.flags(4)
        preset.property("audioPreview", null, null, 9).id(11, 9128791380175114703L)
        val presetAudioPreviewVolume = preset.property("audioPreviewVolume", null, null, 7)
        presetAudioPreviewVolume.id(16, 6751416296560655449L)
        presetAudioPreviewVolume.flags(4)
        preset.property("videoPreview", null, null, 9).id(12, 7354771623159794187L)
        preset.property("createdBy", null, null, 9).id(13, 202858272851848748L)
        val presetPromotion = preset.property("promotion", null, null, 1)
        presetPromotion.id(14, 2783673730562062841L)
        presetPromotion.flags(4)
        val presetPrice = preset.property("price", null, null, 5)
        presetPrice.id(15, 6127891134122879718L)
        presetPrice.flags(4)
        preset.entityDone()
        // Preset entity end

        // XYEffect entity start
        val xyEffect = modelBuilder.entity("XYEffect")
        xyEffect.id(8, 2392167247235668024L)
        // Matches yValue, id 3.
        xyEffect.lastPropertyId(3, 459909042790999839L)
        xyEffect.flags(1)
        val xyEffectId = xyEffect.property("id", null, null, 6)
        xyEffectId.id(1, 2892347619403505439L)
        xyEffectId.flags(1)
        val xyEffectX = xyEffect.property("xValue", null, null, 7)
        xyEffectX.id(2, 4960648208811995532L)
        xyEffectX.flags(4)
        val xyEffectY = xyEffect.property("yValue", null, null, 7)
        xyEffectY.id(3, 459909042790999839L)
        xyEffectY.flags(4)
        xyEffect.entityDone()
        // XYEffect entity end

        // Sound entity start
        val sound = modelBuilder.entity("Sound")
        sound.id(9, 8475720869104082354L)
        // Matches the presetId link, id 10.
        sound.lastPropertyId(10, 8169345798135585958L)
        sound.flags(1)
        val soundId = sound.property("id", null, null, 6)
        soundId.id(1, 538892288600742837L)
        soundId.flags(1)
        val soundGpId = sound.property("gpID", null, null, 6)
        soundGpId.id(2, 3819782201932456371L)
        soundGpId.flags(4)
        sound.property("sample", null, null, 9).id(3, 316174200878032615L)
        val soundIndex12 = sound.property("index12", null, null, 5)
        soundIndex12.id(4, 8573616008452740297L)
        soundIndex12.flags(4)
        val soundIndex24 = sound.property("index24", null, null, 5)
        soundIndex24.id(5, 5622241602595689475L)
        soundIndex24.flags(4)
        sound.property("styleName", null, null, 9).id(6, 8075593862046859092L)
        sound.property("type", null, null, 9).id(7, 5389820352634535804L)
        sound.property("mode", null, null, 9).id(8, 6113897817688657595L)
        val soundGroup = sound.property("group", null, null, 5)
        soundGroup.id(9, 4357915926771288571L)
        soundGroup.flags(4)
        // Links a Sound to one Preset through that Preset's id. This link owns index id 2, the
        // value repeated in lastIndexId.
        val soundPresetRelation = sound.property("presetId", "Preset", "preset", 11)
        soundPresetRelation.id(10, 8169345798135585958L)
        soundPresetRelation.flags(1548)
        soundPresetRelation.indexId(2, 7449497535945748899L)
        sound.entityDone()
        // Sound entity end

        // Channel entity start
        val channel = modelBuilder.entity("Channel")
        channel.id(10, 3736807493307022021L)
        // Matches mute, id 6.
        channel.lastPropertyId(6, 902207003087034513L)
        channel.flags(1)
        channel.property("version", null, null, 9).id(1, 4310495129337853610L)
        val channelId = channel.property("id", null, null, 6)
        channelId.id(2, 2771590481372635487L)
        channelId.flags(1)
        val channelVolume = channel.property("volume", null, null, 7)
        channelVolume.id(3, 1682313896852813371L)
        channelVolume.flags(4)
        val channelPan = channel.property("pan", null, null, 7)
        channelPan.id(4, 1613550904812760697L)
        channelPan.flags(4)
        val channelSolo = channel.property("solo", null, null, 1)
        channelSolo.id(5, 2933193885853596136L)
        channelSolo.flags(4)
        val channelMute = channel.property("mute", null, null, 1)
        channelMute.id(6, 902207003087034513L)
        channelMute.flags(4)
        channel.entityDone()
        // Channel entity end

        // Serialize the model
        val modelBytes = modelBuilder.build()

        val boxStoreBuilder = io.objectbox.BoxStoreBuilder(modelBytes)

        // Each of the ten modelled entities gets one info object here. The three state entities
        // use the StateInfo classes, and the others use the underscore-suffixed ones.
        boxStoreBuilder.entity(SongStateInfo.__INSTANCE)
        boxStoreBuilder.entity(XYEffectsStateInfo.__INSTANCE)
        boxStoreBuilder.entity(SequenceStateInfo.__INSTANCE)
        boxStoreBuilder.entity(FavouritePreset_.__INSTANCE)
        boxStoreBuilder.entity(Song_.__INSTANCE)
        boxStoreBuilder.entity(SongData_.__INSTANCE)
        boxStoreBuilder.entity(Preset_.__INSTANCE)
        boxStoreBuilder.entity(XYEffect_.__INSTANCE)
        boxStoreBuilder.entity(Sound_.__INSTANCE)
        boxStoreBuilder.entity(Channel_.__INSTANCE)
        val context: Any?
        try {
            // getMethod also finds public methods the runtime class inherits, so this resolves the
            // Context method. The result is kept as Any?, and any failure in either the lookup or
            // the invocation becomes a RuntimeException.
            val getContextMethod = application.javaClass.getMethod("getApplicationContext")
            context = getContextMethod.invoke(application)
        } catch (e: Exception) {
            throw RuntimeException("context must be a valid Android Context", e)
        }
        boxStoreBuilder.androidContext(context)
        var dir: File?
        try {
            // Uses the same reflective pattern for the files directory. A null result is retried
            // exactly once, with a note on standard error, before being rejected below.
            val getFilesDirMethod = application.javaClass.getMethod("getFilesDir")
            dir = getFilesDirMethod.invoke(application) as File?
            if (dir == null) {
                System.err.println("getFilesDir() returned null - retrying once...")
                dir = getFilesDirMethod.invoke(application) as File?
            }
        } catch (e: Exception) {
            throw RuntimeException(
                "Could not init with given Android context" + " (must be sub class of android.content.Context)",
                e
            )
        }
        // These checks run after the reflective block, so a second null result or a missing folder
        // surfaces as IllegalStateException rather than as the RuntimeException above.
        if (dir == null) {
            throw IllegalStateException("Android files dir is null")
        }
        // The files directory itself is only checked, never created; only the objectbox subfolder
        // is made on demand.
        if (!dir.exists()) {
            throw IllegalStateException("Android files dir does not exist")
        }
        var objectBoxDir = File(dir, "objectbox")
        if (!objectBoxDir.exists()) {
            // The result of mkdir is not used. Existence is checked again instead, so a folder
            // that appears by any means between the two checks still passes.
            objectBoxDir.mkdir()
            if (!objectBoxDir.exists()) {
                throw RuntimeException("Could not init Android base dir at ${objectBoxDir.absolutePath}")
            }
        }
        // A plain file already at that path passes both existence checks, so this check catches it
        // before the store is pointed there.
        if (!objectBoxDir.isDirectory) {
            throw RuntimeException("Android base dir is not a dir: ${objectBoxDir.absolutePath}")
        }
        boxStoreBuilder.baseDirectory(objectBoxDir)

        // Opening happens last, after the model bytes, entity infos, context and directory are all
        // in place; the store lives in the "objectbox" folder of that directory.
        boxStore = boxStoreBuilder.build()
    }

    /**
     * Each read calls boxFor on the store opened in init, so it can be used as soon as
     * construction returns.
     */
    val presetBox: io.objectbox.Box<Preset>
        get() = boxStore.boxFor(Preset::class.java)
}
