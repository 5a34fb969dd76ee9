/*
 * First onboarding screen: its button opens OnBoarding2Activity and finishes this one, so back
 * from the next screen does not return here. Back on this screen goes through ExitDialog, whose
 * second callback runs the default back handling.
 */
package com.nordavan.faceswapper.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.ui.dialogs.ExitDialog

class OnBoarding1Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding1)
        setupViews()
    }

    private fun setupViews() {
        findViewById<Button>(R.id.btn_letsgo).setOnClickListener {
            startActivity(Intent(this, OnBoarding2Activity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        ExitDialog(
            { },
            { super.onBackPressed() }
        ).show(supportFragmentManager, null)
    }

}
