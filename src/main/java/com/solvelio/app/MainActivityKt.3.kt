package com.solvelio.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.SportsEsports
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.ui.theme.brandBlue

@Composable
private fun UpdatesBadgeText(
    strings: UiStrings
) {
    // Kept to one line so the badge keeps its height; longer text is clipped.
    Text(
        strings.topUpdateBadge,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = brandBlue,
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        maxLines = 1
    )
}

/**
 * This helper only ever sets the flag to true and never closes the sheet.
 */
private fun openUpdatesSheet(
    showUpdatesSheet: MutableState<Boolean>
) {
    setShowUpdatesSheet(showUpdatesSheet, true)
}

@Composable
private fun UpdatesBadge(
    updatableProducts: List<InventoryRead>,
    strings: UiStrings
) {
    BadgedBox(
        badge = {
            // Count badge only when there is something to update
            if (updatableProducts.isNotEmpty()) {
                Badge(containerColor = Color(0xFFEF4444)) {
                    // The count is shown uncapped, so 120 updatable products shows "120".
                    Text(updatableProducts.size.toString(), color = Color.White)
                }
            }
        }
    ) {
        // updatesTitle doubles as the icon's accessibility description, whether or not the badge
        // is shown.
        Icon(Icons.Outlined.Notifications, strings.updatesTitle)
    }
}

@Composable
private fun PlayNavigationBar(
    strings: UiStrings,
    currentTab: MutableState<PlayTab>
) {
    NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
        // List order sets the left-to-right order of the bar items. Each Triple is the tab, its
        // label and its icon.
        val navItems = listOf(
            Triple(PlayTab.GAMES, strings.tabGames, Icons.Outlined.SportsEsports),
            Triple(PlayTab.APPS, strings.tabApps, Icons.Outlined.Apps),
            Triple(PlayTab.SEARCH, strings.tabSearch, Icons.Outlined.Search),
            Triple(PlayTab.OTHER, strings.tabOther, Icons.Outlined.GridView),
            Triple(PlayTab.ABOUT, strings.tabAbout, Icons.Outlined.Info)
        )

        // Each click handler is remembered with the tab as its key, so recomposition reuses the
        // same lambda per tab. The selected state is still recomputed from currentTab on every
        // pass.
        navItems.forEach { (tab, label, icon) ->
            NavigationBarItem(
                selected = currentTabOf(currentTab) == tab,
                onClick = remember(tab) {
                    {
                        setCurrentTab(currentTab, tab)
                    }
                },
                icon = {
                    Icon(icon, label)
                },
                label = {
                    Text(
                        text = label,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontSize = 11.sp
                    )
                }
            )
        }
    }
}

@Composable
private fun AppSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    SnackbarHost(hostState = snackbarHostState)
}
