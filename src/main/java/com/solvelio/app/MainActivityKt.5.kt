package com.solvelio.app

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.ApkDownloader
import com.solvelio.app.network.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun onFirstListCancelDownload(strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, productId: String) {
    // The cancellation message is shown whether or not a download was actually running for this
    // id.
    ApkDownloader.cancelDownload(productId)
    showMessage(scope, snackbarHostState, strings.toastDownloadCancelled)
}

fun onFirstListInstallReady(context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, ready: DownloadStatus.ReadyToInstall) {
    // The installer refuses to start while installs from unknown sources are not allowed
    if (!ApkDownloader.launchApkInstaller(context, ready.file)) {
        showMessage(scope, snackbarHostState, strings.toastAllowUnknownSources)
    }
}

fun onFirstListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

fun onSecondListCancelDownload(strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, productId: String) {
    ApkDownloader.cancelDownload(productId)
    showMessage(scope, snackbarHostState, strings.toastDownloadCancelled)
}

fun onSecondListInstallReady(context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, ready: DownloadStatus.ReadyToInstall) {
    // Same rule as the first list: a false result means the installer did not start and the user
    // is pointed to the unknown-sources setting.
    if (!ApkDownloader.launchApkInstaller(context, ready.file)) {
        showMessage(scope, snackbarHostState, strings.toastAllowUnknownSources)
    }
}

fun onSecondListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

fun openSearchTab(currentTabState: MutableState<PlayTab>) {
    currentTabState.value = PlayTab.SEARCH
}

fun onThirdListCancelDownload(strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, productId: String) {
    ApkDownloader.cancelDownload(productId)
    showMessage(scope, snackbarHostState, strings.toastDownloadCancelled)
}

fun onThirdListInstallReady(context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, ready: DownloadStatus.ReadyToInstall) {
    // Same handling as the other lists when the installer cannot start.
    if (!ApkDownloader.launchApkInstaller(context, ready.file)) {
        showMessage(scope, snackbarHostState, strings.toastAllowUnknownSources)
    }
}

fun onThirdListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

/**
 * Shares the payment state with onDetailsShowPayment, so buying from a list and from details open
 * the same payment view.
 */
fun onThirdListBuy(paymentProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    paymentProductState.value = product
}

fun onFourthListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

fun onFourthListBuy(paymentProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    paymentProductState.value = product
}

fun onRefreshStates(scope: CoroutineScope, strings: UiStrings, context: Context, productsState: State<*>, installedStatesState: MutableState<*>, snackbarHostState: SnackbarHostState) {
    // Runs in a new coroutine so the caller returns at once. Failures there are reported through
    // the same snackbar host.
    scope.launch {
        refreshInstalledStates(strings, context, productsState, installedStatesState, scope, snackbarHostState)
    }
}

fun closeProductDetails(selectedProductState: MutableState<SoftwareProduct?>) {
    // Null means no product is selected.
    selectedProductState.value = null
}

fun onDetailsInstall(activeSelectedProduct: SoftwareProduct, context: Context, downloadPref: DownloadNetworkPreference, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, pendingWifiBlockProductState: MutableState<SoftwareProduct?>, pendingConfirmProductState: MutableState<SoftwareProduct?>) {
    triggerInstallOrDownload(context, downloadPref, strings, scope, snackbarHostState, pendingWifiBlockProductState, pendingConfirmProductState, activeSelectedProduct)
}

fun onDetailsOpen(activeSelectedProduct: SoftwareProduct, context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    triggerOpenApp(context, strings, scope, snackbarHostState, activeSelectedProduct)
}

fun onDetailsCancelDownload(activeSelectedProduct: SoftwareProduct, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    // Cancels by the selected product's id, then confirms to the user even if nothing was in
    // progress.
    ApkDownloader.cancelDownload(activeSelectedProduct.id)
    showMessage(scope, snackbarHostState, strings.toastDownloadCancelled)
}

fun onDetailsInstallReady(status: DownloadStatus?, context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    // Any status other than ReadyToInstall, including null, does nothing.
    if (status is DownloadStatus.ReadyToInstall && !ApkDownloader.launchApkInstaller(context, status.file)) {
        showMessage(scope, snackbarHostState, strings.toastAllowUnknownSources)
    }
}

fun onDetailsShowPrivacy(activeSelectedProduct: SoftwareProduct, privacyProductState: MutableState<SoftwareProduct?>) {
    privacyProductState.value = activeSelectedProduct
}

fun onDetailsShowPayment(activeSelectedProduct: SoftwareProduct, paymentProductState: MutableState<SoftwareProduct?>) {
    paymentProductState.value = activeSelectedProduct
}

fun closePrivacy(privacyProductState: MutableState<SoftwareProduct?>) {
    privacyProductState.value = null
}

fun closePayment(paymentProductState: MutableState<SoftwareProduct?>) {
    paymentProductState.value = null
}

fun dismissDownloadConfirm(pendingConfirmProductState: MutableState<SoftwareProduct?>) {
    // Null means no download is waiting for confirmation.
    pendingConfirmProductState.value = null
}

@Composable
fun DownloadConfirmTitle(strings: UiStrings) {
    Text(strings.dlAskTitle, fontWeight = FontWeight.Bold)
}

@Composable
fun DownloadConfirmText(strings: UiStrings, product: SoftwareProduct, networkLabel: String) {
    // The format string must take the product name, its size and the network label in that order.
    // String.format uses the default locale, so number formatting follows the device.
    Text(String.format(strings.dlAskMessageFormat, product.name, product.size, networkLabel))
}

@Composable
fun DownloadConfirmButton(context: Context, scope: CoroutineScope, strings: UiStrings, product: SoftwareProduct, pendingConfirmProductState: MutableState<SoftwareProduct?>, snackbarHostState: SnackbarHostState) {
    // The pending product is cleared before the download starts, so the confirmation is not asked
    // twice for the same product.
    Button(onClick = {
        pendingConfirmProductState.value = null
        startActualDownload(context, strings, scope, snackbarHostState, product)
    }) {
        Text(strings.dlProceed)
    }
}

@Composable
fun DownloadDismissButton(pendingConfirmProductState: MutableState<SoftwareProduct?>, strings: UiStrings) {
    // Only clears the pending product; no download is started from this path.
    TextButton(onClick = {
        pendingConfirmProductState.value = null
    }) {
        Text(strings.btnCancel)
    }
}

fun dismissWifiBlock(pendingWifiBlockProductState: MutableState<SoftwareProduct?>) {
    // Null means no product is held back by the Wi-Fi-only rule.
    pendingWifiBlockProductState.value = null
}

@Composable
fun WifiOnlyTitle(strings: UiStrings) {
    Text(strings.dlWifiOnlyTitle, fontWeight = FontWeight.Bold)
}
