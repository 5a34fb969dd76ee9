/*
 * Shows an intermediate offer screen with a count of remaining offers kept in the "shared"
 * preferences under "offerCount", with 37 used when the value is missing. On open it displays the
 * count. If the count is above 1, it lowers the count by one after 2 seconds, saves it and flashes
 * the buyer text. Both the continue button and back navigation close this screen and open
 * OfferPurchaseActivity.
 */
package com.nordavan.faceswapper.ui.purchase.offer

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordavan.faceswapper.databinding.ActivityPurchaseMiddleBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseMiddleActivity : AppCompatActivity() {


    lateinit var binding: ActivityPurchaseMiddleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseMiddleBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupViews()

    }

    private fun setupViews() {

        // ORs strike-through into the existing paint flags so the view keeps its other flags.
        binding.txtMonthlyCrossed.setPaintFlags(binding.txtMonthlyCrossed.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        binding.txtCountOffers.setText(  this.getSharedPreferences("shared", MODE_PRIVATE)
            .getInt("offerCount",37).toString())
        CoroutineScope(Dispatchers.Main).launch {
            // Reduces only while the stored count is above 1, so it stops at 1. For example, a
            // stored 2 becomes 1, and later visits show 1 with no further change.
            if (  this@PurchaseMiddleActivity.getSharedPreferences("shared", MODE_PRIVATE)
                    .getInt("offerCount",37)>1){

                reduceOffers(2000)
            }

        }

        binding.btnContinue.setOnClickListener {

            finish()
            startActivity(Intent(this, OfferPurchaseActivity::class.java))

        }



    }

    // After the delay, lowers the shown offer count by one, stores it and briefly shows the buyer text
    private suspend fun reduceOffers(delayMillis: Long) {
        delay(delayMillis)
        // Decrements the value parsed from the displayed text, not from preferences; the next line
        // reads the new text back and stores it.
        binding.txtCountOffers.setText("${binding.txtCountOffers.text.toString().toInt()-1}")
        this.getSharedPreferences("shared", MODE_PRIVATE).edit().putInt("offerCount", binding.txtCountOffers.text.toString().toInt()).apply()
        // Fades the buyer text in, then waits 1000 ms in a second coroutine and fades it out.
        binding.txtBuyerText.animate().alpha(1f).withEndAction {
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                binding.txtBuyerText.animate().alpha(0f).start()
            }

        }.start()

    }

    /**
     * Back navigation takes the same path as the continue button, leading to the purchase screen
     * rather than the previous one.
     */
    override fun onBackPressed() {
        finish()
        startActivity(Intent(this, OfferPurchaseActivity::class.java))

    }




}
