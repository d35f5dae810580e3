package com.solvelio.app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.localizedProductCopy
import com.solvelio.app.network.ApkDownloader
import com.solvelio.app.network.AppUpdateChecker
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo

/** Icon, name, tagline and "version · size": the top of every product card. */
@Composable
internal fun ProductSummary(product: SoftwareProduct, tagline: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(product.iconResId),
            contentDescription = product.name,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(14.dp)),
        )
        Column(Modifier.weight(1f)) {
            Text(product.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(
                tagline,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                "${product.version} · ${product.size}",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * Card of an installable (Android) product. It shows the one action its state allows: the
 * download state wins, and only when that is Idle does the installed state choose between
 * Update, Open and Install.
 */
@Composable
internal fun ProductCard(
    product: SoftwareProduct,
    language: AppLanguage,
    installedApps: Map<String, InstalledAppInfo>,
    downloadStates: Map<String, DownloadStatus>,
    onInstall: (SoftwareProduct) -> Unit,
    onRetry: (SoftwareProduct) -> Unit,
    onInstallAgain: (DownloadStatus.ReadyToInstall) -> Unit,
    onShowDetails: (SoftwareProduct) -> Unit,
    onShowMessage: (String) -> Unit,
) {
    val strings = LocalStrings.current
    val context = LocalContext.current
    val status = downloadStates[product.id] ?: DownloadStatus.Idle
    val installed = installedApps[product.id]
    OutlinedCard(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ProductSummary(product, localizedProductCopy(product.id, language).tagline)
            when (status) {
                // A negative progress means the server sent no size.
                is DownloadStatus.Downloading -> if (status.progress < 0f) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(progress = { status.progress }, modifier = Modifier.fillMaxWidth())
                }
                is DownloadStatus.Error -> Text(
                    if (status.message == "SHA_MISMATCH") strings.toastVerifyFail else strings.toastDownloadFail,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                )
                else -> Unit
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedButton(onClick = { onShowDetails(product) }) { Text(strings.btnDetails) }
                when (status) {
                    is DownloadStatus.Downloading -> {
                        Text(strings.btnDownloading, style = MaterialTheme.typography.labelMedium)
                        TextButton(onClick = {
                            ApkDownloader.cancelDownload(product.id)
                            onShowMessage(strings.updateCancelledMsg)
                        }) { Text(strings.btnCancel) }
                    }
                    DownloadStatus.Verifying -> Button(onClick = {}, enabled = false) { Text(strings.btnVerifying) }
                    is DownloadStatus.ReadyToInstall -> Button(onClick = { onInstallAgain(status) }) { Text(strings.btnReady) }
                    is DownloadStatus.Error -> Button(onClick = { onRetry(product) }) { Text(strings.btnRetry) }
                    DownloadStatus.Idle -> when {
                        installed != null && installed.isInstalled && installed.hasUpdate ->
                            Button(onClick = { onInstall(product) }) { Text(strings.btnUpdate) }
                        installed != null && installed.isInstalled -> Button(
                            onClick = {
                                if (!AppUpdateChecker.launchInstalledApp(context, product.packageNameOrGpId)) {
                                    onShowMessage(strings.toastLaunchApp)
                                }
                            },
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                        ) { Text(strings.btnOpen) }
                        else -> Button(onClick = { onInstall(product) }) { Text(strings.btnInstall) }
                    }
                }
            }
        }
    }
}

/**
 * Card of a product that cannot be installed here (Windows): summary, localized pricing label,
 * Details, and the payment button when the product sells licences.
 */
@Composable
internal fun DisplayProductCard(
    product: SoftwareProduct,
    language: AppLanguage,
    onShowDetails: (SoftwareProduct) -> Unit,
    onOpenPayment: (SoftwareProduct) -> Unit,
) {
    val strings = LocalStrings.current
    val copy = localizedProductCopy(product.id, language)
    OutlinedCard(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ProductSummary(product, copy.tagline)
            Text(copy.pricingLabel, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.tertiary)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                OutlinedButton(onClick = { onShowDetails(product) }) { Text(strings.btnDetails) }
                if (product.hasPaidFeatures) {
                    Button(
                        onClick = { onOpenPayment(product) },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary),
                    ) { Text(strings.btnPay) }
                }
            }
        }
    }
}
