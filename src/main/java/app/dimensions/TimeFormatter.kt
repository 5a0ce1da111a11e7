/*
 * Formats a millisecond duration as "0:ss" under a minute, "mm:ss" under an hour, and "hh:mm:ss"
 * otherwise.
 */
package app.dimensions

import kotlin.math.floor

object TimeFormatter {
    val instance get() = this

    private fun padTwoDigits(int: Int): String{
        return int.toString().padStart(2, '0')
    }

    fun formatDuration(durationMillis: Int) : String{

        // Truncates partial seconds, so 59999 gives "0:59". 90000 gives "01:30", because minutes
        // are also padded to two digits.
        val durationSec = (durationMillis/1000f).toInt()

        if(durationSec < 60){
            return "0:" + padTwoDigits(durationSec)
        }

        if(durationSec < 3600){
            return floor(durationSec / 60f).toInt().let { padTwoDigits(it) }+
                    ":" + (durationSec % 60).let {
                padTwoDigits(it)
            }
        }

        return floor(durationSec / 3600f).toInt().let { padTwoDigits(it) } +
                ":" +
                floor((durationSec % 3600) / 60f).toInt().let { padTwoDigits(it) } +
                ":" +
                (durationSec % 60).let { padTwoDigits(it) }
    }


}
