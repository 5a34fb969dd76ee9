/*
 * Shows two three-column grids of six drawable images each, and enables a swap button only once
 * both grids report a selection. Each grid's adapter calls back on a tap. The callback rechecks
 * both adapters' positions, switches the button background and sets the flag that the click
 * listener reads. When the flag is set, a click passes both positions and both items to
 * OnBoarding3Activity as extras and closes this screen. Back presses go through an exit dialog.
 */
package com.nordavan.faceswapper.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.databinding.ActivityOnBoarding2Binding
import com.nordavan.faceswapper.ui.adapters.OnBoarding2RvAdapter
import com.nordavan.faceswapper.ui.dialogs.ExitDialog
import com.google.firebase.analytics.FirebaseAnalytics

class OnBoarding2Activity : AppCompatActivity() {
    /**
     * Tracks whether the button currently shows the enabled background. Only the grid callbacks
     * write it, so a click before any tap does nothing.
     */
    private var IS_BTN_ENABLE = false
    private lateinit var binding: ActivityOnBoarding2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoarding2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()

    }

    private fun setupViews() {
        // Positions and items are read from the adapters at click time, so the extras reflect the
        // latest taps rather than the state when the flag was set.
        binding.btnOnBoardingSwap.setOnClickListener {
            if (IS_BTN_ENABLE) {
                // finish() only marks this activity to close. The startActivity call below still
                // runs on this instance, and back from the next screen cannot return here.
                finish()
                val intent = Intent(this, OnBoarding3Activity::class.java)
                intent.putExtra(
                    "image1Pos",
                    (binding.rvOnBoardingTop.adapter as OnBoarding2RvAdapter).getPosition()
                )
                intent.putExtra(
                    "image2Pos",
                    (binding.rvOnBoardingBottom.adapter as OnBoarding2RvAdapter).getPosition()
                )
                intent.putExtra(
                    "image1",
                    (binding.rvOnBoardingTop.adapter as OnBoarding2RvAdapter).getItem()
                )
                intent.putExtra(
                    "image2",
                    (binding.rvOnBoardingBottom.adapter as OnBoarding2RvAdapter).getItem()
                )
                startActivity(intent)
            }
        }

        // This grid is built from getCelebImageListTop, and its callback is the only one that logs
        // an analytics event.
        binding.rvOnBoardingBottom.apply {
            layoutManager = GridLayoutManager(this@OnBoarding2Activity, 3)
            adapter = OnBoarding2RvAdapter(
                getCelebImageListTop()
            ) {
                // it is the tapped index, logged one-based: a tap at index 0 logs
                // OnBoarding_Cards_TOP_1.
                FirebaseAnalytics.getInstance(this@OnBoarding2Activity)
                    .logEvent("OnBoarding_Cards_TOP_" + (it + 1), null)
                // Both adapters must report a position other than -1. For example, after a tap
                // here but none in the other grid, the else branch keeps the button disabled.
                if ((binding.rvOnBoardingBottom.adapter as OnBoarding2RvAdapter).getPosition() != -1 &&
                    (binding.rvOnBoardingTop.adapter as OnBoarding2RvAdapter).getPosition() != -1
                ) {
                    binding.btnOnBoardingSwap.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this@OnBoarding2Activity,
                            R.drawable.shape_bg_button
                        )
                    )
                    IS_BTN_ENABLE = true
                } else {
                    binding.btnOnBoardingSwap.setBackgroundDrawable(
                        ContextCompat.getDrawable(this@OnBoarding2Activity, R.drawable.shape_btn_disable)
                    )
                    IS_BTN_ENABLE = false
                }
            }

        }
        binding.rvOnBoardingTop.apply {
            layoutManager = GridLayoutManager(this@OnBoarding2Activity, 3)
            // Uses the same enable check as the other grid but logs nothing. A tap in either grid
            // can turn the button on or off.
            adapter = OnBoarding2RvAdapter(
                getCelebImageListBottom()
            ) {
                if ((binding.rvOnBoardingBottom.adapter as OnBoarding2RvAdapter).getPosition() != -1 &&
                    (binding.rvOnBoardingTop.adapter as OnBoarding2RvAdapter).getPosition() != -1
                ) {
                    binding.btnOnBoardingSwap.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this@OnBoarding2Activity,
                            R.drawable.shape_bg_button
                        )
                    )
                    IS_BTN_ENABLE = true
                } else {
                    binding.btnOnBoardingSwap.setBackgroundDrawable(
                        ContextCompat.getDrawable(this@OnBoarding2Activity, R.drawable.shape_btn_disable)
                    )
                    IS_BTN_ENABLE = false
                }
            }

        }

    }

    /**
     * Six entries fill two rows of the three-column grid.
     */
    private fun getCelebImageListTop(): List<Int> {
        return listOf(
            R.drawable.img_test_1,
            R.drawable.img_test_2,
            R.drawable.img_test_3,
            R.drawable.img_test_4,
            R.drawable.img_test_5,
            R.drawable.img_test_6
        )
    }


    private fun getCelebImageListBottom(): List<Int> {
        return listOf(
            R.drawable.img_test_bottom_1,
            R.drawable.img_test_bottom_2,
            R.drawable.img_test_bottom_3,
            R.drawable.img_test_bottom_4,
            R.drawable.img_test_bottom_5,
            R.drawable.img_test_bottom_6
        )
    }

    /**
     * Back is handed to ExitDialog with an empty lambda and one that runs the default back
     * behaviour. The activity closes only if the dialog invokes the second.
     */
    override fun onBackPressed() {
        ExitDialog({}, { super.onBackPressed() }).show(
            supportFragmentManager,
            null
        )
    }
}
