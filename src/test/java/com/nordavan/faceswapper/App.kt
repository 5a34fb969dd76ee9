package com.nordavan.faceswapper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.ui.onboarding.OnBoarding3Activity
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Drives the app as a user and the launcher would: intents in, screens out, the main looper run. */
object App {
    val context: Application get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        // OnBoarding3 pulses its sprinkles for ever, which no looper can idle past: they are stopped.
        val onBoarding3 = type.name == OnBoarding3Activity::class.java.name
        ShadowChoreographer.setPaused(onBoarding3)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        if (onBoarding3) {
            activity.findViewById<View>(R.id.imgSprinkle1).animate().cancel()
            activity.findViewById<View>(R.id.imgSprinkle2).animate().cancel()
            ShadowChoreographer.setPaused(false)
            idle(20) // the frame that the pause held back
        }
        idle()
        return activity
    }

    /** The next activity the app asked for, or null. */
    fun nextIntent(): Intent? = shadowOf(context).nextStartedActivity

    fun <T : Activity> next(): T = start(nextIntent().also { assertNotNull("no screen opened", it) }!!)

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds, for work on other threads (network, Picasso). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle(10)
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun RecyclerView.tap(position: Int) {
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }
}
