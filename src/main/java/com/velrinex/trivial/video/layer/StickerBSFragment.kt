/*
 * A bottom sheet shows three drawable stickers in a three-column grid, reusing the emoji sheet's
 * layout and its rvEmoji list. A row tap decodes that drawable into a bitmap, gives it to the
 * StickerListener set beforehand, then dismisses. The close button dismisses without reporting.
 */
package com.velrinex.trivial.video.layer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrinex.trivial.R
import com.velrinex.trivial.databinding.FragmentBottomStickerEmojiDialogBinding
import com.velrinex.trivial.databinding.RowStickerBinding

/** Bottom sheet of stickers; a tap reports that sticker's bitmap and closes the sheet. */
class StickerBSFragment : BottomSheetDialogFragment() {

    /**
     * Receives the bitmap of the tapped sticker.
     */
    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap)
    }

    private val stickers = listOf(R.drawable.sticker_heart, R.drawable.sticker_circle, R.drawable.sticker_diamond)

    /**
     * Stays null until setStickerListener is called, and a tap then only closes the sheet.
     */
    private var listener: StickerListener? = null

    fun setStickerListener(listener: StickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.txtClose.setOnClickListener { dismiss() }
        // Three columns, so the three stickers fit in one row.
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 3)
        binding.rvEmoji.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(RowStickerBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The grid shows the drawable resource directly; no bitmap is made until a tap.
                RowStickerBinding.bind(holder.itemView).imgSticker.setImageResource(stickers[position])
                holder.itemView.setOnClickListener {
                    // Each tap decodes a new bitmap from the fragment's resources on the main
                    // thread, and that bitmap is handed to the listener.
                    listener?.onStickerClick(BitmapFactory.decodeResource(resources, stickers[position]))
                    dismiss()
                }
            }

            override fun getItemCount() = stickers.size
        }
        return binding.root
    }
}
