/*
 * Builds the Apps tab from the product list and the per-product maps of install info and download
 * state. AppsScreen only lays things out: a gradient hero whose button calls onOpenSearch, a
 * section header, then one ProductCard per product. The install, retry, install-again, details and
 * message callbacks pass straight through to the cards. Each card is given the whole installedApps
 * and downloadStates maps rather than only its own entries.
 */
package com.solvelio.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.DownloadStatus
import com.solvelio.app.network.InstalledAppInfo
import com.solvelio.app.ui.theme.BrandBlue
import com.solvelio.app.ui.theme.BrandBlueDark
import com.solvelio.app.ui.theme.BrandCyan

/**
 * The Apps tab: a hero with a button into Search, then a card per Android product.
 * onReinstall is accepted for the caller's sake; no card state calls it.
 */
@Composable
fun AppsScreen(
    products: List<SoftwareProduct>,
    language: AppLanguage,
    installedApps: Map<String, InstalledAppInfo>,
    downloadStates: Map<String, DownloadStatus>,
    onInstall: (SoftwareProduct) -> Unit,
    onRetry: (SoftwareProduct) -> Unit,
    onReinstall: (String) -> Unit,
    onInstallAgain: (DownloadStatus.ReadyToInstall) -> Unit,
    onShowDetails: (SoftwareProduct) -> Unit,
    onOpenSearch: () -> Unit,
    onShowMessage: (String) -> Unit,
) {
    val strings = LocalStrings.current
    ScrollingScreen {
        AppsHero(strings, onOpenSearch)
        SectionHeader(strings.appsHeader, strings.appsDesc)
        // key(product.id) ties each card's composition state to its product, so a reordered or
        // shortened list does not hand one card's remembered state to another.
        products.forEach { product ->
            key(product.id) {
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

/** Brand gradient banner: badge, title, text, the explore button and three stats. */
@Composable
private fun AppsHero(strings: UiStrings, onOpenSearch: () -> Unit) {
    // background gets the rounded shape directly and padding comes after it, so the gradient fills
    // the whole rounded box, including the 20 dp inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.linearGradient(listOf(BrandBlue, BrandCyan)), RoundedCornerShape(20.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(strings.heroBadge, style = MaterialTheme.typography.labelLarge, color = Color.White)
        Text(
            strings.heroTitle,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = Color.White,
        )
        // Slightly transparent white sets the description apart from the fully white title.
        Text(strings.heroDesc, style = MaterialTheme.typography.bodyMedium, color = Color.White.copy(alpha = 0.9f))
        // A white container with the dark brand colour for text makes the button stand out from
        // the gradient.
        Button(
            onClick = onOpenSearch,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = BrandBlueDark),
        ) { Text(strings.heroBtn1) }
        // The three stats share the row equally through HeroStat's weight(1f), so each gets a
        // third of the width.
        Row(Modifier.fillMaxWidth().padding(top = 6.dp)) {
            HeroStat(strings.stat1, strings.stat1l)
            HeroStat(strings.stat2, strings.stat2l)
            HeroStat(strings.stat3, strings.stat3l)
        }
    }
}

@Composable
private fun RowScope.HeroStat(value: String, label: String) {
    // Being a RowScope extension is what allows weight here, and it means HeroStat can only be
    // called inside a Row.
    Column(Modifier.weight(1f)) {
        Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = Color.White)
        Text(label, style = MaterialTheme.typography.labelSmall, color = Color.White.copy(alpha = 0.85f))
    }
}
