package com.solvelio.app

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.GitHubSyncState
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo
import com.solvelio.app.ui.screens.AppsScreen
import com.solvelio.app.ui.screens.GamesScreen
import com.solvelio.app.ui.screens.OtherPlatformsScreen
import com.solvelio.app.ui.screens.SearchScreen
import com.solvelio.app.ui.screens.SupportAboutScreen
import com.solvelio.app.ui.theme.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
                                // Reading these states through `by` inside this composable
                                // subscribes it to them, so a change to the catalog, the tab or
                                // the install and download maps recomposes this function.
                                val products by productsState
                                // `var` delegation on a MutableState lets callbacks such as
                                // onOpenSearch write the tab back into the caller's state rather
                                // than into a local copy.
                                var currentTab by currentTabState
                                val installedStates by installedStatesState
                                val downloadStates by downloadStatesState
                                // selectedProduct and paymentProduct are hoisted MutableStates.
                                // Screens only assign a product to them here, and clearing them
                                // back to null is left to whoever owns that state.
                                var selectedProduct by selectedProductState
                                var paymentProduct by paymentProductState
                                val syncState by syncStateState
                                // The caller's innerPadding is applied before choosing a screen,
                                // so every tab is inset the same way. Content is anchored at the
                                // top start.
                                Box(
                                    modifier = Modifier.padding(innerPadding),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Only one screen is composed at a time. Switching tabs drops
                                    // the previous screen from composition, along with any state
                                    // it kept through plain remember.
                                    when (currentTab) {
                                        PlayTab.GAMES -> {
                                            // The Games tab is fed the gameProducts list, not the
                                            // full catalog. Unlike Apps and Search, it gets no
                                            // onOpenPayment or onOpenSearch callback.
                                            GamesScreen(
                                                products = gameProducts,
                                                language = language,
                                                installedApps = installedStates,
                                                downloadStates = downloadStates,
                                                onInstall = remember(context, downloadPref, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        startDownloadWithPreference(
                                                            context = context,
                                                            product = product,
                                                            networkPreference = downloadPref,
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
                                                        retrySolveLioDownload(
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
                                                        // showSnackbar suspends until the snackbar is
                                                        // dismissed, and SnackbarHostState shows one
                                                        // snackbar at a time, so each message gets its own
                                                        // coroutine and later calls wait their turn instead
                                                        // of blocking the click. String.format uses the
                                                        // default locale. Extra arguments are ignored, but a
                                                        // placeholder with no matching argument throws
                                                        // MissingFormatArgumentException.
                                                        snackbarHostState.showSnackbar(strings.reinstallPreparing.format(packageName))
                                                    }
                                                },
                                                onInstallAgain = { status ->
                                                    installSolveLioDownload(
                                                        context = context,
                                                        status = status,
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
                                                        // The message text comes from the screen itself and
                                                        // is shown unchanged. Launching keeps the suspending
                                                        // call off the caller's click handler.
                                                        snackbarHostState.showSnackbar(message)
                                                    }
                                                }
                                            )
                                        }

                                        PlayTab.APPS -> {
                                            // The Apps tab shows only androidProducts. Its
                                            // onOpenSearch switches the whole graph to the Search
                                            // tab by writing currentTab.
                                            AppsScreen(
                                                products = androidProducts,
                                                language = language,
                                                installedApps = installedStates,
                                                downloadStates = downloadStates,
                                                onInstall = remember(context, downloadPref, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        startDownloadWithPreference(
                                                            context = context,
                                                            product = product,
                                                            networkPreference = downloadPref,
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
                                                        retrySolveLioDownload(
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
                                                        snackbarHostState.showSnackbar(strings.reinstallPreparing.format(packageName))
                                                    }
                                                },
                                                onInstallAgain = { status ->
                                                    installSolveLioDownload(
                                                        context = context,
                                                        status = status,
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
                                            // Search works over the full products state rather
                                            // than one of the per-platform lists, so it is the
                                            // only tab that sees every catalog entry. It is also
                                            // the only install-capable tab that receives
                                            // onOpenPayment.
                                            SearchScreen(
                                                products = products,
                                                language = language,
                                                installedApps = installedStates,
                                                downloadStates = downloadStates,
                                                onInstall = remember(context, downloadPref, scope, strings) {
                                                    { product: SoftwareProduct ->
                                                        startDownloadWithPreference(
                                                            context = context,
                                                            product = product,
                                                            networkPreference = downloadPref,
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
                                                        retrySolveLioDownload(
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
                                                        snackbarHostState.showSnackbar(strings.reinstallPreparing.format(packageName))
                                                    }
                                                },
                                                onInstallAgain = { status ->
                                                    installSolveLioDownload(
                                                        context = context,
                                                        status = status,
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
                                            // Other-platform products receive no installed-app
                                            // map, download states or install, retry and reinstall
                                            // callbacks. Only details, payment and messages are
                                            // wired here.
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
                                            // Theme, language and download-preference changes pass
                                            // straight through to the caller's handlers. This
                                            // screen reads downloadPref and syncState but owns
                                            // neither.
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
                                                        // The snackbar is chosen only after the suspending
                                                        // sync returns. `true` reports that the catalog
                                                        // check is done, and `false` reports failure. The
                                                        // sync runs in the caller-supplied scope, so it
                                                        // lives as long as that scope does, not just this
                                                        // tab.
                                                        val ok = syncProductsFromGitHub()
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
