/*
 * Gives a Fragment its view binding, made by reflection and cached. The cached binding is reused
 * only while its root is the fragment's current view, and it is dropped when that view's lifecycle
 * is destroyed.
 */
package com.priberix.media.picker.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A Fragment's view binding, bound to its view (through the binding class's static bind) on
 * first use.
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // A new view gets a fresh binding. The static bind is called by reflection on requireView,
        // so reading this before the fragment has a view, or after it is gone, throws.
        return binding?.takeIf { it.root === thisRef.view } ?: (clazz.getMethod("bind", android.view.View::class.java)
            .invoke(null, thisRef.requireView()) as VB).also {
                binding = it
                // This observes the view's lifecycle, not the fragment's, so the cache goes with
                // each view while the fragment lives on.
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
    }
}
