/*
 * Builds a sample player's stop key from its index, so index 3 yields sample-player-3-stop.
 */
package app.player.samples;

import app.util.StringHelper;

public class SamplePlayerNames {
    public static String stopKey(int index) {
        return StringHelper.concatValueStringValue("sample-player-", index, "-stop");
    }
}
