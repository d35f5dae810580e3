/*
 * Installs fake packages into Robolectric's package manager and checks AppUpdateChecker against
 * them. inspectInstalledApps compares each installed versionName with the catalog version of the
 * product that names that package. It returns a map keyed by product id, which
 * postUpdateNotificationsIfNeeded then uses to decide what to post, subject to the
 * POST_NOTIFICATIONS grant. launchInstalledApp only succeeds for a package that has a
 * MAIN/LAUNCHER activity.
 */
package com.solvelio.app.network

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.stringsFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AppUpdateCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val pm = shadowOf(app.packageManager)

    private fun install(pkg: String, version: String) =
        pm.installPackage(PackageInfo().apply { packageName = pkg; versionName = version })

    @Test
    fun installedVersionsAreComparedAndUpdatesNotified() {
        // installed version (null: not installed), catalog version, expected info
        val cases = listOf(
            Triple("2.0.9", "v2.1.0", InstalledAppInfo(true, "2.0.9", true)),
            Triple("2.1.0", "v2.1.0", InstalledAppInfo(true, "2.1.0", false)),
            Triple("2.2.0", "v2.1.0", InstalledAppInfo(true, "2.2.0", false)),
            Triple("2.10.0", "v2.9.0", InstalledAppInfo(true, "2.10.0", false)),
            Triple("2.9.0", "v2.10.0", InstalledAppInfo(true, "2.9.0", true)),
            Triple(null, "v2.1.0", InstalledAppInfo(false, null, false)),
        )
        val base = LubitCatalogRepository.products.value.first { it.id == "and-puredasher" }
        // Case i becomes product "p$i" with package "com.test.p$i"; a null version installs
        // nothing, so that product reads as not installed.
        val products = cases.mapIndexed { i, (installed, latest, _) ->
            installed?.let { install("com.test.p$i", it) }
            base.copy(id = "p$i", packageNameOrGpId = "com.test.p$i", version = latest)
        }
        val found = AppUpdateChecker.inspectInstalledApps(app, products)
        // The cases show the comparison rules. The catalog's "v" prefix is ignored, and parts
        // compare as numbers, so 2.10.0 is newer than v2.9.0 while 2.9.0 is older than v2.10.0. An
        // update is flagged only when the installed version is lower.
        assertEquals(cases.mapIndexed { i, c -> "p$i" to c.third }.toMap(), found)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val strings = stringsFor(AppLanguage.EN)
        // With the permission denied, nothing is posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppUpdateChecker.postUpdateNotificationsIfNeeded(app, products, found, strings)
        assertEquals(0, notifications.size())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppUpdateChecker.postUpdateNotificationsIfNeeded(app, products, found, strings)
        // Two notifications match the two cases with an update flag, 2.0.9 and 2.9.0.
        assertEquals(2, notifications.size())
    }

    @Test
    fun launchInstalledAppNeedsALauncherActivity() {
        install("com.test.nolauncher", "1.0")
        // An installed package without a launcher activity returns false, just as a missing
        // package does.
        assertFalse(AppUpdateChecker.launchInstalledApp(app, "com.test.nolauncher"))
        assertFalse(AppUpdateChecker.launchInstalledApp(app, "com.test.missing"))

        val main = ComponentName("com.test.app", "com.test.app.Main")
        // Registering an activity with a MAIN/LAUNCHER filter gives the package a launch intent.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertTrue(AppUpdateChecker.launchInstalledApp(app, "com.test.app"))
        assertEquals(main, shadowOf(app).nextStartedActivity.component)
    }
}
