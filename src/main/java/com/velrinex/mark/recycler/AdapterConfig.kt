/*
 * Holds the settings that deployAdapter reads once when it builds an adapter: the item list, an
 * optional layout manager, a binding callback and click handlers. Each setter only stores its list
 * or lambda, so a later call replaces an earlier one.
 */
package com.velrinex.mark.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class AdapterConfig<T, V> where V : ViewBinding {

    var layoutManager: RecyclerView.LayoutManager? = null

    var dataList: MutableList<T>? = null
    var convert: ((V, T, Int) -> Unit)? = null

    var mOnItemClick: ((View, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((View, T, Int) -> Unit)? = null


    /**
     * The list is kept by reference, so the adapter later adds to this same list.
     */
    fun withItems(items: MutableList<T>) {
        dataList = items
    }


    fun onItemClick(onItemClick: ((View, T, Int) -> Unit)) {
        mOnItemClick = onItemClick
    }

    fun onItemLongClick(onItemLongClick: ((View, T, Int) -> Unit)) {
        mOnItemLongClick = onItemLongClick
    }

    fun onBindingView(convert: (V, T, Int) -> Unit) {
        this.convert = convert
    }

}
