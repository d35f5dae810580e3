package com.solvelio.app.i18n

import com.solvelio.app.data.PricingTier
import com.solvelio.app.data.SoftwareFeature

/**
 * Builds the store copy for one language. ZH_CN, ZH_TW and EN each have a complete hand-written
 * copy. Every other language translates only the tagline, description and price label, and reuses
 * the English text for the rest. Returns a new object on every call.
 */
private fun hardwareLensCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // Mirrors the EN branch's shape: four features and five pricing tiers, in the same order. Keep
    // the lists aligned when features or tiers change.
    AppLanguage.ZH_CN -> LocalizedProductCopy(
        "\u73b0\u4ee3\u5316\u7684 Windows \u786c\u4ef6\u8bbe\u5907\u4fe1\u606f\u68c0\u6d4b\u4e0e\u5b9e\u65f6\u76d1\u63a7\u5de5\u5177\uff0c\u5168\u9762\u652f\u6301 Windows 10 \u4e0e Windows 11\u3002",
        "HardwareLens\uff08\u786c\u4ef6\u89c6\u754c\uff09\u5185\u7f6e\u5b9e\u65f6\u6027\u80fd\u73af\u5f62\u4eea\u8868\u76d8\uff0c\u5168\u9762\u91c7\u96c6 CPU\u3001\u5185\u5b58\u3001\u663e\u5361\u3001\u5b58\u50a8\u3001\u4e3b\u677f BIOS\u3001\u7f51\u7edc\u9002\u914d\u5668\u3001USB \u5916\u8bbe\u4e0e\u7535\u6c60\u5065\u5eb7\u72b6\u6001\uff0c\u5e76\u652f\u6301\u6df1\u6d45\u53cc\u4e3b\u9898\u4e0e\u4e00\u952e\u5bfc\u51fa\u5b8c\u6574\u786c\u4ef6\u62a5\u544a\u3002",
        "\u4ed8\u8d39 \u00b7 1\u5c0f\u65f6\u514d\u8d39\u8bd5\u7528",
        listOf(
            SoftwareFeature(
                "\u5b9e\u65f6\u7cfb\u7edf\u6982\u89c8\u4eea\u8868\u76d8",
                "\u5b9e\u65f6\u5c55\u793a CPU\u3001\u5185\u5b58\u3001\u78c1\u76d8\u4f7f\u7528\u7387\u73af\u5f62\u4eea\u8868\u76d8\u4e0e\u7f51\u7edc\u541e\u5410\u91cf\u3002"
            ),
            SoftwareFeature(
                "\u5168\u9762\u786c\u4ef6\u6df1\u5ea6\u91c7\u96c6",
                "\u7cbe\u51c6\u8bc6\u522b\u5904\u7406\u5668\u7f13\u5b58\u3001\u5185\u5b58\u9891\u7387\u3001\u663e\u5361\u3001\u786c\u76d8\u5065\u5eb7\u5ea6\u53ca\u4e3b\u677f SMBIOS \u4fe1\u606f\u3002"
            ),
            SoftwareFeature(
                "\u73b0\u4ee3\u5316\u6df1\u6d45\u53cc\u4e3b\u9898",
                "\u652f\u6301\u6d45\u8272\u4e0e\u6df1\u8272\u4e3b\u9898\u4e00\u952e\u5207\u6362\u53ca\u641c\u7d22\u8fc7\u6ee4\u3001\u5c5e\u6027\u70b9\u51fb\u590d\u5236\u3002"
            ),
            SoftwareFeature(
                "\u4e00\u952e\u5bfc\u51fa\u786c\u4ef6\u62a5\u544a",
                "\u652f\u6301\u5bfc\u51fa\u4e3a JSON\u3001Markdown \u6216 TXT \u683c\u5f0f\uff0c\u65b9\u4fbf\u5b58\u6863\u4e0e\u6392\u67e5\u3002"
            )
        ),
        "\u9996\u4e2a\u6b63\u5f0f\u53d1\u5e03\u7248\u672c\uff0c\u63d0\u4f9b\u5b8c\u6574 Windows \u786c\u4ef6\u6df1\u5ea6\u91c7\u96c6\u3001\u5b9e\u65f6\u4eea\u8868\u76d8\u4e0e\u62a5\u544a\u5bfc\u51fa\u3002",
        listOf(
            PricingTier("\u65b0\u7528\u6237\u8bd5\u7528", "\u514d\u8d39 1 \u5c0f\u65f6"),
            PricingTier("\u6708\u5361", "\u00a53"),
            PricingTier("\u5b63\u5361", "\u00a55"),
            PricingTier("\u5e74\u5361", "\u00a510"),
            PricingTier("\u6c38\u4e45\u6fc0\u6d3b", "\u00a520")
        ),
        "\u652f\u6301\u5fae\u4fe1\u3001\u652f\u4ed8\u5b9d\u4eba\u6c11\u5e01\u6e20\u9053\u6536\u6b3e\uff0c\u4ee5\u53ca\u6dd8\u5b9d\u5b98\u65b9\u5e97\u94fa\u8d2d\u4e70\u6fc0\u6d3b\u7801\u3002"
    )
    // Same layout as ZH_CN: four features and five tiers in matching order, with the same prices.
    AppLanguage.ZH_TW -> LocalizedProductCopy(
        "\u73fe\u4ee3\u5316\u7684 Windows \u786c\u9ad4\u88dd\u7f6e\u8cc7\u8a0a\u6aa2\u6e2c\u8207\u5373\u6642\u76e3\u63a7\u5de5\u5177\uff0c\u5168\u9762\u652f\u63f4 Windows 10 \u8207 Windows 11\u3002",
        "HardwareLens \u5167\u5efa\u5373\u6642\u6548\u80fd\u74b0\u5f62\u5100\u8868\u677f\uff0c\u5168\u9762\u63a1\u96c6 CPU\u3001\u8a18\u61b6\u9ad4\u3001\u986f\u793a\u5361\u3001\u5132\u5b58\u88dd\u7f6e\u3001\u4e3b\u6a5f\u677f BIOS\u3001\u7db2\u8def\u4ecb\u9762\u5361\u8207\u96fb\u6c60\u5065\u5eb7\u72c0\u614b\uff0c\u652f\u63f4\u6df1\u6dfa\u96d9\u4e3b\u984c\u8207\u4e00\u9375\u532f\u51fa\u5b8c\u6574\u786c\u9ad4\u5831\u544a\u3002",
        "\u4ed8\u8cbb \u00b7 1\u5c0f\u6642\u514d\u8cbb\u8a66\u7528",
        listOf(
            SoftwareFeature(
                "\u5373\u6642\u7cfb\u7d71\u6982\u89bd\u5100\u8868\u677f",
                "\u5373\u6642\u5c55\u793a CPU\u3001\u8a18\u61b6\u9ad4\u3001\u78c1\u789f\u4f7f\u7528\u7387\u74b0\u5f62\u5100\u8868\u677f\u8207\u7db2\u8def\u541e\u5410\u91cf\u3002"
            ),
            SoftwareFeature(
                "\u5168\u9762\u786c\u9ad4\u6df1\u5ea6\u63a1\u96c6",
                "\u7cbe\u6e96\u8b58\u5225\u8655\u7406\u5668\u5feb\u53d6\u3001\u8a18\u61b6\u9ad4\u983b\u7387\u3001\u986f\u793a\u5361\u3001\u786c\u789f\u5065\u5eb7\u5ea6\u53ca\u4e3b\u6a5f\u677f SMBIOS \u8cc7\u8a0a\u3002"
            ),
            SoftwareFeature(
                "\u73fe\u4ee3\u5316\u6df1\u6dfa\u96d9\u4e3b\u984c",
                "\u652f\u63f4\u6dfa\u8272\u8207\u6df1\u8272\u4e3b\u984c\u4e00\u9375\u5207\u63db\u3001\u95dc\u9375\u5b57\u641c\u5c0b\u904e\u6ffe\u8207\u9ede\u64ca\u8907\u88fd\u3002"
            ),
            SoftwareFeature(
                "\u4e00\u9375\u532f\u51fa\u786c\u9ad4\u5831\u544a",
                "\u652f\u63f4\u532f\u51fa\u70ba JSON\u3001Markdown \u6216 TXT \u683c\u5f0f\uff0c\u65b9\u4fbf\u5b58\u6a94\u8207\u6392\u67e5\u3002"
            )
        ),
        "\u9996\u500b\u6b63\u5f0f\u767c\u5e03\u7248\u672c\uff0c\u63d0\u4f9b\u5b8c\u6574 Windows \u786c\u9ad4\u6df1\u5ea6\u63a1\u96c6\u3001\u5373\u6642\u5100\u8868\u677f\u8207\u5831\u544a\u532f\u51fa\u3002",
        listOf(
            PricingTier("\u65b0\u7528\u6236\u8a66\u7528", "\u514d\u8cbb 1 \u5c0f\u6642"),
            PricingTier("\u6708\u5361", "\u00a53"),
            PricingTier("\u5b63\u5361", "\u00a55"),
            PricingTier("\u5e74\u5361", "\u00a510"),
            PricingTier("\u6c38\u4e45\u555f\u7528", "\u00a520")
        ),
        "\u652f\u63f4\u5fae\u4fe1\u3001\u652f\u4ed8\u5bf6\u4eba\u6c11\u5e63\u6536\u6b3e\uff0c\u4ee5\u53ca\u6dd8\u5bf6\u5b98\u65b9\u5e97\u92ea\u8cfc\u8cb7\u555f\u7528\u78bc\u3002"
    )
    // This branch is the source of the features, changelog and pricing note shown for every
    // language that falls into the else branch. Edits here therefore change those languages too.
    AppLanguage.EN -> LocalizedProductCopy(
        "Modern Windows hardware diagnostics & real-time monitor for Windows 10 and Windows 11.",
        "HardwareLens features live circular gauges and deep inspection for CPU, RAM, GPU, storage health, motherboard SMBIOS, network adapters, USB peripherals, and battery wear with one-click report export.",
        "Paid \u00b7 1h Free Trial",
        listOf(
            SoftwareFeature("Live System Gauges", "Real-time CPU, memory, disk usage rings and network throughput."),
            SoftwareFeature("Deep Hardware Inspection", "Detailed CPU cache, RAM timings, GPU, drive SMART health, and SMBIOS data."),
            SoftwareFeature("Light & Dark Themes", "Instant theme switching, keyword filtering, and click-to-copy properties."),
            SoftwareFeature("One-Click Report Export", "Export complete hardware reports to JSON, Markdown, or TXT.")
        ),
        "Initial release with full Windows hardware inspection, live dashboard, and multi-format export.",
        listOf(
            PricingTier("New User Trial", "Free 1 Hour"),
            PricingTier("Monthly", "\u00a53"),
            PricingTier("Quarterly", "\u00a55"),
            PricingTier("Annual", "\u00a510"),
            PricingTier("Lifetime", "\u00a520")
        ),
        "Activation codes available via WeChat Pay / Alipay (CNY)."
    )
    else -> {
        // Any language not listed in these three blocks gets an empty tagline and description. A
        // new AppLanguage value therefore shows blank text here until it is added to each block.
        val tagline = when (lang) {
            AppLanguage.JA -> "Windows 10 / 11 \u5411\u3051\u6700\u65b0\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u8a3a\u65ad\uff06\u30ea\u30a2\u30eb\u30bf\u30a4\u30e0\u76e3\u8996\u30c4\u30fc\u30eb\u3002"
            AppLanguage.KO -> "Windows 10 / 11\uc6a9 \ucd5c\uc2e0 \ud558\ub4dc\uc6e8\uc5b4 \uc9c4\ub2e8 \ubc0f \uc2e4\uc2dc\uac04 \ubaa8\ub2c8\ud130\ub9c1 \ub3c4\uad6c."
            AppLanguage.FR -> "Outil moderne de diagnostic mat\u00e9riel et de suivi en temps r\u00e9el pour Windows 10 / 11."
            AppLanguage.DE -> "Modernes Windows-Hardware-Diagnose- und Echtzeit-Monitoring-Tool f\u00fcr Windows 10 / 11."
            AppLanguage.ES -> "Herramienta moderna de diagn\u00f3stico y monitoreo de hardware para Windows 10 / 11."
            AppLanguage.MS -> "Alat diagnostik perkakasan & pemantauan masa nyata untuk Windows 10 / 11."
            AppLanguage.TH -> "\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e21\u0e37\u0e2d\u0e15\u0e23\u0e27\u0e08\u0e40\u0e0a\u0e47\u0e04\u0e2e\u0e32\u0e23\u0e4c\u0e14\u0e41\u0e27\u0e23\u0e4c\u0e41\u0e25\u0e30\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e1c\u0e25\u0e41\u0e1a\u0e1a\u0e40\u0e23\u0e35\u0e22\u0e25\u0e44\u0e17\u0e21\u0e4c\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Windows 10 / 11"
            AppLanguage.IT -> "Strumento moderno di diagnostica hardware e monitoraggio in tempo reale per Windows 10 / 11."
            else -> ""
        }
        val description = when (lang) {
            AppLanguage.JA -> "CPU\u3001\u30e1\u30e2\u30ea\u3001GPU\u3001\u30b9\u30c8\u30ec\u30fc\u30b8\u5065\u5eb7\u72b6\u614b\u3001\u30de\u30b6\u30fc\u30dc\u30fc\u30c9 BIOS \u306a\u3069\u3092\u8a73\u7d30\u306b\u691c\u51fa\u3057\u3001\u30ef\u30f3\u30af\u30ea\u30c3\u30af\u3067\u30ec\u30dd\u30fc\u30c8\u3092\u51fa\u529b\u3057\u307e\u3059\u3002"
            AppLanguage.KO -> "CPU, \uba54\ubaa8\ub9ac, GPU, \uc800\uc7a5\uc7a5\uce58 \uc0c1\ud0dc, \uba54\uc778\ubcf4\ub4dc BIOS \ub4f1\uc744 \uc815\ubc00 \ubd84\uc11d\ud558\uace0 \uc6d0\ud074\ub9ad\uc73c\ub85c \ubcf4\uace0\uc11c\ub97c \ub0b4\ubcf4\ub0c5\ub2c8\ub2e4."
            AppLanguage.FR -> "Analyse compl\u00e8te CPU, RAM, GPU, disques, carte m\u00e8re SMBIOS et exportation de rapport en un clic."
            AppLanguage.DE -> "Umfassende Analyse von CPU, RAM, GPU, Laufwerken, SMBIOS sowie Export als JSON, Markdown oder TXT."
            AppLanguage.ES -> "Inspecci\u00f3n profunda de CPU, RAM, GPU, discos y placa base con exportaci\u00f3n en un clic."
            AppLanguage.MS -> "Pemeriksaan mendalam CPU, RAM, GPU, storan dan papan induk dengan eksport laporan satu klik."
            AppLanguage.TH -> "\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a CPU, RAM, GPU, \u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e14\u0e34\u0e2a\u0e01\u0e4c \u0e41\u0e25\u0e30\u0e40\u0e21\u0e19\u0e1a\u0e2d\u0e23\u0e4c\u0e14\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14 \u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e2a\u0e48\u0e07\u0e2d\u0e2d\u0e01\u0e23\u0e32\u0e22\u0e07\u0e32\u0e19\u0e43\u0e19\u0e04\u0e25\u0e34\u0e01\u0e40\u0e14\u0e35\u0e22\u0e27"
            AppLanguage.IT -> "Ispezione approfondita di CPU, RAM, GPU, dischi e scheda madre con esportazione report in un clic."
            else -> ""
        }
        // Unlike tagline and description, an unlisted language gets the English "Paid" instead of
        // an empty label. It also carries no trial wording.
        val priceLabel = when (lang) {
            AppLanguage.JA -> "\u6709\u6599 \u00b7 1\u6642\u9593\u7121\u6599\u8a66\u7528"
            AppLanguage.KO -> "\uc720\ub8cc \u00b7 1\uc2dc\uac04 \ubb34\ub8cc \uccb4\ud5d8"
            AppLanguage.FR -> "Payant \u00b7 Essai 1h"
            AppLanguage.DE -> "Kostenpflichtig \u00b7 1h Test"
            AppLanguage.ES -> "De pago \u00b7 Prueba 1h"
            AppLanguage.MS -> "Berbayar \u00b7 Cuba 1j"
            AppLanguage.TH -> "\u0e21\u0e35\u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22 \u00b7 \u0e17\u0e14\u0e25\u0e2d\u0e07 1 \u0e0a\u0e21."
            AppLanguage.IT -> "A pagamento \u00b7 Prova 1h"
            else -> "Paid"
        }
        // Other languages reuse the English features, changelog and pricing note.
        val features = hardwareLensCopy(AppLanguage.EN).features
        // Calling back into this function is safe only because EN is handled by its own branch
        // above. If EN ever fell through to this else branch, these calls would recurse without
        // end and overflow the stack. Each call rebuilds the whole English copy, so this runs
        // three times.
        val changelogDetail = hardwareLensCopy(AppLanguage.EN).changelogDetail
        // The prices are repeated in all four tier lists: ZH_CN, ZH_TW, EN and this one. Changing
        // a price means editing every list. Keep the five tiers in the same order across them.
        // These labels are short English codes and are not taken from the EN branch.
        val tiers = listOf(
            PricingTier("Trial", "1h Free"),
            PricingTier("1M", "\u00a53"),
            PricingTier("3M", "\u00a55"),
            PricingTier("1Y", "\u00a510"),
            PricingTier("Lifetime", "\u00a520")
        )
        val pricingNote = hardwareLensCopy(AppLanguage.EN).pricingNote
        // The arguments are positional and must follow the same order as the other branches. Most
        // of them are strings, so swapping two of them still compiles and only shows up as wrong
        // text on screen.
        LocalizedProductCopy(tagline, description, priceLabel, features, changelogDetail, tiers, pricingNote)
    }
}
