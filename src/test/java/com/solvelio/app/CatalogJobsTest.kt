/*
 * Drives MainActivity under Robolectric against the local CatalogServer, checking tab filtering
 * and search, the update badge and sheet fed by installed packages, the network-preference dialogs
 * before a download, and the banner after a failed sync. Before each test the server is started,
 * the catalog is synced into LubitCatalogRepository and every product's download is cancelled,
 * because the repository and ApkDownloader states are singletons that carry over between tests.
 * Installs are faked through the shadow PackageManager, and expected texts come from the English
 * strings.
 */
package com.solvelio.app

import android.content.Context
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.stringsFor
import com.solvelio.app.network.ApkDownloader
import com.solvelio.app.network.DownloadStatus
import com.solvelio.stubs.CatalogServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/** The catalog tabs, update tracking, download dialogs and the failed-sync banner, driven from MainActivity. */
@RunWith(AndroidJUnit4::class)
class CatalogJobsTest {
    /**
     * An empty rule attaches to whatever activity the test launches, so one test can launch
     * MainActivity twice with different preferences.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val s = stringsFor(AppLanguage.EN)

    @Before
    fun syncFirst() {
        // Starting does nothing when the server already runs, so repeating this before every test
        // is cheap.
        CatalogServer.start()
        runBlocking { LubitCatalogRepository.syncFromGitHub() }
        // Download states outlive each test; the cards here start from none.
        LubitCatalogRepository.products.value.forEach { ApkDownloader.cancelDownload(it.id) }
    }

    private fun product(id: String) = LubitCatalogRepository.products.value.first { it.id == id }
    /**
     * Closing the scenario after the block lets the next launch start with a fresh activity.
     */
    private fun launch(block: (ActivityScenario<MainActivity>) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use(block)
    private fun click(text: String) = compose.onNodeWithText(text).performClick()
    private fun shown(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertExists() }
    private fun gone(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertDoesNotExist() }

    @Test
    fun tabsListTheirProductsAndSearchNarrows() = launch {
        shown("PureDasher", "AirCompass")
        gone("Dino HD")
        click(s.tabGames)
        shown("Dino HD")
        gone("PureDasher")
        click(s.tabOther)
        shown("HardwareLens", "ForceUninstaller")
        gone("Dino HD")
        click(s.tabSearch)
        shown("PureDasher", "AirCompass", "Dino HD", "HardwareLens", "ForceUninstaller")
        // The interaction re-resolves its matcher on each action, so later input goes to whichever
        // text field the current tab shows.
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("compass")
        shown("AirCompass")
        gone("PureDasher", "Dino HD", "HardwareLens", "ForceUninstaller")
        field.performTextClearance()
        click(s.tabWindows)
        shown("HardwareLens", "ForceUninstaller")
        gone("PureDasher", "AirCompass", "Dino HD")
        field.performTextInput("no such thing")
        // Input matching no product leaves only the empty-search message.
        shown(s.emptySearchTitle)
    }

    @Test
    fun installedAppsDriveTheUpdateBadgeAndSheet() {
        val pm = shadowOf(ctx.packageManager)
        fun install(pkg: String, ver: String) = pm.installPackage(PackageInfo().apply { packageName = pkg; versionName = ver })
        val compass = product("and-aircompass")
        val dasher = product("and-puredasher")
        install(compass.packageNameOrGpId, compass.version)
        launch { sc ->
            // At the catalog's version: Open, and neither badge nor count.
            shown(s.btnOpen)
            // The "1" would be the update count, which must not appear while every install matches
            // the catalog.
            gone(s.updateBtnConfirm, "1")
            // An older install found when the user comes back to the app.
            install(dasher.packageNameOrGpId, "2.0.0")
            // Cycling to STARTED and back to RESUMED makes the activity re-read installed
            // packages, as a real return to the app would.
            sc.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            // Excluding nodes under a scrollable picks the update button outside the product list,
            // not the one on the card.
            compose.onNode(hasText(s.updateBtnConfirm) and !hasAnyAncestor(hasScrollAction())).assertExists()
            compose.onNodeWithContentDescription(s.updateSectionTitle).assert(hasText("1")).performClick()
            shown("v2.0.0 → ${dasher.version}")
            // Exactly one version arrow means only PureDasher is listed, not the up-to-date
            // AirCompass.
            compose.onAllNodesWithText(" → ", substring = true).assertCountEquals(1)
        }
    }

    @Test
    fun askAndWifiOnlyPreferencesOpenTheirDialogs() {
        val dasher = product("and-puredasher")
        // Removing any downloaded file makes Install start a new download instead of offering a
        // ready file.
        ApkDownloader.deleteDownloadedApk(ctx, dasher)
        // Without Wi-Fi the dialog must name the cellular network, as the formatted body below
        // expects.
        assertFalse(isWifiConnected(ctx))
        val prefs = ctx.getSharedPreferences("solvelio_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("download_network_pref", "ASK_EVERY_TIME").commit()
        launch {
            compose.onAllNodesWithText(s.btnInstall)[0].performScrollTo().performClick()
            shown(String.format(s.dlConfirmBody, dasher.name, dasher.size, s.netCellular))
            click(s.btnCancel)
            gone(s.dlConfirmTitle)
            // Cancelling the dialog must not start a download.
            assertEquals(DownloadStatus.Idle, ApkDownloader.states.value[dasher.id])
        }
        prefs.edit().putString("download_network_pref", "WIFI_ONLY").commit()
        launch {
            compose.onAllNodesWithText(s.btnInstall)[0].performScrollTo().performClick()
            shown(s.dlWifiOnlyTitle)
            click(s.dlBtnNow)
            gone(s.dlWifiOnlyTitle)
            // Leaving Idle within five seconds shows that choosing Now started the download
            // despite the Wi-Fi-only preference; cancelling it afterwards keeps the state from
            // leaking.
            compose.waitUntil(5_000) { ApkDownloader.states.value[dasher.id] != DownloadStatus.Idle }
            ApkDownloader.cancelDownload(dasher.id)
        }
    }

    @Test
    fun failedSyncShowsBannerAboveTheKeptCatalog() {
        val before = LubitCatalogRepository.products.value
        CatalogServer.stop()
        // Serving an empty temporary directory makes every request return 404, so the launch-time
        // sync fails.
        CatalogServer.start(root = Files.createTempDirectory("empty").toFile())
        try {
            launch {
                compose.waitUntil(10_000) { LubitCatalogRepository.syncState.value.syncFailed }
                val banner = compose.onNodeWithText(LubitCatalogRepository.syncState.value.lastSyncedText, substring = true)
                // The banner's bottom edge must sit at or above the hero badge's top edge.
                assertTrue(banner.getBoundsInRoot().bottom <= compose.onNodeWithText(s.heroBadge).getBoundsInRoot().top)
                // A failed sync keeps the previously synced products unchanged.
                assertEquals(before, LubitCatalogRepository.products.value)
                shown("PureDasher", "AirCompass")
            }
        } finally {
            CatalogServer.stop()
            CatalogServer.start()
        }
    }
}
