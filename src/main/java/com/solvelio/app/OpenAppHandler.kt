/*
 * Bundles the context, UI strings, coroutine scope and snackbar host into a function object that
 * takes a product. Each call passes them, with that product, to triggerOpenApp.
 */
package com.solvelio.app

import androidx.compose.material3.SnackbarHostState
import com.solvelio.app.data.SoftwareProduct

private class OpenAppHandler(
    private val context: android.content.Context,
    private val strings: com.solvelio.app.i18n.UiStrings,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (SoftwareProduct) -> Unit {
    override fun invoke(product: SoftwareProduct) {
        triggerOpenApp(context, strings, scope, snackbarHostState, product)
    }
}
