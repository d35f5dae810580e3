/*
 * Restores the theme mode, language and download-network preference from SharedPreferences when
 * the activity is created. It holds them as Compose state and passes them, with change callbacks,
 * to SolveLioAppRoot; each callback updates the state and writes the new value back. Localized
 * strings reach all descendants through LocalStrings. The remaining functions build the updates
 * bottom sheet, where each updatable product gets a row whose button hands it to
 * triggerInstallOrDownload, and a manual check button launches a catalog sync. They also build the
 * buttons that clear a pending Wi-Fi-blocked product, either before starting its download or on
 * their own.
 */
package com.solvelio.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.stringsFor
import com.solvelio.app.ui.theme.SolveLioTheme
import com.solvelio.app.ui.theme.ThemeMode
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.GitHubSyncState
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.InstalledAppInfo
import kotlinx.coroutines.CoroutineScope
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.solvelio.app.ui.theme.BrandBlue
import kotlinx.coroutines.launch

/**
 * The Compose entry activity: it owns preference loading and saving, and everything visible is
 * drawn by SolveLioAppRoot.
 */
class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    // The three keys read here are the same keys the change callbacks below write, so a saved
    // choice is read back on the next onCreate.
    val prefs = getSharedPreferences("solvelio_prefs", android.content.Context.MODE_PRIVATE)
    val savedThemeName = prefs.getString("theme_mode", ThemeMode.AUTO.name)
    // An unknown stored name, or one no longer in the enum, falls back to AUTO instead of throwing
    // as valueOf would. For example, a stored "FOO" matches no entry and yields AUTO.
    val initialTheme = ThemeMode.entries.firstOrNull { it.name == savedThemeName } ?: ThemeMode.AUTO
    val savedLangCode = prefs.getString("app_language", null)
    // The language is stored by its code rather than by enum name; when fromCode yields null, as
    // on first launch with nothing saved, the system language is used.
    val initialLanguage = AppLanguage.fromCode(savedLangCode) ?: AppLanguage.detectSystemLanguage()
    val savedDlPref = prefs.getString("download_network_pref", DownloadNetworkPreference.ANY_NETWORK.name)
    // Same lookup-with-fallback as the theme, defaulting to ANY_NETWORK for a missing or
    // unrecognised value.
    val initialDownloadPref = DownloadNetworkPreference.entries.firstOrNull { it.name == savedDlPref }
      ?: DownloadNetworkPreference.ANY_NETWORK

    // The remembered states are seeded from the values read above. When the activity is recreated
    // they start again from SharedPreferences, which is why every change must also be persisted.
    setContent {
      var themeMode by remember { mutableStateOf(initialTheme) }
      var language by remember { mutableStateOf(initialLanguage) }
      var downloadPref by remember { mutableStateOf(initialDownloadPref) }
      // Keyed on language, so the strings table is rebuilt only when the language changes, not on
      // every recomposition.
      val uiStrings = remember(language) { stringsFor(language) }

      // The strings are provided outside the theme, so every composable inside SolveLioAppRoot,
      // including the themed ones, can read LocalStrings.
      CompositionLocalProvider(LocalStrings provides uiStrings) {
        SolveLioTheme(themeMode) {
          SolveLioAppRoot(
            themeMode = themeMode,
            language = language,
            downloadPref = downloadPref,
            onThemeModeChange = {
              themeMode = it
              prefs.edit().putString("theme_mode", it.name).apply()
            },
            onLanguageChange = {
              language = it
              prefs.edit().putString("app_language", it.code).apply()
            },
            onDownloadPrefChange = {
              downloadPref = it
              prefs.edit().putString("download_network_pref", it.name).apply()
            },
          )
        }
      }
    }
  }
}

@Composable
private fun WifiOnlyBodyText(strings: UiStrings) {
    Text(strings.dlWifiOnlyBody)
}

@Composable
private fun WifiOnlyProceedButton(context: Context, scope: CoroutineScope, strings: UiStrings, product: SoftwareProduct, pendingWifiBlockProduct: MutableState<SoftwareProduct?>, snackbarHostState: SnackbarHostState) {
    // Clearing the pending product first dismisses whatever is shown while it is set. The download
    // then starts whatever network is currently active. The lambda is rebuilt only when context,
    // scope, strings or product change.
    Button(onClick = remember(context, scope, strings, product) { { setPendingWifiBlockProduct(pendingWifiBlockProduct, null); startActualDownload(context, strings, scope, snackbarHostState, product) } }) { Text(strings.dlBtnNow) }
}

@Composable
private fun WifiOnlyDismissButton(pendingWifiBlockProduct: MutableState<SoftwareProduct?>, strings: UiStrings) {
    // Cancelling only clears the pending product, so no download starts.
    TextButton(onClick = remember { { setPendingWifiBlockProduct(pendingWifiBlockProduct, null) } }) { Text(strings.btnCancel) }
}

private fun hideUpdatesSheet(showUpdatesSheet: MutableState<Boolean>) {
    setShowUpdatesSheet(showUpdatesSheet, false)
}

// Content of the updates bottom sheet: the list of updatable products and a manual check button.
@Composable
internal fun ColumnScope.UpdatesSheetContent(strings: UiStrings, updatableProducts: List<SoftwareProduct>, scope: CoroutineScope, context: Context, products: State<List<SoftwareProduct>>, installedStates: MutableState<Map<String, InstalledAppInfo>>, downloadPref: DownloadNetworkPreference, showUpdatesSheet: MutableState<Boolean>, snackbarHostState: SnackbarHostState, pendingWifiBlockProduct: MutableState<SoftwareProduct?>, pendingConfirmProduct: MutableState<SoftwareProduct?>, syncState: State<GitHubSyncState>) {
    // The sheet gets 20dp side margins, and the second padding adds 28dp below the last element,
    // on top of the zero vertical padding.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(strings.updateSectionTitle, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        // With nothing to update, a single message replaces the rows; the manual check button
        // below is still shown.
        if (updatableProducts.isEmpty()) {
            Text(
                strings.updateUpToDate,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            updatableProducts.forEach { product ->
                val installedVersion = getInstalledStates(installedStates)[product.id]?.installedVersion ?: ""
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    ProductRow(product, context, downloadPref, scope, strings, installedVersion, showUpdatesSheet, snackbarHostState, pendingWifiBlockProduct, pendingConfirmProduct)
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        // The button is disabled while a sync is running, so a second check cannot be launched on
        // top of one in progress.
        val isManualEnabled = !getSyncState(syncState).isSyncing
        // The click lambda is remembered and rebuilt only when scope, context, products or strings
        // change.
        val checkOnClick = remember(scope, context, products, strings) {
            {
                launchInstalledCheck(scope, context, strings, products, installedStates)
            }
        }
        Button(
            onClick = checkOnClick,
            enabled = isManualEnabled,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp)
        ) {
            UpdatesCheckLabel(strings, syncState)
        }
    }
}

/**
 * One card row: the product icon, the name with the installed-to-available version line, and an
 * update button pushed to the end.
 */
@Composable
private fun ProductRow(
    product: SoftwareProduct,
    context: android.content.Context,
    downloadPref: DownloadNetworkPreference,
    scope: kotlinx.coroutines.CoroutineScope,
    strings: UiStrings,
    installedVer: String,
    showUpdatesSheet: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    pendingWifiBlockProduct: MutableState<SoftwareProduct?>,
    pendingConfirmProduct: MutableState<SoftwareProduct?>,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(product.iconResId),
            contentDescription = product.name,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(10.dp)),
        )
        // A weight of 1f gives the text column all the width left over, pushing the button to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(product.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // For an installed 1.2.0 and a catalog 1.3.0 this reads "v1.2.0 → 1.3.0".
            Text("v$installedVer → ${product.version}", color = BrandBlue, style = MaterialTheme.typography.bodySmall)
        }
        // The click closes the sheet first, then passes the product, the chosen network preference
        // and both pending-product holders to triggerInstallOrDownload.
        Button(
            onClick = {
                showUpdatesSheet.value = false
                triggerInstallOrDownload(
                    product = product,
                    context = context,
                    downloadPref = downloadPref,
                    strings = strings,
                    scope = scope,
                    snackbarHostState = snackbarHostState,
                    pendingWifiBlockProduct = pendingWifiBlockProduct,
                    pendingConfirmProduct = pendingConfirmProduct,
                )
            },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = BrandBlue),
        ) { Text(strings.btnUpdate, maxLines = 1) }
    }
}

/**
 * While a sync is running the label shows the checking text instead of the check prompt, kept to
 * one line.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.UpdatesCheckLabel(
    strings: UiStrings,
    syncState: State<GitHubSyncState>,
) {
    Text(
        text = if (syncState.value.isSyncing) strings.updateCheckingText else strings.updateCheckBtn,
        maxLines = 1,
    )
}

/**
 * Starts a coroutine in the caller's scope with the block built by SyncCatalogAndRefresh. The
 * caller does not wait; that block receives the products and installedStates holders.
 */
private fun launchInstalledCheck(
    scope: kotlinx.coroutines.CoroutineScope,
    context: android.content.Context,
    strings: UiStrings,
    products: State<List<SoftwareProduct>>,
    installedStates: MutableState<Map<String, InstalledAppInfo>>,
) {
    scope.launch(
        block = SyncCatalogAndRefresh(
            context = context,
            strings = strings,
            products = products,
            installedStates = installedStates,
        ),
    )
}

/**
 * Returns false when there is no active network or its capabilities cannot be read. It returns
 * true only when the active network has Wi-Fi transport. Reading the active network requires the
 * ACCESS_NETWORK_STATE permission.
 */
internal fun isWifiConnected(context: android.content.Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(network) ?: return false
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
