/*
 * Builds the Games tab: a title, then one ProductCard per game, with the same maps and callbacks
 * the Apps tab passes. Each card is keyed by product id, so its state follows its product. Unlike
 * the Apps tab, it has no hero and no search button.
 */
package com.solvelio.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo

/**
 * The Games tab: a card per game, or a placeholder when there is none.
 * onReinstall is accepted for the caller's sake; no card state calls it.
 */
@Composable
fun GamesScreen(
    products: List<SoftwareProduct>,
    language: AppLanguage,
    installedApps: Map<String, InstalledAppInfo>,
    downloadStates: Map<String, DownloadStatus>,
    onInstall: (SoftwareProduct) -> Unit,
    onRetry: (SoftwareProduct) -> Unit,
    onReinstall: (String) -> Unit,
    onInstallAgain: (DownloadStatus.ReadyToInstall) -> Unit,
    onShowDetails: (SoftwareProduct) -> Unit,
    onShowMessage: (String) -> Unit,
) {
    val strings = LocalStrings.current
    ScrollingScreen {
        SectionHeader(strings.gamesTitle)
        // With an empty list the placeholder is shown and the loop below draws nothing; when there
        // are any games, the placeholder is skipped.
        if (products.isEmpty()) {
            EmptyState(strings.emptyGames, strings.emptyGamesDesc)
        }
        products.forEach { product ->
            key(product.id) {
                // Each card gets the whole installedApps and downloadStates maps, not only its own
                // entries.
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
            }
        }
    }
}
