/*
 * Shows the screen opened after an app crash: a sad icon tinted with the theme's black color, and
 * a button that ends the app. The button uses the crash library's config from the launching intent
 * when one is present, and otherwise exits the process directly.
 */
package com.lanlanex.groovepads.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.lanlanex.groovepads.R
import app.dimensions.ThemeColors
import org.jetbrains.anko.AnkoLogger
import kotlin.system.exitProcess
import app.dimensions.blackColor

class CrashActivity : FragmentActivity(), AnkoLogger {

    lateinit var sadIconView: ImageView
    lateinit var closeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash)
        sadIconView = findViewById(R.id.crash_sad_icon)

        // mutate() gives this drawable its own state, so the tint is not shared with other uses of
        // the same resource.
        val sadFace = resources.getDrawable(R.drawable.ic_sad_4).mutate()
        val blackColor = ThemeColors.instance.blackColor
        sadFace.setTint(blackColor)

        sadIconView.setImageDrawable(sadFace)

        closeButton = findViewById(R.id.crash_exit_app)
        closeButton.setOnClickListener {
            val config = CustomActivityOnCrash.getConfigFromIntent(intent)
            if (config != null) {
                CustomActivityOnCrash.closeApplication(this, config)
            } else {
                exitProcess(10)
            }
        }
    }
}
