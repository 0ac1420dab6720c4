/*
 * Holds a view binding and uses its root view as the row's view.
 */
package com.priberix.media.picker.base

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
