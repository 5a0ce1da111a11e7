package com.lanlanex.groovepads.cloud

/** The presets bucket's name and address: app/cloud's CloudStorageConfig. */
typealias CloudStorage = app.cloud.CloudStorageConfig
