/*
 * Shows a finished face swap, loaded from a "swap_model" parcelable extra, and lets the user save
 * it, share it, or pick faces for another swap. Two horizontal lists each start with an "add your
 * image" slot that opens a camera or gallery chooser. The picked pictures come back through
 * onActivityResult, which then re-checks whether the swap-again button is enabled. Chosen bitmaps
 * and their list positions pass through the top-level bitmap1/bitmap2 vars of the main package:
 * getImagesData reads them on entry, and the swap handlers write them before opening
 * LoadingActivity. One-time tutorial and tip overlays are gated by boolean flags in the "shared"
 * preferences.
 */
package com.nordavan.faceswapper.ui.result

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.api.SwapFaceResponseModel
import com.nordavan.faceswapper.databinding.ActivityResultScreenBinding
import com.nordavan.faceswapper.ui.Preferences
import com.nordavan.faceswapper.ui.adapters.ResultRvAdapter
import com.nordavan.faceswapper.ui.bottomsheet.ChooseImageBottomSheet
import com.nordavan.faceswapper.ui.loading.LoadingActivity
import com.nordavan.faceswapper.ui.main.RESULT_CAMERA_IMG1
import com.nordavan.faceswapper.ui.main.RESULT_CAMERA_IMG2
import com.nordavan.faceswapper.ui.main.RESULT_LOAD_IMG1
import com.nordavan.faceswapper.ui.main.RESULT_LOAD_IMG2
import com.nordavan.faceswapper.ui.main.bitmap1
import com.nordavan.faceswapper.ui.main.bitmap1Position
import com.nordavan.faceswapper.ui.main.bitmap2
import com.nordavan.faceswapper.ui.main.bitmap2Position
import com.nordavan.faceswapper.ui.purchase.PurchaseActivity
import com.nordavan.faceswapper.ui.purchase.offer.PurchaseMiddleActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Uses no saved-instance state: selections live in the two adapters and in the shared top-level
 * bitmap vars, and the tutorial and tip flags live in the "shared" preferences.
 */
class ResultScreen : AppCompatActivity() {

    /**
     * Public and lateinit; it is assigned first in onCreate, so no view access may happen before
     * that.
     */
    lateinit var binding: ActivityResultScreenBinding

    /**
     * adapter1 backs rvResult1 and pairs with bitmap1, bitmap1Position and the IMG1 request codes;
     * adapter2 does the same for rvResult2 and the IMG2 codes.
     */
    private lateinit var adapter1: ResultRvAdapter
    private lateinit var adapter2: ResultRvAdapter

    /**
     * Written only by checkIfButtonIsEnable and read by the swap-again listener; it starts false,
     * so that button does nothing until both lists report a selection.
     */
    private var IS_BUTTON_ENABLED = false


    /**
     * Order matters: setupAdapter must run before setupViews and getImagesData, because both read
     * the lateinit adapters and would throw UninitializedPropertyAccessException otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent("Result_Visit", null)
        Preferences.didHisTry(this)
        // Face lists with Camera or Gallery chooser on the "add your image" item
        setupAdapter()

        // Set listeners to UI views
        setupViews()

        // Get and Set image data - Adapter positions / Faces to First position / Faces Bitmap
        getImagesData()

    }

    /**
     * Both adapters are built the same way and differ only in image list, analytics prefix (TOP
     * for adapter1, BOTTOM for adapter2), request codes, and which top-level bitmap their delete
     * callback nulls. A tap on a face re-checks the button, a tap on the first item opens the
     * chooser, and a delete re-checks the button and clears the matching bitmap. A change to one
     * side usually needs the same change on the other.
     */
    private fun setupAdapter() {
        adapter1 = ResultRvAdapter(
            getCelebImageListBottom(),
            onItemTap = { position ->
                checkIfButtonIsEnable()
                FirebaseAnalytics.getInstance(this).logEvent("Result_TOP_${position}", null)
            },
            onFirstItemTap = {
                // Show Dialog to choose image picker (Camera or Gallery)
                val chooseImageBottomSheet = ChooseImageBottomSheet({
                    FirebaseAnalytics.getInstance(this).logEvent("Result_TOP_Camera", null)
                    // Launches ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT, so the camera returns
                    // only a small thumbnail in the "data" extra, which onActivityResult reads
                    // under RESULT_CAMERA_IMG1. A denied permission only shows a toast.
                    PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                startActivityForResult(
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                                    RESULT_CAMERA_IMG1
                                )
                            } else {
                                Toast.makeText(
                                    this,
                                    "Camera permission is denied.",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }

                }, {
                    FirebaseAnalytics.getInstance(this).logEvent("Result_TOP_Gallery", null)
                    // From API 33 on, images need READ_MEDIA_IMAGES instead of
                    // READ_EXTERNAL_STORAGE; both branches then start the same ACTION_PICK intent
                    // with RESULT_LOAD_IMG1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionX.init(this)
                            .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    val pickPhoto =
                                        Intent(Intent.ACTION_PICK)

                                    pickPhoto.type = "image/*"
                                    startActivityForResult(pickPhoto, RESULT_LOAD_IMG1)
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Gallery permission is denied.",
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                    } else {
                        PermissionX.init(this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    val pickPhoto =
                                        Intent(Intent.ACTION_PICK)

                                    pickPhoto.type = "image/*"
                                    startActivityForResult(pickPhoto, RESULT_LOAD_IMG1)
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Gallery permission is denied.",
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                    }

                })
                val sharedPreference =
                    getSharedPreferences("shared", Context.MODE_PRIVATE)
                val firstSnaptip = sharedPreference.getBoolean("first_snaptip", true)

                if (firstSnaptip) {
                    // The "first_snaptip" key is shared by both lists, so the tip appears once in
                    // total. The flag is cleared as soon as the tip shows, before "Got it" is
                    // tapped, so leaving now still skips the tip next time. While the tip shows,
                    // the chooser opens only from that button.
                    binding.constSnaptips.visibility = View.VISIBLE
                    binding.constSnaptips.animate().alpha(1f).start()
                    getSharedPreferences("shared", Context.MODE_PRIVATE).edit()
                        .putBoolean("first_snaptip", false).apply()

                    binding.viewSnaptips.btnGotIt.setOnClickListener {
                        binding.constSnaptips.animate().alpha(0f).withEndAction {
                            binding.constSnaptips.visibility = View.GONE
                        }.start()
                        chooseImageBottomSheet.show(supportFragmentManager, null)
                    }

                } else {
                    // Later taps open the chooser straight away.
                    chooseImageBottomSheet.show(supportFragmentManager, null)
                }
            },
            deleteItem = {
                checkIfButtonIsEnable()
                bitmap1 = null
            })

        // Mirror of adapter1. It is fed by getCelebImageListTop, logs BOTTOM events, uses the IMG2
        // request codes and clears bitmap2 on delete.
        adapter2 = ResultRvAdapter(
            getCelebImageListTop(),
            onItemTap = { position ->
                checkIfButtonIsEnable()
                FirebaseAnalytics.getInstance(this).logEvent("Result_BOTTOM_${position}", null)
            },
            onFirstItemTap = {
                val chooseImageBottomSheet = ChooseImageBottomSheet({
                    FirebaseAnalytics.getInstance(this).logEvent("Result_BOTTOM_Camera", null)
                    // Same camera flow as for adapter1, with the thumbnail arriving under
                    // RESULT_CAMERA_IMG2.
                    PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                startActivityForResult(
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                                    RESULT_CAMERA_IMG2
                                )
                            } else {
                                Toast.makeText(
                                    this,
                                    "Camera permission is denied.",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }

                }, {
                    FirebaseAnalytics.getInstance(this).logEvent("Result_BOTTOM_Gallery", null)
                    // Same API 33 split as above, returning under RESULT_LOAD_IMG2.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionX.init(this)
                            .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    val pickPhoto =
                                        Intent(Intent.ACTION_PICK)
                                    pickPhoto.type = "image/*"
                                    startActivityForResult(pickPhoto, RESULT_LOAD_IMG2)
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Gallery permission is denied.",
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                    } else {
                        PermissionX.init(this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    val pickPhoto =
                                        Intent(Intent.ACTION_PICK)
                                    pickPhoto.type = "image/*"
                                    startActivityForResult(pickPhoto, RESULT_LOAD_IMG2)
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Gallery permission is denied.",
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                    }
                })
                val sharedPreference =
                    getSharedPreferences("shared", Context.MODE_PRIVATE)
                val firstSnaptip = sharedPreference.getBoolean("first_snaptip", true)

                if (firstSnaptip) {
                    // Same one-time tip as for adapter1; whichever list is tapped first uses up
                    // the shared flag.
                    binding.constSnaptips.visibility = View.VISIBLE
                    binding.constSnaptips.animate().alpha(1f).start()
                    getSharedPreferences("shared", Context.MODE_PRIVATE).edit()
                        .putBoolean("first_snaptip", false).apply()

                    binding.viewSnaptips.btnGotIt.setOnClickListener {
                        binding.constSnaptips.animate().alpha(0f).withEndAction {
                            binding.constSnaptips.visibility = View.GONE
                        }.start()
                        chooseImageBottomSheet.show(supportFragmentManager, null)
                    }

                } else {
                    chooseImageBottomSheet.show(supportFragmentManager, null)
                }
            },
            deleteItem = {
                checkIfButtonIsEnable()
                bitmap2 = null
            })
    }

    /**
     * Restores the previous selection from the top-level vars. Position 0 is the "add your image"
     * slot (index 0 of both image lists), so a user bitmap is put back into that slot only when
     * the saved position is 0. Other positions index the bundled drawables. After an imgSwap
     * launch both positions are -1, so no slot bitmap is restored. The bitmaps are also shown in
     * the two onboarding ImageViews.
     */
    private fun getImagesData() {
        binding.imgOnboardingResult1.setImageBitmap(bitmap1)
        binding.imgOnboardingResult2.setImageBitmap(bitmap2)
        adapter1.setSelectedItemTo(bitmap1Position)
        adapter2.setSelectedItemTo(bitmap2Position)

        if (bitmap1Position == 0 && bitmap1 != null) {
            adapter1.setItemBitmap(bitmap1!!)
        }
        if (bitmap2Position == 0 && bitmap2 != null) {
            adapter2.setItemBitmap(bitmap2!!)
        }
    }

    private fun setupViews() {
        binding.iconMainActivityPurchaseOffer.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PurchaseMiddleActivity::class.java
                )
            )
        }

        // Get result image and place in ImageView
        val swapModel = intent.extras?.getParcelable<SwapFaceResponseModel>("swap_model")!!
        // Picasso loads imageUrl asynchronously; save and share capture, through drawToBitmap,
        // whatever imgResult shows at the moment of the tap.
        Picasso.get().load(swapModel.imageUrl).into(binding.imgResult)

        // Hide the tutorial if it was already watched
        userDidWatchTutorial()

        // Hides itself at once, while txtSkip's handler leaves the hiding to the end action in
        // skipTutorial.
        binding.introSkipper.setOnClickListener {
            skipTutorial()
            it.visibility = View.GONE
        }

        // Assigning the flag replaces any other paint flags instead of adding to them.
        binding.txtSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The saved picture is a snapshot of imgResult, not the downloaded file.
        binding.imgSave.setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("Result_Save", null)
            // Android 13 and later never grant WRITE_EXTERNAL_STORAGE; MediaStore saves without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The current epoch milliseconds become the name. A value such as "1234567890123"
                // becomes that display name in MediaStore, or the file 1234567890123.png in
                // DCIM/FaceSwap.
                saveImage(binding.imgResult.drawToBitmap(), System.currentTimeMillis().toString())
                return@setOnClickListener
            }
            // Below API 33 the save runs only after WRITE_EXTERNAL_STORAGE is granted; a denial
            // shows a toast and writes nothing.
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : RequestCallback {

                    @SuppressLint("InlinedApi")
                    override fun onResult(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        if (allGranted) {
                            saveImage(
                                binding.imgResult.drawToBitmap(),
                                System.currentTimeMillis().toString()
                            )
                        } else {
                            Toast.makeText(
                                this@ResultScreen,
                                "Save permission denied.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        }

        binding.imgShare.setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("Result_Share", null)
            // Sharing uses the same kind of imgResult snapshot as saving.
            shareImageAndText(binding.imgResult.drawToBitmap())
        }

        binding.iconSettingsActivityBack.setOnClickListener {
            finish()
        }

        binding.imgSwap.isClickable = false

        // Skip tutorial
        binding.txtSkip.setOnClickListener {
            skipTutorial()
        }

        // Setup rv images for swapping
        binding.rvResult1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Setting the adapters here is what lets checkIfButtonIsEnable read them back from the
        // RecyclerViews.
        binding.rvResult1.adapter = adapter1

        binding.rvResult2.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvResult2.adapter = adapter2

        // Swap again
        binding.btnSwapAgain.setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("Result_SwapAgain", null)
            // Taps are ignored until both lists have a selection.
            if (IS_BUTTON_ENABLED) {
                // Either Preferences check lets the swap go on to LoadingActivity; otherwise the
                // purchase screen opens instead.
                if (Preferences.isUserBoughtSub(this) || Preferences.isUserHasFirstTime(this)) {

                    val intent = Intent(this, LoadingActivity::class.java)

                    // Copies each list's selected bitmap and position into the top-level vars
                    // before LoadingActivity starts; getImagesData reads the same vars when this
                    // screen is next created.
                    bitmap1 = adapter1.getSelectedItemBitmap(resources)
                    bitmap2 = adapter2.getSelectedItemBitmap(resources)
                    bitmap1Position = adapter1.getPosition()
                    bitmap2Position = adapter2.getPosition()

                    startActivity(intent)
                } else {
                    startActivity(Intent(this, PurchaseActivity::class.java))
                }
                // finish() runs in both branches, so this screen closes whether the loading or the
                // purchase screen opens. On the purchase path the current selections are not
                // copied to the top-level vars.
                finish()
            }
        }

        // Swap images place
        binding.imgSwap.setOnClickListener {
            // Acts only once the tutorial overlay constTut is GONE, which userDidWatchTutorial
            // does after the result_tutorial flag is stored.
            if (binding.constTut.visibility == View.GONE) {
                if (Preferences.isUserBoughtSub(this) || Preferences.isUserHasFirstTime(this)) {

                    val intent = Intent(this, LoadingActivity::class.java)

                    // Exchanges the previous inputs held in the top-level vars, not the lists'
                    // current selections. Faces A and B go out as B and A. Both positions are set
                    // to -1, so getImagesData restores no slot bitmap next time.
                    val tempBitmap = bitmap1
                    bitmap1 = bitmap2
                    bitmap2 = tempBitmap
                    bitmap1Position = -1
                    bitmap2Position = -1

                    startActivity(intent)
                } else {
                    startActivity(Intent(this, PurchaseActivity::class.java))
                }
                finish()
            }
        }

        binding.iconMainActivityPurchase.setOnClickListener {
            startActivity(Intent(this, PurchaseActivity::class.java))
        }
    }

    /**
     * Reads the positions through the RecyclerViews' adapters, which are adapter1 and adapter2
     * after setupViews; a position of -1 counts as no selection. Positions 2 and 0 enable the
     * button with shape_bg_button, while 2 and -1 disable it with shape_btn_disable. It is called
     * after every tap, delete and picked image, so the flag and the look stay in step.
     */
    private fun checkIfButtonIsEnable() {
        if ((binding.rvResult1.adapter as ResultRvAdapter).getPosition() != -1 &&
            (binding.rvResult2.adapter as ResultRvAdapter).getPosition() != -1
        ) {
            IS_BUTTON_ENABLED = true
            binding.btnSwapAgain.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_bg_button
                )
            )
        } else {
            IS_BUTTON_ENABLED = false
            binding.btnSwapAgain.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_btn_disable
                )
            )
        }
    }

    /**
     * On API 29 and up, inserts a MediaStore row (display name, PNG MIME type, DCIM/FaceSwap
     * relative path) and writes through the resolver's stream. Below that, writes
     * DCIM/FaceSwap/<name>.png directly. Both paths share the PNG encoding and the flush and close
     * at the end. The quality value 100 has no effect for PNG, which is lossless.
     */
    internal fun saveImage(finalBitmap: Bitmap, image_name: String?) {

        val fos: OutputStream?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show()
            val resolver = this.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, image_name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/FaceSwap")
            }

            // The inserted row supplies the content URI on which the output stream is opened.
            val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            Log.i("LOG3", "saveImage: saved result")
            fos = resolver.openOutputStream(imageUri!!)

        } else {

            // The legacy path is built from the public DCIM directory.
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "FaceSwap"

            val file = File(imagesDir)

            if (!file.exists()) {
                // mkdir, unlike mkdirs, creates only the FaceSwap folder, so DCIM must already
                // exist.
                file.mkdir()
            }

            Log.i("LOG2", "saveImage: saved result $imagesDir")
            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show()
            val image = File(imagesDir, "$image_name.png")

            fos = FileOutputStream(image)

        }

        // The safe calls skip writing, flushing and closing when no stream was opened.
        fos?.let {
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        fos?.flush()
        fos?.close()
    }

    // Share images
    private fun shareImageAndText(bitmap: Bitmap) {
        // The content URI from getImageToShare goes in EXTRA_STREAM, with the text and subject
        // extras alongside it.
        val uri = getImageToShare(bitmap)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The store link is built from packageName, so it follows the installed app's id.
        val shareBody =
            "🔥Hey there! I wanted to share with you this awesome photo that was uploaded by Face Swapper Online. 🔥\n\n" +
                    "⚡\uFE0FIf you're looking to have some fun and create attractive photos to capture your memories, you should download the program now! ⚡\uFE0F\n\n" +
                    "It comes packed with special features that I'm sure you'll love.❤\uFE0F\uD83D\uDC47\n\n" +
                    "https://play.google.com/store/apps/details?id=$packageName"
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share Face Swap")
        // Matches the PNG written by getImageToShare.
        intent.type = "image/png"
        // A chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(intent, "Share Face Swap Via"))
    }

    /**
     * Writes the bitmap to cache/images and turns that file into a content URI through
     * FileProvider. Any exception from creating the folder, writing the file or building the URI
     * is shown as a toast with its message, and the method returns null.
     */
    private fun getImageToShare(bitmap: Bitmap): Uri? {
        // FileProvider only serves files under paths declared for the
        // "com.nordavan.sharer.fileprovider" authority. A path outside them throws, which lands in the
        // catch and returns null.
        val imageFolder = File(cacheDir, "images")
        var uri: Uri? = null
        try {
            imageFolder.mkdirs()
            // The name is fixed, so each share overwrites the previous file rather than adding
            // another one to the cache.
            val file = File(imageFolder, "shared_image.png")
            val outputStream = FileOutputStream(file)
            // The quality value 90 is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            uri = FileProvider.getUriForFile(this, "com.nordavan.sharer.fileprovider", file)
        } catch (e: Exception) {
            Toast.makeText(this, "" + e.message, Toast.LENGTH_LONG).show()
        }
        return uri
    }

    /**
     * Index 0 is the "add your image" placeholder, matching the position-0 checks in
     * getImagesData; despite the name, this list feeds adapter2.
     */
    private fun getCelebImageListTop(): List<Int> {
        return listOf(
            R.drawable.img_add_your_image,
            R.drawable.img_test_6,
            R.drawable.img_test_2,
            R.drawable.img_test_5,
            R.drawable.img_test_3,
            R.drawable.img_test_4
        )
    }

    /**
     * Same layout, with the placeholder at index 0; this list feeds adapter1.
     */
    private fun getCelebImageListBottom(): List<Int> {
        return listOf(
            R.drawable.img_add_your_image,
            R.drawable.img_test_bottom_1,
            R.drawable.img_test_bottom_5,
            R.drawable.img_test_bottom_4,
            R.drawable.img_test_bottom_2,
            R.drawable.img_test_bottom_6
        )
    }

    // Skip tutorial logic
    private fun skipTutorial() {
        // All fades last 700 ms and run in parallel, while constBtnOffer rises to full opacity.
        // Only txtTut2's end action stores result_tutorial and calls userDidWatchTutorial to hide
        // the views and enable imgSwap. Leaving before that fade ends therefore keeps the tutorial
        // for the next visit.
        binding.constTut.animate().setDuration(700).alpha(0f).start()
        binding.txtTut1.animate().setDuration(700).alpha(0f).start()
        binding.txtTut2.animate().setDuration(700).alpha(0f).withEndAction {
            getSharedPreferences("shared", Context.MODE_PRIVATE).edit()
                .putBoolean("result_tutorial", true).apply()
            userDidWatchTutorial()
        }.start()
        binding.constBtnOffer.animate().setDuration(700).alpha(1f).start()
    }

    /**
     * Runs on create and after a skip, and first dims constBtnOffer to 0.3. Once result_tutorial
     * is true, it restores full opacity, hides every tutorial view and the skipper, and makes
     * imgSwap clickable. While the flag is still false, the tutorial stays visible.
     */
    private fun userDidWatchTutorial() {
        Log.i(
            "LOG5",
            "userDidWatchTutorial: ${
                getSharedPreferences("shared", Context.MODE_PRIVATE).getBoolean(
                    "result_tutorial",
                    false
                )
            }"
        )
        binding.constBtnOffer.alpha = 0.3f
        if (getSharedPreferences("shared", Context.MODE_PRIVATE).getBoolean(
                "result_tutorial",
                false
            )
        ) {
            binding.imgSwap.isClickable = true
            binding.introSkipper.visibility = View.GONE
            listOf(binding.constTut, binding.txtTut1, binding.txtTut2, binding.txtSkip).forEach {
                it.visibility = View.GONE
            }
            binding.constBtnOffer.alpha = 1f
        }
    }

    /**
     * Handles the results of the startActivityForResult calls made from the choosers. Gallery
     * results are decoded from the returned URI, with use closing the stream; camera results are
     * the thumbnail in the "data" extra. Each bitmap goes into slot 0 of the matching adapter,
     * slot 0 becomes selected, and the button is re-checked. A result code other than RESULT_OK,
     * such as a cancel, shows a toast.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == RESULT_LOAD_IMG1) {
                    val imageUri: Uri? = data?.data
                    // openInputStream throws FileNotFoundException when the URI can't be opened,
                    // and the catch below turns that into a toast.
                    val imageStream: InputStream? = contentResolver.openInputStream(imageUri!!)
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }

                    adapter1.setFirstItem(selectedImage)
                    adapter1.setSelectedItemTo0()
                    checkIfButtonIsEnable()
                } else if (requestCode == RESULT_LOAD_IMG2) {
                    val imageUri: Uri? = data?.data
                    val imageStream: InputStream? = contentResolver.openInputStream(imageUri!!)
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }

                    adapter2.setFirstItem(selectedImage)
                    adapter2.setSelectedItemTo0()
                    checkIfButtonIsEnable()
                } else if (requestCode == RESULT_CAMERA_IMG1) {
                    // Without EXTRA_OUTPUT, the camera puts its thumbnail under "data".
                    val bitmap = data?.extras?.get("data")
                    adapter1.setFirstItem(bitmap as Bitmap)
                    adapter1.setSelectedItemTo0()
                    checkIfButtonIsEnable()
                } else if (requestCode == RESULT_CAMERA_IMG2) {
                    adapter2.setSelectedItemTo0()
                    val bitmap = data?.extras?.get("data")
                    adapter2.setFirstItem(bitmap as Bitmap)
                    checkIfButtonIsEnable()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(this, "You haven't picked Image", Toast.LENGTH_LONG).show()
        }
    }
}
