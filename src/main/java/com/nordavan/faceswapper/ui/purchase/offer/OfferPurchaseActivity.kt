/*
 * Shows a one-product offer screen and sells the "valentine_offer" in-app product through
 * BillingConnector. onCreate inflates the layout, forces light mode, gets analytics, runs
 * initBilling to build, connect and listen on the connector, and then runs setupViews to wire the
 * buttons. The continue button starts a purchase, and the result arrives later through the
 * listener. A new purchase, an acknowledgement, or a fetched INAPP or COMBINED purchase with that
 * id each call Preferences.didBuy. Billing errors are logged, sent to analytics and shown as a
 * toast.
 */
package com.nordavan.faceswapper.ui.purchase.offer

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.nordavan.faceswapper.databinding.ActivityOfferPurchaseBinding
import com.nordavan.faceswapper.ui.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

class OfferPurchaseActivity : AppCompatActivity() {

    /**
     * Passed to the connector as its non-consumable ids. The same id is also written out in the
     * purchase call and in every listener check, so changing the product means changing all of
     * them.
     */
    private val purchaseItemIDs: MutableList<String> = mutableListOf("valentine_offer")
    lateinit var binding: ActivityOfferPurchaseBinding


    /**
     * Null until onCreate assigns it; every use goes through ?. so events are skipped rather than
     * crashing if it is unset.
     */
    private var firebase: FirebaseAnalytics?=null

    /**
     * Assigned in initBilling. The continue button's click handler reads it, which relies on
     * onCreate calling initBilling before setupViews.
     */
    private lateinit var billingConnector: BillingConnector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfferPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode applies to the whole app process, not just this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        firebase = FirebaseAnalytics.getInstance(this)
        initBilling()

        setupViews()

    }

    private fun setupViews() {

        val string= SpannableString("Restore")
        // Underlines the full range, 0 to the length of the word, with no extra span flags.
        string.setSpan(UnderlineSpan(),0,string.length,0)
        binding.txtRestore.setText(string)

        // The close button animates to full opacity starting 1700 ms after setup and lasting 700
        // ms, so it is fully shown about 2400 ms in.
        binding.imgClose.animate().alpha(1f).setDuration(700).setStartDelay(1700).start()
        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.txtRestore.setOnClickListener {
        }

        binding.btnContinue.setOnClickListener {
            Log.i("LOG33", "setupViewsCredits: christmas")
            firebase?.logEvent("onLifetime", null)

            // Only starts the billing flow; success or failure is reported asynchronously to the
            // listener set in initBilling.
            billingConnector.purchase(this, "valentine_offer")
        }

        // Sets the paint flags to strike-through alone, replacing any other flags on that view.
        binding.textView13.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
    }

    private fun initBilling() {
        //connect Billing
        billingConnector = BillingConnector(this, "YOUR_LICENSE_KEY")
            .setNonConsumableIds(purchaseItemIDs)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()


        // Three callbacks here can mark the buy, so one purchase may reach Preferences.didBuy more
        // than once, for example when it is purchased and then acknowledged.
        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                for (productInfo in productDetails) {
                    val productId = productInfo.product
                    if (productId.equals("ai_weekly", ignoreCase = true)) {
                        Log.d("BillingConnector", "Product fetched: $productId")
                        Log.d(
                            "BillingConnector",
                            "Product price: "
                        )
                    }
                }
            }

            // Scans every returned purchase and marks the buy when any entry carries the offer id;
            // an empty list or other ids change nothing.
            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {

                for (i in purchases) {
                    if (i.productInfo.productDetails.productId == "valentine_offer") {
                        Preferences.didBuy(this@OfferPurchaseActivity)
                    }
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            }

            // Reached when the connector reports an acknowledgement, which autoAcknowledge set in
            // the builder lets it make without a call from this activity.
            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                if (purchase.productInfo.productDetails.productId == "valentine_offer") {
                    Preferences.didBuy(this@OfferPurchaseActivity)
                }
            }

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                // Every named branch is empty and only unlisted types log a line, so in all cases
                // control falls through to the shared reporting below.
                when (response.errorType) {
                    ErrorType.CLIENT_NOT_READY, ErrorType.CLIENT_DISCONNECTED -> {
                    }

                    ErrorType.PRODUCT_NOT_EXIST -> {
                    }

                    ErrorType.CONSUME_ERROR -> {
                    }

                    ErrorType.CONSUME_WARNING -> {
                    }

                    ErrorType.ACKNOWLEDGE_ERROR -> {
                    }

                    ErrorType.ACKNOWLEDGE_WARNING -> {
                    }

                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR -> {
                    }

                    ErrorType.BILLING_ERROR -> {
                    }

                    ErrorType.USER_CANCELED -> {
                    }

                    ErrorType.SERVICE_UNAVAILABLE -> {
                    }

                    ErrorType.BILLING_UNAVAILABLE -> {
                    }

                    ErrorType.ITEM_UNAVAILABLE -> {
                    }

                    ErrorType.DEVELOPER_ERROR -> {
                    }

                    ErrorType.ERROR -> {
                    }

                    ErrorType.ITEM_ALREADY_OWNED -> {
                    }

                    ErrorType.ITEM_NOT_OWNED -> {
                    }

                    else -> {
                        Log.d("BillingConnector", "None of the above ErrorType match")
                    }
                }
                Log.d(
                    "BillingConnector",
                    "Error type: " + response.errorType + " Response code: " + response.responseCode
                            + " Message: " + response.debugMessage
                )
                // The same text goes to the log, to the analytics bundle under "error" and to a
                // short toast, in the form "Error type: X Response code: N Message: text".
                val bundle = Bundle()
                bundle.putString(
                    "error", ("Error type: " + response.errorType + " Response code: " + response.responseCode
                            + " Message: " + response.debugMessage)
                )

                firebase?.logEvent("Error_Billing", bundle)
                Toast.makeText(
                    this@OfferPurchaseActivity,
                    ("Error type: " + response.errorType + " Response code: " + response.responseCode
                            + " Message: " + response.debugMessage),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                // INAPP and COMBINED results are scanned for the offer id exactly as in
                // onProductsPurchased; SUBS results are ignored.
                when (productType) {
                    ProductType.INAPP -> {
                        for (i in purchases) {
                            if (i.productInfo.productDetails.productId == "valentine_offer") {
                                Preferences.didBuy(this@OfferPurchaseActivity)
                            }
                        }
                    }
                    ProductType.SUBS -> {
                    }
                    ProductType.COMBINED ->
                    {
                        Log.i("LOG56", "onPurchasedProductsFetched: combined")
                        for (i in purchases) {
                            if (i.productInfo.productDetails.productId == "valentine_offer") {
                                Preferences.didBuy(this@OfferPurchaseActivity)
                            }
                        }
                    }

                    else -> Log.d("LOG56", "None of the above ProductType match")
                }

            }

        })


    }


}
