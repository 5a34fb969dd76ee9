/*
 * Shows face drawables where row 0 can hold a user bitmap, given at construction or later through
 * setFirstItem or setItemBitmap. A tap on row 0 while it has no bitmap asks the host for an image.
 * Any other tap stores the row's position, notifies the host and rebinds all rows. The close icon
 * on row 0 clears both the bitmap and the selection. getSelectedItemBitmap turns the current
 * selection into a Bitmap for the host.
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
import com.nordavan.faceswapper.databinding.ItemSelectFaceResultBinding

class ResultRvAdapter(
    private var items: List<Int>,
    private val onItemTap: (id: Int) -> Unit,
    private val onFirstItemTap: () -> Unit,
    private val deleteItem: () -> Unit,
    private var selectedImage: Bitmap? = null
) : RecyclerView.Adapter<ResultRvAdapter.ResultViewHolder>() {

    /**
     * Index of the highlighted row, or -1 when nothing is selected.
     */
    private var SELECTED_ITEM = -1



    inner class ResultViewHolder(val binding: ItemSelectFaceResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners capture position at bind time, and every change rebinds all rows so the
         * captured indexes stay in step.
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
                    // Tapping row 0 while it has no bitmap hands off to the host without selecting
                    // the row.
                    if (position == 0 && selectedImage == null) {
                        onFirstItemTap.invoke()
                    } else {
                        SELECTED_ITEM = position
                        onItemTap.invoke(position)
                        notifyDataSetChanged()
                    }
                }
                // Both views get their backgrounds reset on every bind, because recycled holders
                // keep the backgrounds of whatever row they showed before.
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
                // The bitmap replaces the drawable set at the top of bind, and the close icon
                // appears only on row 0 while a bitmap is present.
                if (selectedImage != null && position == 0) {
                    iconClose.visibility = View.VISIBLE
                    celebImage.setImageBitmap(selectedImage!!)

                } else {
                    iconClose.visibility = View.GONE
                }
                // Removing the bitmap also drops any selection, then tells the host and redraws
                // every row.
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
    ): ResultViewHolder {


        // Inflating with the parent but not attaching gives the item root the RecyclerView's
        // layout params and leaves adding the view to the RecyclerView.
        val holder = ItemSelectFaceResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ResultViewHolder(holder)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    fun getPosition(): Int {
        return SELECTED_ITEM
    }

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

    fun setSelectedItemTo(i: Int) {
        SELECTED_ITEM = i
        notifyDataSetChanged()
    }

    /**
     * Example: with index 2 this decodes items[2], and with index 0 it returns the held bitmap.
     * Index 0 needs a bitmap to pass the !!, and -1 fails the list lookup.
     */
    fun getSelectedItemBitmap(resources: Resources): Bitmap =
        if (SELECTED_ITEM != 0) {
            BitmapFactory.decodeResource(resources, items[SELECTED_ITEM])
        } else {
            selectedImage!!
        }

    /**
     * Has the same effect as setFirstItem.
     */
    fun setItemBitmap(bitmap: Bitmap) {
        selectedImage = bitmap
        notifyDataSetChanged()
    }
}
