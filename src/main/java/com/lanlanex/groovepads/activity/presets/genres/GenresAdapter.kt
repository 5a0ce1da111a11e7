/*
 * Gives the app's genre adapter the name GenresAdapter for this package.
 */
package com.lanlanex.groovepads.activity.presets.genres

typealias GenresAdapter = app.presets.genres.GenreAdapter
