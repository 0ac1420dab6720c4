/*
 * Creates view bindings by calling the generated static inflate method of the reified binding
 * class through reflection, for fragments, activities, dialogs and RecyclerView rows.
 */
package com.priberix.media.picker.base

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBinding

inline fun <reified VB: ViewBinding> Fragment.bindView(): FragmentBindingDelegate<VB> {
    return FragmentBindingDelegate(VB::class.java)
}


/**
 * Lazy, so inflation and setContentView happen only when the binding is first read; invoke gets
 * null because inflate is static.
 */
inline fun <reified VB : ViewBinding> Activity.inflate()= lazy {
    val clazz= VB::class.java
    val inflater = layoutInflater

    val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    setContentView(binding.root)
    binding
}

@MainThread
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB {
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java
    ).invoke(null, layoutInflater) as VB
}

/**
 * Uses the three-argument inflate with attachToParent false, because RecyclerView attaches row
 * views itself.
 */
inline fun <reified VB : ViewBinding> newBindingViewHolder(parent: ViewGroup): BindingViewHolder<VB> {
    val binding=VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, LayoutInflater.from(parent.context),parent, false) as VB
    return BindingViewHolder(binding)
}



/**
 * Works like the activity version but sets the dialog's content view.
 */
inline fun <reified VB : ViewBinding> Dialog.inflate() = lazy {
    val inflater = layoutInflater
    val clazz = VB::class.java
    val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    setContentView(binding.root)
    binding
}
