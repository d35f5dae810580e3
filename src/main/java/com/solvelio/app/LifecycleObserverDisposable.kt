/*
 * Removes the given observer from the owner's lifecycle when the Compose effect is disposed.
 */
package com.solvelio.app

import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverDisposable(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
