package com.solvelio.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.ui.theme.brandBlue
import kotlinx.coroutines.launch

/**
 * One row in the updates list: icon, name, installed and available versions, and an update button.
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
            painter = painterResource(product.iconRes),
            contentDescription = product.name,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(10.dp)),
        )
        // The text column takes the leftover width, so the single-line button keeps its full size.
        Column(Modifier.weight(1f)) {
            Text(product.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // Only the installed side gets the "v" prefix, e.g. "v1.2 → 1.3".
            Text("v$installedVer → ${product.version}", color = brandBlue, style = MaterialTheme.typography.bodySmall)
        }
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
            colors = ButtonDefaults.buttonColors(containerColor = brandBlue),
        ) { Text(strings.btnUpdate, maxLines = 1) }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.UpdatesCheckLabel(
    strings: UiStrings,
    syncState: State<GitHubSyncState>,
) {
    // Reading syncState.value here recomposes the label when syncing starts or stops.
    Text(
        text = if (syncState.value.isSyncing) strings.updatesChecking else strings.updatesCheckBtn,
        maxLines = 1,
    )
}

private fun launchInstalledCheck(
    scope: kotlinx.coroutines.CoroutineScope,
    context: android.content.Context,
    strings: UiStrings,
    productsDelegate: State<List<SoftwareProduct>>,
    installedStatesDelegate: MutableState<Map<String, String>>,
) {
    // Returns at once. The check runs in the caller's scope and stops if that scope is cancelled.
    scope.launch {
        checkInstalledStates(
            context = context,
            strings = strings,
            productsDelegate = productsDelegate,
            installedStatesDelegate = installedStatesDelegate,
        )
    }
}

/**
 * Returns false when there is no active network or its capabilities can't be read. Only the active
 * network's transport is checked, so Wi-Fi that is connected but not the active network counts as
 * false. Reading network state needs the ACCESS_NETWORK_STATE permission.
 */
private fun isWifiConnected(context: android.content.Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(network) ?: return false
    return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
