package com.solvelio.app.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.MainActivity
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.network.ApkDownloader
import com.solvelio.app.network.DownloadStatus
import com.solvelio.stubs.CatalogServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Apps tab's cards: each shows the one action its installed and download state allows. */
@RunWith(AndroidJUnit4::class)
class AppsCardActionsTest {
    init {
        CatalogServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun install(packageId: String, version: String) =
        shadowOf(compose.activity.packageManager).installPackage(
            PackageInfo().apply {
                packageName = packageId
                versionName = version
                applicationInfo = ApplicationInfo().apply { packageName = packageId }
            },
        )

    @Test
    fun cardsShowInstallUpdateOpenAndTheReadyFile() {
        runBlocking { LubitCatalogRepository.syncFromGitHub() }
        listOf("and-puredasher", "and-aircompass").forEach(ApkDownloader::cancelDownload)
        compose.onNode(besides("PureDasher", "Install")).performScrollTo()

        // An older PureDasher and the current AirCompass get installed; the next resume sees them.
        val airCompass = LubitCatalogRepository.products.value.first { it.id == "and-aircompass" }
        install("com.example.puredasher", "2.0.9")
        install(airCompass.packageNameOrGpId, airCompass.version)
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)

        // No launch intent: Open reports that the app cannot be launched.
        compose.onNode(besides("AirCompass", "Open")).performScrollTo().performClick()
        compose.waitForText("Unable to launch app")

        // Update downloads the synced APK from the stand-in; the card then offers the ready file.
        compose.onNode(besides("PureDasher", "Update")).performScrollTo().performClick()
        compose.waitUntil(20_000) {
            compose.onAllNodes(besides("PureDasher", "Ready to install")).fetchSemanticsNodes().isNotEmpty()
        }
        val ready = ApkDownloader.states.value["and-puredasher"] as DownloadStatus.ReadyToInstall
        assertEquals("PureDasher_v2.1.1-release.apk", ready.file.name)
        assertTrue(ready.sha256Verified)
    }
}
