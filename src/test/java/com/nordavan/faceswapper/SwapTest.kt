/*
 * End-to-end swap tests against a FaceSwapServer whose url reaches the app through the
 * faceswap.api.url system property. MainActivity takes one pick per grid and then opens
 * LoadingActivity, which leads to ResultScreen carrying the returned picture and a swap_model
 * extra. Preferences gate each swap: the free first try or a purchase lets it through, and
 * otherwise PurchaseActivity opens. Other tests cover a missing network, a server that cannot be
 * reached, saving and sharing the result, swapping again or swapping places through bitmap1 and
 * bitmap2, and fetching templates through MainViewModel.
 */
package com.nordavan.faceswapper

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.App.click
import com.nordavan.faceswapper.App.dialog
import com.nordavan.faceswapper.App.tap
import com.nordavan.faceswapper.api.SwapFaceResponseModel
import com.nordavan.faceswapper.ui.Preferences
import com.nordavan.faceswapper.ui.dialogs.DialogOops
import com.nordavan.faceswapper.ui.loading.LoadingActivity
import com.nordavan.faceswapper.ui.loading.MainViewModel
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.main.bitmap1
import com.nordavan.faceswapper.ui.main.bitmap2
import com.nordavan.faceswapper.ui.purchase.PurchaseActivity
import com.nordavan.faceswapper.ui.result.ResultScreen
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.FaceSwapServer
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SwapTest {
    /**
     * JUnit makes a new instance for each test, so every test has its own server, which tearDown
     * stops.
     */
    private val server = FaceSwapServer()

    @Before
    fun setUp() {
        // The property is set before any screen starts, so the swaps in this test are sent to this
        // test's server.
        System.setProperty("faceswap.api.url", server.url)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /** Picks img_test_bottom_1 in the top grid and img_test_2 in the bottom one, then presses swap. */
    private fun swapOnMain(): MainActivity {
        val main = App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
        main.findViewById<RecyclerView>(R.id.rv_onBoarding_top).tap(1)
        main.findViewById<RecyclerView>(R.id.rv_onBoarding_bottom).tap(2)
        main.findViewById<View>(R.id.btn_onBoarding_swap).performClick()
        App.idle()
        return main
    }

    private fun resultScreen(): ResultScreen {
        swapOnMain()
        return resultOfLoading()
    }

    private fun resultOfLoading(): ResultScreen {
        // A swap leads first to LoadingActivity. The next start it queues is expected to be
        // ResultScreen, once the server has answered.
        App.next<LoadingActivity>()
        App.waitFor("the result screen") { shadowOf(App.context).peekNextStartedActivity() != null }
        val screen = App.next<ResultScreen>()
        // The picture arrives later, so the test waits until the ImageView holds a BitmapDrawable
        // before anyone reads it.
        App.waitFor("the result image") { screen.findViewById<ImageView>(R.id.imgResult).drawable is BitmapDrawable }
        return screen
    }

    /**
     * Compares red, green and blue separately with a tolerance below 12, so the colours need not
     * match exactly. For example, an expected red of 0x1E (30) passes with 41 and fails with 42.
     */
    private fun assertColor(expected: Int, actual: Int) {
        for (channel in listOf(Color::red, Color::green, Color::blue)) {
            assertTrue("expected ${Integer.toHexString(expected)}, got ${Integer.toHexString(actual)}",
                Math.abs(channel(expected) - channel(actual)) < 12)
        }
    }

    @Test
    fun swapUploadsBothFacesAndShowsTheirResultCountingTheTry() {
        // A fresh install still has its free first try.
        assertTrue(Preferences.isUserHasFirstTime(App.context))
        val screen = resultScreen()
        val model = screen.intent.getParcelableExtra<SwapFaceResponseModel>("swap_model")!!
        assertTrue(model.message, model.success)
        val bitmap = (screen.findViewById<ImageView>(R.id.imgResult).drawable as BitmapDrawable).bitmap
        assertColor(0xFF1E88E5.toInt(), bitmap.getPixel(2, 2)) // the first face's picture
        assertColor(0xFFFB8C00.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)) // the second face
        assertFalse("the try is counted", Preferences.isUserHasFirstTime(App.context))
    }

    @Test
    fun swapWithoutNetworkSaysSo() {
        val connectivity = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the mobile network's info removed, MainActivity reports no connection in DialogOops
        // and starts no loading screen.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        val main = swapOnMain()
        val oops = main.dialog<DialogOops>()!!
        assertEquals("You don't have internet connection..", oops.requireView().findViewById<TextView>(R.id.txtDescription).text)
        assertEquals(null, App.nextIntent())
    }

    @Test
    fun failedSwapShowsItsMessageAndGoesBack() {
        // Stopping the server first makes the upload fail to connect, so LoadingActivity shows the
        // failure dialog, and its retry button finishes that screen.
        server.stop()
        swapOnMain()
        val loading = App.next<LoadingActivity>()
        App.waitFor("the failure") { loading.dialog<DialogOops>() != null }
        val oops = loading.dialog<DialogOops>()!!
        assertEquals("Failed to connect to the server. Please check your internet connection.",
            oops.requireView().findViewById<TextView>(R.id.txtDescription).text)
        oops.click(R.id.btnRetry)
        assertTrue(loading.isFinishing)
    }

    @Test
    fun swapWithNoTryLeftOpensPurchaseUnlessBought() {
        // Using up the free try sends the swap to PurchaseActivity; after didBuy the same swap
        // goes to LoadingActivity.
        Preferences.didHisTry(App.context)
        swapOnMain()
        App.next<PurchaseActivity>()
        Preferences.didBuy(App.context)
        swapOnMain()
        App.next<LoadingActivity>()
    }

    @Test
    fun resultIsSavedUnderDcimWithoutWritePermissionAndSharedThroughTheFileProvider() {
        val screen = resultScreen()
        val saved = ByteArrayOutputStream()
        // The first insert into the images collection is expected to get id 1, so the PNG written
        // to that URI lands in saved.
        shadowOf(screen.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        screen.findViewById<View>(R.id.imgSave).performClick()
        App.idle()
        // single() also fails unless the save made exactly one insert.
        val insert = shadowOf(screen.contentResolver).insertStatements.single()
        assertEquals("DCIM/FaceSwap", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertNotNull("a PNG is written", BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()))

        screen.findViewById<View>(R.id.imgShare).performClick()
        val chooser = App.nextIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.nordavan.sharer.fileprovider", uri.authority)
        // The shared PNG is written to images/shared_image.png in the cache directory, behind the
        // file provider's URI.
        assertTrue(File(screen.cacheDir, "images/shared_image.png").length() > 0)
    }

    @Test
    fun swapAgainAndSwapPlacesStartNewSwapsOrPurchase() {
        val screen = resultScreen()
        val first = screen.findViewById<RecyclerView>(R.id.rvResult1)
        val second = screen.findViewById<RecyclerView>(R.id.rvResult2)
        first.tap(3)
        second.tap(4)
        screen.findViewById<View>(R.id.btnSwapAgain).performClick()
        // The first swap used the free try, so swapping again without a purchase opens
        // PurchaseActivity and finishes the result screen.
        App.next<PurchaseActivity>()
        assertTrue(screen.isFinishing)

        Preferences.didBuy(App.context)
        val again = resultScreen()
        again.findViewById<RecyclerView>(R.id.rvResult1).tap(3) // img_test_bottom_4
        again.findViewById<RecyclerView>(R.id.rvResult2).tap(4) // img_test_3
        again.findViewById<View>(R.id.btnSwapAgain).performClick()
        // Swap again sets bitmap1 and bitmap2 from the two new picks, and their corner colours
        // show which pictures were taken.
        assertColor(0xFFD81B60.toInt(), bitmap1!!.getPixel(0, 0))
        assertColor(0xFFFDD835.toInt(), bitmap2!!.getPixel(0, 0))
        val third = resultOfLoading()
        third.findViewById<View>(R.id.imgSwap).performClick()
        // While the tutorial overlay covers the screen, the swap-places button starts nothing.
        assertEquals("the tutorial overlay blocks swapping places", null, App.nextIntent())
        third.findViewById<View>(R.id.introSkipper).performClick()
        App.idle(800)
        assertEquals(View.GONE, third.findViewById<View>(R.id.constTut).visibility)
        val before = bitmap1
        third.findViewById<View>(R.id.imgSwap).performClick()
        App.next<LoadingActivity>()
        // Swapping places exchanges the two shared bitmaps, so the old bitmap1 is now bitmap2, and
        // starts a new swap.
        assertTrue(before === bitmap2)
    }

    @Test
    fun templatesComeFromTheServerAndAFailureIsAnEmptyUnsuccessfulList() {
        resultScreen()
        val main = App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
        val viewModel = ViewModelProvider(main).get(MainViewModel::class.java)
        viewModel.getTemplates()
        App.waitFor("the templates") { viewModel.imageTemplatesLiveData.value != null }
        assertTrue(viewModel.imageTemplatesLiveData.value!!.success)
        // The server's single template comes back as images/0.png under server.url.
        assertEquals(listOf("${server.url}images/0.png"), viewModel.imageTemplatesLiveData.value!!.templates)

        server.stop()
        // With the server stopped, getTemplates still sets a value, marked unsuccessful and
        // holding an empty list, which the wait below relies on.
        val offline = ViewModelProvider(App.start<MainActivity>(Intent(App.context, MainActivity::class.java))).get(MainViewModel::class.java)
        offline.getTemplates()
        App.waitFor("the failure") { offline.imageTemplatesLiveData.value != null }
        assertFalse(offline.imageTemplatesLiveData.value!!.success)
        assertEquals(emptyList<String>(), offline.imageTemplatesLiveData.value!!.templates)
    }
}
