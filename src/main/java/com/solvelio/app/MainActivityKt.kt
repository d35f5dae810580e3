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
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val strings = LocalStrings.current
    val scope = rememberCoroutineScope()

    // Remembered so queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val products by LubitCatalogRepository.products.collectAsState()
    val syncState by LubitCatalogRepository.syncState.collectAsState()
    val downloadStates by ApkDownloader.states.collectAsState()
    var currentTab by remember { mutableStateOf(PlayTab.APPS) }
    var selectedProduct by remember { mutableStateOf<SoftwareProduct?>(null) }
    var privacyProduct by remember { mutableStateOf<SoftwareProduct?>(null) }
    var paymentProduct by remember { mutableStateOf<SoftwareProduct?>(null) }
    var pendingConfirmProduct by remember { mutableStateOf<SoftwareProduct?>(null) }
    var pendingWifiBlockProduct by remember { mutableStateOf<SoftwareProduct?>(null) }
    var showUpdatesSheet by remember { mutableStateOf(false) }
    // Computed once on first composition with whatever catalog is loaded then. Later updates come
    // only from the products effect, the resume observer, the permission result and deletes.
    var installedStates by remember { mutableStateOf(AppUpdateChecker.inspectInstalledApps(context, products)) }

    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                // Once permission is granted, the check is repeated so any update notice can now
                // be posted.
                refreshInstalledAndNotify(context, strings, products) { updated -> installedStates = updated }
            }
        },
    )

    // Runs once while this root stays composed. The runtime notification permission exists only
    // from API 33 (TIRAMISU); below that, no prompt is made.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            if (!granted) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Cached download states are rebuilt from the catalog known at launch, before the sync
        // replaces it. Products added by the sync are not covered by this call.
        ApkDownloader.refreshCachedStates(context, products)
        LubitCatalogRepository.syncFromGitHub()
    }

    // Runs on first composition too, so the installed check happens again right after the initial
    // one. It then reruns each time the catalog list changes, for example after a sync.
    LaunchedEffect(products) {
        refreshInstalledAndNotify(context, strings, products) { updated -> installedStates = updated }
    }

    // Keyed on products so the observer captures the current list. On a key change the old
    // observer is removed and a new one added, which avoids stacked observers each refreshing with
    // an outdated list.
    DisposableEffect(lifecycleOwner, products) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                refreshInstalledAndNotify(context, strings, products) { updated -> installedStates = updated }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Filters are remembered per catalog list so they are not recomputed on every recomposition.
    val androidProducts = remember(products) {
        // Games are split off into their own tab, so the Apps tab never lists them. Windows
        // products are not split by isGame.
        products.filter { it.platform == PlatformType.ANDROID && !it.isGame() }
    }
    val gameProducts = remember(products) {
        products.filter { it.platform == PlatformType.ANDROID && it.isGame() }
    }
    val windowsProducts = remember(products) { products.filter { it.platform == PlatformType.WINDOWS } }
    // Also keyed on installedStates, because hasUpdate changes without the catalog changing.
    val updatableProducts = remember(products, installedStates) {
        // Only Android products can count as updatable. A product with no installed info, or
        // hasUpdate null, counts as no update because of the == true comparison.
        products.filter { it.platform == PlatformType.ANDROID && installedStates[it.id]?.hasUpdate == true }
    }

    // Re-resolves the open product against the current catalog so the detail sheet shows fresh
    // data after a sync. If the product is no longer in the list, the stale snapshot is kept, so
    // the sheet stays open instead of vanishing.
    val activeSelectedProduct = selectedProduct?.let { s -> products.find { it.id == s.id } ?: s }

    // The snackbar counts the background as dark when its luminance is under 0.5, so its colours
    // follow whichever theme is in effect.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            PlayStoreTopBar(updatableCount = updatableProducts.size, strings = strings, onUpdatesClick = { showUpdatesSheet = true })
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
            PlayStoreBottomNavigation(strings, currentTab) { currentTab = it }
        },
    ) { padding ->

        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The banner appears only when a sync failed but an earlier catalog is still shown.
            // With an empty catalog it is skipped, and the error reaches the screen through
            // syncState.
            if (syncState is SolveLioUiState.Error && products.isNotEmpty()) {
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.errorContainer,
                    shape = RoundedCornerShape(8.dp),
                ) {
                    // syncState is a delegated property, so Kotlin cannot smart-cast it and an
                    // explicit cast is needed. The check on the banner's condition line guards it
                    // within the same composition.
                    Text(
                        "⚠ Показан последний сохранённый каталог. ${(syncState as SolveLioUiState.Error).message}",
                        modifier = Modifier.padding(8.dp),
                        fontSize = 10.sp,
                        color = MaterialTheme.colorScheme.onErrorContainer,
                    )
                }
            }

            // All three tabs reuse AppsHomeScreen with their own filtered list. Only the Windows
            // tab sets windowsTabMode.
            when (currentTab) {
                PlayTab.APPS -> AppsHomeScreen(
                    products = androidProducts,
                    language = language,
                    installedStates = installedStates,
                    downloadStates = downloadStates,
                    onProductClick = { selectedProduct = it },
                    onDonateClick = { paymentProduct = it },
                    onDownloadClick = { product ->
                        handleDownloadClick(
                            product,
                            context,
                            downloadPref,
                            strings,
                            scope,
                            snackbarHostState,
                            onChooseApk = { pendingConfirmProduct = it },
                            onWaitWifiDialog = { pendingWifiBlockProduct = it },
                        )
                    },
                    onInstallClick = { product ->
                        scope.launch {
                            // Started needs no message because the system installer screen takes
                            // over. Every other outcome is reported through the snackbar.
                            when (val outcome = ApkDownloader.tryInstallFromCache(context, product)) {
                                is InstallOutcome.Started -> { /* Android показывает экран установки, callback привяжет продукт */ }
                                InstallOutcome.NoCachedApk -> showMessage(scope, snackbarHostState, strings.noCachedApk)
                                InstallOutcome.ApkQuarantined -> showMessage(scope, snackbarHostState, strings.quarantined)
                                InstallOutcome.InstallBlocked -> showMessage(scope, snackbarHostState, strings.installBlocked)
                                is InstallOutcome.Failed -> showMessage(scope, snackbarHostState, outcome.message)
                            }
                        }
                    },
                    onDeleteClick = { product ->
                        ApkDownloader.deleteLocalFile(context, product.id)
                        refreshInstalledAndNotify(context, strings, products) { updated -> installedStates = updated }
                        showMessage(scope, snackbarHostState, strings.fileDeleted)
                    },
                    onReportFakeClick = { product ->
                        openFakeReportIssue(context, product, strings)
                        showMessage(scope, snackbarHostState, strings.reportOpened)
                    },
                    onRefresh = { scope.launch { LubitCatalogRepository.syncFromGitHub() } },
                    syncState = syncState,
                    themeMode = themeMode,
                    onThemeModeChange = onThemeModeChange,
                    onLanguageChange = onLanguageChange,
                    onDownloadPrefChange = onDownloadPrefChange,
                )
                // The Windows tab has no install or delete actions, so those handlers are no-ops.
                // Downloads still use the shared network-preference path.
                PlayTab.WINDOWS -> AppsHomeScreen(
                    products = windowsProducts,
                    language = language,
                    installedStates = installedStates,
                    downloadStates = downloadStates,
                    onProductClick = { selectedProduct = it },
                    onDonateClick = { paymentProduct = it },
                    onDownloadClick = { product ->
                        handleDownloadClick(
                            product,
                            context,
                            downloadPref,
                            strings,
                            scope,
                            snackbarHostState,
                            onChooseApk = { pendingConfirmProduct = it },
                            onWaitWifiDialog = { pendingWifiBlockProduct = it },
                        )
                    },
                    onInstallClick = {},
                    onDeleteClick = {},
                    onReportFakeClick = { product ->
                        openFakeReportIssue(context, product, strings)
                        showMessage(scope, snackbarHostState, strings.reportOpened)
                    },
                    onRefresh = { scope.launch { LubitCatalogRepository.syncFromGitHub() } },
                    syncState = syncState,
                    themeMode = themeMode,
                    onThemeModeChange = onThemeModeChange,
                    onLanguageChange = onLanguageChange,
                    onDownloadPrefChange = onDownloadPrefChange,
                    windowsTabMode = true,
                )
                PlayTab.GAMES -> AppsHomeScreen(
                    products = gameProducts,
                    language = language,
                    installedStates = installedStates,
                    downloadStates = downloadStates,
                    onProductClick = { selectedProduct = it },
                    onDonateClick = { paymentProduct = it },
                    onDownloadClick = { product ->
                        handleDownloadClick(
                            product,
                            context,
                            downloadPref,
                            strings,
                            scope,
                            snackbarHostState,
                            onChooseApk = { pendingConfirmProduct = it },
                            onWaitWifiDialog = { pendingWifiBlockProduct = it },
                        )
                    },
                    onInstallClick = { product ->
                        scope.launch {
                            when (val outcome = ApkDownloader.tryInstallFromCache(context, product)) {
                                is InstallOutcome.Started -> {
                                    // handled by intent
                                }
                                InstallOutcome.NoCachedApk -> {
                                    showMessage(scope, snackbarHostState, strings.noCachedApk)
                                }
                                InstallOutcome.ApkQuarantined -> {
                                    showMessage(scope, snackbarHostState, strings.quarantined)
                                }
                                InstallOutcome.InstallBlocked -> {
                                    showMessage(scope, snackbarHostState, strings.installBlocked)
                                }
                                is InstallOutcome.Failed -> {
                                    showMessage(scope, snackbarHostState, outcome.message)
                                }
                            }
                        }
                    },
                    onDeleteClick = { product ->
                        ApkDownloader.deleteLocalFile(context, product.id)
                        refreshInstalledAndNotify(context, strings, products) { updated -> installedStates = updated }
                        showMessage(scope, snackbarHostState, strings.fileDeleted)
                    },
                    onReportFakeClick = { product ->
                        openFakeReportIssue(context, product, strings)
                        showMessage(scope, snackbarHostState, strings.reportOpened)
                    },
                    onRefresh = { scope.launch { LubitCatalogRepository.syncFromGitHub() } },
                    syncState = syncState,
                    themeMode = themeMode,
                    onThemeModeChange = onThemeModeChange,
                    onLanguageChange = onLanguageChange,
                    onDownloadPrefChange = onDownloadPrefChange,
                )
            }
        }
    }

    // Деталь программы
    activeSelectedProduct?.let { product ->
        val dlStatus = downloadStates[product.id] ?: DownloadStatus.Idle
        // With no installed check result yet, the product is treated as not installed, with no
        // version and no update.
        val info = installedStates[product.id] ?: InstalledAppInfo(false, null, false)
        SoftwareDetailSheet(
            product = product,
            language = language,
            installedInfo = info,
            downloadStatus = dlStatus,
            onDismiss = { selectedProduct = null },
            onDownload = {
                handleDownloadClick(
                    product,
                    context,
                    downloadPref,
                    strings,
                    scope,
                    snackbarHostState,
                    onChooseApk = { pendingConfirmProduct = it },
                    onWaitWifiDialog = { pendingWifiBlockProduct = it },
                )
            },
            onInstall = {
                when (val outcome = ApkDownloader.tryInstallFromCache(context, product)) {
                    is InstallOutcome.Started -> {
                        // Intent;
                    }
                    InstallOutcome.NoCachedApk -> showMessage(scope, snackbarHostState, strings.noCachedApk)
                    InstallOutcome.ApkQuarantined -> showMessage(scope, snackbarHostState, strings.quarantined)
                    InstallOutcome.InstallBlocked -> showMessage(scope, snackbarHostState, strings.installBlocked)
                    is InstallOutcome.Failed -> showMessage(scope, snackbarHostState, outcome.message)
                }
            },
            onCancelDownload = {
                ApkDownloader.cancel(product.id)
                showMessage(scope, snackbarHostState, strings.downloadCancelled)
            },
            onDelete = {
                ApkDownloader.deleteDownloadedFile(context, dlStatus)
                showMessage(scope, snackbarHostState, strings.fileDeleted)
            },
            onPrivacyClick = { privacyProduct = product },
            onDonateClick = { paymentProduct = product },
            onOpenUrl = { message -> showMessage(scope, snackbarHostState, message) },
        )
    }

    // Each sheet or dialog is shown while its state holds a product and closes by setting that
    // state back to null. Several can be open at once.
    privacyProduct?.let { product ->
        PrivacyPolicySheet(
            product = product,
            language = language,
            onDismiss = { privacyProduct = null },
            onOpenUrl = { message -> showMessage(scope, snackbarHostState, message) },
        )
    }

    // Messages from the payment sheet go to the shared snackbar host.
    paymentProduct?.let { product ->
        PaymentModalSheet(
            product = product,
            onDismiss = { paymentProduct = null },
            onOpenPin = { msg -> showMessage(scope, snackbarHostState, msg) },
        )
    }

    pendingConfirmProduct?.let { product ->
        val netLabel = if (isWifiConnected(context)) strings.dlWifiNetworkLabel else strings.dlMobileNetworkLabel
        // Confirming clears the pending state first, which closes the dialog. The download then
        // runs in the root scope, so it survives the dialog leaving composition.
        AlertDialog(
            onDismissRequest = { pendingConfirmProduct = null },
            title = { Text(strings.dialogTitleUseNetwork, fontWeight = FontWeight.Bold) },
            text = { Text("${product.title}: ${strings.dialogBodyUseNetwork.replace("%s", netLabel)}") },
            confirmButton = {
                Button(
                    onClick = {
                        val target = product
                        pendingConfirmProduct = null
                        scope.launch { startDownload(context, target, strings, snackbarHostState) }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                ) { Text(strings.dialogConfirmDownload) }
            },
            dismissButton = { TextButton({ pendingConfirmProduct = null }) { Text(strings.dialogDismiss) } },
        )
    }

    // Shown through the onWaitWifiDialog path of handleDownloadClick. Confirming starts this one
    // download anyway, whatever the saved preference.
    pendingWifiBlockProduct?.let { product ->
        AlertDialog(
            onDismissRequest = { pendingWifiBlockProduct = null },
            title = { Text(strings.dialogTitleWaitWifi, fontWeight = FontWeight.Bold) },
            text = { Text(strings.dialogBodyWaitWifi) },
            confirmButton = {
                Button(
                    onClick = {
                        val target = product
                        pendingWifiBlockProduct = null
                        scope.launch { startDownload(context, target, strings, snackbarHostState) }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                ) { Text(strings.dlDownloadAnyway) }
            },
            dismissButton = { TextButton({ pendingWifiBlockProduct = null }) { Text(strings.dialogDismiss) } },
        )
    }

    if (showUpdatesSheet) {
        ModalBottomSheet(
            onDismissRequest = { showUpdatesSheet = false },
            containerColor = MaterialTheme.colorScheme.surface,
        ) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 32.dp)) {
                Text(strings.updatesTabTitle, fontWeight = FontWeight.Bold, fontSize = 16.sp, modifier = Modifier.padding(bottom = 8.dp))
                // An empty list shows a message instead of an empty 280dp box.
                if (updatableProducts.isEmpty()) {
                    Text(strings.updatesEmpty, fontSize = 12.sp, color = MaterialTheme.colorScheme.outline)
                } else {
                    // A lazy list inside the sheet's Column needs a bounded height, hence the
                    // fixed 280dp.
                    LazyColumn(Modifier.height(280.dp)) {
                        // Keyed by product id so rows keep their identity when the list changes.
                        items(updatableProducts, key = { it.id }) { prod ->
                            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) {
                                    Text(prod.title, fontWeight = FontWeight.SemiBold, fontSize = 11.sp)
                                    // Shows the installed version next to the catalog version,
                                    // e.g. "1.2 → 1.3". It falls back to "?" when the installed
                                    // version name is unknown.
                                    Text("${installedStates[prod.id]?.versionName ?: "?"} → ${prod.version}", fontSize = 9.sp, color = MaterialTheme.colorScheme.outline)
                                }
                                // The sheet is closed first, then the update goes through the same
                                // download path as a normal download, so the network preference
                                // and its dialogs still apply.
                                Button(
                                    onClick = {
                                        showUpdatesSheet = false
                                        handleDownloadClick(
                                            prod,
                                            context,
                                            downloadPref,
                                            strings,
                                            scope,
                                            snackbarHostState,
                                            onChooseApk = { pendingConfirmProduct = it },
                                            onWaitWifiDialog = { pendingWifiBlockProduct = it },
                                        )
                                    },
                                    contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                                ) { Text(strings.btnUpdate, fontSize = 9.sp, color = MaterialTheme.colorScheme.onPrimary) }
                            }
                        }
                    }
                }
            }
        }
    }
}
