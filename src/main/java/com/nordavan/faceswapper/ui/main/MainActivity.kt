/*
 * Runs the main picking screen, where two three-column grids each offer preset face drawables plus
 * a slot at position 0 for a photo from the camera or gallery. Picks come back through
 * onActivityResult, which puts the image into that grid's first item and selects it. The swap
 * button turns active only when both grids have a selection. Tapping it, with a network and either
 * a subscription or the first-time allowance, copies the selected bitmaps and positions into the
 * top-level vars below and starts LoadingActivity, whose MainViewModel reads them.
 * SharedPreferences flags make the purchase offer open automatically once and show the tips
 * overlay before the first chooser.
 */
package com.nordavan.faceswapper.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.databinding.ActivityMainBinding
import com.nordavan.faceswapper.ui.Preferences
import com.nordavan.faceswapper.ui.adapters.MainActivityRvAdapter
import com.nordavan.faceswapper.ui.bottomsheet.ChooseImageBottomSheet
import com.nordavan.faceswapper.ui.dialogs.DialogOops
import com.nordavan.faceswapper.ui.dialogs.ExitDialog
import com.nordavan.faceswapper.ui.loading.LoadingActivity
import com.nordavan.faceswapper.ui.purchase.PurchaseActivity
import com.nordavan.faceswapper.ui.purchase.offer.PurchaseMiddleActivity
import com.nordavan.faceswapper.ui.settings.SettingsScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.permissionx.guolindev.PermissionX
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Request codes for the four pick flows. onActivityResult uses them to tell which grid (1 for
 * adapter1, 2 for adapter2) and which source, gallery or camera, a result belongs to.
 */
val RESULT_LOAD_IMG1 = 10002
val RESULT_CAMERA_IMG1 = 10003
val RESULT_LOAD_IMG2 = 10004
val RESULT_CAMERA_IMG2 = 10005

/**
 * Handoff between this screen and MainViewModel.swapFaces. They are set from the grids' selections
 * right before LoadingActivity starts, and the grids' third callbacks clear them to null.
 */
var bitmap1: Bitmap? = null
var bitmap2: Bitmap? = null

/**
 * Grid positions of the selections handed off with the bitmaps; both stay -1 until the first swap
 * starts.
 */
var bitmap1Position = -1
var bitmap2Position = -1

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    private lateinit var adapter1: MainActivityRvAdapter
    private lateinit var adapter2: MainActivityRvAdapter
    /**
     * checkIfButtonIsEnable keeps this in step with the button background, and the click handler
     * reads this flag rather than the drawable.
     */
    private var IS_BUTTON_ENABLED = false
    /**
     * Counts the moves of the info-icon shake; animateSnapTipIcon stops the chain at 8 and resets
     * the count.
     */
    private var animationCycle = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupAdapters()
        setupViews()
        // Runs after the grids and listeners are set up; any offer it opens starts 2000 ms later
        // on top of this screen.
        isFirstTime()

    }

    /**
     * The automatic offer is considered only when the Main preference go_to_main is true; a
     * missing key counts as false.
     */
    private fun isFirstTime() {
        val preferences: SharedPreferences = getSharedPreferences("Main", MODE_PRIVATE)
        if (preferences.getBoolean("go_to_main", false)) {
            isOpenedOfferAutomatically()
        }
    }

    private fun isOpenedOfferAutomatically() {
        val preferences = getSharedPreferences("shared", MODE_PRIVATE)
        // A missing key reads as true, so the first qualifying launch opens the offer. The flag is
        // written false before the delayed start, so later launches skip the offer even if this
        // screen is left within the 2000 ms.
        val isOpenedOfferAutomatically = preferences.getBoolean("isOpenedOfferAutomatically", true)
        if (isOpenedOfferAutomatically) {
            getSharedPreferences("shared", Context.MODE_PRIVATE).edit()
                .putBoolean("isOpenedOfferAutomatically", false).apply()
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                startActivity(Intent(this@MainActivity, PurchaseMiddleActivity::class.java))
            }
        }
    }

    private fun setupAdapters() {
        // adapter1 is shown in the top grid (rvOnBoardingTop) although it gets the bottom image
        // list. Its first callback re-checks the button and logs an event named with the value
        // passed in. The second opens the image chooser, and the third re-checks the button and
        // clears bitmap1.
        adapter1 = MainActivityRvAdapter(getCelebImageListBottom(), {
            checkIfButtonIsEnable()
            FirebaseAnalytics.getInstance(this).logEvent(
                "MainActivity_Cards_TOP_$it",
                null,
            )
        }, {
            val chooseImageBottomSheet = ChooseImageBottomSheet({
                FirebaseAnalytics.getInstance(this).logEvent(
                    "MainActivity_TOP_Camera",
                    null,
                )

                // Camera capture starts only after PermissionX reports the permission granted; the
                // result comes back under RESULT_CAMERA_IMG1.
                PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
                    if (allGranted) {
                        startActivityForResult(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                            RESULT_CAMERA_IMG1
                        )
                    } else {
                        Toast.makeText(this, "Camera permission is denied.", Toast.LENGTH_LONG).show()
                    }
                }
            }, {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "MainActivity_TOP_Gallery",
                    null,
                )

                // Request read permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    // On TIRAMISU and later, gallery access asks for READ_MEDIA_IMAGES; older
                    // versions ask for READ_EXTERNAL_STORAGE. Both paths launch the same
                    // ACTION_PICK intent for images.
                    PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES).request { allGranted, _, _ ->
                        if (allGranted) {
                            val galleryIntent = Intent(Intent.ACTION_PICK)
                            galleryIntent.type = "image/*"
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMG1)
                        } else {
                            Toast.makeText(this, "Gallery permission is denied.", Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request { allGranted, _, _ ->
                        if (allGranted) {
                            val galleryIntent = Intent(Intent.ACTION_PICK)
                            galleryIntent.type = "image/*"
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMG1)
                        } else {
                            Toast.makeText(this, "Gallery permission is denied.", Toast.LENGTH_LONG).show()
                        }

                    }

                }
            })

            // show tips dialog at first time
            val preferences = getSharedPreferences("shared", Context.MODE_PRIVATE)
            // The tips overlay shows only once, because the flag (true when missing) is written
            // false right away, before the user dismisses the tip.
            val isFirstSnaptip = preferences.getBoolean("first_snaptip", true)
            if (isFirstSnaptip) {
                binding.constSnaptips.isVisible = true
                binding.constSnaptips.animate().alpha(1f).start()
                getSharedPreferences(
                    "shared",
                    Context.MODE_PRIVATE
                ).edit().putBoolean("first_snaptip", false).apply()
                // On this first time the chooser waits until the tip is dismissed: Got it fades
                // the overlay and shows the sheet. It then replaces its own listener with a plain
                // fade, so later taps on Got it, such as after the tutorial button, do not open
                // the chooser again.
                binding.viewSnaptips.btnGotIt.setOnClickListener {
                    binding.constSnaptips.animate().alpha(0f).withEndAction {
                        binding.constSnaptips.isVisible = false
                    }.start()
                    chooseImageBottomSheet.show(supportFragmentManager, null)
                    binding.viewSnaptips.btnGotIt.setOnClickListener {
                        binding.constSnaptips.animate().alpha(0f).withEndAction {
                            binding.constSnaptips.isVisible = false
                        }.start()
                    }
                }
            } else {
                chooseImageBottomSheet.show(supportFragmentManager, null)
            }
        }, {
            checkIfButtonIsEnable()
            bitmap1 = null
        })
        // Mirrors adapter1 for the bottom grid, with bottom event names, the RESULT_*_IMG2 codes,
        // and bitmap2 cleared by the third callback. Both grids share the first_snaptip flag, so
        // the tip appears only for whichever grid opens the chooser first.
        adapter2 = MainActivityRvAdapter(getCelebImageListTop(), {
            checkIfButtonIsEnable()
            FirebaseAnalytics.getInstance(this).logEvent(
                "MainActivity_Cards_BOTTOM_$it",
                null,
            )
        }, {
            val chooseImageBottomSheet = ChooseImageBottomSheet({
                FirebaseAnalytics.getInstance(this).logEvent(
                    "MainActivity_BOTTOM_Camera",
                    null,
                )
                PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
                    if (allGranted) {
                        startActivityForResult(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                            RESULT_CAMERA_IMG2
                        )
                    } else {
                        Toast.makeText(this, "Camera permission is denied.", Toast.LENGTH_LONG).show()
                    }
                }
            }, {
                FirebaseAnalytics.getInstance(this).logEvent(
                    "MainActivity_BOTTOM_Gallery",
                    null,
                )

                // Request read permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES).request { allGranted, _, _ ->
                        if (allGranted) {
                            val galleryIntent = Intent(Intent.ACTION_PICK)
                            galleryIntent.type = "image/*"
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMG2)
                        } else {
                            Toast.makeText(this, "Gallery permission is denied.", Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request { allGranted, _, _ ->
                        if (allGranted) {
                            val galleryIntent = Intent(Intent.ACTION_PICK)
                            galleryIntent.type = "image/*"
                            startActivityForResult(galleryIntent, RESULT_LOAD_IMG2)
                        } else {
                            Toast.makeText(this, "Gallery permission is denied.", Toast.LENGTH_LONG).show()
                        }
                    }

                }
            })

            // show tips dialog at first time
            val preferences = getSharedPreferences("shared", Context.MODE_PRIVATE)
            val isFirstSnaptip = preferences.getBoolean("first_snaptip", true)
            if (isFirstSnaptip) {
                binding.constSnaptips.isVisible = true
                binding.constSnaptips.animate().alpha(1f).start()
                getSharedPreferences(
                    "shared",
                    Context.MODE_PRIVATE
                ).edit().putBoolean("first_snaptip", false).apply()
                binding.viewSnaptips.btnGotIt.setOnClickListener {
                    binding.constSnaptips.animate().alpha(0f).withEndAction {
                        binding.constSnaptips.isVisible = false
                    }.start()
                    chooseImageBottomSheet.show(supportFragmentManager, null)
                    binding.viewSnaptips.btnGotIt.setOnClickListener {
                        binding.constSnaptips.animate().alpha(0f).withEndAction {
                            binding.constSnaptips.isVisible = false
                        }.start()
                    }
                }
            } else {
                chooseImageBottomSheet.show(supportFragmentManager, null)
            }
        }, {
            checkIfButtonIsEnable()
            bitmap2 = null
        })


    }

    /**
     * The button is enabled only when both adapters report a position other than -1, which marks
     * no selection. For example, the bottom grid at -1 fails the first test even if the top grid
     * is at 2, while both at 0 enable it and return early.
     */
    private fun checkIfButtonIsEnable() {
        val position1 = (binding.rvOnBoardingBottom.adapter as MainActivityRvAdapter).position
        if (position1 != -1) {
            val position2 = (binding.rvOnBoardingTop.adapter as MainActivityRvAdapter).position
            if (position2 != -1) {
                IS_BUTTON_ENABLED = true
                binding.btnOnBoardingSwap.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_button)
                return
            }
        }
        IS_BUTTON_ENABLED = false
        binding.btnOnBoardingSwap.background = ContextCompat.getDrawable(this, R.drawable.shape_btn_disable)
    }


    private fun setupViews() {
        with(binding) {

            iconMainActivityPurchaseOffer.setOnClickListener {
                startActivity(Intent(this@MainActivity, PurchaseMiddleActivity::class.java))
            }
            iconMainActivitySettings.setOnClickListener {
                startActivity(Intent(this@MainActivity, SettingsScreen::class.java))
            }

            // The swap needs both an active button and a connected mobile or Wi-Fi network;
            // otherwise the oops dialog shows. Users with neither a subscription nor the
            // first-time allowance go to PurchaseActivity instead.
            btnOnBoardingSwap.setOnClickListener {
                if (IS_BUTTON_ENABLED && checkNetworkStatus()) {
                    if (Preferences.isUserBoughtSub(this@MainActivity) || Preferences.isUserHasFirstTime(this@MainActivity)) {
                        val intent = Intent(this@MainActivity, LoadingActivity::class.java)
                        // The selections are copied into the top-level vars first. Then both grids
                        // are set to -1 and the button is re-checked against that reset, before
                        // LoadingActivity starts.
                        bitmap1 = adapter1.getSelectedItemBitmap(resources)
                        bitmap2 = adapter2.getSelectedItemBitmap(resources)
                        bitmap1Position = adapter1.position
                        bitmap2Position = adapter2.position
                        adapter1.setSelectedItemTo(-1)
                        adapter2.setSelectedItemTo(-1)
                        checkIfButtonIsEnable()
                        startActivity(intent)
                    } else {
                        startActivity(Intent(this@MainActivity, PurchaseActivity::class.java))
                    }
                } else {
                    DialogOops("You don't have internet connection..") {}.show(supportFragmentManager, "")
                }
            }

            // The bottom RecyclerView shows adapter2 and the top one shows adapter1.
            // checkIfButtonIsEnable reaches the adapters through these views, so this pairing
            // decides which adapter each of its tests reads.
            rvOnBoardingBottom.layoutManager = GridLayoutManager(this@MainActivity, 3)
            rvOnBoardingBottom.adapter = adapter2

            rvOnBoardingTop.layoutManager = GridLayoutManager(this@MainActivity, 3)
            rvOnBoardingTop.adapter = adapter1

            // tutorial dialog
            constTutorial.setOnClickListener {
                constSnaptips.isVisible = true
                constSnaptips.animate().alpha(1f).start()
            }
            // By default Got it only fades the overlay out; the first-tip flow in setupAdapters
            // may swap in a listener that also opens the chooser.
            viewSnaptips.btnGotIt.setOnClickListener {
                constSnaptips.animate().alpha(0f).withEndAction {
                    constSnaptips.isVisible = false
                }.start()
            }

            iconMainActivityPurchase.setOnClickListener {
                startActivity(Intent(this@MainActivity, PurchaseActivity::class.java))
            }
        }

    }

    /**
     * Only the mobile and Wi-Fi networks are queried. The result is true when either one reports
     * CONNECTED, and a null from getNetworkInfo counts as not connected.
     */
    private fun checkNetworkStatus(): Boolean {
        val cm: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return (networkInfo?.state == NetworkInfo.State.CONNECTED
                || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED)

    }

    /**
     * Shakes the info icon with chained 120 ms moves of +20 and -20 px, each move's end action
     * calling the opposite direction. animationCycle goes from 0 to 7 across eight moves, four
     * each way, so the icon ends where it began. The ninth call sees 8, resets the count to 0 and
     * ends the chain.
     */
    private fun animateSnapTipIcon(isStartAnim: Boolean) {
        if (animationCycle < 8) {
            if (isStartAnim) {
                binding.iconMainActivityInfo.animate()
                    .setStartDelay(0).setDuration(120).translationXBy(20f).withEndAction {
                        animateSnapTipIcon(false)
                    }.start()
            } else {
                binding.iconMainActivityInfo.animate()
                    .setStartDelay(0).setDuration(120).translationXBy(-20f).withEndAction {
                        animateSnapTipIcon(true)
                    }.start()
            }
            animationCycle++
        } else {
            animationCycle = 0
        }
    }


    /**
     * Index 0 is the add-your-image placeholder, the slot that onActivityResult fills with a
     * picked photo. This list feeds adapter2.
     */
    private fun getCelebImageListTop(): List<Int> {
        return listOf(
            R.drawable.img_add_your_image,
            R.drawable.img_test_6,
            R.drawable.img_test_2,
            R.drawable.img_test_5,
            R.drawable.img_test_3,
            R.drawable.img_test_4,
        )
    }

    /**
     * Laid out like the top list, with the placeholder first and then five presets; this list
     * feeds adapter1.
     */
    private fun getCelebImageListBottom(): List<Int> {
        return listOf(
            R.drawable.img_add_your_image,
            R.drawable.img_test_bottom_1,
            R.drawable.img_test_bottom_5,
            R.drawable.img_test_bottom_4,
            R.drawable.img_test_bottom_2,
            R.drawable.img_test_bottom_6,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancelled picker, only shows a toast and
        // leaves both grids unchanged.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == RESULT_LOAD_IMG1) {
                    val imageUri = data?.data
                    // The gallery result's URI comes from the returned intent's data; only
                    // FileNotFoundException is caught below.
                    val imageStream = contentResolver.openInputStream(imageUri!!)
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    adapter1.setFirstItem(selectedImage!!)
                    adapter1.setSelectedItemTo0()
                    checkIfButtonIsEnable()

                } else if (requestCode == RESULT_LOAD_IMG2) {
                    val imageUri = data?.data
                    val imageStream = contentResolver.openInputStream(imageUri!!)
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    adapter2.setFirstItem(selectedImage!!)
                    adapter2.setSelectedItemTo0()
                    checkIfButtonIsEnable()

                } else if (requestCode == RESULT_CAMERA_IMG1) {
                    // With no output URI given, the camera returns a small thumbnail Bitmap under
                    // the data extra, and it becomes the grid's first item.
                    val photo = data?.extras?.get("data") as Bitmap
                    adapter1.setFirstItem(photo)
                    adapter1.setSelectedItemTo0()
                    checkIfButtonIsEnable()

                } else if (requestCode == RESULT_CAMERA_IMG2) {
                    adapter2.setSelectedItemTo0()
                    val photo = data?.extras?.get("data") as Bitmap
                    adapter2.setFirstItem(photo)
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

    /**
     * Back is routed through ExitDialog. The default back handling runs only when the dialog calls
     * its second callback; the first callback does nothing.
     */
    override fun onBackPressed() {
        ExitDialog({}, {
            super.onBackPressed()
        }).show(supportFragmentManager, null)
    }

    override fun onStart() {
        super.onStart()
        // The icon shake restarts 600 ms after each onStart.
        CoroutineScope(Dispatchers.Main).launch {
            delay(600)
            animateSnapTipIcon(true)
        }
    }

}
