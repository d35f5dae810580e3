/*
 * Compose tests on MainActivity in English that sync the catalog first, so products carry their
 * checksums. Each sheet is opened through openDetails, which switches tab and clicks the Details
 * button next to the product name. The test checks the beta message for a product with no Play
 * link, PureDasher's localized copy, its privacy sheet and hash copying, and a Windows product's
 * payment sheet. checkActivities(true) makes Robolectric throw when no activity handles an intent,
 * which sends the email buttons into their copy-to-clipboard fallback.
 */
package com.solvelio.app.ui

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.MainActivity
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.localizedProductCopy
import com.solvelio.stubs.CatalogServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The detail sheet and the privacy and payment sheets it opens, in English. */
@RunWith(AndroidJUnit4::class)
class DetailSheetTest {
    init {
        CatalogServer.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun openDetails(tab: String, name: String) {
        compose.onNodeWithText(tab).performClick()
        // The button is scrolled to first because the card may be off screen.
        compose.onNode(besides(name, "Details")).performScrollTo().performClick()
    }

    @Test
    fun detailSheetShowsTheLocalizedProductAndOpensPrivacyAndPayment() {
        // Without a sync, sha256 may be missing, and the !! below would throw.
        runBlocking { LubitCatalogRepository.syncFromGitHub() }
        // No app handles mailto: here.
        shadowOf(compose.activity.application).checkActivities(true)

        // Dino HD has no Play link: the Play button explains the beta.
        openDetails("Games", "Dino HD")
        compose.onNodeWithText("Google Play").performScrollTo().performClick()
        compose.waitForText("Not yet on Google Play during Beta. Tap Install to get it directly.")
        // Closing the sheet makes the tabs reachable again for the next openDetails.
        compose.onNodeWithText("Close").performClick()

        openDetails("Apps", "PureDasher")
        val copy = localizedProductCopy("and-puredasher", AppLanguage.EN)
        val hash = LubitCatalogRepository.products.value.first { it.id == "and-puredasher" }.sha256!!
        // performScrollTo fails when no node has the text, so this loop also checks that each text
        // exists.
        for (text in listOf(copy.pricingLabel, copy.description, copy.features[0].title, "Requires: Android 8.0+ (API 26+)")) {
            compose.onNodeWithText(text).performScrollTo()
        }
        compose.onNodeWithText("Privacy Policy").performScrollTo().tap()
        compose.onNodeWithText("Privacy Policy · PureDasher").assertExists()
        compose.onNodeWithText("1. Introduction & Scope").assertExists()
        // Clicking the hash copies it to the clipboard and shows the confirmation.
        compose.onNodeWithText(hash).performScrollTo().performClick()
        assertEquals(hash, clipboardText(compose.activity))
        compose.waitForText("Copied")
        compose.onNodeWithText("Close").performClick()

        // A paid Windows product: badge and tiers instead of downloads, and the payment sheet.
        openDetails("Other", "HardwareLens")
        compose.onNodeWithText("Windows Desktop Only").assertExists()
        compose.onNodeWithText("Monthly").performScrollTo()
        // The payment button is found by its position next to the platform badge.
        compose.onNode(besides("Windows Desktop Only", "WeChat / Alipay")).performScrollTo().tap()
        compose.onNodeWithText("HardwareLens License Purchase").assertExists()
        compose.onNodeWithText("WeChat Pay").assertIsSelected()
        // Payment methods are a single choice: selecting Alipay clears WeChat Pay.
        compose.onNodeWithText("Alipay").performClick().assertIsSelected()
        compose.onNodeWithText("WeChat Pay").assertIsNotSelected()
        compose.onNodeWithContentDescription("Alipay").assertExists()
        compose.onNodeWithText("Email payment@nordwick.example").performScrollTo().tap()
        assertEquals("payment@nordwick.example", clipboardText(compose.activity))
        // The email start fails here, so the address is copied instead and the message says so.
        compose.waitForText("No email app found. Email address copied.")
    }
}
