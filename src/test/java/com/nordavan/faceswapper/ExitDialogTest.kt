/*
 * Checks, on each of four screens, that the back button raises an ExitDialog and that No keeps the
 * screen and removes the dialog. It then checks that a second back press followed by Yes finishes
 * the screen.
 */
package com.nordavan.faceswapper

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.nordavan.faceswapper.App.click
import com.nordavan.faceswapper.App.dialog
import com.nordavan.faceswapper.ui.dialogs.ExitDialog
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding1Activity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding2Activity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding3Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {
    @Test
    fun backAsksFirstNoStaysYesLeaves() {
        for (screen in listOf(OnBoarding1Activity::class, OnBoarding2Activity::class, OnBoarding3Activity::class, MainActivity::class)) {
            val activity = App.start<FragmentActivity>(Intent(App.context, screen.java))
            activity.onBackPressed()
            // show() commits the dialog's fragment asynchronously, so the main looper is idled
            // before looking it up. dialog() returns null unless exactly one ExitDialog is
            // present.
            App.idle()
            activity.dialog<ExitDialog>()!!.click(R.id.btnNo)
            assertFalse(screen.simpleName, activity.isFinishing)
            assertNull(activity.dialog<ExitDialog>())

            activity.onBackPressed()
            App.idle()
            activity.dialog<ExitDialog>()!!.click(R.id.btnYes)
            // Each assertion message carries the screen's simple name, so a failure says which
            // screen broke.
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }
}
