/*
 * Wraps a single GenreAdapter reference in its own type.
 */
package app.presets.controller

import app.presets.genres.GenreAdapter

class GenresAdapterHolder(val genresAdapter: GenreAdapter)
