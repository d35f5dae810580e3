/*
 * Binds the context, download preference, strings, scope, snackbar host and two pending-product
 * holders once, so callers pass only a product. Each call forwards the product and every bound
 * value to triggerInstallOrDownload.
 */
package com.solvelio.app

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import kotlinx.coroutines.CoroutineScope

internal class InstallOrDownloadAction1(
    private val context: Context,
    private val downloadPref: DownloadNetworkPreference,
    private val strings: UiStrings,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val pendingWifiBlockProduct: MutableState<SoftwareProduct?>,
    private val pendingConfirmProduct: MutableState<SoftwareProduct?>,
) : (SoftwareProduct) -> Unit {
    override fun invoke(product: SoftwareProduct) {
        triggerInstallOrDownload(context, downloadPref, strings, scope, snackbarHostState, pendingWifiBlockProduct, pendingConfirmProduct, product)
    }
}
