/*
 * Nine fixed colours become swatch rows. Binding paints each row with the colour at its position
 * and wires a click that hands that same colour to the callback given at construction.
 */
package com.velrinex.trivial.video.layer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.trivial.databinding.ColorPickerItemListBinding

/** The colour swatches of the brush sheet and the text dialog; a tap reports that colour. */
class ColorPickerAdapter(private val onColorPicked: (Int) -> Unit) :
    RecyclerView.Adapter<ColorPickerAdapter.Holder>() {

    /**
     * Order matters because callers pick swatches by row index. For example, index 2 is red and
     * index 4 is green.
     */
    private val colors = listOf(
        Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA,
        Color.GRAY
    )

    class Holder(val binding: ColorPickerItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.colorPickerView.setBackgroundColor(colors[position])
        // Rows are recycled, so the click handler is replaced on each bind, along with the
        // background.
        holder.binding.root.setOnClickListener { onColorPicked(colors[position]) }
    }

    override fun getItemCount() = colors.size
}
