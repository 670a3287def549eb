/*
 * Base RecyclerView adapter that inflates each row through the given ViewBinding factory and keeps
 * that binding on its holder. Subclasses set up rows by overriding onBindItem, which receives the
 * typed binding and the position, instead of looking views up by id.
 */
package com.torrerix.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * des: viewBinding RecyclerView基础Adapter
 */
abstract class BaseViewBindingRecycleViewAdapter<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : RecyclerView.Adapter<BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        // The factory is given only the inflater; parent is used just for its context.
        val binding = bindingInflater.invoke(inflater)

        return ViewBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<VB>,
        position: Int
    ) {
        val binding = holder.binding
        onBindItem(binding, position)
    }

    /**
     * Does nothing by default; a subclass that overrides onBindViewHolder, as BindingAdapter does,
     * never reaches it.
     */
    open fun onBindItem(binding: VB, position: Int) {}

    class ViewBindingViewHolder<VB : ViewBinding>(
        val binding: VB
    ) : RecyclerView.ViewHolder(binding.root)

}
