package com.solvelio.app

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.GitHubSyncState
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.InstalledAppInfo
import kotlinx.coroutines.CoroutineScope

@Composable
private fun solveLioAppRootLambda150(strings: UiStrings) {
    Text(strings.dlWifiOnlyMessage)
}

@Composable
private fun solveLioAppRootLambda144(context: Context, scope: CoroutineScope, strings: UiStrings, product: SoftwareProduct, pendingWifiBlockProduct: MutableState<SoftwareProduct?>, snackbarHostState: SnackbarHostState) {
    // Clears the pending product before starting the download, so the Wi-Fi dialog closes as soon
    // as the user chooses to proceed.
    val onClick2 = remember(context, scope, strings, product) { { solveLioAppRootLambda21(pendingWifiBlockProduct, null); solveLioAppRootStartActualDownload(context, strings, scope, snackbarHostState, product) } }
    Button(onClick = onClick2) { Text(strings.dlProceed) }
}

@Composable
private fun solveLioAppRootLambda148(pendingWifiBlockProduct: MutableState<SoftwareProduct?>, strings: UiStrings) {
    // Cancel only clears the pending product; no download is started.
    val onClick4 = remember { { solveLioAppRootLambda21(pendingWifiBlockProduct, null) } }
    TextButton(onClick = onClick4) { Text(strings.btnCancel) }
}

/**
 * Hides the updates sheet by setting its flag to false.
 */
private fun solveLioAppRootLambda152Lambda151(showUpdatesSheet: MutableState<Boolean>) {
    solveLioAppRootLambda24(showUpdatesSheet, false)
}

// Content of the updates bottom sheet: the list of updatable products and a manual check button.
@Composable
private fun ColumnScope.solveLioAppRootLambda164(strings: UiStrings, updatableProducts: List<SoftwareProduct>, scope: CoroutineScope, context: Context, productsDelegate: State<List<SoftwareProduct>>, installedStates: MutableState<Map<String, InstalledAppInfo>>, downloadPref: DownloadNetworkPreference, showUpdatesSheet: MutableState<Boolean>, snackbarHostState: SnackbarHostState, pendingWifiBlockProduct: MutableState<SoftwareProduct?>, pendingConfirmProduct: MutableState<SoftwareProduct?>, syncState: State<GitHubSyncState>) {
    // The later padding adds to the first, so the column ends up with 20dp on each side, 0dp on
    // top and 28dp at the bottom.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(strings.updatesTitle, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        // An empty list shows a single message instead of product rows.
        if (updatableProducts.isEmpty()) {
            Text(
                strings.updatesNone,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            updatableProducts.forEach { product ->
                val installedVersion = solveLioAppRootLambda26(installedStates)[product.id]?.installedVersion ?: ""
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    lubitSoftAppRootLambda164Lambda163Lambda159Lambda158(product, context, downloadPref, scope, strings, installedVersion, showUpdatesSheet, snackbarHostState, pendingWifiBlockProduct, pendingConfirmProduct)
                }
            }
        }
        // With spacedBy(12.dp) on both sides, this spacer leaves 12 + 4 + 12 = 28dp between the
        // last row and the button.
        Spacer(Modifier.height(4.dp))
        // The manual check stays disabled while a sync is running, so a second check cannot be
        // started on top of it.
        val isManualEnabled = !solveLioAppRootLambda2(syncState).isSyncing
        // The click lambda is rebuilt only when one of these keys changes.
        val checkOnClick = remember(scope, context, productsDelegate, strings) {
            {
                lubitSoftAppRootLambda164Lambda163Lambda161Lambda160(scope, context, strings, productsDelegate, installedStates)
            }
        }
        Button(
            onClick = checkOnClick,
            enabled = isManualEnabled,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp)
        ) {
            solveLioAppRootLambda164Lambda163Lambda162(strings, syncState)
        }
    }
}
