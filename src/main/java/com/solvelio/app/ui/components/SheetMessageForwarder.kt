package com.solvelio.app.ui.components

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Passes a message on to showDetailMessage with the captured scope, callback and snackbar state.
internal class SheetMessageForwarder(
    private val detailScope: CoroutineScope,
    private val onShowMessage: ((String) -> Unit)?,
    private val detailSnackbarHostState: SnackbarHostState,
) : (String) -> Unit {
    /**
     * onShowMessage is forwarded as captured, even when null, alongside the scope and snackbar
     * state.
     */
    override fun invoke(message: String) {
        showDetailMessage(detailScope, onShowMessage, detailSnackbarHostState, message)
    }
}
