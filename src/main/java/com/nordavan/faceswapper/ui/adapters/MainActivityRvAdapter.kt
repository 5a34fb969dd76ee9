/*
 * Shows a row of circular faces loaded from drawable resource ids, where position 0 can also hold
 * a bitmap picked by the user. A tap on a row either asks the host to supply that bitmap or stores
 * the row's position and reports it back. The host then gets the chosen image from
 * getSelectedItemBitmap. The selected index and the picked bitmap are shared adapter state, and
 * each change calls notifyDataSetChanged so every row redraws its highlight.
 */
package com.nordavan.faceswapper.ui.adapters

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.databinding.ItemSelectFaceCirleBinding

class MainActivityRvAdapter(
    private var items: List<Int>,
    private val onItemTap: (id: Int) -> Unit,
    private val onFirstItemTap: () -> Unit,
    private val deleteItem: () -> Unit
) : RecyclerView.Adapter<MainActivityRvAdapter.OnBoarding2ItemViewHolder>() {

    /**
     * Index of the highlighted row, or -1 when nothing is selected. Taps, the close icon and the
     * setSelectedItem methods write it.
     */
    private var SELECTED_ITEM = -1

    /**
     * Bitmap shown in row 0 in place of its drawable. It stays null until setFirstItem is called
     * and goes back to null when the close icon is tapped.
     */
    private var selectedImage: Bitmap? = null

    inner class OnBoarding2ItemViewHolder(val binding: ItemSelectFaceCirleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners capture position, so each one acts on the index from the row's last bind.
         * The full rebind after every change keeps that index current.
         */
        fun bind(item: Int, position: Int) {
            with(binding) {
                celebImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        item
                    )
                )
                root.setOnClickListener {
                    // Tapping row 0 while it holds no bitmap only calls the host and does not
                    // select it. Once a bitmap is set, row 0 selects like any other row.
                    if (position == 0 && selectedImage == null) {
                        onFirstItemTap.invoke()
                    } else {
                        SELECTED_ITEM = position
                        onItemTap.invoke(position)
                        notifyDataSetChanged()
                    }
                }
                // The selected row gets its highlight on the outer container. Every other row,
                // including both branches for row 0, gets the unselected image background. Both
                // views are reset each time because recycled holders keep the backgrounds of their
                // previous row.
                if (SELECTED_ITEM == position) {
                    // SET Selected Item Background
                    celebImage.setBackgroundResource(0)
                    constImage.background =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.shape_selected_image
                        )
                } else if (position == 0) {
                    if (selectedImage != null) {
                        celebImage.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.shape_unselected_image
                            )
                        constImage.setBackgroundResource(0)

                    } else {
                        constImage.setBackgroundResource(0)
                        celebImage.background =
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.shape_unselected_image
                            )
                    }
                } else {
                    // SET DEFAULT Item Background
                    constImage.setBackgroundResource(0)
                    celebImage.background =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.shape_unselected_image
                        )
                }
                // Row 0 with a bitmap shows it over the drawable set above and makes the close
                // icon visible.
                if (selectedImage != null && position == 0) {
                    iconClose.visibility = View.VISIBLE
                    celebImage.setImageBitmap(selectedImage!!)

                } else {
                    iconClose.visibility = View.GONE
                }
                // Clearing the bitmap also clears the selection, even if a different row was
                // highlighted.
                iconClose.setOnClickListener {
                    SELECTED_ITEM = -1
                    selectedImage = null
                    deleteItem.invoke()
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnBoarding2ItemViewHolder {
        // Создание разметки


        val holder = ItemSelectFaceCirleBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return OnBoarding2ItemViewHolder(holder)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OnBoarding2ItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Read-only access to the selected index, which is -1 when nothing is selected.
     */
    val position: Int
        get() = SELECTED_ITEM

    fun setFirstItem(bitmap: Bitmap) {
        selectedImage = bitmap
        notifyDataSetChanged()

    }

    fun getSelectedImage(): Bitmap? {
        return selectedImage
    }

    fun setSelectedItemTo0() {
        SELECTED_ITEM = 0
        notifyDataSetChanged()
    }

    fun setSelectedItemTo(item: Int) {
        SELECTED_ITEM = item
        notifyDataSetChanged()
    }

    /**
     * Example: with index 3 this decodes items[3], and with index 0 it returns the picked bitmap.
     * A selection of 0 with no bitmap fails the !!, and -1 fails the list lookup.
     */
    fun getSelectedItemBitmap(resources: Resources): Bitmap =
        if (SELECTED_ITEM != 0) {
            BitmapFactory.decodeResource(resources, items[SELECTED_ITEM])
        } else {
            selectedImage!!
        }
}
