/*
 * Checks the splash screen's routing. The first launch goes to OnBoarding1Activity after 400 ms
 * and stores go_to_main. A later launch in the same app then goes to MainActivity.
 */
package com.nordavan.faceswapper

import android.content.Context
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding1Activity
import com.nordavan.faceswapper.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun firstLaunchOpensOnboardingAndLaterLaunchesOpenMain() {
        val splash = App.start<SplashScreenActivity>(App.launcherIntent())
        // Waiting 399 ms and then 1 ms more bounds the delay: nothing has started by 399 ms, and
        // OnBoarding1Activity has been requested by 400 ms.
        App.idle(399)
        assertNull(App.nextIntent())
        App.idle(1)
        assertEquals(OnBoarding1Activity::class.java.name, App.nextIntent()!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(App.context.getSharedPreferences("Main", Context.MODE_PRIVATE).getBoolean("go_to_main", false))

        App.start<SplashScreenActivity>(App.launcherIntent())
        App.idle(400)
        assertEquals(MainActivity::class.java.name, App.nextIntent()!!.component!!.className)
    }
}
