/*
 * A bottom sheet fills a four-column grid with a fixed emoji list through an inline adapter. A row
 * click passes its emoji to the listener set beforehand and then dismisses the sheet. The close
 * button dismisses without reporting anything.
 */
package com.velrinex.trivial.video.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrinex.trivial.databinding.FragmentBottomStickerEmojiDialogBinding
import com.velrinex.trivial.databinding.RowEmojiBinding

/** Bottom sheet of emoji; a tap reports that emoji and closes the sheet. */
class EmojiBSFragment : BottomSheetDialogFragment() {

    private val emojis = listOf("😀", "😂", "😍", "😎", "😭", "👍", "👏", "🙏", "❤️", "🔥", "🎉", "⭐")

    /**
     * Stays null until setEmojiListener is called, and a tap then only closes the sheet. Only this
     * instance holds the listener, so a fragment recreated by the system starts without one.
     */
    private var listener: ((String) -> Unit)? = null

    fun setEmojiListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.txtClose.setOnClickListener { dismiss() }
        // Four columns, so the twelve emoji fill three rows.
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 4)
        binding.rvEmoji.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(RowEmojiBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Text and click handler are set again on every bind because row views are reused
                // for other positions.
                RowEmojiBinding.bind(holder.itemView).txtEmoji.text = emojis[position]
                holder.itemView.setOnClickListener {
                    // The listener runs before dismiss, so the caller receives the emoji while the
                    // sheet is still attached.
                    listener?.invoke(emojis[position])
                    dismiss()
                }
            }

            override fun getItemCount() = emojis.size
        }
        return binding.root
    }
}
