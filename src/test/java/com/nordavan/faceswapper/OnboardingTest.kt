/*
 * Walks the onboarding tour. The first screen's button opens the second, whose swap button starts
 * the third screen only once both grids hold a pick, passing each pick's grid position and
 * drawable id as extras. The third screen shows a result picture beside the two picks, and its
 * button opens MainActivity. A second test checks that the third screen's sprinkle views stop
 * scaling after the screen is left and destroyed.
 */
package com.nordavan.faceswapper

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.App.tap
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding1Activity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding2Activity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding3Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * ConstantState identity is compared because each getDrawable call yields a new Drawable,
     * while drawables of one resource share their state.
     */
    private fun ImageView.shows(drawable: Int) =
        assertSame(ContextCompat.getDrawable(context, drawable)!!.constantState, this.drawable.constantState)

    @Test
    fun tourPicksOneFaceInEachGridAndShowsTheirResult() {
        val first = App.start<OnBoarding1Activity>(Intent(App.context, OnBoarding1Activity::class.java))
        first.findViewById<Button>(R.id.btn_letsgo).performClick()
        val second = App.next<OnBoarding2Activity>()
        val swap = second.findViewById<Button>(R.id.btn_onBoarding_swap)

        second.findViewById<RecyclerView>(R.id.rv_onBoarding_top).tap(4) // img_test_bottom_5
        swap.performClick()
        // A null from nextIntent shows that the press started no activity.
        assertNull("the swap button stays off until both grids have a pick", App.nextIntent())

        second.findViewById<RecyclerView>(R.id.rv_onBoarding_bottom).tap(1) // img_test_2
        swap.performClick()
        val intent = App.nextIntent()!!
        // The top pick travels as image1 and image1Pos, and the bottom pick as image2 and
        // image2Pos. Here top position 4 gives img_test_bottom_5, and bottom position 1 gives
        // img_test_2.
        assertEquals(4, intent.getIntExtra("image1Pos", -1))
        assertEquals(1, intent.getIntExtra("image2Pos", -1))
        assertEquals(R.drawable.img_test_bottom_5, intent.getIntExtra("image1", 0))
        assertEquals(R.drawable.img_test_2, intent.getIntExtra("image2", 0))

        // The third screen is started from the very intent the second one sent, so it reads these
        // same extras.
        val third = App.start<OnBoarding3Activity>(intent)
        third.findViewById<ImageView>(R.id.imgMainOnboarding3).shows(R.drawable.img_result_14)
        third.findViewById<ImageView>(R.id.imgOnboardingResult1).shows(R.drawable.img_test_bottom_5)
        third.findViewById<ImageView>(R.id.imgOnboardingResult2).shows(R.drawable.img_test_2)
        third.findViewById<Button>(R.id.btn_onBoarding3_next).performClick()
        App.next<MainActivity>()
    }

    @Test
    fun sprinklesStopPulsingOnceTheTourIsLeft() {
        ShadowChoreographer.setPaused(true) // frames then run as the looper's clock moves, not for ever
        val third = Robolectric.buildActivity(OnBoarding3Activity::class.java,
            Intent(App.context, OnBoarding3Activity::class.java)).setup()
        // Lets the sprinkle animation run for a while before the screen is left.
        App.idle(450)
        third.get().findViewById<Button>(R.id.btn_onBoarding3_next).performClick()
        third.pause().stop().destroy()
        val sprinkle = third.get().findViewById<View>(R.id.imgSprinkle1)
        val scale = sprinkle.scaleX
        repeat(6) {
            App.idle(100)
            // If an animation were still running after destroy, scaleX would change between these
            // 100 ms steps.
            assertEquals(scale, sprinkle.scaleX)
        }
        // The paused state belongs to ShadowChoreographer as a whole, so it is reset here for
        // later tests.
        ShadowChoreographer.setPaused(false)
    }
}
