package com.lanlanex.groovepads.activity.presets.controller

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Sets up the preset download dialog once it shows: DialogFactory.showPresetDialog runs it with the
 * dialog. [controller] is the bottom controller whose download manager the dialog drives, which its
 * cancel button stops.
 */
abstract class DownloadDialogCallback(val controller: BottomController) : (MaterialDialog) -> Unit
