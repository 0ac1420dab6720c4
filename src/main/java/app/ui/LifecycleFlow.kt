/*
 * Collects the flow in the owner's lifecycleScope only while the lifecycle is at least state,
 * cancelling below it and restarting collection from scratch on each return.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 在LifecycleState 状态下收集Flow
 *
 */
fun <T> LifecycleOwner.collectWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: FlowCollector<T>,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect(collector)
        }
    }
}
