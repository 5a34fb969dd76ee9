package com.nordavan.faceswapper.ui.loading

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.ui.dialogs.DialogOops
import com.nordavan.faceswapper.ui.result.ResultScreen

/**
 * Swaps bitmap1 and bitmap2 through MainViewModel, then opens ResultScreen with the server's
 * answer, or shows its message and goes back to the screen the swap started from.
 */
class LoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)

        val viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewModel.swappedImageLiveData.observe(this) { model ->
            if (model == null) {
                return@observe
            }
            if (model.success) {
                startActivity(Intent(this, ResultScreen::class.java).putExtra("swap_model", model))
                finish()
            } else {
                DialogOops(model.message) { finish() }.show(supportFragmentManager, null)
            }
        }
        if (savedInstanceState == null) {
            viewModel.swapFaces(this)
        }
    }
}
