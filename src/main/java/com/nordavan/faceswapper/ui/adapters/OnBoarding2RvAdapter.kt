/*
 * Shows drawable faces as a single-choice list. A tap stores the row's position, reports it to the
 * host and rebinds every row, so only the stored position shows the selected background. The host
 * reads the choice back through getPosition or getItem.
 */
package com.nordavan.faceswapper.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordavan.faceswapper.R
import com.nordavan.faceswapper.databinding.ItemSelectFaceCirleBinding

class OnBoarding2RvAdapter(
    private val items: List<Int>,
    private val onItemTap: (id: Int) -> Unit) : RecyclerView.Adapter<OnBoarding2RvAdapter.OnBoarding2ItemViewHolder>() {

    /**
     * Index of the selected row, which is -1 until the first tap.
     */
    private var SELECTED_ITEM = -1

    inner class OnBoarding2ItemViewHolder(val binding: ItemSelectFaceCirleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Int, position: Int) {
            with(binding) {
                celebImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        item
                    )
                )
                root.setOnClickListener {
                    // The position captured at the last bind becomes the selection, and the full
                    // rebind below then moves the highlight to it.
                    SELECTED_ITEM = position
                    onItemTap.invoke(position)
                    notifyDataSetChanged()
                }
                // Both branches reset the background of the other view, because a recycled holder
                // may still carry the highlight from another row.
                if (SELECTED_ITEM == position) {
                    // SET Selected Item Background
                    celebImage.setBackgroundResource(0)
                    constImage.background =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.shape_selected_image
                        )
                } else {
                    // SET DEFAULT Item Background
                    constImage.setBackgroundResource(0)
                    celebImage.background =
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.shape_unselected_image
                        )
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

    fun getPosition(): Int {
        return SELECTED_ITEM
    }

    /**
     * Returns the drawable id of the selected row. Call it only after a tap, since with an index
     * of -1 the lookup throws.
     */
    fun getItem(): Int {
        return items[SELECTED_ITEM]
    }
}
