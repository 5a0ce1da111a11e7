/*
 * Stores a list of Genre values as their texts joined by commas. Reading splits on commas and
 * matches each piece against the text of every Genre.
 */
package com.lanlanex.groovepads.persistence.converter

import com.lanlanex.groovepads.domain.Genre
import io.objectbox.converter.PropertyConverter

class GenresConverter : PropertyConverter<List<Genre>, String> {

    private val separator = ","

    override fun convertToDatabaseValue(genres: List<Genre>?): String {
        var text = ""

        genres?.forEachIndexed { index, genre ->
            text += genre.text
            // The separator goes only between items, so texts "a" and "b" become "a,b" with no
            // trailing comma.
            if (index < genres.size - 1) text += separator
        }

        return text
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Genre> {
        // A set drops repeats, so "a,a" reads back as one genre, and several unmatched pieces
        // collapse into one OTHER; insertion order is kept.
        val genres = mutableSetOf<Genre>()

        // A missing value falls back to the "other" genre
        databaseValue?.let {
            val genreTexts = it.split(separator)

            genreTexts.forEach { genre ->
                genres.add(findGenreByText(genre))
            }
        } ?: kotlin.run { genres.add(Genre.OTHER) }

        return genres.toList()
    }

    private fun findGenreByText(text: String): Genre {
        for (genre in Genre.values()) {
            if (text == genre.text) {
                return genre
            }
        }
        // Text that matches no Genre becomes OTHER instead of failing.
        return Genre.OTHER
    }
}
