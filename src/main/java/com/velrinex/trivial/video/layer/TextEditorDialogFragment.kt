/*
 * A full-screen dialog lets the user type text and tap a swatch. The chosen colour is kept in
 * colorCode and applied to the typed text at once. Done passes the text and colour to the
 * TextEditor listener unless the text is empty, and closes the dialog either way. show attaches
 * the dialog under the caller's child fragment manager, tagged with the class's simple name.
 */
package com.velrinex.trivial.video.layer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.trivial.databinding.AddTextDialogBinding

/** Dialog for entering a text and picking its colour; done reports both and closes. */
class TextEditorDialogFragment : DialogFragment() {

    interface TextEditor {
        fun onDone(inputText: String, colorCode: Int)
    }

    private var textEditor: TextEditor? = null

    /**
     * Starts as white, so pressing done without tapping a swatch reports Color.WHITE.
     */
    private var colorCode = Color.WHITE

    fun setOnTextEditorListener(textEditor: TextEditor) {
        this.textEditor = textEditor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddTextDialogBinding.inflate(inflater, container, false)
        binding.addTextColorPickerRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.addTextColorPickerRecyclerView.adapter = ColorPickerAdapter { color ->
            colorCode = color
            binding.addTextEditText.setTextColor(color)
        }
        binding.addTextDoneTv.setOnClickListener {
            val text = binding.addTextEditText.text.toString()
            // Empty text reports nothing but still closes the dialog. Text made only of spaces is
            // not empty and is reported.
            if (text.isNotEmpty()) textEditor?.onDone(text, colorCode)
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen on a transparent window background so only the layout's own background
        // shows. It also asks for the keyboard to be visible as soon as the dialog appears.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    companion object {
        fun show(fragment: Fragment) = TextEditorDialogFragment().apply {
            // The tag is "TextEditorDialogFragment", which is how the editor test finds this
            // dialog.
            show(fragment.childFragmentManager, TextEditorDialogFragment::class.java.simpleName)
        }
    }
}
