/*
 * Builds a RecyclerAdapter from an AdapterConfig block and installs it on a RecyclerView or a
 * ViewPager2. It returns the adapter so callers can add items later. Both versions apply the
 * config once, fall back to a new empty list when no items are given, and route the configured
 * callbacks through an anonymous adapter's convert. Only the RecyclerView version sets a layout
 * manager.
 */
@file:JvmName("RecyclerAdapterKt")

package com.velrinex.mark.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

fun <T, V : ViewBinding> RecyclerView.deployAdapter(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> V,
    config: AdapterConfig<T, V>.() -> Unit
): RecyclerAdapter<T, V> {
    val adapterConfig = AdapterConfig<T, V>().apply(config)
    val dataList = adapterConfig.dataList ?: mutableListOf()
    val adapter = object : RecyclerAdapter<T, V>(viewBindingFactory, dataList) {
        override fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int) {
            adapterConfig.convert?.invoke(holder.binding, item, position)

            // The click listener is set only when a handler is configured, and the lambda captures
            // the item and position of this bind.
            adapterConfig.mOnItemClick?.let { onItemClick ->
                holder.binding.root.setOnClickListener { view ->
                    onItemClick.invoke(view, item, position)
                }
            }
            if (adapterConfig.mOnItemLongClick != null)
                holder.binding.root.setOnLongClickListener { view ->
                    adapterConfig.mOnItemLongClick?.invoke(view, item, position)
                    // Returning true consumes the long press, so no click fires after it.
                    true
                }
        }

    }


    // With no layout manager configured, a vertical LinearLayoutManager is used.
    if (adapterConfig.layoutManager == null)
        layoutManager = LinearLayoutManager(context)
    else
        layoutManager = adapterConfig.layoutManager
    this.adapter = adapter
    return adapter

}

fun <T, V : ViewBinding> ViewPager2.deployAdapter(
    viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> V,
    config: AdapterConfig<T, V>.() -> Unit
): RecyclerAdapter<T, V> {
    val adapterConfig = AdapterConfig<T, V>().apply(config)
    val dataList = adapterConfig.dataList ?: mutableListOf()
    val adapter = object : RecyclerAdapter<T, V>(viewBindingFactory, dataList) {
        override fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int) {

            // Unlike the RecyclerView version, these listeners are always installed and check the
            // config each time an event fires.
            holder.binding.root.setOnClickListener {
                adapterConfig.mOnItemClick?.invoke(it, item, position)
            }
            holder.binding.root.setOnLongClickListener {
                adapterConfig.mOnItemLongClick?.invoke(it, item, position)
                true
            }
            // The trailing ?: Unit only gives the expression a Unit value when convert is unset.
            adapterConfig.convert?.invoke(holder.binding, item, position) ?: Unit
        }
    }
    this.adapter = adapter
    return adapter

}
