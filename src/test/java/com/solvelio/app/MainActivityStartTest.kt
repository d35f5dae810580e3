/*
 * Starts MainActivity through the Android compose rule. The catalog server is started in init so
 * it is running before the rule launches the activity. The test checks the title, the five tabs
 * and the synced Android products.
 */
package com.solvelio.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.stubs.CatalogServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app as the README says: MainActivity with the catalog stand-in running.
 */
@RunWith(AndroidJUnit4::class)
class MainActivityStartTest {
    init {
        CatalogServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithTopBarTabsAndTheSyncedAndroidApps() {
        compose.onNodeWithText("Acme Apps").assertExists()
        for (tab in listOf("Games", "Apps", "Search", "Other", "About")) {
            compose.onNodeWithText(tab).assertExists()
        }
        // Sync runs asynchronously after launch, so the test waits up to 10 s for the synced
        // version text before it looks for the product names.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("v2.1.1", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("PureDasher").assertExists()
        compose.onNodeWithText("AirCompass").assertExists()
    }
}
