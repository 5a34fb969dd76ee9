/*
 * Drives the purchase screens through a BillingConnector whose subscribe and purchase report
 * BILLING_UNAVAILABLE to the screen's listener, so pressing continue ends in a toast that names
 * the product. Only reportPurchase delivers a purchase, after which the app is expected to count
 * as bought in Preferences. The first test covers the three subscription cards on
 * PurchaseActivity. The second covers the limited offer that MainActivity opens once, its
 * countdown saved as offerCount, and the lifetime purchase it leads to.
 */
package com.nordavan.faceswapper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordavan.faceswapper.ui.Preferences
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.purchase.PurchaseActivity
import com.nordavan.faceswapper.ui.purchase.offer.OfferPurchaseActivity
import com.nordavan.faceswapper.ui.purchase.offer.PurchaseMiddleActivity
import com.squareup.picasso.PicassoProvider
import games.moisoni.google_iab.BillingConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @Before
    fun setUp() {
        // Registers Picasso's content provider so that Picasso has a context when the screens load
        // images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** The screen's own billing connection, through which a test may report a purchase. */
    private fun Activity.billing() =
        javaClass.getDeclaredField("billingConnector").apply { isAccessible = true }.get(this) as BillingConnector

    @Test
    fun cardsPickOnePackThatContinueSubscribesToAndAPurchaseMarksTheAppBought() {
        val main = App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
        main.findViewById<View>(R.id.icon_mainActivity_purchase).performClick()
        val purchase = App.next<PurchaseActivity>()
        // Each entry pairs a card with its radio button, its bordered background and the product
        // id that continue should request.
        val cards = listOf(
            Triple(R.id.constWeekly1, R.id.radioButtonWeekly, R.id.constraintLayout1) to "faceswap_weekly",
            Triple(R.id.constMonthly, R.id.radioButtonMonthly, R.id.constraintLayout2) to "faceswap_monthly",
            Triple(R.id.constYearly, R.id.radioButtonYearly, R.id.constraintLayout3) to "faceswap_yearly",
        )
        val selected = ContextCompat.getDrawable(purchase, R.drawable.shape_border_selected_purchase_card)!!.constantState
        // After each card press, exactly one radio button is checked and exactly one background
        // has the selected border: those of the pressed card.
        for ((card, product) in cards) {
            purchase.findViewById<View>(card.first).performClick()
            for ((other, _) in cards) {
                assertEquals(other == card, purchase.findViewById<RadioButton>(other.second).isChecked)
                assertEquals(other == card, purchase.findViewById<View>(other.third).background.constantState === selected)
            }
            // Continue asks for the selected pack, and the unavailable error comes back through
            // the listener. Its toast holds the error type and the product id, for example
            // faceswap_monthly after the second card.
            purchase.findViewById<View>(R.id.btnContinue).performClick()
            App.idle()
            val toast = ShadowToast.getTextOfLatestToast()
            assertTrue(toast, toast.contains("BILLING_UNAVAILABLE") && toast.contains(product))
        }
        assertFalse(Preferences.isUserBoughtSub(App.context))

        // reportPurchase hands the listener a one-item purchase list, and the screen is expected
        // to record the subscription in Preferences at once.
        purchase.billing().reportPurchase("faceswap_yearly")
        assertTrue(Preferences.isUserBoughtSub(App.context))
        purchase.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(purchase.isFinishing)
    }

    @Test
    fun limitedOfferOpensOnceCountsDownAndLeadsToTheOfferPurchase() {
        // With go_to_main set in the "Main" preferences, MainActivity is expected to open the
        // limited offer by itself.
        App.context.getSharedPreferences("Main", Context.MODE_PRIVATE).edit().putBoolean("go_to_main", true).commit()
        val opened = SystemClock.uptimeMillis()
        App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
        // Idling in 10 ms steps until a start is queued measures the delay to within about one
        // step; the next line expects 2000 ms, give or take 50.
        while (shadowOf(App.context).peekNextStartedActivity() == null) App.idle(10)
        assertEquals(2000.0, (SystemClock.uptimeMillis() - opened).toDouble(), 50.0)
        val offer = App.next<PurchaseMiddleActivity>()
        val count = offer.findViewById<TextView>(R.id.txtCountOffers)
        // The counter starts at 37. After 2000 ms it reads 36, and that value is saved as
        // offerCount in the "shared" preferences.
        assertEquals("37", count.text.toString())
        App.idle(2000)
        assertEquals("36", count.text.toString())
        assertEquals(36, App.context.getSharedPreferences("shared", Context.MODE_PRIVATE).getInt("offerCount", 0))
        App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
        App.idle(2000)
        // A second MainActivity start with the same flag opens no offer.
        assertNull("only once per install", App.nextIntent())

        // Leaving the offer with back both finishes it and opens OfferPurchaseActivity.
        offer.onBackPressed()
        assertTrue(offer.isFinishing)
        App.next<OfferPurchaseActivity>()
        val again = App.start<PurchaseMiddleActivity>(Intent(App.context, PurchaseMiddleActivity::class.java))
        // A new offer screen shows the saved count, 36, instead of starting again at 37.
        assertEquals("36", again.findViewById<TextView>(R.id.txtCountOffers).text.toString())
        again.findViewById<View>(R.id.btnContinue).performClick()
        val lifetime = App.next<OfferPurchaseActivity>()
        // The lifetime screen buys valentine_offer through purchase, so the same unavailable error
        // now names that product.
        lifetime.findViewById<View>(R.id.btnContinue).performClick()
        App.idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("valentine_offer"))
        assertFalse(Preferences.isUserBoughtSub(App.context))

        lifetime.billing().reportPurchase("valentine_offer")
        assertTrue(Preferences.isUserBoughtSub(App.context))
    }
}
