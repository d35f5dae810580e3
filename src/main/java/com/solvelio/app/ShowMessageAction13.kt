/*
 * Captures a coroutine scope and snackbar host so a caller passes only a message string to
 * showMessage.
 */
package com.solvelio.app

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class ShowMessageAction13(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (String) -> Unit {
    override fun invoke(message: String) {
        showMessage(scope, snackbarHostState, message)
    }
}
