package app.presets.controller

import app.presets.genres.GenreSelectionListener

/** What GenreAdapter tells of a genre selection: the selection listener itself. */
typealias GenresController = GenreSelectionListener
