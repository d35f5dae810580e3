package com.solvelio.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import com.solvelio.app.data.DownloadNetworkPreference
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.stringsFor
import com.solvelio.app.ui.theme.SolveLioTheme
import com.solvelio.app.ui.theme.ThemeMode

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    val prefs = getSharedPreferences("solvelio_prefs", android.content.Context.MODE_PRIVATE)
    val savedThemeName = prefs.getString("theme_mode", ThemeMode.AUTO.name)
    // Matching by name rather than valueOf means an unknown stored name falls back to AUTO instead
    // of throwing.
    val initialTheme = ThemeMode.entries.firstOrNull { it.name == savedThemeName } ?: ThemeMode.AUTO
    val savedLangCode = prefs.getString("app_language", null)
    // A missing key yields null, and when fromCode gives no language the system language is used.
    val initialLanguage = AppLanguage.fromCode(savedLangCode) ?: AppLanguage.detectSystemLanguage()
    val savedDlPref = prefs.getString("download_network_pref", DownloadNetworkPreference.ANY_NETWORK.name)
    val initialDownloadPref = DownloadNetworkPreference.entries.firstOrNull { it.name == savedDlPref }
      ?: DownloadNetworkPreference.ANY_NETWORK

    // These states live only as long as the composition; after recreation they are seeded again
    // from the values the callbacks saved.
    setContent {
      var themeMode by remember { mutableStateOf(initialTheme) }
      var language by remember { mutableStateOf(initialLanguage) }
      var downloadPref by remember { mutableStateOf(initialDownloadPref) }
      // Strings are rebuilt only when the language changes.
      val uiStrings = remember(language) { stringsFor(language) }

      CompositionLocalProvider(LocalStrings provides uiStrings) {
        SolveLioTheme(themeMode) {
          SolveLioAppRoot(
            themeMode = themeMode,
            language = language,
            downloadPref = downloadPref,
            onThemeMode = {
              themeMode = it
              prefs.edit().putString("theme_mode", it.name).apply()
            },
            onLanguage = {
              language = it
              prefs.edit().putString("app_language", it.code).apply()
            },
            onDownloadPref = {
              downloadPref = it
              prefs.edit().putString("download_network_pref", it.name).apply()
            },
          )
        }
      }
    }
  }
}
