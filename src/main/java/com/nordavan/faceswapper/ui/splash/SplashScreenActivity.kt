package com.nordavan.faceswapper.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.onboarding.OnBoarding1Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        setContentView(R.layout.activity_splash_screen)

        setupGoToOnBoardingOrMain()
    }


    /**
     * Runs on every onCreate, so each recreated splash schedules its own navigation; the delay is
     * cancelled with the splash that scheduled it, so a destroyed splash navigates nowhere.
     */
    private fun setupGoToOnBoardingOrMain(){

        lifecycleScope.launch(Dispatchers.Main) {
            // Keeps the splash layout on screen for 400 ms before either branch navigates.
            delay(400)

            // First launch goes to onboarding and marks it as seen; later launches go to main
            if(!getSharedPreferences("Main", Context.MODE_PRIVATE).getBoolean("go_to_main", false)){
                startActivity(Intent(this@SplashScreenActivity, OnBoarding1Activity::class.java))
                finish()

                // finish() only schedules teardown, so this line still runs; commit() writes the
                // flag synchronously before the coroutine ends.
                getSharedPreferences("Main", Context.MODE_PRIVATE).edit().putBoolean("go_to_main", true).commit()

            }else{
                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                finish()
            }

        }
    }
}
