/*
 * Stores a context, strings, scope and snackbar host. This lets it serve as a (SoftwareProduct) ->
 * Unit that forwards each product, together with those values, to triggerOpenApp.
 */
package com.solvelio.app

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import kotlinx.coroutines.CoroutineScope

internal class OpenAppAction2(
    private val context: Context,
    private val strings: UiStrings,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (SoftwareProduct) -> Unit {
    override fun invoke(product: SoftwareProduct) {
        triggerOpenApp(context, strings, scope, snackbarHostState, product)
    }
}
