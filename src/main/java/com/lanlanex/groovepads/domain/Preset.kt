/*
 * Stores one preset both as an ObjectBox entity and as an object parsed by Gson. Gson fills the
 * plain fields and soundsList from JSON. It skips the transient fields, so initRelations must copy
 * soundsList into the sounds ToMany before the preset is stored with its sounds.
 */
package com.lanlanex.groovepads.domain

import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany

@Entity
class Preset {
    var id: Long = 0

    var gpID: Long = -1

    var version: Long = -1

    var orderBy: Long = -1

    var name: String = ""

    var path: String = ""

    var description: Description = Description()

    var image: String = ""

    var genres: List<Genre> = listOf()

    var bpm: Int = 0

    var audioPreview: String = ""

    var audioPreviewVolume: Float = 0.7f

    var videoPreview: String = ""

    var createdBy: String = ""

    var promotion: Boolean = false

    var price: Int = 1

    @SerializedName("sounds")
    var soundsList = mutableListOf<Sound>()

    // Transient, so Gson leaves the relation (and the store behind it) alone.
    @SerializedName("_sound_relations")
    @JvmField
    @Transient
    var sounds : ToMany<Sound> = ToMany(this, Preset_.sounds)

    /**
     * This field is transient, so Gson neither reads nor writes it. The ToMany relation uses the
     * store held here once ObjectBox attaches the entity.
     */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Copies the Gson-filled soundsList into the ToMany relation.
     */
    fun initRelations() {
        // Each call appends every entry of soundsList again. Calling it twice on one preset queues
        // every sound twice.
        soundsList.forEach {
            sounds.add(it)
        }
    }

    /**
     * Sounds are printed from the ToMany relation, not from soundsList. A freshly parsed preset
     * shows its sounds only after initRelations has run.
     */
    override fun toString(): String {
        return "Preset(\n" +
                "\tid=$id,\n" +
                "\tgpID=$gpID,\n" +
                "\tversion=$version,\n" +
                "\torderBy=$orderBy,\n" +
                "\tname='$name',\n" +
                "\tpath='$path',\n" +
                "\tdescription=$description,\n" +
                "\timage='$image',\n" +
                "\tgenres=$genres,\n" +
                "\tbpm=$bpm,\n" +
                "\taudioPreview='$audioPreview',\n" +
                "\taudioPreviewVolume='$audioPreviewVolume',\n" +
                "\tvideoPreview='$videoPreview',\n" +
                "\tcreatedBy='$createdBy',\n" +
                "\tpromotion=$promotion,\n" +
                "\tprice=$price,\n" +
                "\tsounds=${sounds.toTypedArray().contentToString()})"
    }
}
