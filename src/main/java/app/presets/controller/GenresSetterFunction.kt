package app.presets.controller

import com.lanlanex.groovepads.domain.Genre

class GenresSetterFunction(val holder: GenresAdapterHolder) : (List<Genre>) -> Unit {

    override fun invoke(newGenres: List<Genre>) {
        // Assumes newGenres is non-empty; an empty list makes genres[0] throw.
        holder.genresAdapter.apply {
            // Set data
            genres = newGenres

            // Keep the selected genre if it is still present, otherwise select the first one
            val index = genres.indexOf(selectedGenre)
            // A surviving selection keeps its genre and only moves its position, e.g. from 3 to 1.
            if (index != -1) {
                selectedPosition = index
            } else {
                // Set zero position as current
                selectedPosition = 0
                selectGenre(genres[0])
            }

            // Notify genre changed for observers
            selectionListener?.onGenreSelected(selectedGenre, false)

            // Propagate changes to view
            genresNotifier.notifyData()

        }
    }
}
