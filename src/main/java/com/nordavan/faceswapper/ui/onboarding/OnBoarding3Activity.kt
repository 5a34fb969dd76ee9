/*
 * Shows the third onboarding screen: a result picture picked from two chosen positions, plus the
 * two chosen images, all read from the launching intent's extras. onCreate inflates the binding,
 * fills the images from those extras, then wires the next button and starts a looping pulse on two
 * sprinkle views. The pulse keeps going through animation end actions until onDestroy cancels it.
 * Pressing back opens an exit dialog instead of leaving at once, and next moves on to
 * MainActivity.
 */
package com.nordavan.faceswapper.ui.onboarding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.databinding.ActivityOnBoarding3Binding
import com.nordavan.faceswapper.ui.dialogs.ExitDialog
import com.nordavan.faceswapper.ui.main.MainActivity

class OnBoarding3Activity : AppCompatActivity() {

    /**
     * Set in onCreate before anything else reads it; every later method and listener goes through
     * it.
     */
    private lateinit var binding: ActivityOnBoarding3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before getData and setupViews, which both touch views through binding and
        // would throw on the uninitialised lateinit.
        binding = ActivityOnBoarding3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        getData()
        setupViews()
    }

    private fun getData() {
        val bundle = intent.extras
        // With no extras at all, the three image views keep whatever the layout gives them.
        if (bundle != null) {
            // getInt yields 0 for a missing key, so an absent position reads as position 0.
            val img1: Int = bundle.getInt("image1")
            val img2: Int = bundle.getInt("image2")
            val img1Pos: Int = bundle.getInt("image1Pos")
            val img2Pos: Int = bundle.getInt("image2Pos")

            // Note the argument order against the resource names: img1Pos 2 with img2Pos 4
            // resolves to img_result_42.
            binding.imgMainOnboarding3.setImageDrawable(getImageDrawableForMainImage(img1Pos,img2Pos))
            binding.imgOnboardingResult1.setImageDrawable(resources.getDrawable(img1))
            binding.imgOnboardingResult2.setImageDrawable(resources.getDrawable(img2))
        }
    }

    // Result image for the picked pair; resource names are img_result_<img2Pos><img1Pos>.
    private fun getImageDrawableForMainImage(img1Pos: Int, img2Pos: Int): Drawable? {
        // Each block fixes the first digit from img2Pos, and its when picks the second digit from
        // img1Pos.
        if (img2Pos == 0) {
            when (img1Pos) {
                0 -> return resources.getDrawable(R.drawable.img_result_00)
                1 -> return resources.getDrawable(R.drawable.img_result_01)
                2 -> return resources.getDrawable(R.drawable.img_result_02)
                3 -> return resources.getDrawable(R.drawable.img_result_03)
                4 -> return resources.getDrawable(R.drawable.img_result_04)
                5 -> return resources.getDrawable(R.drawable.img_result_05)
            }
        }

        if (img2Pos == 1) {
            when (img1Pos) {
                0 -> return resources.getDrawable(R.drawable.img_result_10)
                1 -> return resources.getDrawable(R.drawable.img_result_11)
                2 -> return resources.getDrawable(R.drawable.img_result_12)
                3 -> return resources.getDrawable(R.drawable.img_result_13)
                4 -> return resources.getDrawable(R.drawable.img_result_14)
                5 -> return resources.getDrawable(R.drawable.img_result_15)
            }
        }

        if (img2Pos == 2) {
            when (img1Pos) {
                0 -> return resources.getDrawable(R.drawable.img_result_20)
                1 -> return resources.getDrawable(R.drawable.img_result_21)
                2 -> return resources.getDrawable(R.drawable.img_result_22)
                3 -> return resources.getDrawable(R.drawable.img_result_23)
                4 -> return resources.getDrawable(R.drawable.img_result_24)
                5 -> return resources.getDrawable(R.drawable.img_result_25)
            }
        }

        if (img2Pos == 3) {
            when (img1Pos) {
                0 -> return resources.getDrawable(R.drawable.img_result_30)
                1 -> return resources.getDrawable(R.drawable.img_result_31)
                2 -> return resources.getDrawable(R.drawable.img_result_32)
                3 -> return resources.getDrawable(R.drawable.img_result_33)
                4 -> return resources.getDrawable(R.drawable.img_result_34)
                5 -> return resources.getDrawable(R.drawable.img_result_35)
            }
        }

        if (img2Pos == 4) {
            when (img1Pos) {
                0 -> return resources.getDrawable(R.drawable.img_result_40)
                1 -> return resources.getDrawable(R.drawable.img_result_41)
                2 -> return resources.getDrawable(R.drawable.img_result_42)
                3 -> return resources.getDrawable(R.drawable.img_result_43)
                4 -> return resources.getDrawable(R.drawable.img_result_44)
                5 -> return resources.getDrawable(R.drawable.img_result_45)
            }
        }

        if (img2Pos == 5) {
            when (img1Pos) {
                0 -> return resources.getDrawable(R.drawable.img_result_50)
                1 -> return resources.getDrawable(R.drawable.img_result_51)
                2 -> return resources.getDrawable(R.drawable.img_result_52)
                3 -> return resources.getDrawable(R.drawable.img_result_53)
                4 -> return resources.getDrawable(R.drawable.img_result_54)
                5 -> return resources.getDrawable(R.drawable.img_result_55)
            }
        }

        // Reached when either position lies outside 0 to 5, and setImageDrawable(null) then leaves
        // the main image empty.
        return null
    }

    private fun setupViews() {
        binding.btnOnBoarding3Next.setOnClickListener {
            // finish() removes this screen, so going back from MainActivity does not return to
            // onboarding.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Begins with the scale-up phase, and the end actions alternate phases from then on.
        animateViews(true)
    }

    // Pulses the sprinkles by scaling up and down in a loop that runs until onDestroy cancels it.
    private fun animateViews(startToEnd: Boolean) {
        if (startToEnd) {
            binding.imgSprinkle1.apply {
                // Only sprinkle1 carries the end action that drives the loop; sprinkle2 is simply
                // restarted whenever sprinkle1 finishes a phase.
                animate().scaleX(1.5f).scaleY(1.5f).withEndAction { animateViews(false) }.start()
            }
            binding.imgSprinkle2.apply {
                animate().scaleX(1.5f).scaleY(1.5f).start()
            }
        } else {
            binding.imgSprinkle1.apply {
                // Returns to normal size, then its end action starts the next scale-up.
                animate().scaleX(1f).scaleY(1f).withEndAction { animateViews(true) }.start()
            }
            binding.imgSprinkle2.apply {
                animate().scaleY(1f).scaleX(1f).start()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling drops sprinkle1's end action, so the loop stops and no longer holds this screen.
        listOf(binding.imgSprinkle1, binding.imgSprinkle2).forEach { it.animate().cancel() }
        // Cancelling happens before super so the views are still live when their animators are
        // stopped.
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back handling is held until the dialog runs its second callback, which performs the
        // default back action; the first callback does nothing, so the user stays on this screen.
        ExitDialog(
            { },
            { super.onBackPressed() }
        ).show(supportFragmentManager, null)
    }
}
