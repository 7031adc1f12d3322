/*
 * A bottom sheet forwards brush changes to a Properties listener. A swatch tap reports its colour
 * and closes the sheet. The opacity and size sliders both use this fragment as their listener and
 * report each progress value as it moves, while the sheet stays open.
 */
package com.velrinex.trivial.video.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrinex.trivial.R
import com.velrinex.trivial.databinding.FragmentBottomPropertiesDialogBinding

/** Bottom sheet of the brush: colour swatches, opacity and size sliders. */
class PropertiesBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    /**
     * Stays null until set, and changes are then dropped.
     */
    private var properties: Properties? = null

    fun setPropertiesChangeListener(properties: Properties) {
        this.properties = properties
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomPropertiesDialogBinding.inflate(inflater, container, false)
        binding.rvColors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColors.adapter = ColorPickerAdapter { color ->
            properties?.onColorChanged(color)
            dismiss()
        }
        binding.sbOpacity.setOnSeekBarChangeListener(this)
        binding.sbSize.setOnSeekBarChangeListener(this)
        return binding.root
    }

    /**
     * The two sliders are told apart by view id. Because fromUser is not checked, changes made in
     * code are reported too; setting sbSize progress to 40 reports a brush size of 40.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sbOpacity -> properties?.onOpacityChanged(progress)
            R.id.sbSize -> properties?.onBrushSizeChanged(progress)
        }
    }

    /**
     * Only progress values matter, so the start and end of a drag need no action.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
