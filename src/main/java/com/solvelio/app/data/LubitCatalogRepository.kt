/*
 * Holds a fixed software catalog and lets it be refreshed from a script file hosted on GitHub. A
 * built-in list of five products seeds a StateFlow that callers observe. syncFromGitHub downloads
 * the script on the IO dispatcher. For each current product, parseCatalogBlock finds that
 * product's block by id and reads a few quoted fields, keeping the current value for any field it
 * cannot find. A second StateFlow reports progress and the message from the last attempt. The
 * catalog is only ever replaced as a whole list with the same products in the same order, and a
 * failed sync leaves it unchanged.
 */
package com.solvelio.app.data

import com.solvelio.app.R

import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A singleton, so the catalog and sync state are shared process-wide and every caller sees the
 * same flows.
 */
object LubitCatalogRepository {

    // The two hosts are JVM system properties so a local stand-in (stubs/) can replace them; each
    // is read once, when this object is first used.
    val GITHUB_RAW_BASE: String = System.getProperty("solvelio.githubRawBase") ?: "https://raw.githubusercontent.com/example-dev/example-site/main"
    /**
     * A compile-time constant, so unlike the two bases around it, it cannot be overridden by a
     * system property.
     */
    const val GITHUB_REPO_URL = "https://github.com/example-dev/example-site"
    /**
     * Neither base ends with a slash, because every path built from them in this object appends
     * one, as in "$OFFICIAL_WEB_BASE/downloads/<apk>".
     */
    val OFFICIAL_WEB_BASE: String = System.getProperty("solvelio.officialWebBase") ?: "https://vendor.example"

    /**
     * The order and ids here fix the catalog for the process lifetime. A sync maps over these
     * entries, so it can change some of their fields but never adds, removes or reorders products.
     * Only ANDROID entries carry the apk, mirror and sha256 fields that a sync can rewrite; the
     * WINDOWS entries rely on the constructor defaults for those.
     */
    private val defaultProducts = listOf(
        // =====================================================================
        // 1. ANDROID: PureDasher
        // =====================================================================
        SoftwareProduct(
            id = "and-puredasher",
            platform = PlatformType.ANDROID,
            name = "PureDasher",
            tagline = "纯净极简的 Android 设备硬件仪表盘、库仑计电池健康监测与全尺寸桌面微件套件。",
            description = """
PureDasher 采用原生 Kotlin 与 Jetpack Compose 倾力打造，专为追求极致轻盈与透明掌控感的 Android 用户设计。软件集成了精密的电池库仑计健康监测服务、一站式设备状态中心以及五种桌面微件，所有核心数据均在设备本地实时演算呈现，零广告、零后台唤醒。
            """.trimIndent(),
            version = "v2.1.0",
            size = "2.05 MB",
            requirements = "Android 8.0+ (API 26+)",
            packageNameOrGpId = "com.example.puredasher",
            licenseTag = "免费正版",
            iconResId = R.drawable.ic_puredasher,
            features = listOf(
                SoftwareFeature(
                    "电池健康库仑计监测",
                    "内置轻量级前台监测服务，精确追踪充放电电流、电池温度、循环健康度与预估续航，支持自定义充电保护提醒。"
                ),
                SoftwareFeature(
                    "5 种比例桌面微件矩阵",
                    "原生提供 2×1 极简胶囊、2×2 紧凑方格、4×1 极简横条、4×2 详细仪表盘与 4×3 全景监控面板，完美适配各类桌面布局。"
                ),
                SoftwareFeature(
                    "透明设备权限中心",
                    "清晰展示网络、定位、通知及电池优化状态，支持一键直达系统设置开启或关闭可选进阶权限，绝不强制索权。"
                ),
                SoftwareFeature(
                    "轻量化多语言引擎",
                    "支持在线多语言包即时切换与 Material 3 动态取色主题，安装包小巧纯净，无任何第三方广告 SDK。"
                )
            ),
            versionInfo = "v2.1.0 · 安装包大小：2.05 MB",
            changelog = "新增 5 种比例桌面微件矩阵（2×1、2×2、4×1、4×2、4×3），优化库仑计电池健康监测前台服务稳定性与功耗控制，完善 8 国语言实时切换体验。",
            apkFileName = "PureDasher_v2.1.0-release.apk",
            githubRawUrl = "$GITHUB_RAW_BASE/downloads/PureDasher_v2.1.0-release.apk",
            officialMirrorUrl = "$OFFICIAL_WEB_BASE/downloads/PureDasher_v2.1.0-release.apk",
            googlePlayUrl = "https://play.google.com/store/apps/details?id=com.example.puredasher",
            privacyUrl = "$OFFICIAL_WEB_BASE/privacy-puredasher",
            homepageUrl = "$OFFICIAL_WEB_BASE/puredasher",
            sha256 = "f77d4626e3cf52c4afe7d095e1733ef89261362868571b9653f63e1f408b5842"
        ),

        // =====================================================================
        // 2. ANDROID: AirCompass
        // =====================================================================
        SoftwareProduct(
            id = "and-aircompass",
            platform = PlatformType.ANDROID,
            name = "AirCompass",
            tagline = "航空航电风格的精准数字罗盘、全屏人工地平仪（姿态仪）与实时 GPS / 气压传感遥测应用。",
            description = """
AirCompass 以现代民航客机主飞行显示器（PFD）为设计灵感，采用 Jetpack Compose 打造丝滑高帧率航空仪表界面。应用融合设备磁力计、加速度计、陀螺仪、气压计与 GPS 定位数据，在离线状态下即可提供高精度航向、俯仰滚转姿态与海拔遥测。
            """.trimIndent(),
            version = "v2.2.0",
            size = "8.20 MB",
            requirements = "Android 8.0+ (API 26+)",
            packageNameOrGpId = "com.example.aircompass",
            licenseTag = "免费正版",
            iconResId = R.drawable.ic_aircompass,
            features = listOf(
                SoftwareFeature(
                    "全屏人工地平仪 (Artificial Horizon)",
                    "高对比度天地线与俯仰角/滚转角刻度盘，支持全屏沉浸式飞行姿态显示与零延迟传感器平滑滤波。"
                ),
                SoftwareFeature(
                    "航空级精准数字罗盘",
                    "实时输出真北/磁北航向角度、方位角读数与磁场强度提示，辅助户外导航与方位校准。"
                ),
                SoftwareFeature(
                    "GPS 与气压高度遥测",
                    "精确显示当前经纬度坐标、海拔高度、地面速度及网络辅助地理信息，支持离线核心计算。"
                ),
                SoftwareFeature(
                    "国际化多语言支持",
                    "内置实时多语言翻译引擎，界面清爽专业、无广告干扰，严格遵循 Google Play 隐私与安全规范。"
                )
            ),
            versionInfo = "v2.2.0 · 安装包大小：8.20 MB",
            changelog = "升级全屏人工地平仪（PFD）姿态平滑滤波算法，提升磁力计航向与气压海拔遥测精度，优化高帧率渲染与多语言界面适配。",
            apkFileName = "AirCompass_v2.2.0-release.apk",
            githubRawUrl = "$GITHUB_RAW_BASE/downloads/AirCompass_v2.2.0-release.apk",
            officialMirrorUrl = "$OFFICIAL_WEB_BASE/downloads/AirCompass_v2.2.0-release.apk",
            googlePlayUrl = "https://play.google.com/store/apps/details?id=com.example.aircompass",
            privacyUrl = "$OFFICIAL_WEB_BASE/privacy-aircompass",
            homepageUrl = "$OFFICIAL_WEB_BASE/aircompass",
            sha256 = "ce26ef8910f15cfc6f3b2b8cea3c4eed5d54dc2f8ff6e2eec89c2eb21e7c9409"
        ),

        // =====================================================================
        // 3. ANDROID: Dino HD
        // =====================================================================
        SoftwareProduct(
            id = "and-dinohd",
            platform = PlatformType.ANDROID,
            name = "Dino HD",
            tagline = "彩色高清拟真版恐龙与载具横版跑酷游戏，涵盖 7 大生态地图、列车车顶跑酷与 4 种角色真实载具音效。",
            description = """
Dino HD 传承经典离线小恐龙跑酷核心手感，并采用原生 Kotlin 高帧率渲染引擎全面重制为彩色高清拟真画面。内置沙漠、现代城市、热带雨林、苏联雪地、北美沼泽、非洲草原（长颈鹿腿下穿行）与铁路地图（超长列车车顶跑酷）共 7 大动态场景，支持朝霞晚霞与雨雪天气平滑过渡、4 种角色载具与真实四冲程摩托车/山地车棘轮音效、智能轨迹自动模式、无敌模式及持久化金币钱包。
            """.trimIndent(),
            version = "v1.4.0",
            size = "3.29 MB",
            requirements = "Android 7.0+ (API 24+)",
            packageNameOrGpId = "com.dinohd.game",
            licenseTag = "免费正版 · Beta 尝鲜",
            iconResId = R.drawable.ic_dinohd,
            features = listOf(
                SoftwareFeature(
                    "7 大拟真地图与列车车顶跑酷",
                    "支持沙漠、现代城市、热带雨林、苏联雪地、北美沼泽、非洲草原（长颈鹿腿下穿行）与铁路地图（可跳上货运集装箱列车与高速客运列车车顶前进）。"
                ),
                SoftwareFeature(
                    "4 种角色造型与真实载具音效",
                    "自由切换默认小恐龙、全避震山地自行车（真实塔基棘轮声）、450cc 越野摩托车（真实四冲程排气声浪与轰油门音效）及碳纤维弹跳鞋人物。"
                ),
                SoftwareFeature(
                    "朝霞晚霞、2:1 昼夜与天气平滑过渡",
                    "提供日出朝霞、正午晴空、日落晚霞、星夜弯月以及晴天、雨天、雪天连续插值平滑过渡，光影层次细腻真实。"
                ),
                SoftwareFeature(
                    "智能自动模式、无敌模式与金币钱包",
                    "内置抛物线轨迹预测 AI 自动游玩模式、无敌穿障护盾、失败原地复活、游戏金币钱包累积保存，原生适配 11 国语言与横竖屏无缝切换。"
                )
            ),
            versionInfo = "v1.4.0 · 安装包大小：3.29 MB",
            changelog = "新增铁路地图与超长货运/客运列车车顶跑酷、现代城市与苏联雪地逆行渣土车；重做真实四冲程越野摩托车声浪与山地自行车塔基棘轮音效；实现地图与天气平滑过渡、跳跃轨迹金币校准与持久化金币钱包。",
            apkFileName = "DinoHD_v1.4.0-release.apk",
            googlePlayUrl = null,
            githubRawUrl = "$GITHUB_RAW_BASE/downloads/DinoHD_v1.4.0-release.apk",
            officialMirrorUrl = "$OFFICIAL_WEB_BASE/downloads/DinoHD_v1.4.0-release.apk",
            privacyUrl = "$OFFICIAL_WEB_BASE/privacy-dinohd",
            homepageUrl = "$OFFICIAL_WEB_BASE/dinohd",
            isBeta = true,
            isGame = true,
            hasPaidFeatures = false,
            sha256 = "c2d1007ca57799575020827dcbd4d6a93d55d658afb44980dabeaa38b82743d4"
        ),

        // =====================================================================
        // 4. WINDOWS: HardwareLens
        // =====================================================================
        SoftwareProduct(
            id = "win-hardwarelens",
            platform = PlatformType.WINDOWS,
            name = "HardwareLens",
            tagline = "现代化的 Windows 硬件设备信息检测与实时监控工具，全面支持 Windows 10 与 Windows 11。",
            description = """
HardwareLens（硬件视界）是一款面向 Windows 10 与 Windows 11 的现代化硬件设备信息检测与实时监控工具。内置实时性能环形仪表盘，全面采集 CPU、内存、显卡、存储、主板 BIOS、网络适配器、USB 外设与电池健康状态，并支持深浅双主题与一键导出完整硬件报告。
            """.trimIndent(),
            version = "v1.0.0",
            size = "54.82 MB",
            requirements = "Windows 10 / Windows 11",
            packageNameOrGpId = "ExampleVendor.HardwareLens",
            licenseTag = "付费软件 · 1小时免费试用",
            iconResId = R.drawable.ic_hardwarelens,
            features = listOf(
                SoftwareFeature(
                    "实时系统概览仪表盘",
                    "实时展示 CPU、内存、磁盘使用率环形仪表盘与网络吞吐量，核心硬件摘要一目了然。"
                ),
                SoftwareFeature(
                    "全面硬件深度采集",
                    "精准识别处理器缓存、内存条颗粒与频率、独立/集成显卡、物理硬盘健康度及主板 SMBIOS 信息。"
                ),
                SoftwareFeature(
                    "现代化深浅双主题",
                    "支持浅色与深色主题一键切换及标题栏沉浸适配，支持关键词搜索过滤与属性值点击复制。"
                ),
                SoftwareFeature(
                    "一键导出硬件报告",
                    "支持将完整本机硬件检测报告一键导出为 JSON、Markdown 或 TXT 格式，方便存档与排查。"
                )
            ),
            versionInfo = "v1.0.0 · 安装包：HardwareLens_Setup_v1.0.0.exe",
            changelog = "首个正式发布版本，提供完整 Windows 硬件深度采集、实时性能环形仪表盘、深浅双主题与多格式硬件报告导出功能。",
            homepageUrl = "$OFFICIAL_WEB_BASE/hardwarelens",
            hasPaidFeatures = true,
            pricingTiers = listOf(
                PricingTier("新用户试用", "免费 1 小时"),
                PricingTier("月卡", "¥3"),
                PricingTier("季卡", "¥5"),
                PricingTier("年卡", "¥10"),
                PricingTier("永久激活", "¥20")
            ),
            purchaseNote = "支持微信、支付宝人民币渠道收款，以及淘宝官方店铺购买激活码（淘宝官方店铺即将开放）。"
        ),

        // =====================================================================
        // 5. WINDOWS: Force Uninstaller
        // =====================================================================
        SoftwareProduct(
            id = "win-forceuninstaller",
            platform = PlatformType.WINDOWS,
            name = "ForceUninstaller",
            tagline = "轻量高效的 Windows 强力卸载与系统残留深度清理工具，基础功能免费，部分高级功能收费。",
            description = """
ForceUninstaller 是一款专为 Windows 10 与 Windows 11 打造的轻量强力软件卸载工具。能够快速扫描本机已安装程序，强制卸载无法正常移除的顽固软件，并深度扫描清理残留文件夹与系统注册表项，保持系统清爽高效。
            """.trimIndent(),
            version = "v1.1.0",
            size = "16.53 MB",
            requirements = "Windows 10 / Windows 11",
            packageNameOrGpId = "ExampleVendor.ForceUninstaller",
            licenseTag = "基础免费 · 部分功能收费",
            iconResId = R.drawable.ic_forceuninstaller,
            features = listOf(
                SoftwareFeature(
                    "强力卸载顽固软件",
                    "支持强制终止占用进程并彻底卸载常规卸载程序无法移除的顽固软件。"
                ),
                SoftwareFeature(
                    "残留文件与注册表清理",
                    "卸载后智能扫描磁盘残留目录与 Windows 注册表冗余键值，一键彻底清除。"
                ),
                SoftwareFeature(
                    "高 DPI 原生界面",
                    "支持高分辨率屏幕清晰显示与自动管理员权限提权，操作直观流畅。"
                ),
                SoftwareFeature(
                    "高级付费功能（Pro 解锁）",
                    "「迁移至其他盘符」与「选中多个软件同时卸载」为软件内付费功能，购买激活码即可解锁。"
                )
            ),
            versionInfo = "v1.1.0 · 安装包：ForceUninstaller_Setup_v1.1.0.exe",
            changelog = "新增「迁移至其他盘符」与「选中多个软件同时卸载」高级 Pro 功能，优化注册表与磁盘残留深度扫描效率。",
            homepageUrl = "$OFFICIAL_WEB_BASE/forceuninstaller",
            hasPaidFeatures = true,
            pricingTiers = listOf(
                PricingTier("单个软件强力卸载与残留清理", "免费使用"),
                PricingTier("Pro 月卡", "¥3"),
                PricingTier("Pro 季卡", "¥5"),
                PricingTier("Pro 年卡", "¥10"),
                PricingTier("Pro 永久激活", "¥20")
            ),
            purchaseNote = "单个软件强力卸载与残留清理功能免费；「迁移至其他盘符」与「批量同时卸载」需购买激活码解锁。"
        )
    )

    /**
     * Starts with the built-in list, so callers have a complete catalog before any network call or
     * when every sync fails.
     */
    private val _products = MutableStateFlow<List<SoftwareProduct>>(defaultProducts)
    /**
     * Read-only view; the only writer is syncFromGitHub.
     */
    val products = _products.asStateFlow()

    /**
     * Written at the start and end of every sync attempt. The public flow lets callers show
     * progress and the last result text.
     */
    private val _syncState = MutableStateFlow(GitHubSyncState())
    val syncState = _syncState.asStateFlow()

    /**
     * Switches to Dispatchers.IO so the blocking HttpURLConnection work stays off the caller's
     * thread. Returns true only when a 2xx response was read and the catalog was republished. Any
     * non-2xx code or thrown exception returns false and leaves products as they were.
     */
    suspend fun syncFromGitHub(): Boolean = withContext(Dispatchers.IO) {
        // copy keeps the other fields, so an earlier failure flag and message stay set while this
        // attempt runs.
        _syncState.value = _syncState.value.copy(isSyncing = true)
        try {
            // The millisecond timestamp makes every request URL distinct, so a cached copy of the
            // script is not returned.
            val rawUrl = URL("$GITHUB_RAW_BASE/js/main.js?t=${System.currentTimeMillis()}")
            // The cast relies on the URL being http or https, which both bases are by default.
            val connection = rawUrl.openConnection() as HttpURLConnection
            // Connect and read each get 8 seconds separately, so a slow server can hold a call for
            // up to about 16 seconds plus transfer time before the catch below reports a timeout.
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", "ExampleVendorApp-Android/1.0")

            // Reading responseCode performs the request. A connection failure throws here and
            // lands in the catch block.
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) {
                connection.disconnect()
                // copy keeps isSyncedFromRemote from any earlier successful sync.
                _syncState.value = _syncState.value.copy(isSyncing = false, syncFailed = true, lastSyncedText = "GitHub 同步失败 (HTTP ${responseCode})，当前使用内置目录")
                // Labelled return exits only the withContext lambda, and that value becomes the
                // function's result.
                return@withContext false
            }

            // Reads the whole body into memory as UTF-8 (Kotlin's default for bufferedReader), and
            // use closes the reader even if reading throws.
            val scriptText = connection.inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()

            // Maps over the current list, not the defaults, so after an earlier sync a field
            // missing from the new script keeps its last synced value rather than reverting to the
            // built-in one.
            val currentProducts = _products.value.map { existingProduct ->
                parseCatalogBlock(scriptText, existingProduct)
            }
            // Publishes all products in one assignment, so collectors never see a partly updated
            // list. Because StateFlow conflates equal values, a sync that changes nothing emits
            // nothing.
            _products.value = currentProducts
            // Built fresh instead of copied, so syncFailed and any earlier message are reset to
            // the constructor defaults on success. The time is the local wall-clock time of day
            // only, for example "14:05:09".
            _syncState.value = GitHubSyncState(
                isSyncing = false,
                lastSyncedText = "已从 GitHub 仓库同步最新目录 (${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())})",
                isSyncedFromRemote = true
            )
            true
        } catch (e: Exception) {
            // Catches every Exception, including timeouts, unknown hosts and malformed responses.
            // As with the HTTP-error branch, the catalog is left untouched.
            _syncState.value = _syncState.value.copy(isSyncing = false, syncFailed = true, lastSyncedText = "网络不可用或同步超时，已加载内置官方目录")
            false
        }
    }

    /**
     * Returns a copy of current with fields overridden from the script, or current itself when no
     * block carries its id. It never throws on missing data; each field falls back on its own.
     */
    private fun parseCatalogBlock(script: String, current: SoftwareProduct): SoftwareProduct {
        // Locate block landmarks matching the ID
        val idMatchRegex = "id:\\s*\"${Regex.escape(current.id)}\"[\\s\\S]*?(?=\\n\\s*\\})".toRegex()
        // The pattern starts at `id: "<id>"`, with the id escaped so characters such as '-' match
        // literally. It then lazily takes everything up to the first newline that is followed by
        // optional whitespace and a '}'. So the block ends at the first line that starts with a
        // closing brace, and fields after such a line inside the same entry are not seen. Only the
        // first occurrence of the id in the script is used.
        val entryMatch = idMatchRegex.find(script) ?: return current
        // All field lookups below search only this block, so a key belonging to another product
        // cannot leak in.
        val block = entryMatch.value

        // Extract dynamic fields
        fun extractField(key: String): String? {
            // Matches `key:` then a value wrapped in double quotes or backticks, which need not be
            // the same kind. The value must be at least one character with no quote or backtick
            // inside, so `version: ""` finds nothing and the current value is kept. The key is not
            // anchored, so "size" also matches the tail of a longer name such as "fileSize:", and
            // the first match in the block wins.
            val patternStr = "$key:\\s*[\"`]([^\"`]+)[\"`]"
            // Group 1 is the text between the delimiters. Given `version: "v2.2.0",` the result is
            // "v2.2.0".
            return Regex(patternStr).find(block)?.groupValues?.getOrNull(1)
        }

        // The script's key for requirements is "req", not the property name.
        val parsedVersion = extractField("version") ?: current.version
        val parsedSize = extractField("size") ?: current.size
        val parsedReq = extractField("req") ?: current.requirements

        // Only Android entries have their download fields refreshed. Windows entries get just
        // version, size and requirements. In both branches versionInfo and changelog keep their
        // built-in text even when the version changes.
        return if (current.platform == PlatformType.ANDROID) {
            val parsedApkFileName = extractField("apkFileName") ?: current.apkFileName
            // A script can set or replace a Play URL but cannot clear one. An absent playUrl keeps
            // the current value, which stays null for Dino HD unless the script supplies one.
            val parsedPlayUrl = extractField("playUrl") ?: current.googlePlayUrl
            // The checksum moves together with the file name, so after a sync both the hash and
            // the links come from the script whenever it lists both.
            val parsedSha256 = extractField("sha256") ?: current.sha256

            // Rebuild download links from the parsed APK file name
            val dynamicGithubUrl = parsedApkFileName?.let { "$GITHUB_RAW_BASE/downloads/$it" } ?: current.githubRawUrl
            // Both links are rebuilt from the same file name, so they always point at the same
            // file. For example, "DinoHD_v1.5.0-release.apk" gives
            // "$OFFICIAL_WEB_BASE/downloads/DinoHD_v1.5.0-release.apk". They fall back to the
            // stored URLs only when no file name exists in either the script or the current
            // product.
            val dynamicOfficialUrl = parsedApkFileName?.let { "$OFFICIAL_WEB_BASE/downloads/$it" } ?: current.officialMirrorUrl

            // copy leaves id, name, features, pricing and icon untouched, so the script can change
            // only the fields listed here.
            current.copy(
                version = parsedVersion,
                size = parsedSize,
                requirements = parsedReq,
                apkFileName = parsedApkFileName,
                githubRawUrl = dynamicGithubUrl,
                officialMirrorUrl = dynamicOfficialUrl,
                googlePlayUrl = parsedPlayUrl,
                sha256 = parsedSha256
            )
        } else {
            // Download, Play and checksum fields are not read for Windows entries even if the
            // script contains them.
            current.copy(
                version = parsedVersion,
                size = parsedSize,
                requirements = parsedReq
            )
        }
    }
}
