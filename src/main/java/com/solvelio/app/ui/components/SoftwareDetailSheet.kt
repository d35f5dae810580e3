/*
 * Builds the detail sheet for one product. It lays out a header with icon, pricing label and close
 * button, the install status, platform-specific actions, then overview, features, changelog,
 * optional pricing, an optional SHA-256 block and link buttons. Download, install, cancel and
 * delete are not done here: each button only calls the matching callback, and the DownloadStatus
 * passed in decides which buttons DownloadActions draws. Fixed labels come from LocalStrings, and
 * the product's own text comes from localizedProductCopy for the chosen language. SheetColumn and
 * SectionTitle, defined at the end, are also used by the payment and privacy sheets.
 */
package com.solvelio.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvelio.app.data.PlatformType
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.localizedProductCopy
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo

/**
 * The sheet covers the root's snackbar, so it keeps its own host. A link that cannot be opened
 * is reported through onOpenUrl; the sheet's own notes (copied, not yet on Google Play) show in
 * its own host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoftwareDetailSheet(
    product: SoftwareProduct,
    language: AppLanguage,
    installedInfo: InstalledAppInfo,
    downloadStatus: DownloadStatus,
    onDismiss: () -> Unit,
    onDownload: () -> Unit,
    onInstall: () -> Unit,
    onCancelDownload: () -> Unit,
    onDelete: () -> Unit,
    onPrivacyClick: () -> Unit,
    onDonateClick: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    val strings = LocalStrings.current
    val context = LocalContext.current
    // Per-product text for the chosen language: description, features, changelog, pricing label,
    // tiers and note.
    val copy = localizedProductCopy(product.id, language)
    // Scope and snackbar state are remembered, so messages launched from a click keep the same
    // host across recompositions. The scope is cancelled when the sheet leaves composition.
    val detailScope = rememberCoroutineScope()
    val detailSnackbarHostState = remember { SnackbarHostState() }
    // onOpenUrl is non-null here, so a link failure always goes to the caller rather than to the
    // sheet's host.
    val reportLinkFailure = LinkFailureForwarder(detailScope, onOpenUrl, detailSnackbarHostState)
    // With null as the callback, every message sent through this forwarder goes to the sheet's own
    // snackbar host.
    val showSheetMessage = SheetMessageForwarder(detailScope, null, detailSnackbarHostState)
    // Shared by the Play and homepage buttons: it tries the browser first and reports
    // toastBrowseGplay only when no app can open the URL.
    val openLink: (String) -> Unit = { url ->
        if (!openInBrowser(context, url)) reportLinkFailure(strings.toastBrowseGplay)
    }
    val secondaryText = MaterialTheme.colorScheme.onSurfaceVariant

    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The Box lets the snackbar host sit over the bottom of the scrolling column instead of
        // after its end.
        Box {
            SheetColumn {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(product.iconResId),
                        contentDescription = product.name,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(14.dp)),
                    )
                    // weight(1f) gives the name column all the space left between the icon and the
                    // close button.
                    Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                        Text(product.name, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                        Text(copy.pricingLabel, fontSize = 12.sp, color = secondaryText)
                    }
                    TextButton(onClick = onDismiss) { Text(strings.btnClose) }
                }
                if (installedInfo.isInstalled) {
                    // hasUpdate only picks the label. listOfNotNull drops a null installedVersion,
                    // so the line is the label alone or the label, a middle dot and the version.
                    val label = if (installedInfo.hasUpdate) strings.btnUpdateAvail else strings.btnInstalled
                    Text(
                        listOfNotNull(label, installedInfo.installedVersion).joinToString(" · "),
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }
                // Windows products are shown for information only: a badge, no download actions.
                when (product.platform) {
                    // Android products get the buttons for the current DownloadStatus; hasUpdate
                    // switches the idle button between the update and install labels.
                    PlatformType.ANDROID -> DownloadActions(
                        downloadStatus,
                        installedInfo.hasUpdate,
                        onDownload,
                        onInstall,
                        onCancelDownload,
                        onDelete,
                    )
                    // Windows badge: clip comes before background so the fill is rounded, and
                    // padding comes last so the text sits inside the fill.
                    PlatformType.WINDOWS -> Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.tertiaryContainer)
                            .padding(12.dp),
                    ) {
                        val onBadge = MaterialTheme.colorScheme.onTertiaryContainer
                        Text(strings.winBadgeTitle, fontWeight = FontWeight.Bold, fontSize = 13.sp, color = onBadge)
                        Text(strings.winBadgeDesc, fontSize = 12.sp, color = onBadge)
                    }
                }

                SectionTitle(strings.detailOverviewLabel)
                Text(copy.description, fontSize = 13.sp)

                SectionTitle(strings.detailFeatureLabel)
                copy.features.forEach { feature ->
                    Text(feature.title, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                    Text(feature.description, fontSize = 12.sp, color = secondaryText)
                }

                SectionTitle(strings.detailChangelogLabel)
                Text("${product.version} · ${product.size}", fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                Text(copy.changelogDetail, fontSize = 12.sp)
                // Plain concatenation, so the requirements label string itself has to carry any
                // separator before the value.
                Text(strings.requirements + product.requirements, fontSize = 12.sp, color = secondaryText)

                // The pricing section and pay button appear only for products with paid features;
                // the pay button just calls onDonateClick.
                if (product.hasPaidFeatures) {
                    SectionTitle(strings.detailPricingLabel)
                    copy.pricingTiers.forEach { tier ->
                        Row(Modifier.fillMaxWidth()) {
                            Text(tier.plan, Modifier.weight(1f), fontSize = 13.sp)
                            Text(tier.price, fontWeight = FontWeight.Bold, fontSize = 13.sp)
                        }
                    }
                    // pricingNote is optional; with none, the tiers run straight into the pay
                    // button.
                    copy.pricingNote?.let { Text(it, fontSize = 12.sp, color = secondaryText) }
                    Button(onClick = onDonateClick, modifier = Modifier.fillMaxWidth()) { Text(strings.btnPay) }
                }

                // The hash block exists only when the product has a sha256 value; tapping anywhere
                // in it copies the full hash.
                product.sha256?.let { hash ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .clickable {
                                // The copy notice goes to the sheet's own host, since the root's
                                // snackbar would be hidden behind the sheet.
                                copyToClipboard(context, hash)
                                showSheetMessage(strings.toastCopied)
                            }
                            .padding(12.dp),
                    ) {
                        Text(strings.sha256Title, fontWeight = FontWeight.Bold, fontSize = 13.sp)
                        Text(strings.sha256Hint, fontSize = 11.sp, color = secondaryText)
                        Text(hash, fontFamily = FontFamily.Monospace, fontSize = 11.sp)
                    }
                }

                // With no Play link yet (beta), the Play button explains that instead of opening.
                if (product.platform == PlatformType.ANDROID) {
                    // The button is always shown for Android products; only the click decides
                    // between openLink and the sheet message.
                    OutlinedButton(
                        onClick = {
                            val playUrl = product.googlePlayUrl
                            if (playUrl != null) openLink(playUrl) else showSheetMessage(strings.toastGplayBeta)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(strings.btnBrowseStore) }
                    // isBeta is checked on its own, apart from whether a Play URL exists.
                    if (product.isBeta) {
                        Text(strings.gPlayBetaDesc, fontSize = 12.sp, color = secondaryText)
                    }
                }
                // No homepageUrl means no homepage button.
                product.homepageUrl?.let { url ->
                    OutlinedButton(onClick = { openLink(url) }, modifier = Modifier.fillMaxWidth()) {
                        Text(strings.btnOpenUrl)
                    }
                }
                // Only the presence of privacyUrl is checked here; the button calls onPrivacyClick
                // and does not open the URL itself.
                if (product.privacyUrl != null) {
                    TextButton(onClick = onPrivacyClick) { Text(strings.btnPrivacy) }
                }
            }
            // Placed after the column inside the Box, so snackbars draw on top of the content,
            // aligned to the sheet's bottom.
            SnackbarHost(detailSnackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}

// The actions for one download state of an Android product.
@Composable
private fun DownloadActions(
    status: DownloadStatus,
    hasUpdate: Boolean,
    onDownload: () -> Unit,
    onInstall: () -> Unit,
    onCancelDownload: () -> Unit,
    onDelete: () -> Unit,
) {
    // Each DownloadStatus maps to one layout. The buttons only call back; the status itself
    // changes outside, when the parent recomposes with a new value.
    val strings = LocalStrings.current
    when (status) {
        // The text button installs an APK that is already in the cache, without downloading.
        DownloadStatus.Idle -> Row(verticalAlignment = Alignment.CenterVertically) {
            // Idle: hasUpdate true shows the update label, false the install label; both call
            // onDownload.
            Button(onClick = onDownload, modifier = Modifier.weight(1f)) {
                Text(if (hasUpdate) strings.btnUpdate else strings.btnInstall)
            }
            TextButton(onClick = onInstall) { Text(strings.btnReady) }
        }
        // progress is -1f when the size is unknown, shown as an indeterminate bar.
        is DownloadStatus.Downloading -> Column {
            // A negative progress draws the indeterminate bar; a value from 0 to 1 draws a
            // determinate one.
            if (status.progress < 0f) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(progress = { status.progress }, modifier = Modifier.fillMaxWidth())
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // toInt truncates, so 0.427 gives " 42%" and 0.999 shows 99% rather than 100%. A
                // negative value leaves the percent off entirely.
                val percent = if (status.progress < 0f) "" else " ${(status.progress * 100).toInt()}%"
                Text(strings.btnDownloading + percent, Modifier.weight(1f), fontSize = 12.sp)
                TextButton(onClick = onCancelDownload) { Text(strings.btnCancel) }
            }
        }
        // Verifying shows a disabled button that serves as a status label; this state offers no
        // cancel.
        DownloadStatus.Verifying -> Button(onClick = {}, enabled = false, modifier = Modifier.fillMaxWidth()) {
            Text(strings.btnVerifying)
        }
        is DownloadStatus.ReadyToInstall -> Row(verticalAlignment = Alignment.CenterVertically) {
            // Ready: install the finished download, or remove it with the trash icon.
            Button(onClick = onInstall, modifier = Modifier.weight(1f)) { Text(strings.btnReady) }
            IconButton(onClick = onDelete) { Icon(Icons.Outlined.Delete, contentDescription = "Delete") }
        }
        is DownloadStatus.Error -> Column {
            // Error shows a fixed failure text rather than details from the error, and retry calls
            // onDownload again.
            Text(strings.toastDownloadFail, fontSize = 12.sp, color = MaterialTheme.colorScheme.error)
            Button(onClick = onDownload, modifier = Modifier.fillMaxWidth()) { Text(strings.btnRetry) }
        }
    }
}

/** The scrolling, padded column each sheet lays its content out in. */
@Composable
internal fun SheetColumn(
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // verticalScroll comes before padding, so the padding is inside the scrolling area and the 32
    // dp bottom gap scrolls into view after the last item.
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = horizontalAlignment,
        content = content,
    )
}

@Composable
internal fun SectionTitle(text: String) {
    // The 8 dp top padding adds to the column's 8 dp spacing, giving 16 dp above a heading against
    // 8 dp between other items.
    Text(text, fontWeight = FontWeight.Bold, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
}
