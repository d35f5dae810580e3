package com.solvelio.app.i18n

import com.solvelio.app.data.PricingTier
import com.solvelio.app.data.SoftwareFeature

// ─── Force Uninstaller ────────────────────────────────────────────────────────

private fun forceUninstallerCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // Every branch lists the same five tiers in the same order: free, monthly, quarterly, annual
    // and lifetime, priced ¥3, ¥5, ¥10 and ¥20. Prices are repeated as literals in each branch
    // rather than shared. A price change has to be made in all of them, including the fallback, or
    // languages will quote different amounts. ZH_CN and ZH_TW are fully written out and take no
    // text from EN.
    AppLanguage.ZH_CN -> LocalizedProductCopy(
        tagline      = "轻量高效的 Windows 强力卸载与系统残留深度清理工具，基础功能免费，部分高级功能收费。",
        description  = "ForceUninstaller 能够快速扫描本机已安装程序，强制卸载无法正常移除的顽固软件，并深度扫描清理残留文件夹与系统注册表项，保持系统清爽高效。",
        pricingLabel = "基础免费 · 部分收费",
        features     = listOf(
            SoftwareFeature("强力卸载顽固软件", "支持强制终止占用进程并彻底卸载常规方式无法移除的顽固软件。"),
            SoftwareFeature("残留文件与注册表清理", "卸载后智能扫描磁盘残留目录与 Windows 注册表冗余键值。"),
            SoftwareFeature("高 DPI 原生界面", "支持高分辨率屏幕清晰显示与自动管理员权限提权。"),
            SoftwareFeature("高级 Pro 功能", "「迁移至其他盘符」与「批量同时卸载」需购买激活码解锁。"),
        ),
        changelogDetail = "新增「迁移至其他盘符」与「批量同时卸载」高级 Pro 功能，优化注册表扫描效率。",
        pricingTiers = listOf(
            PricingTier("单个软件强力卸载与残留清理", "免费使用"),
            PricingTier("Pro 月卡",          "¥3"),
            PricingTier("Pro 季卡",          "¥5"),
            PricingTier("Pro 年卡",          "¥10"),
            PricingTier("Pro 永久激活",      "¥20"),
        ),
        pricingNote = "基础卸载与残留清理免费；「迁移至其他盘符」与「批量同时卸载」需激活码解锁。",
    )

    // Keep the tier count, order and prices in step with ZH_CN. This branch uses Traditional
    // Chinese wording throughout, such as 解除安裝, 登錄檔 and 啟用碼.
    AppLanguage.ZH_TW -> LocalizedProductCopy(
        tagline      = "輕量高效的 Windows 強力解除安裝與系統殘留深度清理工具，基礎功能免費，部分進階功能收費。",
        description  = "ForceUninstaller 能夠快速掃描本機已安裝程式，強制移除無法正常解除安裝的頑固軟體，並深度清理殘留資料夾與系統登錄檔項目，維持系統清爽高效。",
        pricingLabel = "基礎免費 · 部分收費",
        features     = listOf(
            SoftwareFeature("強力移除頑固軟體", "支援強制終止佔用程序並徹底移除一般方式無法解除安裝的軟體。"),
            SoftwareFeature("殘留檔案與登錄檔清理", "移除後智慧掃描磁碟殘留目錄與 Windows 登錄檔冗餘機碼。"),
            SoftwareFeature("高 DPI 原生介面", "支援高解析度螢幕清晰顯示與自動系統管理員權限提升。"),
            SoftwareFeature("進階 Pro 功能", "「遷移至其他磁碟槽」與「批次同時移除」需購買啟用碼解鎖。"),
        ),
        changelogDetail = "新增「遷移至其他磁碟槽」與「批次同時移除」進階功能，最佳化掃描效率。",
        pricingTiers = listOf(
            PricingTier("單一軟體強力移除與殘留清理", "免費使用"),
            PricingTier("Pro 月卡",          "¥3"),
            PricingTier("Pro 季卡",          "¥5"),
            PricingTier("Pro 年卡",          "¥10"),
            PricingTier("Pro 永久啟用",      "¥20"),
        ),
        pricingNote = "基礎移除與清理免費；「遷移至其他磁碟槽」與「批次同時移除」需啟用碼解鎖。",
    )

    // This branch supplies the text for every other non-Chinese branch. JA through IT and the
    // fallback copy its description, features, changelogDetail and pricingNote by calling
    // forceUninstallerCopy(AppLanguage.EN). So it must not read from any other language. If it
    // delegated to a branch that itself calls EN, the calls would recurse until the stack
    // overflows. Editing these strings changes what all of those languages show.
    AppLanguage.EN -> LocalizedProductCopy(
        tagline      = "Lightweight Windows force uninstaller & deep leftover cleaner for Windows 10 / 11.",
        description  = "ForceUninstaller scans installed programs, terminates stubborn processes, removes programs that refuse standard uninstalls, and cleans leftover folders and Windows registry keys.",
        pricingLabel = "Freemium",
        features     = listOf(
            SoftwareFeature("Force Remove Stubborn Apps", "Terminates locked processes and removes programs that fail normal uninstall."),
            SoftwareFeature("Leftover & Registry Cleaner", "Scans disk remnants and obsolete Windows registry entries after removal."),
            SoftwareFeature("High-DPI Native UI", "Crisp scaling on high-resolution displays with automatic elevation."),
            SoftwareFeature("Pro Features", "Move apps to another drive and batch multi-app uninstall via license key."),
        ),
        changelogDetail = "Added Pro drive migration and batch multi-app uninstall with faster registry scanning.",
        pricingTiers = listOf(
            PricingTier("Single App Force Uninstall & Clean", "Free"),
            PricingTier("Pro Monthly",   "¥3"),
            PricingTier("Pro Quarterly", "¥5"),
            PricingTier("Pro Annual",    "¥10"),
            PricingTier("Pro Lifetime",  "¥20"),
        ),
        pricingNote = "Core uninstaller is free; drive migration and batch uninstall require a Pro key.",
    )

    // Only tagline and pricingLabel are translated here; the other text fields come from the
    // English branch. Each of the four calls rebuilds the whole English copy, so one JA lookup
    // constructs five LocalizedProductCopy objects. The tier labels are short English forms ("Pro
    // 1M", "Pro 3M", "Pro 1Y") rather than the longer names the EN branch uses.
    AppLanguage.JA -> LocalizedProductCopy(
        tagline      = "Windows 10 / 11 向け軽量・強力アンインストーラー＆残留ファイルクリーナー。",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "基本無料",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    // Same layout as JA: translated tagline and pricingLabel, everything else from EN. The tier
    // list is identical across JA, KO, FR, DE, ES, MS, TH, IT and the fallback, so those nine
    // lists must be edited together.
    AppLanguage.KO -> LocalizedProductCopy(
        tagline      = "Windows 10 / 11용 가볍고 강력한 프로그램 제거 및 잔여 파일 정리 도구.",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "기본 무료",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    AppLanguage.FR -> LocalizedProductCopy(
        tagline      = "Désinstalleur puissant et nettoyeur de résidus léger pour Windows 10 / 11.",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "Freemium",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    AppLanguage.DE -> LocalizedProductCopy(
        tagline      = "Leistungsstarker Windows-Deinstaller und Reste-Reiniger für Windows 10 / 11.",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "Basis kostenlos",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    AppLanguage.ES -> LocalizedProductCopy(
        tagline      = "Desinstalador potente y limpiador de residuos ligero para Windows 10 / 11.",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "Gratis / Pro",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    AppLanguage.MS -> LocalizedProductCopy(
        tagline      = "Penyahpasang berkuasa dan pembersih sisa ringan untuk Windows 10 / 11.",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "Asas Percuma",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    AppLanguage.TH -> LocalizedProductCopy(
        tagline      = "โปรแกรมถอนการติดตั้งแบบบังคับและล้างไฟล์ตกค้างสำหรับ Windows 10 / 11",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "พื้นฐานฟรี",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    AppLanguage.IT -> LocalizedProductCopy(
        tagline      = "Disinstallatore potente e pulitore residui leggero per Windows 10 / 11.",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "Base gratuito",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )

    // Any other language: empty tagline, English details
    else -> LocalizedProductCopy(
        tagline      = "",
        description  = forceUninstallerCopy(AppLanguage.EN).description,
        pricingLabel = "Freemium",
        features     = forceUninstallerCopy(AppLanguage.EN).features,
        changelogDetail = forceUninstallerCopy(AppLanguage.EN).changelogDetail,
        pricingTiers = listOf(
            PricingTier("Basic",      "Free"),
            PricingTier("Pro 1M",     "¥3"),
            PricingTier("Pro 3M",     "¥5"),
            PricingTier("Pro 1Y",     "¥10"),
            PricingTier("Pro Lifetime", "¥20"),
        ),
        pricingNote = forceUninstallerCopy(AppLanguage.EN).pricingNote,
    )
}
