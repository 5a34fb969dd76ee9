/*
 * A subscription paywall screen that connects a billing client for three subscription products and
 * lets the user pick a weekly, monthly or yearly plan. Tapping a plan card stores its number in
 * selectedPack and restyles the radio buttons and card backgrounds. The Continue button maps that
 * number to a product ID, logs an analytics event and starts the subscription flow. Billing
 * callbacks for owned, newly bought or acknowledged subscriptions mark the user as a buyer by
 * writing "isBought" to the "shared" preferences and calling Preferences.didBuy. onCreate runs
 * initBilling before setupViews, so billingConnector is set before the Continue listener can use
 * it.
 */
package com.nordavan.faceswapper.ui.purchase

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.databinding.ActivityPurchaseBinding
import com.nordavan.faceswapper.ui.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

class PurchaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any view is touched; every listener in setupViews reads views
     * through it.
     */
    private lateinit var binding: ActivityPurchaseBinding
    private lateinit var billingConnector: BillingConnector
    /**
     * Plan codes are 1 for weekly, 2 for monthly and 3 for yearly. It starts at 2, so pressing
     * Continue without tapping a card subscribes to the monthly plan.
     */
    private var selectedPack = 2
    /**
     * These IDs are registered as subscription IDs. The same strings are repeated as literals in
     * the callbacks and the Continue handler, so renaming a product means changing every copy.
     */
    private val purchaseItemIDs: MutableList<String> = mutableListOf(
            "faceswap_weekly",
            "faceswap_monthly",
            "faceswap_yearly"
    )
    /**
     * Only the COMBINED branch logs with this tag; the other logs pass literal tags.
     */
    private val TAG = "log33"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must stay before setupViews, because the Continue listener calls the lateinit
        // billingConnector.
        initBilling()
        setupViews()
    }

    private fun initBilling() {
        // The builder registers the subscription IDs, turns on automatic acknowledge and consume
        // plus logging, and then connects. The listener is attached after connect() returns.
        billingConnector = BillingConnector(this,
                "YOUR_GOOGLE_PLAY_LICENSE_KEY")
                .setSubscriptionIds(purchaseItemIDs)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect()

        billingConnector.setBillingEventListener(object : BillingEventListener {
            // Fetched product details are not kept; nothing on this screen shows prices from them.
            override fun onProductsFetched(productDetails: MutableList<ProductInfo>) {
                for (info in productDetails) {
                    val product = info.product
                    if (product.equals("", ignoreCase = true)) {
                        Log.d("BillingConnector", "Product fetched: $product")
                        Log.d("BillingConnector", "Product price: ")
                    }
                }
            }

            // Reports purchases the account already owns, grouped by product type. Only SUBS and
            // COMBINED grant access here, which restores an existing subscription each time the
            // screen opens.
            override fun onPurchasedProductsFetched(
                    productType: ProductType,
                    purchases: MutableList<PurchaseInfo>
            ) {
                when (productType) {
                    ProductType.INAPP -> {

                    }

                    ProductType.SUBS -> {
                        for (info in purchases) {
                            // Any owned purchase with one of the three IDs sets the flag. Several
                            // matching purchases just write the same true value again.
                            if (info.productInfo.productDetails.productId == "faceswap_weekly"
                                    || info.productInfo.productDetails.productId == "faceswap_yearly"
                                    || info.productInfo.productDetails.productId == "faceswap_monthly"
                            ) {
                                // apply() writes the flag in the background, so Preferences.didBuy
                                // runs right away and does not wait for the write to finish.
                                getSharedPreferences("shared", MODE_PRIVATE).edit()
                                        .putBoolean("isBought", true).apply()
                                Preferences.didBuy(this@PurchaseActivity)
                            }
                        }
                    }

                    ProductType.COMBINED -> {
                        Log.i(TAG, "onPurchasedProductsFetched: combined")
                        for (info in purchases) {
                            if (info.productInfo.productDetails.productId == "faceswap_weekly"
                                    || info.productInfo.productDetails.productId == "faceswap_yearly"
                                    || info.productInfo.productDetails.productId == "faceswap_monthly"
                            ) {
                                getSharedPreferences("shared", MODE_PRIVATE).edit()
                                        .putBoolean("isBought", true).apply()
                                Preferences.didBuy(this@PurchaseActivity)
                            }
                        }
                    }

                    else -> Log.d("BillingConnector", "None of the above ProductType match")
                }
            }

            // Runs after a purchase flow completes. It grants access the same way as the
            // fetched-purchases branches.
            override fun onProductsPurchased(purchases: MutableList<PurchaseInfo>) {
                for (info in purchases) {
                    if (info.productInfo.productDetails.productId == "faceswap_weekly"
                            || info.productInfo.productDetails.productId == "faceswap_yearly"
                            || info.productInfo.productDetails.productId == "faceswap_monthly"
                    ) {
                        getSharedPreferences("shared", MODE_PRIVATE).edit()
                                .putBoolean("isBought", true).apply()
                        Preferences.didBuy(this@PurchaseActivity)
                    }
                }
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                // The safe call with == true treats a null productId as no match instead of
                // throwing.
                if (purchase.productInfo.productDetails.productId?.equals("faceswap_weekly") == true
                        || purchase.productInfo.productDetails.productId?.equals("faceswap_yearly") == true
                        || purchase.productInfo.productDetails.productId?.equals("faceswap_monthly") == true
                ) {
                    getSharedPreferences("shared", MODE_PRIVATE).edit().putBoolean("isBought", true)
                            .apply()
                    Preferences.didBuy(this@PurchaseActivity)
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            }

            override fun onBillingError(
                    billingConnector: BillingConnector,
                    response: BillingResponse
            ) {
                // Every listed error type shares one empty branch, and any other type only adds a
                // log line. Whichever branch runs, the log and toast below still follow.
                when (response.errorType) {
                    ErrorType.CLIENT_NOT_READY,
                    ErrorType.CLIENT_DISCONNECTED,
                    ErrorType.PRODUCT_NOT_EXIST,
                    ErrorType.CONSUME_ERROR,
                    ErrorType.CONSUME_WARNING,
                    ErrorType.ACKNOWLEDGE_ERROR,
                    ErrorType.ACKNOWLEDGE_WARNING,
                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR,
                    ErrorType.BILLING_ERROR,
                    ErrorType.USER_CANCELED,
                    ErrorType.SERVICE_UNAVAILABLE,
                    ErrorType.BILLING_UNAVAILABLE,
                    ErrorType.ITEM_UNAVAILABLE,
                    ErrorType.DEVELOPER_ERROR,
                    ErrorType.ERROR,
                    ErrorType.ITEM_ALREADY_OWNED,
                    ErrorType.ITEM_NOT_OWNED -> {
                    }

                    else -> Log.d("BillingConnector", "None of the above ErrorType match")
                }
                // Builds one message from the error type, the numeric response code and the debug
                // message. The same text goes to the log, the bundle and the toast.
                Log.d(
                        "BillingConnector",
                        "Error type: " + response.errorType + " Response code: " + response.responseCode + " Message: " + response.debugMessage
                )
                val error = Bundle()
                error.putString(
                        "error",
                        "Error type: " + response.errorType + " Response code: " + response.responseCode + " Message: " + response.debugMessage
                )
                // A short toast is shown for every billing error, USER_CANCELED included, so
                // backing out of the purchase sheet also shows an error message.
                Toast.makeText(
                        this@PurchaseActivity,
                        "Error type: " + response.errorType + " Response code: " + response.responseCode + " Message: " + response.debugMessage,
                        Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun setupViews() {
        // Assigning paintFlags replaces all existing paint flags with the underline flag alone.
        binding.txtRestore.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Each card follows the same pattern. It sets selectedPack, checks only its own radio
        // button, and gives its own background (constraintLayout1, 2 or 3) the purchase-card
        // drawable while the other two get shape_border_selected. A new plan must update all three
        // cards.
        binding.constWeekly1.setOnClickListener {
            selectedPack = 1
            binding.radioButtonWeekly.isChecked = true
            binding.radioButtonMonthly.isChecked = false
            binding.radioButtonYearly.isChecked = false
            binding.constraintLayout1.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected_purchase_card)
            binding.constraintLayout2.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected)
            binding.constraintLayout3.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected)
        }
        binding.constMonthly.setOnClickListener {
            selectedPack = 2
            binding.radioButtonWeekly.isChecked = false
            binding.radioButtonMonthly.isChecked = true
            binding.radioButtonYearly.isChecked = false
            binding.constraintLayout1.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected)
            binding.constraintLayout2.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected_purchase_card)
            binding.constraintLayout3.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected)
        }
        binding.constYearly.setOnClickListener {
            selectedPack = 3
            binding.radioButtonWeekly.isChecked = false
            binding.radioButtonMonthly.isChecked = false
            binding.radioButtonYearly.isChecked = true
            binding.constraintLayout1.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected)
            binding.constraintLayout2.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected)
            binding.constraintLayout3.background = ContextCompat.getDrawable(this, R.drawable.shape_border_selected_purchase_card)
        }
        binding.btnContinue.setOnClickListener {
            // Maps the plan code to a product ID. For example, after tapping the yearly card
            // selectedPack is 3, so faceswap_yearly is subscribed. Any other value does nothing.
            when (selectedPack) {
                1 -> {
                    Log.i("LOG33", "setupViewsCredits: pack 1")
                    // The analytics event is logged before the billing flow starts, so it is
                    // recorded even when the user cancels or billing fails.
                    FirebaseAnalytics.getInstance(this).logEvent("Purchase_onWeekly", null)
                    billingConnector.subscribe(this, "faceswap_weekly")
                }

                2 -> {
                    Log.i("LOG33", "setupViewsCredits: pack 2")
                    FirebaseAnalytics.getInstance(this).logEvent("Purchase_onMonthly", null)
                    billingConnector.subscribe(this, "faceswap_monthly")
                }

                3 -> {
                    Log.i("LOG33", "setupViewsCredits: pack 3")
                    FirebaseAnalytics.getInstance(this).logEvent("Purchase_onYearly", null)
                    billingConnector.subscribe(this, "faceswap_yearly")
                }
            }
        }
        // Closing only finishes this activity; no purchase state is changed.
        binding.imgClose.setOnClickListener { finish() }
        // After a 1500 ms delay, the close button fades to full opacity over 1000 ms. Its starting
        // alpha comes from the layout.
        binding.imgClose.animate().setStartDelay(1500).setDuration(1000).alpha(1F).start()

        // Picasso loads the bundled drawable into imageView.
        Picasso.get().load(R.drawable.img_purchase).into(binding.imageView)
        binding.txtRestore.setOnClickListener {
        }
    }
}
