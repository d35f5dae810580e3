/*
 * Builds the app's top-level Compose screen. It collects the catalog, sync and download flows, and
 * keeps installed-app info, the current tab and the product behind each sheet or dialog in
 * MutableState holders that are passed down to plain helper functions. Installed-app info is
 * re-inspected at start, on each catalog change, on resume and after the notification permission
 * is granted, and each refresh also tries to post update notifications. A download request goes
 * through triggerInstallOrDownload, which either starts it at once or parks the product in one of
 * two pending holders; a non-null pending value shows a dialog. The bottom bar writes the tab
 * holder, appGraph picks the screen for it, and the functions at the end wrap the same holder
 * writes and ApkDownloader calls as named helpers.
 */
package com.solvelio.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.data.PlatformType
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.network.ApkDownloader
import com.solvelio.app.network.AppUpdateChecker
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstallOutcome
import com.solvelio.app.network.InstalledAppInfo
import com.solvelio.app.ui.components.PaymentModalSheet
import com.solvelio.app.ui.components.PrivacyPolicySheet
import com.solvelio.app.ui.components.SoftwareDetailSheet
import com.solvelio.app.ui.theme.ThemeMode
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import com.solvelio.app.data.GitHubSyncState
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.ui.theme.BrandBlue
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Box
import com.solvelio.app.ui.screens.AppsScreen
import com.solvelio.app.ui.screens.GamesScreen
import com.solvelio.app.ui.screens.OtherPlatformsScreen
import com.solvelio.app.ui.screens.SearchScreen
import com.solvelio.app.ui.screens.SupportAboutScreen

// Root composable: owns the app-wide state and lays out the top-level screen with its
// sheets and dialogs.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolveLioAppRoot(
    themeMode: ThemeMode,
    language: AppLanguage,
    downloadPref: DownloadNetworkPreference,
    onThemeModeChange: (ThemeMode) -> Unit,
    onLanguageChange: (AppLanguage) -> Unit,
    onDownloadPrefChange: (DownloadNetworkPreference) -> Unit,
) {
    // These values come from composition locals and are passed explicitly into the non-composable
    // helpers below, which have no composition to read them from.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val strings = LocalStrings.current
    // The scope belongs to this composition, so snackbars, the manual sync and the dialog-started
    // downloads launched through it are cancelled when SolveLioAppRoot leaves composition.
    val scope = rememberCoroutineScope()

    // One SnackbarHostState serves every showMessage call. showSnackbar waits for any snackbar
    // already showing, so messages fired close together appear in turn and do not replace each
    // other.
    val snackbarHostState = remember { SnackbarHostState() }
    // Both the State object and a delegated value are kept. The delegate serves reads in this
    // body, while the State object goes to callbacks and helpers so they read products at the
    // moment they run, not the list captured when the lambda was built.
    val productsState = LubitCatalogRepository.products.collectAsState()
    val products by productsState
    val syncStateState = LubitCatalogRepository.syncState.collectAsState()
    val syncState by syncStateState
    // Download states are keyed by product id. A product with no entry is read as
    // DownloadStatus.Idle further down.
    val downloadStatesState = ApkDownloader.states.collectAsState()
    val downloadStates by downloadStatesState
    // The tab starts on APPS and lives in plain remember, not in saved instance state.
    val currentTabState = remember { mutableStateOf(PlayTab.APPS) }
    // Each nullable product holder drives one overlay. A non-null value shows the matching sheet
    // or dialog, and writing null hides it, so opening and closing come down to writes to these
    // holders.
    val selectedProductState = remember { mutableStateOf<SoftwareProduct?>(null) }
    var selectedProduct by selectedProductState
    var privacyProduct by remember { mutableStateOf<SoftwareProduct?>(null) }
    val paymentProductState = remember { mutableStateOf<SoftwareProduct?>(null) }
    var paymentProduct by paymentProductState
    val pendingConfirmProductState = remember { mutableStateOf<SoftwareProduct?>(null) }
    var pendingConfirmProduct by pendingConfirmProductState
    val pendingWifiBlockProductState = remember { mutableStateOf<SoftwareProduct?>(null) }
    var pendingWifiBlockProduct by pendingWifiBlockProductState
    val showUpdatesSheetState = remember { mutableStateOf(false) }
    var showUpdatesSheet by showUpdatesSheetState
    // The first map is built synchronously during first composition from whatever list the
    // repository holds then. The remember has no key, so after that the map changes only when
    // refreshInstalledAndNotify writes to installedStatesState.
    val installedStatesState = remember { mutableStateOf(AppUpdateChecker.inspectInstalledApps(context, products)) }
    val installedStates by installedStatesState

    // The launcher has to be created during composition, before the LaunchedEffect below can
    // launch it. When the permission is granted, installed apps are re-inspected and update
    // notifications are attempted at once, without waiting for the next resume or catalog change.
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                refreshInstalledAndNotify(context, strings, productsState, installedStatesState)
            }
        },
    )

    // Keyed on Unit, so this runs once when the root enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33, TIRAMISU), so
        // no request is made on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            if (!granted) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // This uses the products value as of this moment, which can still be the stored catalog
        // before the sync on the next line replaces it.
        ApkDownloader.refreshCachedStates(context, products)
        // The sync runs inside the effect's coroutine and is cancelled if the root leaves
        // composition. Its Boolean result is not reported here, unlike the About tab's manual
        // sync.
        LubitCatalogRepository.syncFromGitHub()
    }

    // Reruns whenever the collected list changes by equality, for example when a sync delivers a
    // new catalog, so new products get installed states and update checks.
    LaunchedEffect(products) {
        refreshInstalledAndNotify(context, strings, productsState, installedStatesState)
    }

    // Keying on products removes and re-adds the observer on every catalog change. Adding an
    // observer to a lifecycle that is already resumed delivers ON_RESUME to it straight away, so
    // each re-registration also triggers one refresh.
    DisposableEffect(lifecycleOwner, products) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                refreshInstalledAndNotify(context, strings, productsState, installedStatesState)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps an old observer from outliving this composition
        // or a change of keys.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Android entries are split by isGame into the Apps and Games tabs. Windows entries are not
    // split, so every Windows product lands in the Other tab.
    val androidProducts = remember(products) {
        products.filter { it.platform == PlatformType.ANDROID && !it.isGame }
    }
    val gameProducts = remember(products) {
        products.filter { it.platform == PlatformType.ANDROID && it.isGame }
    }
    val windowsProducts = remember(products) { products.filter { it.platform == PlatformType.WINDOWS } }
    // Recomputed when either the catalog or the installed map changes. A product counts only if it
    // is Android and its installed entry has hasUpdate == true. A missing entry yields null, which
    // is not true, so uninstalled or not-yet-inspected products are left out.
    val updatableProducts = remember(products, installedStates) {
        products.filter { it.platform == PlatformType.ANDROID && installedStates[it.id]?.hasUpdate == true }
    }

    // Looks up the current catalog copy by id so the detail sheet shows fresh data after a sync.
    // If the id is no longer in the catalog, the object that was selected is shown instead. For
    // example, select id "x", a sync then replaces its entry, and the open sheet shows the new
    // entry without a reselect.
    val activeSelectedProduct = selectedProduct?.let { s -> products.find { it.id == s.id } ?: s }

    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            AppTopBar(updatableProducts, showUpdatesSheetState, strings)
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(16.dp),
                snackbar = { data ->
                    val dark = MaterialTheme.colorScheme.background.luminance() < 0.5f
                    val surfaceColor = if (dark) Color(0xFF2196F3) else Color(0xFFE3F2FD)
                    val textColor = if (dark) Color.White else Color(0xFF0D1B2A)
                    Snackbar(containerColor = surfaceColor, contentColor = textColor, shape = RoundedCornerShape(12.dp), snackbarData = data)
                },
            )
        },
        bottomBar = {
            PlayNavigationBar(strings, currentTabState)
        },
    ) { padding ->

        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The banner needs both conditions. A failed sync with an empty catalog shows nothing
            // here, and a successful sync hides the banner again.
            if (syncState.syncFailed && products.isNotEmpty()) {
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.errorContainer,
                    shape = RoundedCornerShape(8.dp),
                ) {
                    // The fixed warning text is followed by the sync state's lastSyncedText.
                    Text(
                        "⚠ Показан последний сохранённый каталог. ${syncState.lastSyncedText}",
                        modifier = Modifier.padding(8.dp),
                        fontSize = 10.sp,
                        color = MaterialTheme.colorScheme.onErrorContainer,
                    )
                }
            }

            // The Column has already applied the Scaffold padding, so appGraph gets empty
            // PaddingValues and the content is not padded twice.
            appGraph(
                gameProducts, language, context, downloadPref, scope, strings, androidProducts, windowsProducts,
                themeMode, onThemeModeChange, onLanguageChange, onDownloadPrefChange, productsState, currentTabState,
                installedStatesState, downloadStatesState, snackbarHostState, pendingWifiBlockProductState,
                pendingConfirmProductState, selectedProductState, paymentProductState, syncStateState, PaddingValues(),
            )
        }
    }

    // Деталь программы
    activeSelectedProduct?.let { product ->
        val dlStatus = downloadStates[product.id] ?: DownloadStatus.Idle
        // Products missing from the installed map are treated as not installed, with no version
        // and no update.
        val info = installedStates[product.id] ?: InstalledAppInfo(false, null, false)
        // Shown only while activeSelectedProduct is non-null. Dismissing clears selectedProduct,
        // which removes the sheet on the next recomposition. The download button goes through the
        // same network-preference check as the tab screens.
        SoftwareDetailSheet(
            product = product,
            language = language,
            installedInfo = info,
            downloadStatus = dlStatus,
            onDismiss = { selectedProduct = null },
            onDownload = {
                triggerInstallOrDownload(
                    context,
                    downloadPref,
                    strings,
                    scope,
                    snackbarHostState,
                    pendingWifiBlockProductState,
                    pendingConfirmProductState,
                    product,
                )
            },
            onInstall = {
                when (val outcome = ApkDownloader.tryInstallFromCache(context, product)) {
                    is InstallOutcome.Started -> {
                        // The system installer has opened; nothing to report.
                    }
                    // Each non-started outcome maps to one fixed message: no cached file, a
                    // quarantined APK, or installs from unknown sources blocked. Failed carries
                    // its own text.
                    InstallOutcome.NoCachedApk -> showMessage(scope, snackbarHostState, strings.noCachedApk)
                    InstallOutcome.ApkQuarantined -> showMessage(scope, snackbarHostState, strings.toastVerifyFail)
                    InstallOutcome.InstallBlocked -> showMessage(scope, snackbarHostState, strings.updateUnknownSrc)
                    is InstallOutcome.Failed -> showMessage(scope, snackbarHostState, outcome.message)
                }
            },
            onCancelDownload = {
                ApkDownloader.cancelDownload(product.id)
                showMessage(scope, snackbarHostState, strings.updateCancelledMsg)
            },
            onDelete = {
                ApkDownloader.deleteDownloadedApk(context, product)
                showMessage(scope, snackbarHostState, strings.fileDeleted)
            },
            onPrivacyClick = { privacyProduct = product },
            onDonateClick = { paymentProduct = product },
            onOpenUrl = { message -> showMessage(scope, snackbarHostState, message) },
        )
    }

    // Opened from the detail sheet's privacy action. selectedProduct is not cleared then, so the
    // detail sheet is still there once this one is dismissed.
    privacyProduct?.let { product ->
        PrivacyPolicySheet(
            product = product,
            language = language,
            onDismiss = { privacyProduct = null },
            onOpenUrl = { message -> showMessage(scope, snackbarHostState, message) },
        )
    }

    // Opened from the detail sheet and from the Search and Other tabs. Dismissing clears only
    // paymentProduct.
    paymentProduct?.let { product ->
        PaymentModalSheet(
            product = product,
            onDismiss = { paymentProduct = null },
            onOpenPin = { msg -> showMessage(scope, snackbarHostState, msg) },
        )
    }

    pendingConfirmProduct?.let { product ->
        val netLabel = if (isWifiConnected(context)) strings.netWifi else strings.netCellular
        // Reached only through the ASK_EVERY_TIME branch of triggerInstallOrDownload. The confirm
        // button clears the pending product first, so the dialog closes on the click, and then
        // starts the download. startActualDownload queues its own snackbar coroutine.
        AlertDialog(
            onDismissRequest = { pendingConfirmProduct = null },
            title = { Text(strings.dlConfirmTitle, fontWeight = FontWeight.Bold) },
            text = { DownloadConfirmText(strings, product, netLabel) },
            confirmButton = {
                Button(
                    onClick = {
                        pendingConfirmProduct = null
                        scope.launch { startActualDownload(context, strings, scope, snackbarHostState, product) }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                ) { Text(strings.dlBtnNow) }
            },
            dismissButton = { TextButton({ pendingConfirmProduct = null }) { Text(strings.btnCancel) } },
        )
    }

    // Shown when triggerInstallOrDownload holds a product back off Wi-Fi. Confirming starts this one
    // download anyway, whatever the saved preference.
    pendingWifiBlockProduct?.let { product ->
        AlertDialog(
            onDismissRequest = { pendingWifiBlockProduct = null },
            title = { Text(strings.dlWifiOnlyTitle, fontWeight = FontWeight.Bold) },
            text = { Text(strings.dlWifiOnlyBody) },
            confirmButton = {
                Button(
                    onClick = {
                        pendingWifiBlockProduct = null
                        scope.launch { startActualDownload(context, strings, scope, snackbarHostState, product) }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                ) { Text(strings.dlBtnNow) }
            },
            dismissButton = { TextButton({ pendingWifiBlockProduct = null }) { Text(strings.btnCancel) } },
        )
    }

    if (showUpdatesSheet) {
        // Shown while showUpdatesSheet is true. The top bar sets the flag and dismissing clears
        // it. UpdatesSheetContent receives the flag holder along with the holders that
        // triggerInstallOrDownload writes.
        ModalBottomSheet(
            onDismissRequest = { showUpdatesSheet = false },
            containerColor = MaterialTheme.colorScheme.surface,
        ) {
            UpdatesSheetContent(
                strings, updatableProducts, scope, context, productsState, installedStatesState, downloadPref,
                showUpdatesSheetState, snackbarHostState, pendingWifiBlockProductState, pendingConfirmProductState,
                syncStateState,
            )
        }
    }
}

/**
 * The accessors from here on are thin wrappers over State.value. Reads and writes go through the
 * Compose snapshot system, so a write from any helper recomposes every composable that reads the
 * same holder.
 */
internal fun getProducts(productsState: State<List<SoftwareProduct>>): List<SoftwareProduct> = productsState.value

internal fun getSyncState(syncState: State<GitHubSyncState>): GitHubSyncState = syncState.value

private fun getDownloadStates(downloadStates: State<Map<String, DownloadStatus>>): Map<String, DownloadStatus> =
    downloadStates.value

/**
 * The bottom bar reads the tab through this accessor to decide which item is selected.
 */
private fun getCurrentTab(currentTab: MutableState<PlayTab>): PlayTab = currentTab.value

/**
 * Writing the tab recomposes both the navigation bar's selection and appGraph's choice of screen.
 */
private fun setCurrentTab(currentTab: MutableState<PlayTab>, tab: PlayTab) {
    currentTab.value = tab
}

private fun getSelectedProduct(selectedProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    selectedProduct.value

/**
 * Setting a product opens the detail sheet in the root, and null closes it.
 */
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

/**
 * A non-null value shows the confirm-download dialog.
 */
private fun setPendingConfirmProduct(pendingConfirmProduct: MutableState<SoftwareProduct?>, product: SoftwareProduct?) {
    pendingConfirmProduct.value = product
}

private fun getPendingWifiBlockProduct(pendingWifiBlockProduct: MutableState<SoftwareProduct?>): SoftwareProduct? =
    pendingWifiBlockProduct.value

/**
 * Internal rather than private so code outside this file that decides on downloads can park a
 * product for the Wi-Fi-only dialog.
 */
internal fun setPendingWifiBlockProduct(
    pendingWifiBlockProduct: MutableState<SoftwareProduct?>,
    product: SoftwareProduct?,
) {
    pendingWifiBlockProduct.value = product
}

private fun getShowUpdatesSheet(showUpdatesSheet: MutableState<Boolean>): Boolean = showUpdatesSheet.value

/**
 * Shares the flag holder with the root's ModalBottomSheet, so setting true opens the updates
 * sheet.
 */
internal fun setShowUpdatesSheet(showUpdatesSheet: MutableState<Boolean>, show: Boolean) {
    showUpdatesSheet.value = show
}

internal fun getInstalledStates(installedStates: MutableState<Map<String, InstalledAppInfo>>): Map<String, InstalledAppInfo> =
    installedStates.value

private fun setInstalledStates(
    installedStates: MutableState<Map<String, InstalledAppInfo>>,
    map: Map<String, InstalledAppInfo>,
) {
    // The map is replaced as a whole; the holder's value changes only through a new map, and that
    // new value is what recomposes its readers.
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
    // Unlike refreshInstalledAndNotify, this does not re-inspect installed apps. It posts
    // notifications from the map the holder currently has.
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
 * Returns at once. The launched coroutine suspends until the snackbar is shown and dismissed, so
 * cancelling scope also drops messages still waiting their turn.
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
    // Order matters. The fresh map is stored first so the UI recomposes with it, and the same
    // local map, not a re-read of the holder, goes to the notifier so both see identical data.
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
    // The same observer pattern as the DisposableEffect in SolveLioAppRoot, written as an
    // extension so a DisposableEffect block can return its result directly. The returned
    // DisposableEffectResult removes the observer when the effect is disposed.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            refreshInstalledAndNotify(context, strings, products, installedStates)
        }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

internal fun startActualDownload(
    context: Context,
    strings: UiStrings,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    product: SoftwareProduct,
) {
    // The download is requested before the message is queued, so the snackbar never comes ahead of
    // the request.
    ApkDownloader.startDownload(context, product)
    // updateDownloadingMsg is a format string taking the product name as its single argument.
    showMessage(scope, snackbarHostState, String.format(strings.updateDownloadingMsg, product.name))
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
    // ANY_NETWORK starts at once. WIFI_ONLY starts at once on Wi-Fi and otherwise parks the
    // product in pendingWifiBlockProduct. ASK_EVERY_TIME always parks it in pendingConfirmProduct.
    // Parking only writes the holder; the root's dialog for that holder takes over. Example:
    // WIFI_ONLY on mobile data sets pendingWifiBlockProduct, the Wi-Fi-only dialog appears, and
    // its confirm button calls startActualDownload.
    val onWifi = isWifiConnected(context)
    when (downloadPref) {
        DownloadNetworkPreference.ANY_NETWORK ->
            startActualDownload(context, strings, scope, snackbarHostState, product)
        DownloadNetworkPreference.WIFI_ONLY ->
            if (onWifi) {
                startActualDownload(context, strings, scope, snackbarHostState, product)
            } else {
                // A second request while a product is already parked overwrites it, so only the
                // latest product is held.
                setPendingWifiBlockProduct(pendingWifiBlockProduct, product)
            }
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
    // The app is launched by packageNameOrGpId. A false return shows toastLaunchApp, and on
    // success nothing is reported.
    if (!AppUpdateChecker.launchInstalledApp(context, product.packageNameOrGpId)) {
        showMessage(scope, snackbarHostState, strings.toastLaunchApp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AppTopBar(
    updatableProducts: List<SoftwareProduct>,
    showUpdatesSheet: MutableState<Boolean>,
    strings: UiStrings,
) {
    // The title comes from the app_name resource, not from UiStrings, so it does not follow the
    // in-app language setting.
    TopAppBar(
        title = { Text(text = stringResource(R.string.app_name)) },
        actions = {
            // Badge shown only while there are updates available.
            if (updatableProducts.isNotEmpty()) {
                // The pill and the bell icon both set the same flag, so either opens the updates
                // sheet. The click lambdas are remembered without keys and close over a holder
                // that the root remembers for its whole lifetime.
                Surface(
                    onClick = remember { { setShowUpdatesSheet(showUpdatesSheet, true) } },
                    modifier = Modifier.padding(end = 4.dp),
                    shape = RoundedCornerShape(999.dp),
                    color = BrandBlue.copy(alpha = 0.14f),
                ) {
                    UpdatesBadgeText(strings)
                }
            }
            IconButton(onClick = remember { { openUpdatesSheet(showUpdatesSheet) } }) {
                UpdatesBadge(updatableProducts, strings)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    )
}

@Composable
private fun UpdatesBadgeText(
    strings: UiStrings
) {
    // updateBtnConfirm is reused as the pill's label, and maxLines = 1 keeps the pill a single
    // line high.
    Text(
        strings.updateBtnConfirm,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = BrandBlue,
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        maxLines = 1
    )
}

private fun openUpdatesSheet(
    showUpdatesSheet: MutableState<Boolean>
) {
    setShowUpdatesSheet(showUpdatesSheet, true)
}

@Composable
private fun UpdatesBadge(
    updatableProducts: List<SoftwareProduct>,
    strings: UiStrings
) {
    BadgedBox(
        badge = {
            // Count badge only when there is something to update
            if (updatableProducts.isNotEmpty()) {
                // The count is the size of updatableProducts, so three Android products with
                // updates show "3".
                Badge(containerColor = Color(0xFFEF4444)) {
                    Text(updatableProducts.size.toString(), color = Color.White)
                }
            }
        }
    ) {
        // updateSectionTitle doubles as the icon's accessibility description, whether or not the badge
        // is shown.
        Icon(Icons.Outlined.Notifications, strings.updateSectionTitle)
    }
}

@Composable
private fun PlayNavigationBar(
    strings: UiStrings,
    currentTab: MutableState<PlayTab>
) {
    NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
        // List order sets the left-to-right order in the bar: Games, Apps, Search, Other, About.
        // Apps is the start tab even though it is second.
        val navItems = listOf(
            Triple(PlayTab.GAMES, strings.tabGames, Icons.Outlined.SportsEsports),
            Triple(PlayTab.APPS, strings.tabApps, Icons.Outlined.Apps),
            Triple(PlayTab.SEARCH, strings.tabSearch, Icons.Outlined.Search),
            Triple(PlayTab.OTHER, strings.tabOther, Icons.Outlined.GridView),
            Triple(PlayTab.ABOUT, strings.tabAbout, Icons.Outlined.Info)
        )

        navItems.forEach { (tab, label, icon) ->
            NavigationBarItem(
                selected = getCurrentTab(currentTab) == tab,
                onClick = remember(tab) {
                    {
                        setCurrentTab(currentTab, tab)
                    }
                },
                icon = {
                    Icon(icon, label)
                },
                label = {
                    Text(
                        text = label,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 11.sp
                    )
                }
            )
        }
    }
}

@Composable
private fun AppSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    // A plain host with the library's default snackbar, without the luminance-based colours the
    // root's host uses.
    SnackbarHost(hostState = snackbarHostState)
}

// Lays out the tab content inside a padded box and chooses which screen
// to show for the current tab.
@Composable
private fun appGraph(
    gameProducts: List<SoftwareProduct>,
    language: AppLanguage,
    context: Context,
    downloadPref: DownloadNetworkPreference,
    scope: CoroutineScope,
    strings: UiStrings,
    androidProducts: List<SoftwareProduct>,
    windowsProducts: List<SoftwareProduct>,
    themeMode: ThemeMode,
    onThemeModeChange: (ThemeMode) -> Unit,
    onLanguageChange: (AppLanguage) -> Unit,
    onDownloadPrefChange: (DownloadNetworkPreference) -> Unit,
    productsState: State<List<SoftwareProduct>>,
    currentTabState: MutableState<PlayTab>,
    installedStatesState: MutableState<Map<String, InstalledAppInfo>>,
    downloadStatesState: State<Map<String, DownloadStatus>>,
    snackbarHostState: SnackbarHostState,
    pendingWifiBlockProduct: MutableState<SoftwareProduct?>,
    pendingConfirmProduct: MutableState<SoftwareProduct?>,
    selectedProductState: MutableState<SoftwareProduct?>,
    paymentProductState: MutableState<SoftwareProduct?>,
    syncStateState: State<GitHubSyncState>,
    innerPadding: PaddingValues
) {
                                // The delegates are re-declared from the holders so this body
                                // reads current values. The writes to currentTab, selectedProduct
                                // and paymentProduct go straight back to the root's holders, which
                                // opens the matching sheet or switches the tab there.
                                val products by productsState
                                var currentTab by currentTabState
                                val installedStates by installedStatesState
                                val downloadStates by downloadStatesState
                                var selectedProduct by selectedProductState
                                var paymentProduct by paymentProductState
                                val syncState by syncStateState
                                Box(
                                    modifier = Modifier.padding(innerPadding),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Only the screen for the current tab is composed. Switching
                                    // tabs removes the previous screen from composition, along
                                    // with anything it held in remember.
                                    when (currentTab) {
                                        PlayTab.GAMES -> {
                                            // onInstall is remembered with context, downloadPref,
                                            // scope and strings as keys, so a changed download
                                            // preference builds a new lambda carrying the new
                                            // value. snackbarHostState and the pending holders are
                                            // not keys, but they stay the same objects for the
                                            // root's lifetime. onRetry skips the preference check
                                            // and calls startActualDownload directly.
                                            GamesScreen(
                                                products = gameProducts,
                                                language = language,
                                                installedApps = installedStates,
                                                downloadStates = downloadStates,
                                                onInstall = remember(context, downloadPref, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        triggerInstallOrDownload(
                                                            context = context,
                                                            product = product,
                                                            downloadPref = downloadPref,
                                                            strings = strings,
                                                            scope = scope,
                                                            snackbarHostState = snackbarHostState,
                                                            pendingWifiBlockProduct = pendingWifiBlockProduct,
                                                            pendingConfirmProduct = pendingConfirmProduct
                                                        )
                                                    }
                                                },
                                                onRetry = remember(context, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        startActualDownload(
                                                            context = context,
                                                            product = product,
                                                            strings = strings,
                                                            scope = scope,
                                                            snackbarHostState = snackbarHostState
                                                        )
                                                    }
                                                },
                                                onReinstall = { packageName: String ->
                                                    scope.launch {
                                                        // The snackbar text is updateDownloadingMsg
                                                        // formatted with the package name this callback
                                                        // receives.
                                                        snackbarHostState.showSnackbar(strings.updateDownloadingMsg.format(packageName))
                                                    }
                                                },
                                                onInstallAgain = { status ->
                                                    onFirstListInstallReady(
                                                        context = context,
                                                        ready = status,
                                                        strings = strings,
                                                        scope = scope,
                                                        snackbarHostState = snackbarHostState
                                                    )
                                                },
                                                onShowDetails = { product ->
                                                    selectedProduct = product
                                                },
                                                onShowMessage = { message: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(message)
                                                    }
                                                }
                                            )
                                        }

                                        PlayTab.APPS -> {
                                            // Same wiring as Games but over Android non-game
                                            // products, plus onOpenSearch, which switches the
                                            // shared tab holder to SEARCH.
                                            AppsScreen(
                                                products = androidProducts,
                                                language = language,
                                                installedApps = installedStates,
                                                downloadStates = downloadStates,
                                                onInstall = remember(context, downloadPref, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        triggerInstallOrDownload(
                                                            context = context,
                                                            product = product,
                                                            downloadPref = downloadPref,
                                                            strings = strings,
                                                            scope = scope,
                                                            snackbarHostState = snackbarHostState,
                                                            pendingWifiBlockProduct = pendingWifiBlockProduct,
                                                            pendingConfirmProduct = pendingConfirmProduct
                                                        )
                                                    }
                                                },
                                                onRetry = remember(context, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        startActualDownload(
                                                            context = context,
                                                            product = product,
                                                            strings = strings,
                                                            scope = scope,
                                                            snackbarHostState = snackbarHostState
                                                        )
                                                    }
                                                },
                                                onReinstall = { packageName: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(strings.updateDownloadingMsg.format(packageName))
                                                    }
                                                },
                                                onInstallAgain = { status ->
                                                    onFirstListInstallReady(
                                                        context = context,
                                                        ready = status,
                                                        strings = strings,
                                                        scope = scope,
                                                        snackbarHostState = snackbarHostState
                                                    )
                                                },
                                                onShowDetails = { product ->
                                                    selectedProduct = product
                                                },
                                                onOpenSearch = { currentTab = PlayTab.SEARCH },
                                                onShowMessage = { message: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(message)
                                                    }
                                                }
                                            )
                                        }

                                        PlayTab.SEARCH -> {
                                            // Search gets the whole catalog across every platform
                                            // and, unlike Apps and Games, can open the payment
                                            // sheet.
                                            SearchScreen(
                                                products = products,
                                                language = language,
                                                installedApps = installedStates,
                                                downloadStates = downloadStates,
                                                onInstall = remember(context, downloadPref, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        triggerInstallOrDownload(
                                                            context = context,
                                                            product = product,
                                                            downloadPref = downloadPref,
                                                            strings = strings,
                                                            scope = scope,
                                                            snackbarHostState = snackbarHostState,
                                                            pendingWifiBlockProduct = pendingWifiBlockProduct,
                                                            pendingConfirmProduct = pendingConfirmProduct
                                                        )
                                                    }
                                                },
                                                onRetry = remember(context, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        startActualDownload(
                                                            context = context,
                                                            product = product,
                                                            strings = strings,
                                                            scope = scope,
                                                            snackbarHostState = snackbarHostState
                                                        )
                                                    }
                                                },
                                                onReinstall = { packageName: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(strings.updateDownloadingMsg.format(packageName))
                                                    }
                                                },
                                                onInstallAgain = { status ->
                                                    onFirstListInstallReady(
                                                        context = context,
                                                        ready = status,
                                                        strings = strings,
                                                        scope = scope,
                                                        snackbarHostState = snackbarHostState
                                                    )
                                                },
                                                onShowDetails = { product ->
                                                    selectedProduct = product
                                                },
                                                onOpenPayment = { product ->
                                                    paymentProduct = product
                                                },
                                                onShowMessage = { message: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(message)
                                                    }
                                                }
                                            )
                                        }

                                        PlayTab.OTHER -> {
                                            // Other receives only Windows products and has no
                                            // install, retry or install-again callbacks. It can
                                            // open details or payment and show messages.
                                            OtherPlatformsScreen(
                                                products = windowsProducts,
                                                language = language,
                                                onShowDetails = { product -> selectedProduct = product },
                                                onOpenPayment = { product -> paymentProduct = product },
                                                onShowMessage = { message: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(message)
                                                    }
                                                }
                                            )
                                        }

                                        PlayTab.ABOUT -> {
                                            // Settings changes go up through the root's callbacks.
                                            // The screen receives syncState only to display it.
                                            SupportAboutScreen(
                                                themeMode = themeMode,
                                                language = language,
                                                downloadPreference = downloadPref,
                                                githubSync = syncState,
                                                onThemeModeChange = onThemeModeChange,
                                                onLanguageChange = onLanguageChange,
                                                onDownloadPreferenceChange = onDownloadPrefChange,
                                                onSync = {
                                                    scope.launch {
                                                        // Awaits the sync inside the launched coroutine and
                                                        // then reports on its Boolean result: true shows
                                                        // updatesCatalogCheckDone, false shows
                                                        // updatesCheckFailed. A sync that changes products
                                                        // also reruns the root's LaunchedEffect(products)
                                                        // refresh.
                                                        val ok = LubitCatalogRepository.syncFromGitHub()
                                                        snackbarHostState.showSnackbar(if (ok) strings.updatesCatalogCheckDone else strings.updatesCheckFailed)
                                                    }
                                                },
                                                onShowMessage = { message: String ->
                                                    scope.launch {
                                                        snackbarHostState.showSnackbar(message)
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
}

/**
 * Cancels by product id and then shows the cancelled message unconditionally, whether or not a
 * download was running.
 */
fun onFirstListCancelDownload(strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, productId: String) {
    ApkDownloader.cancelDownload(productId)
    showMessage(scope, snackbarHostState, strings.updateCancelledMsg)
}

/**
 * Takes the file from a ReadyToInstall status. When launchApkInstaller returns false,
 * updateUnknownSrc is shown; when it returns true, nothing is reported here.
 */
fun onFirstListInstallReady(context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, ready: DownloadStatus.ReadyToInstall) {
    // The installer refuses to start while installs from unknown sources are not allowed
    if (!ApkDownloader.launchApkInstaller(context, ready.file)) {
        showMessage(scope, snackbarHostState, strings.updateUnknownSrc)
    }
}

/**
 * Writing the product opens the detail sheet in the root.
 */
fun onFirstListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

/**
 * Same steps as onFirstListCancelDownload: cancel by id, then the cancelled message.
 */
fun onSecondListCancelDownload(strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, productId: String) {
    ApkDownloader.cancelDownload(productId)
    showMessage(scope, snackbarHostState, strings.updateCancelledMsg)
}

/**
 * Same behaviour as onFirstListInstallReady, with a false installer launch reported as
 * updateUnknownSrc.
 */
fun onSecondListInstallReady(context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, ready: DownloadStatus.ReadyToInstall) {
    if (!ApkDownloader.launchApkInstaller(context, ready.file)) {
        showMessage(scope, snackbarHostState, strings.updateUnknownSrc)
    }
}

fun onSecondListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

/**
 * The same write the Apps screen's onOpenSearch lambda makes to the tab holder.
 */
fun openSearchTab(currentTabState: MutableState<PlayTab>) {
    currentTabState.value = PlayTab.SEARCH
}

/**
 * Cancel by id, then the cancelled message, the same as the other list helpers.
 */
fun onThirdListCancelDownload(strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, productId: String) {
    ApkDownloader.cancelDownload(productId)
    showMessage(scope, snackbarHostState, strings.updateCancelledMsg)
}

fun onThirdListInstallReady(context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, ready: DownloadStatus.ReadyToInstall) {
    if (!ApkDownloader.launchApkInstaller(context, ready.file)) {
        showMessage(scope, snackbarHostState, strings.updateUnknownSrc)
    }
}

fun onThirdListSelectProduct(selectedProductState: MutableState<SoftwareProduct?>, product: SoftwareProduct) {
    selectedProductState.value = product
}

/**
 * Writing the product opens the payment sheet in the root.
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

/**
 * Launches a coroutine in scope, calls CheckForUpdatesAndNotify with the given holders and message
 * host, then invokes its result with the launched coroutine's own CoroutineScope.
 */
fun onRefreshStates(scope: CoroutineScope, strings: UiStrings, context: Context, productsState: State<List<SoftwareProduct>>, installedStatesState: MutableState<Map<String, InstalledAppInfo>>, snackbarHostState: SnackbarHostState) {
    scope.launch {
        CheckForUpdatesAndNotify(strings, context, productsState, installedStatesState, scope, snackbarHostState)(this)
    }
}

/**
 * Clearing the selection makes activeSelectedProduct null, which removes the detail sheet.
 */
fun closeProductDetails(selectedProductState: MutableState<SoftwareProduct?>) {
    selectedProductState.value = null
}

/**
 * Passes the product through the same network-preference decision as the tab screens, with the
 * argument order rearranged for triggerInstallOrDownload.
 */
fun onDetailsInstall(activeSelectedProduct: SoftwareProduct, context: Context, downloadPref: DownloadNetworkPreference, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState, pendingWifiBlockProductState: MutableState<SoftwareProduct?>, pendingConfirmProductState: MutableState<SoftwareProduct?>) {
    triggerInstallOrDownload(context, downloadPref, strings, scope, snackbarHostState, pendingWifiBlockProductState, pendingConfirmProductState, activeSelectedProduct)
}

/**
 * Delegates to triggerOpenApp, which shows toastLaunchApp if the app cannot be launched.
 */
fun onDetailsOpen(activeSelectedProduct: SoftwareProduct, context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    triggerOpenApp(context, strings, scope, snackbarHostState, activeSelectedProduct)
}

/**
 * Cancels the download for the selected product's id, then shows the cancelled message.
 */
fun onDetailsCancelDownload(activeSelectedProduct: SoftwareProduct, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    ApkDownloader.cancelDownload(activeSelectedProduct.id)
    showMessage(scope, snackbarHostState, strings.updateCancelledMsg)
}

/**
 * Accepts any status, including null. Only ReadyToInstall launches the installer, and any other
 * status does nothing and shows no message. For example, a product still downloading produces no
 * effect.
 */
fun onDetailsInstallReady(status: DownloadStatus?, context: Context, strings: UiStrings, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    if (status is DownloadStatus.ReadyToInstall && !ApkDownloader.launchApkInstaller(context, status.file)) {
        showMessage(scope, snackbarHostState, strings.updateUnknownSrc)
    }
}

/**
 * The selection is left in place, so the detail sheet is still there after the privacy sheet
 * closes.
 */
fun onDetailsShowPrivacy(activeSelectedProduct: SoftwareProduct, privacyProductState: MutableState<SoftwareProduct?>) {
    privacyProductState.value = activeSelectedProduct
}

/**
 * Like onDetailsShowPrivacy, this leaves the selection and therefore the detail sheet in place.
 */
fun onDetailsShowPayment(activeSelectedProduct: SoftwareProduct, paymentProductState: MutableState<SoftwareProduct?>) {
    paymentProductState.value = activeSelectedProduct
}

fun closePrivacy(privacyProductState: MutableState<SoftwareProduct?>) {
    privacyProductState.value = null
}

fun closePayment(paymentProductState: MutableState<SoftwareProduct?>) {
    paymentProductState.value = null
}

/**
 * Clearing the holder closes the confirm-download dialog without starting anything.
 */
fun dismissDownloadConfirm(pendingConfirmProductState: MutableState<SoftwareProduct?>) {
    pendingConfirmProductState.value = null
}

@Composable
fun DownloadConfirmTitle(strings: UiStrings) {
    Text(strings.dlConfirmTitle, fontWeight = FontWeight.Bold)
}

@Composable
fun DownloadConfirmText(strings: UiStrings, product: SoftwareProduct, networkLabel: String) {
    // dlConfirmBody is filled with three arguments in this order: product name, product size,
    // network label.
    Text(String.format(strings.dlConfirmBody, product.name, product.size, networkLabel))
}

@Composable
fun DownloadConfirmButton(context: Context, scope: CoroutineScope, strings: UiStrings, product: SoftwareProduct, pendingConfirmProductState: MutableState<SoftwareProduct?>, snackbarHostState: SnackbarHostState) {
    // Clears the pending product before starting, the same order as the root's confirm button, but
    // calls startActualDownload directly rather than inside scope.launch.
    Button(onClick = {
        pendingConfirmProductState.value = null
        startActualDownload(context, strings, scope, snackbarHostState, product)
    }) {
        Text(strings.dlBtnNow)
    }
}

@Composable
fun DownloadDismissButton(pendingConfirmProductState: MutableState<SoftwareProduct?>, strings: UiStrings) {
    // Cancelling only clears the pending holder, and no download is started.
    TextButton(onClick = {
        pendingConfirmProductState.value = null
    }) {
        Text(strings.btnCancel)
    }
}

/**
 * Clearing the holder closes the Wi-Fi-only dialog, and the parked product is dropped.
 */
fun dismissWifiBlock(pendingWifiBlockProductState: MutableState<SoftwareProduct?>) {
    pendingWifiBlockProductState.value = null
}

@Composable
fun WifiOnlyTitle(strings: UiStrings) {
    Text(strings.dlWifiOnlyTitle, fontWeight = FontWeight.Bold)
}
