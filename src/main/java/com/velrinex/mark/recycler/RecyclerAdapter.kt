/*
 * A generic RecyclerView adapter base that inflates a view binding for each holder through the
 * given factory and passes each bound item and position to the subclass's convert. The item count
 * and the binding step both read the public dataList. A caller that replaces or changes that list
 * other than through addItem must send the matching notify call.
 */
package com.velrinex.mark.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerAdapter 基类
 * 用于帮助快速实现 Adapter 的 RecyclerView
 *
 * */
abstract class RecyclerAdapter<T, V : ViewBinding>(
    private val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> V,
    var dataList: MutableList<T> = mutableListOf()
) :
    RecyclerView.Adapter<RecyclerViewHolder<V>>() {

    /**
     * 重写的抽象方法，绑定View。
     * */
    abstract fun convert(holder: RecyclerViewHolder<V>, item: T, position: Int)


    override fun getItemCount(): Int = dataList.size

    /**
     * Inflates with attachToParent false, because RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<V> {
        val binding = viewBindingFactory.invoke(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<V>, position: Int) {
        convert(holder, dataList[position], position)
    }

    fun addItem(item: T) {
        dataList.add(item)
        // The new item sits at the last index, so an empty list gives position 0.
        notifyItemInserted(dataList.size - 1)
    }
}
