/*
 * Compose tests on MainActivity's About tab. The sync test points CatalogServer at an empty
 * directory so that a button-started sync fails, restores the normal server, and syncs again to
 * reach the up-to-date message. The permission test grants notifications and forces a resume to
 * check that the row follows the system state. It also checks that support email falls back to the
 * clipboard when no mail app exists.
 */
package com.solvelio.app.ui

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.MainActivity
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.stubs.CatalogServer
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The About tab: catalog sync, device permission rows and the support contacts. */
@RunWith(AndroidJUnit4::class)
class SupportAboutTest {
    init {
        CatalogServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun syncButtonReportsTheResultAndShowsTheLastSyncText() {
        compose.onNodeWithText("About").performClick()
        val button = compose.onNodeWithText("Check for Updates")
        // Waits for any running sync to finish, such as one started at launch, so that the click
        // begins a new sync.
        val sync = {
            compose.waitUntil(10_000) { !LubitCatalogRepository.syncState.value.isSyncing }
            button.performScrollTo().performClick()
        }
        // A host that answers 404 makes the sync fail.
        CatalogServer.stop()
        try {
            // An empty root makes the server answer 404, so the sync fails.
            CatalogServer.start(root = Files.createTempDirectory("empty").toFile())
            sync()
            compose.waitForText("Catalog sync failed. Check the network and try again.")
        } finally {
            // Restores the normal server even if the wait above times out.
            CatalogServer.stop()
            CatalogServer.start()
        }
        sync()
        compose.waitForText("Catalog is up to date")
        // The repository's own last-sync text must be shown as it is.
        compose.onNodeWithText(LubitCatalogRepository.syncState.value.lastSyncedText).assertExists()
    }

    @Test
    fun permissionRowsFollowTheSystemAndFeedbackWithoutMailCopiesTheAddress() {
        compose.onNodeWithText("About").performClick()
        assertEquals("Not Allowed", permission("Notifications"))
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Going to STARTED and back to RESUMED runs the resume path, so the row reads the new
        // grant.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        assertEquals("Allowed", permission("Notifications"))

        // No app handles mailto:, so the address goes to the clipboard.
        shadowOf(compose.activity.application).checkActivities(true)
        // With checkActivities on, the mail start fails, and the address is copied instead.
        compose.onNodeWithText("Technical Support").performScrollTo().performClick()
        assertEquals("support@nordwick.example", clipboardText(compose.activity))
        compose.waitForText("No email app found. Email address copied.")
    }

    /** The value shown after [label] in the permissions card. */
    private fun permission(label: String): String {
        // Reads every child of the card that holds the heading, joining a child's text values when
        // it has several.
        val texts = compose.onNodeWithText("Device Permissions").onParent().fetchSemanticsNode().children
            .map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty() }
        // The value is the text after the label. If the label is absent, indexOf gives -1 and the
        // first child's text is returned.
        return texts[texts.indexOf(label) + 1]
    }
}
