/*
 * In onCreate, calls the subclass's getBinding, sets its root as the content view and keeps the
 * binding in _binding for later use.
 */
package com.priberix.media.picker.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class GABaseBindingActivity <VB : ViewBinding> : GABaseActivity() {

    var _binding: VB? = null

    abstract fun getBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getBinding()
        _binding?.let { setContentView(it.root) }
    }
}
