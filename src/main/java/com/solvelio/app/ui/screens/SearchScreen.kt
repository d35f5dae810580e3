package com.solvelio.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.PlatformType
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.localizedProductCopy
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo

/**
 * The Search tab over the whole catalog: a query field and platform chips. Android results get
 * the installable card, Windows results the display-only one.
 * onReinstall is accepted for the caller's sake; no card state calls it.
 */
@Composable
fun SearchScreen(
    products: List<SoftwareProduct>,
    language: AppLanguage,
    installedApps: Map<String, InstalledAppInfo>,
    downloadStates: Map<String, DownloadStatus>,
    onInstall: (SoftwareProduct) -> Unit,
    onRetry: (SoftwareProduct) -> Unit,
    onReinstall: (String) -> Unit,
    onInstallAgain: (DownloadStatus.ReadyToInstall) -> Unit,
    onShowDetails: (SoftwareProduct) -> Unit,
    onOpenPayment: (SoftwareProduct) -> Unit,
    onShowMessage: (String) -> Unit,
) {
    val strings = LocalStrings.current
    var query by remember { mutableStateOf("") }
    var filter by remember { mutableStateOf(SearchFilter.ALL) }
    val results = products.filter { matchesSearch(it, language, query, filter) }
    ScrollingScreen {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(strings.searchHint) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SearchFilter.entries.forEach { entry ->
                FilterChip(
                    selected = filter == entry,
                    onClick = { filter = entry },
                    label = {
                        Text(
                            when (entry) {
                                SearchFilter.ALL -> strings.tabAll
                                SearchFilter.ANDROID -> strings.tabAndroid
                                SearchFilter.WINDOWS -> strings.tabWindows
                            }
                        )
                    },
                )
            }
        }
        if (results.isEmpty()) {
            EmptyState(strings.emptySearchTitle, strings.emptySearchDesc)
        }
        results.forEach { product ->
            key(product.id) {
                if (product.platform == PlatformType.ANDROID) {
                    ProductCard(
                        product = product,
                        language = language,
                        installedApps = installedApps,
                        downloadStates = downloadStates,
                        onInstall = onInstall,
                        onRetry = onRetry,
                        onInstallAgain = onInstallAgain,
                        onShowDetails = onShowDetails,
                        onShowMessage = onShowMessage,
                    )
                } else {
                    DisplayProductCard(product, language, onShowDetails, onOpenPayment)
                }
            }
        }
    }
}

/**
 * The product is on the chosen platform and its name or localized tagline, description or a
 * feature title contains the trimmed query, ignoring case. A blank query matches everything.
 */
private fun matchesSearch(
    product: SoftwareProduct,
    language: AppLanguage,
    query: String,
    filter: SearchFilter,
): Boolean {
    val onPlatform = when (filter) {
        SearchFilter.ALL -> true
        SearchFilter.ANDROID -> product.platform == PlatformType.ANDROID
        SearchFilter.WINDOWS -> product.platform == PlatformType.WINDOWS
    }
    if (!onPlatform) return false
    val q = query.trim()
    if (q.isEmpty()) return true
    val copy = localizedProductCopy(product.id, language)
    return product.name.contains(q, ignoreCase = true) ||
        copy.tagline.contains(q, ignoreCase = true) ||
        copy.description.contains(q, ignoreCase = true) ||
        copy.features.any { it.title.contains(q, ignoreCase = true) }
}
