/*
 * Robolectric tests of picking pictures on MainActivity, which holds two picture grids and a swap
 * button. A tapped cell takes the selected background, and the swap button takes its "on"
 * background only while both grids hold a pick. Cell 0 opens a bottom sheet whose rows start a
 * camera or gallery request, and the returned picture fills that cell with a close icon that
 * clears it again. A snap-tip overlay, governed by a flag in shared preferences, comes before the
 * sheet on a first pick and can be reopened from the tutorial icon.
 */
package com.nordavan.faceswapper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.App.click
import com.nordavan.faceswapper.App.dialog
import com.nordavan.faceswapper.App.tap
import com.nordavan.faceswapper.ui.bottomsheet.ChooseImageBottomSheet
import com.nordavan.faceswapper.ui.main.MainActivity
import com.nordavan.faceswapper.ui.main.RESULT_CAMERA_IMG1
import com.nordavan.faceswapper.ui.main.RESULT_LOAD_IMG2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MainPickTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own MainActivity
     * and views from these fields.
     */
    private val main = App.start<MainActivity>(Intent(App.context, MainActivity::class.java))
    private val top = main.findViewById<RecyclerView>(R.id.rv_onBoarding_top)
    private val bottom = main.findViewById<RecyclerView>(R.id.rv_onBoarding_bottom)
    private val snapTips = main.findViewById<View>(R.id.const_snaptips)

    /**
     * The !! makes a row that is not laid out, or a missing view id, fail the test at once.
     */
    private fun RecyclerView.slot(position: Int, id: Int): View =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!

    /**
     * Drawables loaded from one resource share a ConstantState, so comparing the states by
     * identity works even though getDrawable returns a new Drawable each call; a null background
     * gives false.
     */
    private fun View.hasBackground(drawable: Int) =
        background?.constantState === ContextCompat.getDrawable(context, drawable)!!.constantState

    private fun swapButtonOn() = main.findViewById<View>(R.id.btn_onBoarding_swap).hasBackground(R.drawable.shape_bg_button)

    /**
     * The single fill colour lets a later pixel check tell which picture reached a cell.
     */
    private fun picture(color: Int): Bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun chooser() = main.dialog<ChooseImageBottomSheet>()!!

    @Test
    fun cameraPickFillsTheFirstSlotUntilItsCloseIconRemovesIt() {
        // A cell other than 0 is selected at once with no sheet; with only the top grid picked the
        // swap button stays off.
        top.tap(2)
        assertTrue(top.slot(2, R.id.constImage).hasBackground(R.drawable.shape_selected_image))
        assertFalse(swapButtonOn())

        // On a first pick the snap tip is shown instead of the sheet, which appears only after
        // "got it" is pressed.
        top.tap(0)
        assertEquals("the snap tip comes first", View.VISIBLE, snapTips.visibility)
        assertNull(main.dialog<ChooseImageBottomSheet>())
        main.findViewById<View>(R.id.btn_gotIt).performClick()
        App.idle()
        // The permission is granted before the camera row is pressed, because the test expects the
        // capture intent to start straight away.
        shadowOf(App.context).grantPermissions(Manifest.permission.CAMERA)
        chooser().click(R.id.lin_chooseImage_camera)
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertEquals(RESULT_CAMERA_IMG1, camera.requestCode)

        val photo = picture(Color.MAGENTA)
        // The picture comes back as the "data" extra, the thumbnail form of an
        // ACTION_IMAGE_CAPTURE result.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        App.idle()
        // assertSame requires the cell to show the very Bitmap that was returned, not a decoded or
        // scaled copy.
        assertSame(photo, (top.slot(0, R.id.celebImage) as ImageView).drawable.let { (it as BitmapDrawable).bitmap })
        assertEquals(View.VISIBLE, top.slot(0, R.id.iconClose).visibility)
        assertTrue(top.slot(0, R.id.constImage).hasBackground(R.drawable.shape_selected_image))

        bottom.tap(3)
        assertTrue("both grids have a pick", swapButtonOn())

        // Clearing the top pick turns the swap button off again, although the bottom grid still
        // holds cell 3.
        top.slot(0, R.id.iconClose).performClick()
        App.idle()
        assertEquals(View.GONE, top.slot(0, R.id.iconClose).visibility)
        assertFalse(top.slot(0, R.id.constImage).hasBackground(R.drawable.shape_selected_image))
        assertFalse(swapButtonOn())
    }

    @Test
    fun galleryPickFillsTheFirstSlotAndACancelledPickIsToasted() {
        // With first_snaptip off, cell 0 opens the sheet at once; commit writes the value
        // synchronously, so the tap sees it.
        main.getSharedPreferences("shared", 0).edit().putBoolean("first_snaptip", false).commit()
        shadowOf(App.context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        bottom.tap(0)
        assertEquals(View.GONE, snapTips.visibility)
        chooser().click(R.id.lin_chooseImage_gallery)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast())

        bottom.tap(0)
        chooser().click(R.id.lin_chooseImage_gallery)
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // The bottom grid's gallery request uses RESULT_LOAD_IMG2, while the top grid's camera
        // request above used RESULT_CAMERA_IMG1.
        assertEquals(RESULT_LOAD_IMG2, gallery.requestCode)

        val uri = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { picture(Color.CYAN).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registering the PNG bytes for the picked URI lets the activity read them through its
        // content resolver when the result arrives.
        shadowOf(main.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(uri))
        App.idle()
        val shown = ((bottom.slot(0, R.id.celebImage) as ImageView).drawable as BitmapDrawable).bitmap
        // The decoded bitmap is a new object, so the test checks its centre pixel's colour instead
        // of identity.
        assertEquals(Color.CYAN, shown.getPixel(8, 8))
        assertEquals(View.VISIBLE, bottom.slot(0, R.id.iconClose).visibility)
    }

    @Test
    fun tutorialIconShowsTheSnapTipAgain() {
        main.findViewById<View>(R.id.constTutorial).performClick()
        App.idle()
        assertEquals(View.VISIBLE, snapTips.visibility)
        main.findViewById<View>(R.id.btn_gotIt).performClick()
        // The longer idle gives the overlay time to hide before its visibility is read.
        App.idle(1000)
        assertEquals(View.GONE, snapTips.visibility)
    }
}
