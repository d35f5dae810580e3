/*
 * Compose UI tests that launch MainActivity only after the locale and stored preferences are set,
 * then check the screen text and the SharedPreferences file "solvelio_prefs" directly. Each test
 * calls launch one or more times, and each call starts a fresh activity that reads the current
 * locale and preferences. After each test, reset restores the JVM default locale and empties the
 * preferences so that no choice leaks into the next test.
 */
package com.solvelio.app

import android.content.Context
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.localizedProductCopy
import com.solvelio.app.i18n.stringsFor
import com.solvelio.stubs.CatalogServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

/** Language, theme and download choices made in the About tab, their persistence and their defaults. */
@RunWith(AndroidJUnit4::class)
class LanguageSettingsTest {
    /**
     * The empty rule starts no activity of its own; it attaches to whichever activity launch has
     * started.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("solvelio_prefs", Context.MODE_PRIVATE)
    /**
     * Captured when the instance is built, so reset can undo the Locale.setDefault calls made by
     * the second test.
     */
    private val locale = Locale.getDefault()

    init {
        CatalogServer.start()
    }

    @After
    fun reset() {
        Locale.setDefault(locale)
        // commit() writes synchronously, so the store is already empty when the next test
        // launches.
        prefs.edit().clear().commit()
    }

    /**
     * use closes the scenario when the block returns, so a second launch in the same test gets a
     * new activity.
     */
    private fun launch(block: (ActivityScenario<MainActivity>) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use(block)
    private fun node(text: String) = compose.onNodeWithText(text)
    private fun pick(text: String) = node(text).performScrollTo().performClick()

    @Test
    fun aboutChoicesChangeAllTextAtOnceAndSurviveRecreation() = launch { sc ->
        val zh = stringsFor(AppLanguage.ZH_CN)
        node("About").performClick()
        // The UI is still English here, so the language is picked by its display name; the later
        // picks already need the Chinese labels.
        pick(AppLanguage.ZH_CN.displayName)
        pick(zh.colorDark)
        pick(zh.downloadPrefAlways)
        // Comparing all entries proves that these three choices write exactly these keys and
        // nothing else.
        assertEquals(mapOf("app_language" to "zh-CN", "theme_mode" to "DARK", "download_network_pref" to "ASK_EVERY_TIME"), prefs.all)
        node(zh.tabApps).performClick()
        // A Chinese tagline shows that product copy switches too, not only the app's own labels.
        node(localizedProductCopy("and-puredasher", AppLanguage.ZH_CN).tagline).assertExists()
        // recreate rebuilds the activity, so the tabs and selections below can only come from the
        // stored preferences.
        sc.recreate()
        listOf(zh.tabGames, zh.tabApps, zh.tabSearch, zh.tabOther).forEach { node(it).assertExists() }
        node(zh.tabAbout).performClick()
        listOf(AppLanguage.ZH_CN.displayName, zh.colorDark, zh.downloadPrefAlways).forEach { node(it).performScrollTo().assertIsSelected() }
    }

    @Test
    fun withNoStoredLanguageTheDeviceLanguageOrEnglishIsUsed() {
        Locale.setDefault(Locale.forLanguageTag("zh-TW"))
        launch { node(stringsFor(AppLanguage.ZH_TW).tabGames).assertExists() }
        Locale.setDefault(Locale.forLanguageTag("pt-BR"))
        // With pt-BR there is no matching AppLanguage, so English is used; the unknown theme value
        // must leave the system colour option selected.
        prefs.edit().putString("theme_mode", "NEON").commit()
        launch {
            node("Games").assertExists()
            node("About").performClick()
            node(stringsFor(AppLanguage.EN).colorSystem).performScrollTo().assertIsSelected()
        }
        assertNull(AppLanguage.fromCode("pt"))
    }
}
