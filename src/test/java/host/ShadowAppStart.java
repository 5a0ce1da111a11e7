package host;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The host's start of the application as Android binds it: a new process with no default handler of
 * uncaught exceptions, the manifest's CustomActivityOnCrash provider created (it installs the crash
 * screen's handler), then Application.onCreate. Robolectric creates no provider of the manifest. The
 * lifecycle-process provider is left out: its ProcessLifecycleOwner is one per JVM here, and the tests
 * move it themselves. Registered in robolectric.properties, for every test and the start alike.
 */
@Implements(Instrumentation.class)
public class ShadowAppStart extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws PackageManager.NameNotFoundException {
        // A new process has none. Cleared first, so no handler an earlier test in this JVM
        // installed stays in place.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The provider gets the manifest's provider info and is attached before onCreate, as
        // Android attaches providers first.
        new CaocInitProvider().attachInfo(app,
                app.getPackageManager().getProviderInfo(new ComponentName(app, CaocInitProvider.class), 0));
        app.onCreate();
    }
}
