package com.solvelio.app.ui.components

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Passes a message on to showDetailMessage with the captured scope, callback and snackbar state.
internal class LinkFailureForwarder(
    private val detailScope: CoroutineScope,
    private val onShowMessage: ((String) -> Unit)?,
    private val detailSnackbarHostState: SnackbarHostState,
) : (String) -> Unit {
    /**
     * Implementing (String) -> Unit lets an instance be handed over wherever a plain message
     * callback is expected.
     */
    override fun invoke(message: String) {
        showDetailMessage(detailScope, onShowMessage, detailSnackbarHostState, message)
    }
}
