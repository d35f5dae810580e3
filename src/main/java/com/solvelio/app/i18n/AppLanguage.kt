package com.solvelio.app.i18n

import java.util.Locale

/** code is what MainActivity saves under "app_language"; displayName is the language's own name for the picker. */
enum class AppLanguage(val code: String, val displayName: String) {
    EN("en", "English"),
    ZH_CN("zh-CN", "简体中文"),
    ZH_TW("zh-TW", "繁體中文"),
    KO("ko", "한국어"),
    JA("ja", "日本語"),
    FR("fr", "Français"),
    DE("de", "Deutsch"),
    ES("es", "Español"),
    MS("ms", "Bahasa Melayu"),
    TH("th", "ไทย"),
    IT("it", "Italiano");

    companion object {
        fun fromCode(code: String?): AppLanguage? = entries.firstOrNull { it.code == code }

        // Traditional Chinese for the Hant script or Taiwan, Hong Kong and Macau; English when nothing matches.
        fun detectSystemLanguage(): AppLanguage {
            val locale = Locale.getDefault()
            if (locale.language == "zh") {
                return if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) ZH_TW else ZH_CN
            }
            return entries.firstOrNull { it.code == locale.language } ?: EN
        }
    }
}
