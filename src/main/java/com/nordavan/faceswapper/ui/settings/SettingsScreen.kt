/*
 * Settings activity that inflates its view binding and wires one click listener per row: back
 * closes the screen, two rows open web pages through ACTION_VIEW (the website row logs a Firebase
 * Analytics event first), share sends promotional text through a chooser, support opens an email
 * draft, and the purchase card starts PurchaseActivity. setupViews reads the binding, so it runs
 * only after inflation.
 */
package com.nordavan.faceswapper.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordavan.faceswapper.databinding.ActivitySettingsScreenBinding
import com.nordavan.faceswapper.ui.purchase.PurchaseActivity
import com.google.firebase.analytics.FirebaseAnalytics

class SettingsScreen : AppCompatActivity() {
    /**
     * Set in onCreate before setupViews runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingsScreenBinding

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsScreenBinding
            .inflate(
                layoutInflater
            )

        setContentView(binding.root)

        // Must follow setContentView, since every listener attaches to a view of the inflated
        // binding.
        setupViews()
    }

    private fun setupViews() {
        binding.iconSettingsActivityBack.setOnClickListener {
            finish()
        }

        binding.constPrivacy.setOnClickListener {
            val uri = Uri.parse("https://privacy.example/policy")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.constVisitWebsite.setOnClickListener {

            // Fetched on each tap; the event carries no parameters.
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            firebaseAnalytics.logEvent("Settings_Website", null)

            val uri = Uri.parse("https://app.example/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.constShare.setOnClickListener {
            shareImageAndText()
        }

        binding.constSupport.setOnClickListener {
            composeEmail("support@app.example", "Face swap android app")
        }

        binding.cardPurchase.setOnClickListener {
            startActivity(Intent(this, PurchaseActivity::class.java))
        }
    }


    private fun shareImageAndText() {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        // The closing store link is built from this app's packageName at runtime, so it follows
        // whichever package is installed.
        val shareBody =
            "\ud83d\udd25Hey there! I wanted to share with you this awesome photo that was uploaded by Face Swapper Online. \ud83d\udd25\n\n"+
                    "\u26a1\ufe0fIf you're looking to have some fun and create attractive photos to capture your memories, you should download the program now! \u26a1\ufe0f\n\n"+
                    "It comes packed with special features that I'm sure you'll love.\u2764\ufe0f\ud83d\udc47\n\n"+"https://play.google.com/store/apps/details?id=$packageName"


        val shareSub = "Share Face Swapper Online"
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        // Wrapping in a chooser asks the user to pick a target on every share.
        startActivity(Intent.createChooser(intent, "Share App Via"))
    }


    fun composeEmail(addresses: String, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$addresses") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // When no app resolves the mailto intent, the tap does nothing rather than throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
