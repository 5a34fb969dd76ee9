/*
 * The host's part in starting the app, with Robolectric standing in for the Android host: starts the
 * stand-in face-swap server, sends the launcher intent that the manifest names, runs the main looper
 * and prints each screen that the app opens. It launches twice: a first launch, then a later one.
 * Run: mvn -q test -Dtest=AppLauncher
 */
package stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val server = FaceSwapServer()
        System.setProperty("faceswap.api.url", server.url)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        for (launch in listOf("First launch", "Next launch")) {
            println(launch)
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent?.component != null) {
                println("  opens ${intent.component!!.className}")
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                intent = shadowOf(app).nextStartedActivity
            }
        }
        server.stop()
    }
}
