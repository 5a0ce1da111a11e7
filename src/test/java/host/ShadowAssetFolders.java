package host;

import android.content.res.AssetManager;
import android.os.Build;
import java.io.IOException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The host's asset listing as Android gives it: Robolectric lists every file below an asset folder
 * ("1/basic_kit.zip"), Android only the folder's own children ("1"). Registered in
 * robolectric.properties, so the tests and the start see the bundled presets as the app does.
 */
@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, isInAndroidSdk = false)
public class ShadowAssetFolders extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
        // A missing folder stays null, as before.
        if (names == null) return null;
        // Names are cut at the first slash and deduplicated, since many files share a folder:
        // "1/basic_kit.zip" and "1/x.wav" give "1" once.
        return Arrays.stream(names)
                .map(name -> name.contains("/") ? name.substring(0, name.indexOf('/')) : name)
                .distinct()
                .toArray(String[]::new);
    }
}
