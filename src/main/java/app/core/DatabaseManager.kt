package app.core

import app.controller.state.SequenceStateInfo
import app.controller.state.SongStateInfo
import app.controller.state.XYEffectsStateInfo
import com.lanlanex.groovepads.app.GrooveApplication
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
import java.nio.Buffer

/**
 * Builds the ObjectBox model by hand and opens the store in the constructor. Creating an instance
 * therefore does disk I/O, and it throws if the files directory is unusable.
 */
class DatabaseManager(application: GrooveApplication) {
    var boxStore: BoxStore

    init {
        // The last entity and last index ids set here must equal the highest ones declared below.
        // Channel is entity 10 with the same uid, and the Sound preset relation uses index 2 with
        // the same uid. Keep them in step when the schema changes.
        val modelBuilder = w0.a.d_2()
        modelBuilder.c_4 = 10
        modelBuilder.d_4 = 3736807493307022021L
        modelBuilder.e = 2
        modelBuilder.f = 7449497535945748899L
        modelBuilder.g = 0
        modelBuilder.h = 0L

        // SongState entity start
        val songState = modelBuilder.a("SongState")
        // Each entity gets a(id, uid) and then b() with its highest property id and uid.
        // SongState's highest is "song", id 4, with that same uid.
        songState.a(1, 8759494752355766686L)
        songState.b(4, 8735983718140248718L)
        songState.a(1)
        // Property ids and uids tie the model to data already on disk, so keep them stable for
        // existing properties.
        songState.a("version", null, null, 9).a(1, 1949501736264083159L)
        val songStateId = songState.a("id", null, null, 6)
        songStateId.a(2, 2735806665904538141L)
        songStateId.a()
        songStateId.g = 129
        val songStateBpm = songState.a("bpm", null, null, 5)
        songStateBpm.a(3, 3891034619666283752L)
        songStateBpm.a()
        songStateBpm.g = 4
        songState.a("song", null, null, 23).a(4, 8735983718140248718L)
        songState.c()
        // SongState entity end

        // XYEffectsState entity start
        val xyEffectsState = modelBuilder.a("XYEffectsState")
        xyEffectsState.a(2, 454381663602496044L)
        xyEffectsState.b(7, 3775446926386190918L)
        xyEffectsState.a(1)
        xyEffectsState.a("version", null, null, 9).a(1, 3344120148424968368L)
        val xyEffectsStateId = xyEffectsState.a("id", null, null, 6)
        xyEffectsStateId.a(2, 8051104838822310513L)
        xyEffectsStateId.a()
        xyEffectsStateId.g = 129
        val xyEffectsStateCurrentIndex = xyEffectsState.a("currentXYEffectIndex", null, null, 5)
        xyEffectsStateCurrentIndex.a(3, 852299134154788583L)
        xyEffectsStateCurrentIndex.a()
        xyEffectsStateCurrentIndex.g = 4
        val xyEffectsStateHold = xyEffectsState.a("holdXyEffect", null, null, 1)
        xyEffectsStateHold.a(4, 8296316769806173142L)
        xyEffectsStateHold.a()
        xyEffectsStateHold.g = 4
        val xyEffectsStateHoldIndex = xyEffectsState.a("holdXYEffectIndex", null, null, 5)
        xyEffectsStateHoldIndex.a(5, 6863433659822162898L)
        xyEffectsStateHoldIndex.a()
        xyEffectsStateHoldIndex.g = 4
        val xyEffectsStateX = xyEffectsState.a("xValue", null, null, 7)
        xyEffectsStateX.a(6, 4658644068083416645L)
        xyEffectsStateX.a()
        xyEffectsStateX.g = 4
        val xyEffectsStateY = xyEffectsState.a("yValue", null, null, 7)
        xyEffectsStateY.a(7, 3775446926386190918L)
        xyEffectsStateY.a()
        xyEffectsStateY.g = 4
        xyEffectsState.c()
        // XYEffectsState entity end

        // SequenceState entity start
        val sequenceState = modelBuilder.a("SequenceState")
        sequenceState.a(3, 4373298241638355473L)
        sequenceState.b(4, 5732674164129198333L)
        sequenceState.a(1)
        sequenceState.a("version", null, null, 9).a(1, 8970974448964637324L)
        val sequenceStateId = sequenceState.a("id", null, null, 6)
        sequenceStateId.a(2, 2807361187929153876L)
        sequenceStateId.a()
        sequenceStateId.g = 129
        sequenceState.a("allPatterns", null, null, 23).a(3, 1824239619600154114L)
        sequenceState.a("currentPatterns", null, null, 23).a(4, 5732674164129198333L)
        sequenceState.c()
        // SequenceState entity end

        // FavouritePreset entity start
        val favouritePreset = modelBuilder.a("FavouritePreset")
        favouritePreset.a(4, 7859855737908164507L)
        favouritePreset.b(2, 2798109772131285856L)
        val favouritePresetId = favouritePreset.a("id", null, null, 6)
        favouritePresetId.a(1, 5041981453738728198L)
        favouritePresetId.a()
        favouritePresetId.g = 1
        val favouritePresetGpId = favouritePreset.a("gpID", null, null, 6)
        favouritePresetGpId.a(2, 2798109772131285856L)
        favouritePresetGpId.a()
        favouritePresetGpId.g = 4
        favouritePreset.c()
        // FavouritePreset entity end

        // Song entity start
        val song = modelBuilder.a("Song")
        song.a(5, 1670824032675005975L)
        song.b(6, 1154646864920782370L)
        song.a(1)
        val songId = song.a("id", null, null, 6)
        songId.a(1, 1533418385018621353L)
        songId.a()
        songId.g = 129
        song.a("name", null, null, 9).a(2, 262707709797261082L)
        val songBpm = song.a("bpm", null, null, 5)
        songBpm.a(3, 7653211360832801154L)
        songBpm.a()
        songBpm.g = 4
        val songPresetGpId = song.a("presetGpID", null, null, 6)
        songPresetGpId.a(4, 6183232955995124642L)
        songPresetGpId.a()
        songPresetGpId.g = 4
        song.a("version", null, null, 9).a(5, 8190856206027140595L)
        // This relation targets SongData and also declares index 1 with its own uid.
        val songDataRelation = song.a("songDataId", "SongData", "songData", 11)
        songDataRelation.a(6, 1154646864920782370L)
        songDataRelation.a()
        songDataRelation.g = 1548
        songDataRelation.b(1, 518132387009064892L)
        song.c()
        // Song entity end

        // SongData entity start
        val songData = modelBuilder.a("SongData")
        songData.a(6, 609439383511734018L)
        songData.b(3, 1203691651351579659L)
        val songDataId = songData.a("id", null, null, 6)
        songDataId.a(1, 1987759872728672838L)
        songDataId.a()
        songDataId.g = 129
        songData.a("song", null, null, 23).a(2, 1043663834986430865L)
        songData.a("allPatterns", null, null, 23).a(3, 1203691651351579659L)
        songData.c()
        // SongData entity end

        // Preset entity start
        val preset = modelBuilder.a("Preset")
        preset.a(7, 4579932525564965632L)
        // The highest property is audioPreviewVolume, id 16, declared between ids 11 and 12. Ids
        // need not follow declaration order, but b() must name the highest.
        preset.b(16, 6751416296560655449L)
        preset.a(1)
        val presetId = preset.a("id", null, null, 6)
        presetId.a(1, 7412630129886413515L)
        presetId.a()
        presetId.g = 1
        val presetGpId = preset.a("gpID", null, null, 6)
        presetGpId.a(2, 6024100614370019348L)
        presetGpId.a()
        presetGpId.g = 4
        val presetVersion = preset.a("version", null, null, 6)
        presetVersion.a(3, 7677234708420255449L)
        presetVersion.a()
        presetVersion.g = 4
        val presetOrderBy = preset.a("orderBy", null, null, 6)
        presetOrderBy.a(4, 1248641011611408008L)
        presetOrderBy.a()
        presetOrderBy.g = 4
        preset.a("name", null, null, 9).a(5, 1611904647922620099L)
        preset.a("path", null, null, 9).a(6, 2823086016300513296L)
        preset.a("description", null, null, 9).a(7, 8338525874022774710L)
        preset.a("image", null, null, 9).a(8, 3194529978939285455L)
        preset.a("genres", null, null, 9).a(9, 8987041177233505095L)
        val presetBpm = preset.a("bpm", null, null, 5)
        presetBpm.a(10, 1788641872504933810L)
        presetBpm.a()
        presetBpm.g = 4
        preset.a("audioPreview", null, null, 9).a(11, 9128791380175114703L)
        val presetAudioPreviewVolume = preset.a("audioPreviewVolume", null, null, 7)
        presetAudioPreviewVolume.a(16, 6751416296560655449L)
        presetAudioPreviewVolume.a()
        presetAudioPreviewVolume.g = 4
        preset.a("videoPreview", null, null, 9).a(12, 7354771623159794187L)
        preset.a("createdBy", null, null, 9).a(13, 202858272851848748L)
        val presetPromotion = preset.a("promotion", null, null, 1)
        presetPromotion.a(14, 2783673730562062841L)
        presetPromotion.a()
        presetPromotion.g = 4
        val presetPrice = preset.a("price", null, null, 5)
        presetPrice.a(15, 6127891134122879718L)
        presetPrice.a()
        presetPrice.g = 4
        preset.c()
        // Preset entity end

        // XYEffect entity start
        val xyEffect = modelBuilder.a("XYEffect")
        xyEffect.a(8, 2392167247235668024L)
        xyEffect.b(3, 459909042790999839L)
        xyEffect.a(1)
        val xyEffectId = xyEffect.a("id", null, null, 6)
        xyEffectId.a(1, 2892347619403505439L)
        xyEffectId.a()
        xyEffectId.g = 1
        val xyEffectX = xyEffect.a("xValue", null, null, 7)
        xyEffectX.a(2, 4960648208811995532L)
        xyEffectX.a()
        xyEffectX.g = 4
        val xyEffectY = xyEffect.a("yValue", null, null, 7)
        xyEffectY.a(3, 459909042790999839L)
        xyEffectY.a()
        xyEffectY.g = 4
        xyEffect.c()
        // XYEffect entity end

        // Sound entity start
        val sound = modelBuilder.a("Sound")
        sound.a(9, 8475720869104082354L)
        sound.b(10, 8169345798135585958L)
        sound.a(1)
        val soundId = sound.a("id", null, null, 6)
        soundId.a(1, 538892288600742837L)
        soundId.a()
        soundId.g = 1
        val soundGpId = sound.a("gpID", null, null, 6)
        soundGpId.a(2, 3819782201932456371L)
        soundGpId.a()
        soundGpId.g = 4
        sound.a("sample", null, null, 9).a(3, 316174200878032615L)
        val soundIndex12 = sound.a("index12", null, null, 5)
        soundIndex12.a(4, 8573616008452740297L)
        soundIndex12.a()
        soundIndex12.g = 4
        val soundIndex24 = sound.a("index24", null, null, 5)
        soundIndex24.a(5, 5622241602595689475L)
        soundIndex24.a()
        soundIndex24.g = 4
        sound.a("styleName", null, null, 9).a(6, 8075593862046859092L)
        sound.a("type", null, null, 9).a(7, 5389820352634535804L)
        sound.a("mode", null, null, 9).a(8, 6113897817688657595L)
        val soundGroup = sound.a("group", null, null, 5)
        soundGroup.a(9, 4357915926771288571L)
        soundGroup.a()
        soundGroup.g = 4
        // This relation to Preset declares index 2, which is why the model's last index id is 2.
        val soundPresetRelation = sound.a("presetId", "Preset", "preset", 11)
        soundPresetRelation.a(10, 8169345798135585958L)
        soundPresetRelation.a()
        soundPresetRelation.g = 1548
        soundPresetRelation.b(2, 7449497535945748899L)
        sound.c()
        // Sound entity end

        // Channel entity start
        val channel = modelBuilder.a("Channel")
        channel.a(10, 3736807493307022021L)
        channel.b(6, 902207003087034513L)
        channel.a(1)
        channel.a("version", null, null, 9).a(1, 4310495129337853610L)
        val channelId = channel.a("id", null, null, 6)
        channelId.a(2, 2771590481372635487L)
        channelId.a()
        channelId.g = 1
        val channelVolume = channel.a("volume", null, null, 7)
        channelVolume.a(3, 1682313896852813371L)
        channelVolume.a()
        channelVolume.g = 4
        val channelPan = channel.a("pan", null, null, 7)
        channelPan.a(4, 1613550904812760697L)
        channelPan.a()
        channelPan.g = 4
        val channelSolo = channel.a("solo", null, null, 1)
        channelSolo.a(5, 2933193885853596136L)
        channelSolo.a()
        channelSolo.g = 4
        val channelMute = channel.a("mute", null, null, 1)
        channelMute.a(6, 902207003087034513L)
        channelMute.a()
        channelMute.g = 4
        channel.c()
        // Channel entity end

        // Serialize the model table into the flat buffer
        val modelId = modelBuilder.a.a("default")
        val entitiesId = modelBuilder.a(modelBuilder.b_3)
        w0.a.j.a.a(modelBuilder.a)
        modelBuilder.a.b(1, modelId, 0)
        modelBuilder.a.a(0, 2L.toInt(), 0)
        modelBuilder.a.a(8, 0)
        modelBuilder.a.a(1L)
        modelBuilder.a.d_4[2] = modelBuilder.a.d()
        modelBuilder.a.b(3, entitiesId, 0)
        // The last entity, index and relation ids go into slots 4, 5 and 7, each paired with its
        // uid.
        val lastEntityId = modelBuilder.c_4
        if (lastEntityId != null) {
            val offset = d.g.b.e.e0.i.a(modelBuilder.a, lastEntityId, modelBuilder.d_4)
            modelBuilder.a.c(4, offset, 0)
        }
        val lastIndexId = modelBuilder.e
        if (lastIndexId != null) {
            val offset2 = d.g.b.e.e0.i.a(modelBuilder.a, lastIndexId, modelBuilder.f)
            modelBuilder.a.c(5, offset2, 0)
        }
        val lastRelationId = modelBuilder.g
        if (lastRelationId != null) {
            val offset3 = d.g.b.e.e0.i.a(modelBuilder.a, lastRelationId, modelBuilder.h)
            modelBuilder.a.c(7, offset3, 0)
        }
        val data = modelBuilder.a.a()
        modelBuilder.a.a(modelBuilder.a.c_4, 4)
        modelBuilder.a.b(data)
        (modelBuilder.a.a_4 as Buffer).position(modelBuilder.a.b_3)
        modelBuilder.a.g = true

        // Copy the finished buffer contents into a byte array
        val start = modelBuilder.a.b_3
        // For example, capacity 1024 with data starting at 700 gives a 324-byte model.
        val size = modelBuilder.a.a_4.capacity() - modelBuilder.a.b_3
        // g is set just above, so this only trips if these steps are reordered.
        if (!modelBuilder.a.g) {
            throw AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().")
        }
        val modelBytes = ByteArray(size)
        (modelBuilder.a.a_4 as Buffer).position(start)
        modelBuilder.a.a_4.get(modelBytes)

        val boxStoreBuilder = w0.a.b(modelBytes)

        // Register one entity info per entity declared in the model, ten in all.
        boxStoreBuilder.m.add(SongStateInfo.INSTANCE)
        boxStoreBuilder.m.add(XYEffectsStateInfo.INSTANCE)
        boxStoreBuilder.m.add(SequenceStateInfo.INSTANCE)
        boxStoreBuilder.m.add(FavouritePreset_.__INSTANCE)
        boxStoreBuilder.m.add(Song_.__INSTANCE)
        boxStoreBuilder.m.add(SongData_.__INSTANCE)
        boxStoreBuilder.m.add(Preset_.__INSTANCE)
        boxStoreBuilder.m.add(XYEffect_.__INSTANCE)
        boxStoreBuilder.m.add(Sound_.__INSTANCE)
        boxStoreBuilder.m.add(Channel_.__INSTANCE)
        val context: Any?
        try {
            // Any lookup or invoke failure here becomes a RuntimeException with the cause
            // attached.
            val getContextMethod = application.javaClass.getMethod("getApplicationContext")
            context = getContextMethod.invoke(application)
        } catch (e: Exception) {
            throw RuntimeException("context must be a valid Android Context", e)
        }
        boxStoreBuilder.c = context
        var dir: File?
        try {
            val getFilesDirMethod = application.javaClass.getMethod("getFilesDir")
            // A null files dir gets exactly one retry. If the retry is also null, the check below
            // throws.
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
        if (dir == null) {
            throw IllegalStateException("Android files dir is null")
        }
        if (!dir.exists()) {
            throw IllegalStateException("Android files dir does not exist")
        }
        var objectBoxDir = File(dir, "objectbox")
        // Existence is re-checked after mkdir rather than trusting its result, so a directory
        // created concurrently still counts as success.
        if (!objectBoxDir.exists()) {
            objectBoxDir.mkdir()
            if (!objectBoxDir.exists()) {
                throw RuntimeException("Could not init Android base dir at ${objectBoxDir.absolutePath}")
            }
        }
        // Something exists at this path, but it is a plain file, which the store cannot use.
        if (!objectBoxDir.isDirectory) {
            throw RuntimeException("Android base dir is not a dir: ${objectBoxDir.absolutePath}")
        }
        boxStoreBuilder.e = objectBoxDir

        // This runs only when b is unset. The name from f is resolved inside the objectbox
        // directory, since e was assigned just above. With a null e it would resolve against the
        // working directory.
        if (boxStoreBuilder.b == null) {
            boxStoreBuilder.f = w0.a.b.a(boxStoreBuilder.f)
            val baseDir = boxStoreBuilder.e
            val oldFile = w0.a.b.a(boxStoreBuilder.f)
            val file: File
            file = if (baseDir != null) {
                File(baseDir, oldFile)
            } else {
                File(oldFile)
            }
            boxStoreBuilder.b = file
        }

        // Opening happens last, after the model bytes, entity infos, context and directory are all
        // in place.
        boxStore = BoxStore(boxStoreBuilder)
    }

    /**
     * Returns the box for Preset entities from the store opened in the constructor.
     */
    fun getPresetBox(): w0.a.a<Preset> {
        return boxStore.a(Preset::class.java)
    }
}
