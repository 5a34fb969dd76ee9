/*
 * Checks the intent behind each settings row. The privacy and website rows view their links, and
 * share puts a text/plain intent in a chooser, with text ending in the app's store details id.
 * Support sends a mailto only when some activity can take it, the purchase card opens
 * PurchaseActivity, and back finishes the screen.
 */
package com.nordavan.faceswapper

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.net.Uri
import android.view.View
import com.nordavan.faceswapper.ui.purchase.PurchaseActivity
import com.nordavan.faceswapper.ui.settings.SettingsScreen
import com.nordavan.faceswapper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsRowsOpenTheirTargets() {
        val main = App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
        main.findViewById<View>(R.id.icon_mainActivity_settings).performClick()
        val settings = App.next<SettingsScreen>()
        // Presses a row and returns the intent of the next started activity, or null when the
        // press started none.
        fun tap(id: Int): Intent? {
            settings.findViewById<View>(id).performClick()
            return App.nextIntent()
        }

        assertEquals(Uri.parse("https://privacy.example/policy"), tap(R.id.constPrivacy)!!.data)
        val website = tap(R.id.constVisitWebsite)!!
        assertEquals(Intent.ACTION_VIEW, website.action)
        assertEquals(Uri.parse("https://app.example/"), website.data)

        val chooser = tap(R.id.constShare)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", text.type)
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.nordavan.faceswapper"))

        // With no activity able to handle a mailto SENDTO intent, the press starts nothing.
        assertNull("no mail app, nothing opens", tap(R.id.constSupport))
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(App.context.packageManager).addActivityIfNotPresent(mailApp)
        // CATEGORY_DEFAULT is added because implicit intents passed to startActivity resolve only
        // to filters that declare it.
        shadowOf(App.context.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        assertEquals(Uri.parse("mailto:support@app.example"), tap(R.id.constSupport)!!.data)

        assertEquals(PurchaseActivity::class.java.name, tap(R.id.cardPurchase)!!.component!!.className)
        tap(R.id.icon_settingsActivity_back)
        assertTrue(settings.isFinishing)
    }
}
