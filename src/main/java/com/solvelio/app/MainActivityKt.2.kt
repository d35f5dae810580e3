package com.solvelio.app

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.GitHubSyncState
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.ApkDownloader
import com.solvelio.app.network.AppUpdateChecker
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo
import com.solvelio.app.ui.theme.brandBlue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These accessors read .value when called, not when the State is captured. Callbacks such as the
 * resume observer therefore see the current list, not the one present at registration.
 */
internal fun getProducts(productsState: State<List<SoftwareProduct>>): List<SoftwareProduct> = productsState.value

private fun getSyncState(syncState: State<GitHubSyncState>): GitHubSyncState = syncState.value

private fun getDownloadStates(downloadStates: State<Map<String, DownloadStatus>>): Map<String, DownloadStatus> =
    downloadStates.value

private fun getCurrentTab(currentTab: MutableState<PlayTab>): PlayTab = currentTab.value

private fun setCurrentTab(currentTab: MutableState<PlayTab>, tab: PlayTab) {
    currentTab.value = tab
}

private fun getSelectedProduct(selectedProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    selectedProduct.value

private fun setSelectedProduct(selectedProduct: MutableState<SoftwareProduct?>, product: SoftwareProduct?) {
    selectedProduct.value = product
}

private fun getPrivacyProduct(privacyProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    privacyProduct.value

private fun setPrivacyProduct(privacyProduct: MutableState<SoftwareProduct?>, product: SoftwareProduct?) {
    privacyProduct.value = product
}

private fun getPaymentProduct(paymentProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    paymentProduct.value

private fun setPaymentProduct(paymentProduct: MutableState<SoftwareProduct?>, product: SoftwareProduct?) {
    paymentProduct.value = product
}

private fun getPendingConfirmProduct(pendingConfirmProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    pendingConfirmProduct.value

private fun setPendingConfirmProduct(pendingConfirmProduct: MutableState<SoftwareProduct?>, product: SoftwareProduct?) {
    pendingConfirmProduct.value = product
}

private fun getPendingWifiBlockProduct(pendingWifiBlockProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    pendingWifiBlockProduct.value

private fun setPendingWifiBlockProduct(
    pendingWifiBlockProduct: MutableState<SoftwareProduct?>,
    product: SoftwareProduct?,
) {
    pendingWifiBlockProduct.value = product
}

private fun getShowUpdatesSheet(showUpdatesSheet: MutableState<Boolean>): Boolean = showUpdatesSheet.value

private fun setShowUpdatesSheet(showUpdatesSheet: MutableState<Boolean>, show: Boolean) {
    showUpdatesSheet.value = show
}

private fun getInstalledStates(installedStates: MutableState<Map<String, InstalledAppInfo>>): Map<String, InstalledAppInfo> =
    installedStates.value

private fun setInstalledStates(
    installedStates: MutableState<Map<String, InstalledAppInfo>>,
    map: Map<String, InstalledAppInfo>,
) {
    installedStates.value = map
}

// Result of the notification permission request: post pending update notifications once allowed.
internal fun onNotificationPermissionResult(
    context: Context,
    strings: UiStrings,
    products: State<List<SoftwareProduct>>,
    installedStates: MutableState<Map<String, InstalledAppInfo>>,
    granted: Boolean,
) {
    // A denied permission posts nothing and leaves the installed state untouched.
    if (granted) {
        AppUpdateChecker.postUpdateNotificationsIfNeeded(
            context,
            getProducts(products),
            getInstalledStates(installedStates),
            strings,
        )
    }
}

/**
 * showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine and
 * callers do not block. Each call launches separately, and the host shows queued messages one
 * after another.
 */
internal fun showMessage(scope: CoroutineScope, snackbarHostState: SnackbarHostState, msg: String) {
    scope.launch {
        snackbarHostState.showSnackbar(msg)
    }
}

internal fun refreshInstalledAndNotify(
    context: Context,
    strings: UiStrings,
    products: State<List<SoftwareProduct>>,
    installedStates: MutableState<Map<String, InstalledAppInfo>>,
) {
    // Installed info is rebuilt from the current product list on every call, and the state is
    // replaced before notifying. The notifier gets the same fresh map rather than a second read of
    // the state.
    val updatedInstalled = AppUpdateChecker.inspectInstalledApps(context, getProducts(products))
    setInstalledStates(installedStates, updatedInstalled)
    AppUpdateChecker.postUpdateNotificationsIfNeeded(context, getProducts(products), updatedInstalled, strings)
}

// Re-inspects installed apps every time the screen resumes, e.g. after returning from the installer.
internal fun DisposableEffectScope.observeResume(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    strings: UiStrings,
    products: State<List<SoftwareProduct>>,
    installedStates: MutableState<Map<String, InstalledAppInfo>>,
): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs on each ON_RESUME, including the first one after registration when the
            // lifecycle is already resumed.
            refreshInstalledAndNotify(context, strings, products, installedStates)
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // The observer must be removed when the effect leaves composition. Otherwise it outlives the
    // screen and keeps refreshing on every resume.
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

private fun startActualDownload(
    context: Context,
    strings: UiStrings,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    product: SoftwareProduct,
) {
    // The confirmation message follows the call to startDownload; the download's progress is not
    // awaited here.
    ApkDownloader.startDownload(context, product)
    // toastDownloadStarted is a format string taking the product name as its single argument.
    showMessage(scope, snackbarHostState, String.format(strings.toastDownloadStarted, product.name))
}

internal fun triggerInstallOrDownload(
    context: Context,
    downloadPref: DownloadNetworkPreference,
    strings: UiStrings,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    pendingWifiBlockProduct: MutableState<SoftwareProduct?>,
    pendingConfirmProduct: MutableState<SoftwareProduct?>,
    product: SoftwareProduct,
) {
    // Connectivity is checked once, before branching, though only WIFI_ONLY uses the result. The
    // choice applies to this tap alone.
    val onWifi = isWifiConnected(context)
    when (downloadPref) {
        DownloadNetworkPreference.ANY_NETWORK ->
            startActualDownload(context, strings, scope, snackbarHostState, product)
        DownloadNetworkPreference.WIFI_ONLY ->
            if (onWifi) {
                startActualDownload(context, strings, scope, snackbarHostState, product)
            } else {
                // Off Wi-Fi the download does not start. The product is parked in the state so the
                // UI can show the Wi-Fi block prompt for it.
                setPendingWifiBlockProduct(pendingWifiBlockProduct, product)
            }
        // Every download under this preference waits for an explicit confirmation. The product is
        // held in the state until then.
        DownloadNetworkPreference.ASK_EVERY_TIME ->
            setPendingConfirmProduct(pendingConfirmProduct, product)
    }
}

internal fun triggerOpenApp(
    context: Context,
    strings: UiStrings,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    product: SoftwareProduct,
) {
    // A false result means the package could not be launched. Only then is the user told.
    if (!AppUpdateChecker.launchInstalledApp(context, product.packageId)) {
        showMessage(scope, snackbarHostState, strings.toastCannotOpenApp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AppTopBar(
    updatableProducts: List<SoftwareProduct>,
    showUpdatesSheet: MutableState<Boolean>,
    strings: UiStrings,
) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.app_name)) },
        actions = {
            // Badge shown only while there are updates available.
            if (updatableProducts.isNotEmpty()) {
                Surface(
                    onClick = remember { { setShowUpdatesSheet(showUpdatesSheet, true) } },
                    modifier = Modifier.padding(end = 4.dp),
                    shape = RoundedCornerShape(999.dp),
                    color = brandBlue.copy(alpha = 0.14f),
                ) {
                    updatesBadgeContent(strings)
                }
            }
            IconButton(onClick = remember { { onUpdatesIconClick(showUpdatesSheet) } }) {
                updatesIconContent(updatableProducts, strings)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    )
}
