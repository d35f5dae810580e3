/*
 * Bundles the context, download network preference, UI strings, coroutine scope, snackbar host and
 * two nullable product state holders into a function object that takes a product. Each call hands
 * all of them, plus that product, to triggerInstallOrDownload; the handler keeps no state of its
 * own.
 */
package com.solvelio.app

import androidx.compose.material3.SnackbarHostState
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.SoftwareProduct

private class InstallOrDownloadHandler(
    private val context: android.content.Context,
    private val downloadPref: DownloadNetworkPreference,
    private val strings: com.solvelio.app.i18n.UiStrings,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val pendingWifiBlockProduct: androidx.compose.runtime.MutableState<SoftwareProduct?>,
    private val pendingConfirmProduct: androidx.compose.runtime.MutableState<SoftwareProduct?>,
) : (SoftwareProduct) -> Unit {
    override fun invoke(product: SoftwareProduct) {
        triggerInstallOrDownload(context, downloadPref, strings, scope, snackbarHostState, pendingWifiBlockProduct, pendingConfirmProduct, product)
    }
}
