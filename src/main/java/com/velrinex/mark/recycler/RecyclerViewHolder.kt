/*
 * Keeps a view binding on the holder, using its root as the item view.
 */
package com.velrinex.mark.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RecyclerViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
