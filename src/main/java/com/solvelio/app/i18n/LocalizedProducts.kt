/*
 * Maps a product id and an AppLanguage to localized store copy and to privacy-policy sections, all
 * held as string literals. The copy is built into LocalizedProductCopy, SoftwareFeature and
 * PricingTier values. localizedProductCopy picks one private builder by product id, falling back
 * to pureDasherCopy, and each builder then switches on the language. Nothing is cached or shared
 * between calls, so every call constructs new objects. hardwareLensCopy and forceUninstallerCopy
 * fill untranslated fields by calling themselves with AppLanguage.EN and taking single fields from
 * that result. localizedPrivacySections returns three heading-to-body pairs per language and only
 * tells the id "and-puredasher" apart from every other id.
 */
package com.solvelio.app.i18n

import com.solvelio.app.data.PricingTier
import com.solvelio.app.data.SoftwareFeature

// Unknown product ids fall back to the Pure Dasher copy.
fun localizedProductCopy(productId: String, lang: AppLanguage): LocalizedProductCopy = when (productId) {
    "and-puredasher" -> pureDasherCopy(lang)
    "and-dinohd" -> dinoHdCopy(lang)
    "and-aircompass" -> airCompassCopy(lang)
    "win-hardwarelens" -> hardwareLensCopy(lang)
    "win-forceuninstaller" -> forceUninstallerCopy(lang)
    else -> pureDasherCopy(lang)
}

/**
 * Only ZH_CN and ZH_TW get their own text here; the else branch serves the English copy for every
 * other AppLanguage, including JA, KO, FR and the rest. None of the three branches passes
 * pricingTiers or pricingNote, so each result carries whatever defaults LocalizedProductCopy
 * declares for those two fields. A new translation has to be inserted above else, because when
 * tests its branches from top to bottom and else matches anything left over.
 */
private fun dinoHdCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // Simplified Chinese copy. All three branches keep the features list to four entries in the
    // same order: maps, characters with vehicle audio, day/night and weather, then auto-play,
    // invincible mode and wallet. Keep that order when editing any one translation.
    AppLanguage.ZH_CN -> LocalizedProductCopy(
        tagline = "彩色高清拟真版恐龙与载具横版跑酷游戏，涵盖 7 大生态地图、列车车顶跑酷与 4 种角色真实载具音效。",
        description = "Dino HD 传承经典离线小恐龙跑酷核心手感，并采用原生 Kotlin 高帧率渲染引擎全面重制为彩色高清拟真画面。内置沙漠、现代城市、热带雨林、苏联雪地、北美沼泽、非洲草原（长颈鹿腿下穿行）与铁路地图（超长列车车顶跑酷）共 7 大动态场景，支持朝霞晚霞与雨雪天气平滑过渡、4 种角色载具与真实四冲程摩托车/山地车棘轮音效、智能轨迹自动模式、无敌模式及持久化金币钱包。",
        pricingLabel = "免费正版 · Beta 尝鲜",
        features = listOf(
            SoftwareFeature("7 大拟真地图与列车车顶跑酷", "支持沙漠、现代城市、热带雨林、苏联雪地、北美沼泽、非洲草原（长颈鹿腿下穿行）与铁路地图（可跳上货运/客运列车车顶前进）。"),
            SoftwareFeature("4 种角色造型与真实载具音效", "自由切换默认小恐龙、全避震山地自行车（真实塔基棘轮声）、450cc 越野摩托车（真实四冲程声浪与轰油门音效）及弹跳鞋人物。"),
            SoftwareFeature("朝霞晚霞、2:1 昼夜与天气平滑过渡", "提供日出朝霞、日落晚霞、星夜弯月以及晴天、雨天、雪天连续插值平滑过渡，光影层次细腻真实。"),
            SoftwareFeature("智能自动模式、无敌模式与金币钱包", "内置抛物线轨迹预测 AI 自动游玩模式、无敌穿障护盾、失败原地复活与游戏金币钱包累积保存，支持 11 国语言与横竖屏无缝切换。")
        ),
        changelogDetail = "新增铁路地图与超长列车车顶跑酷、现代城市与苏联雪地逆行渣土车；重做真实四冲程越野摩托车声浪与山地车塔基棘轮音效；实现地图与天气平滑过渡及持久化金币钱包。"
    )
    // Traditional Chinese copy is a shortened version of the ZH_CN text, not a line-for-line
    // conversion. Its description leaves out the auto mode, invincible mode and coin wallet, and
    // its changelog leaves out the wallet. The two Chinese branches therefore have to be edited
    // separately.
    AppLanguage.ZH_TW -> LocalizedProductCopy(
        tagline = "彩色高清擬真版恐龍與載具橫向跑酷遊戲，涵蓋 7 大生態地圖、列車車頂跑酷與 4 種角色真實載具音效。",
        description = "Dino HD 傳承經典離線小恐龍跑酷核心手感，採用原生 Kotlin 高幀率渲染引擎重製為彩色高清擬真畫面。內建沙漠、現代城市、熱帶雨林、蘇聯雪地、北美沼澤、非洲草原與鐵路地圖共 7 大動態場景，支援朝霞晚霞與雨雪天氣平滑過渡、4 種角色載具與真實機車/山地車棘輪音效。",
        pricingLabel = "免費正版 · Beta 嚐鮮",
        features = listOf(
            SoftwareFeature("7 大擬真地圖與列車車頂跑酷", "支援沙漠、現代城市、熱帶雨林、蘇聯雪地、北美沼澤、非洲草原（長頸鹿腿下穿行）與鐵路地圖（可跳上列車車頂前進）。"),
            SoftwareFeature("4 種角色造型與真實載具音效", "自由切換預設小恐龍、全避震山地自行車（真實塔基棘輪聲）、450cc 越野摩托車（真實四行程聲浪）及彈跳鞋人物。"),
            SoftwareFeature("朝霞晚霞、2:1 晝夜與天氣平滑過渡", "提供日出朝霞、日落晚霞、星夜彎月以及晴天、雨天、雪天連續平滑過渡。"),
            SoftwareFeature("智慧自動模式、無敵模式與金幣錢包", "內建拋物線軌跡預測 AI 自動遊玩、無敵護盾、失敗原地復活與金幣錢包累積保存，支援 11 國語言與橫豎屏切換。")
        ),
        changelogDetail = "新增鐵路地圖與超長列車車頂跑酷、逆行渣土車；重做真實越野摩托車與山地車音效；實現地圖與天氣平滑過渡。"
    )
    else -> LocalizedProductCopy(
        tagline = "Color HD realistic endless runner with 7 dynamic biomes, train-roof parkour, 4 characters/vehicles & realistic engine audio.",
        description = "Dino HD reimagines the classic offline Dino runner with a high-FPS native Kotlin rendering engine, 7 realistic biomes (Desert, Modern City, Rainforest, Soviet Snow, Swamp, African Savanna, and Railway with walkable train roofs), smooth sunrise/sunset & weather transitions, 4 selectable characters/vehicles with realistic 4-stroke motocross & MTB freehub audio, smart trajectory Auto-Play AI, Invincible mode, and a persistent Coin Wallet.",
        pricingLabel = "Free · Beta Preview",
        features = listOf(
            SoftwareFeature("7 Realistic Biomes & Train-Roof Parkour", "Run through Desert, Modern City, Rainforest, Soviet Snow, Swamp, African Savanna (run under giraffes), and Railway (jump onto freight & bullet train roofs)."),
            SoftwareFeature("4 Characters & Realistic Vehicle Audio", "Switch between T-Rex Dino, Full-Suspension Mountain Bike (real freehub ratchet), 450cc Dirt Bike (real 4-stroke exhaust & throttle braap), and Spring Shoes Runner."),
            SoftwareFeature("Sunrise/Sunset & Smooth Weather Transitions", "Continuous 2:1 day/night cycle with rosy dawn, crimson dusk, starry skies, and smooth clear/rain/snow transitions."),
            SoftwareFeature("Smart Auto-Play AI, Invincible Mode & Coin Wallet", "Parabolic trajectory AI autopilot, invincible shield, post-crash revive, cumulative coin wallet, and 11-language portrait/landscape support.")
        ),
        changelogDetail = "Added Railway map with walkable train roofs, Dump Truck obstacles, realistic 4-stroke motocross & MTB freehub audio, smooth biome/weather transitions, and persistent coin wallet."
    )
}

// Builds the localized PureDasher product copy for each supported language.
private fun pureDasherCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // The when has a branch for each of eleven AppLanguage values and no else, which Kotlin
    // accepts only when every case of the subject is covered. Adding a value to AppLanguage
    // therefore stops compilation here until a branch is written for it. This Simplified Chinese
    // branch is the most detailed, with a permission feature that lists network, location,
    // notification and battery-optimization states.
    AppLanguage.ZH_CN -> LocalizedProductCopy(
        tagline = "纯净极简的 Android 设备硬件仪表盘、库仑计电池健康监测与全尺寸桌面微件套件。",
        description = "PureDasher 采用原生 Kotlin 与 Jetpack Compose 打造，专为追求极致轻盈与透明掌控感的 Android 用户设计。集成电池库仑计健康监测服务、一站式设备状态中心以及五种桌面微件，零广告、零后台唤醒。",
        pricingLabel = "免费正版",
        features = listOf(
            SoftwareFeature("电池健康库仑计监测", "精确追踪充放电电流、电池温度、循环健康度与预估续航，支持充电保护提醒。"),
            SoftwareFeature("5 种比例桌面微件矩阵", "原生提供 2×1、2×2、4×1、4×2 与 4×3 桌面监控微件，完美适配各类桌面布局。"),
            SoftwareFeature("透明设备权限中心", "清晰展示网络、定位、通知及电池优化状态，绝不强制索权。"),
            SoftwareFeature("轻量化多语言引擎", "支持多语言即时切换与 Material 3 动态取色主题，无任何第三方广告 SDK。")
        ),
        changelogDetail = "新增 5 种比例桌面微件矩阵，优化库仑计电池健康监测前台服务稳定性与功耗控制。"
    )
    // Traditional Chinese copy follows the ZH_CN branch sentence for sentence but uses regional
    // wording, such as 小工具 for widget and 最佳化 for optimisation. A change to one Chinese branch
    // should normally be copied into the other by hand.
    AppLanguage.ZH_TW -> LocalizedProductCopy(
        tagline = "純淨極簡的 Android 裝置硬體儀表板、庫侖計電池健康監測與全尺寸桌面小工具套件。",
        description = "PureDasher 採用原生 Kotlin 與 Jetpack Compose 打造，專為追求極致輕盈與透明掌控感的 Android 使用者設計。整合電池庫侖計健康監測服務、一站式裝置狀態中心與五種桌面小工具，零廣告、零背景喚醒。",
        pricingLabel = "免費正版",
        features = listOf(
            SoftwareFeature("電池健康庫侖計監測", "精確追蹤充放電電流、電池溫度、循環健康度與預估續航，支援充電保護提醒。"),
            SoftwareFeature("5 種比例桌面小工具矩陣", "原生提供 2×1、2×2、4×1、4×2 與 4×3 桌面監控小工具，完美適配各類桌面佈局。"),
            SoftwareFeature("透明裝置權限中心", "清晰展示網路、定位、通知及電池最佳化狀態，絕不強制索權。"),
            SoftwareFeature("輕量化多語言引擎", "支援多語言即時切換與 Material 3 動態取色主題，無任何第三方廣告 SDK。")
        ),
        changelogDetail = "新增 5 種比例桌面小工具矩陣，最佳化庫侖計電池健康監測前景服務穩定性與功耗控制。"
    )
    // English copy. Unlike in dinoHdCopy, no other language falls back to it, because every
    // language has its own branch, so an English edit changes only EN output. Its permission
    // feature adds a one-tap-access claim that the Chinese texts do not make.
    AppLanguage.EN -> LocalizedProductCopy(
        tagline = "Clean Android hardware dashboard, coulomb-counter battery health monitor & 5-size home widgets.",
        description = "Built with native Kotlin and Jetpack Compose, PureDasher delivers an ultra-lightweight device status hub, coulomb-counter battery telemetry, and five home screen widgets with zero ads and local-first privacy.",
        pricingLabel = "Free",
        features = listOf(
            SoftwareFeature("Coulomb Battery Health Monitor", "Tracks charge/discharge current, temperature, cycle health, and estimated runtime with charge alerts."),
            SoftwareFeature("5 Home Widget Sizes", "Includes 2×1, 2×2, 4×1, 4×2, and 4×3 native widgets tailored for any home screen layout."),
            SoftwareFeature("Transparent Permission Hub", "Clearly displays network, location, notification, and battery optimization states with one-tap access."),
            SoftwareFeature("Lightweight Multi-Language Engine", "Instant language switching and Material 3 dynamic colors with zero third-party ad SDKs.")
        ),
        changelogDetail = "Added 5 widget sizes, improved battery health service stability and power efficiency."
    )
    // Japanese copy, shorter than EN. The battery feature omits charge alerts, the permission
    // feature omits the notification state, and the last feature mentions only Material 3 colours
    // and the absence of ad SDKs.
    AppLanguage.JA -> LocalizedProductCopy(
        tagline = "Android 向け軽量ハードウェアダッシュボード＆クーロン計バッテリー健康モニター。",
        description = "ネイティブ Kotlin と Jetpack Compose で構築された PureDasher は、広告なしで精密なバッテリー計測、端末ステータス管理、5種類のウィジェットを提供します。",
        pricingLabel = "無料",
        features = listOf(
            SoftwareFeature("バッテリー健康度モニター", "充放電電流、温度、サイクル寿命、推定稼働時間をリアルタイムで計測。"),
            SoftwareFeature("5種類のホームウィジェット", "2×1、2×2、4×1、4×2、4×3 の各サイズに対応し、自由に配置可能。"),
            SoftwareFeature("透明な権限センター", "ネットワークや位置情報、バッテリー最適化の状態を一目で確認。"),
            SoftwareFeature("軽量・多言語エンジン", "Material 3 ダイナミックカラー対応、広告 SDK 一切なし。")
        ),
        changelogDetail = "5種類のウィジェットを追加し、バッテリー監視サービスの安定性を向上。"
    )
    // Korean copy. Its permission feature keeps the notification state that JA drops, while its
    // battery feature, like JA's, leaves out charge alerts.
    AppLanguage.KO -> LocalizedProductCopy(
        tagline = "깔끔한 Android 하드웨어 대시보드, 쿨롱 카운터 배터리 건강 모니터 및 5종 위젯.",
        description = "네이티브 Kotlin과 Jetpack Compose로 제작된 PureDasher는 광고 없이 정밀한 배터리 모니터링, 기기 상태 허브, 5가지 홈 화면 위젯을 제공합니다.",
        pricingLabel = "무료",
        features = listOf(
            SoftwareFeature("배터리 건강 상태 모니터", "충·방전 전류, 온도, 수명 사이클 및 예상 사용 시간을 실시간 추적합니다."),
            SoftwareFeature("5가지 홈 화면 위젯", "2×1, 2×2, 4×1, 4×2, 4×3 크기의 네이티브 위젯을 지원합니다."),
            SoftwareFeature("투명한 권한 관리 센터", "네트워크, 위치, 알림 및 배터리 최적화 상태를 한눈에 확인합니다."),
            SoftwareFeature("초경량 다국어 엔진", "Material 3 다이나믹 컬러 지원 및 광고 SDK 완전 배제.")
        ),
        changelogDetail = "5종 위젯 추가 및 배터리 모니터링 서비스 안정성 개선."
    )
    // French copy. The battery feature lists current, temperature and cycle health but not the
    // runtime estimate in EN, and the permission feature drops notifications. Apostrophes need no
    // escaping inside double-quoted Kotlin strings.
    AppLanguage.FR -> LocalizedProductCopy(
        tagline = "Tableau de bord matériel Android, moniteur de batterie et 5 widgets d'écran d'accueil.",
        description = "Conçu en Kotlin natif et Jetpack Compose, PureDasher offre une surveillance précise de la batterie, un centre d'état et 5 widgets sans publicité.",
        pricingLabel = "Gratuit",
        features = listOf(
            SoftwareFeature("Moniteur de santé batterie", "Suit le courant de charge/décharge, la température et la santé des cycles."),
            SoftwareFeature("5 formats de widgets", "Widgets natifs 2×1, 2×2, 4×1, 4×2 et 4×3 pour tout écran d'accueil."),
            SoftwareFeature("Centre de permissions", "Affiche clairement l'état réseau, localisation et batterie sans forcer."),
            SoftwareFeature("Moteur multilingue léger", "Thèmes dynamiques Material 3 et zéro SDK publicitaire.")
        ),
        changelogDetail = "Ajout des 5 formats de widgets et optimisation de la consommation."
    )
    // German copy. Like every branch of this function, it repeats the full list of five widget
    // sizes from 2×1 to 4×3 in both the description count and the widget feature. A new widget
    // size therefore has to be added to all eleven branches.
    AppLanguage.DE -> LocalizedProductCopy(
        tagline = "Schlankes Android-Hardware-Dashboard, Akku-Gesundheitsmonitor & 5 Startbildschirm-Widgets.",
        description = "PureDasher basiert auf nativem Kotlin und Jetpack Compose und bietet präzise Akkudaten, Gerätestatus und fünf Widgets ohne Werbung.",
        pricingLabel = "Kostenlos",
        features = listOf(
            SoftwareFeature("Akku-Gesundheitsmonitor", "Überwacht Lade-/Entladestrom, Temperatur und Zyklen in Echtzeit."),
            SoftwareFeature("5 Widget-Größen", "Native Widgets in 2×1, 2×2, 4×1, 4×2 und 4×3 für jeden Startbildschirm."),
            SoftwareFeature("Berechtigungszentrum", "Zeigt Netzwerk-, Standort- und Akku-Optimierungsstatus transparent an."),
            SoftwareFeature("Schlanke Mehrsprachen-Engine", "Material 3 Dynamic Colors und keinerlei Werbe-SDKs.")
        ),
        changelogDetail = "5 Widget-Größen hinzugefügt und Stabilität des Akku-Dienstes verbessert."
    )
    // Spanish copy. Its changelog mentions only the new widget sizes and stability, without the
    // power-efficiency part of the EN changelog.
    AppLanguage.ES -> LocalizedProductCopy(
        tagline = "Panel de hardware Android, monitor de batería y 5 widgets para pantalla de inicio.",
        description = "Desarrollado con Kotlin nativo y Jetpack Compose, PureDasher ofrece telemetría precisa de batería, centro de estado y 5 widgets sin anuncios.",
        pricingLabel = "Gratis",
        features = listOf(
            SoftwareFeature("Monitor de salud de batería", "Mide corriente de carga/descarga, temperatura y salud de ciclos."),
            SoftwareFeature("5 tamaños de widgets", "Widgets nativos 2×1, 2×2, 4×1, 4×2 y 4×3 para cualquier pantalla."),
            SoftwareFeature("Centro de permisos", "Muestra claramente el estado de red, ubicación y batería."),
            SoftwareFeature("Motor ligero multilingüe", "Colores dinámicos Material 3 y cero SDKs de publicidad.")
        ),
        changelogDetail = "Nuevos 5 tamaños de widgets y mejoras de estabilidad."
    )
    // Malay copy. The last feature says only that there are no ads, without the ad-SDK wording.
    // The widget feature lists the sizes with no phrase about home screen layouts.
    AppLanguage.MS -> LocalizedProductCopy(
        tagline = "Papan pemuka perkakasan Android, pemantau kesihatan bateri & 5 widget skrin utama.",
        description = "Dibina dengan Kotlin asli dan Jetpack Compose, PureDasher menyediakan pemantauan bateri tepat, hab status peranti dan 5 widget tanpa iklan.",
        pricingLabel = "Percuma",
        features = listOf(
            SoftwareFeature("Pemantau Kesihatan Bateri", "Menjejak arus cas/nyahcas, suhu dan kesihatan kitaran bateri."),
            SoftwareFeature("5 Saiz Widget", "Menyokong widget 2×1, 2×2, 4×1, 4×2 dan 4×3."),
            SoftwareFeature("Pusat Kebenaran Telus", "Memaparkan status rangkaian, lokasi dan pengoptimuman bateri dengan jelas."),
            SoftwareFeature("Enjin Pelbagai Bahasa Ringan", "Tema dinamik Material 3 dan sifar iklan.")
        ),
        changelogDetail = "Menambah 5 saiz widget dan meningkatkan kestabilan perkhidmatan."
    )
    // Thai copy. None of its strings ends with a full stop, matching the Thai text in the other
    // builders. The last feature names only Material 3 support and the lack of ad SDKs.
    AppLanguage.TH -> LocalizedProductCopy(
        tagline = "แดชบอร์ดฮาร์ดแวร์ Android ตัวตรวจสุขภาพแบตเตอรี่ และวิดเจ็ต 5 ขนาด",
        description = "สร้างด้วย Kotlin แท้และ Jetpack Compose ให้ข้อมูลแบตเตอรี่แบบเรียลไทม์ ศูนย์สถานะอุปกรณ์ และวิดเจ็ต 5 ขนาดโดยไม่มีโฆษณา",
        pricingLabel = "ฟรี",
        features = listOf(
            SoftwareFeature("ตรวจวัดสุขภาพแบตเตอรี่", "ติดตามกระแสชาร์จ/คายประจุ อุณหภูมิ และสุขภาพรอบชาร์จ"),
            SoftwareFeature("วิดเจ็ต 5 ขนาด", "รองรับวิดเจ็ต 2×1, 2×2, 4×1, 4×2 และ 4×3"),
            SoftwareFeature("ศูนย์สิทธิ์ที่โปร่งใส", "แสดงสถานะเครือข่าย ตำแหน่ง และการประหยัดแบตเตอรี่อย่างชัดเจน"),
            SoftwareFeature("รองรับหลายภาษาและเบา", "รองรับ Material 3 และไม่มี SDK โฆษณา")
        ),
        changelogDetail = "เพิ่มวิดเจ็ต 5 ขนาดและปรับปรุงความเสถียรของบริการตรวจวัดแบตเตอรี่"
    )
    // Italian copy and the last branch. Because the when is the function's expression body, the
    // LocalizedProductCopy built in whichever branch matches is returned directly, with no return
    // statement.
    AppLanguage.IT -> LocalizedProductCopy(
        tagline = "Dashboard hardware Android, monitor salute batteria e 5 widget per la home.",
        description = "Realizzato in Kotlin nativo e Jetpack Compose, PureDasher offre telemetria batteria precisa, stato dispositivo e 5 widget senza pubblicità.",
        pricingLabel = "Gratuito",
        features = listOf(
            SoftwareFeature("Monitor salute batteria", "Traccia corrente di carica/scarica, temperatura e cicli batteria."),
            SoftwareFeature("5 dimensioni di widget", "Widget nativi 2×1, 2×2, 4×1, 4×2 e 4×3 per ogni layout."),
            SoftwareFeature("Centro permessi trasparente", "Mostra chiaramente rete, posizione e ottimizzazione batteria."),
            SoftwareFeature("Motore multilingua leggero", "Colori dinamici Material 3 e zero SDK pubblicitari.")
        ),
        changelogDetail = "Aggiunti 5 formati widget e migliorata la stabilità."
    )
}

// Returns the AirCompass product copy for a given language.
private fun airCompassCopy(lang: AppLanguage): LocalizedProductCopy {
    // The block body returns the value of this when, which again lists eleven languages with no
    // else, so it must stay exhaustive over AppLanguage just like pureDasherCopy. Each branch
    // builds one LocalizedProductCopy with tagline, description, pricingLabel, four features and
    // changelogDetail. pricingTiers and pricingNote stay at the constructor defaults.
    return when (lang) {
        // Simplified Chinese copy. Its description names five sensor sources: magnetometer,
        // accelerometer, gyroscope, barometer and GPS.
        AppLanguage.ZH_CN -> LocalizedProductCopy(
            tagline = "航空航电风格的精准数字罗盘、全屏人工地平仪（姿态仪）与实时 GPS / 气压传感遥测应用。",
            description = "AirCompass 以现代民航客机主飞行显示器（PFD）为设计灵感，采用 Jetpack Compose 打造丝滑高帧率航空仪表界面。融合磁力计、加速度计、陀螺仪、气压计与 GPS，离线状态下即可提供高精度航向、姿态与海拔遥测。",
            pricingLabel = "免费正版",
            features = listOf(
                SoftwareFeature("全屏人工地平仪", "高对比度天地线与俯仰/滚转刻度盘，支持全屏沉浸式飞行姿态显示。"),
                SoftwareFeature("航空级精准数字罗盘", "实时输出真北/磁北航向角度、方位角读数与磁场强度提示。"),
                SoftwareFeature("GPS 与气压高度遥测", "精确显示经纬度坐标、海拔高度与地面速度，支持离线核心计算。"),
                SoftwareFeature("国际化多语言支持", "界面清爽专业、无广告干扰，严格遵循隐私与安全规范。")
            ),
            changelogDetail = "升级全屏人工地平仪姿态平滑滤波算法，提升磁力计航向与气压海拔遥测精度。"
        )
        // Traditional Chinese copy. It follows the ZH_CN branch phrase for phrase with Taiwan
        // terms such as 螢幕, 數位 and 演算法, so the two should be kept in step when either changes.
        AppLanguage.ZH_TW -> LocalizedProductCopy(
            tagline = "航空航電風格的精準數位羅盤、全螢幕人工地平儀（姿態儀）與即時 GPS / 氣壓感測遙測應用。",
            description = "AirCompass 以現代民航客機主飛行顯示器（PFD）為設計靈感，採用 Jetpack Compose 打造絲滑高幀率航空儀表介面。融合磁力計、加速度計、陀螺儀、氣壓計與 GPS，離線狀態下即可提供高精度航向、姿態與海拔遙測。",
            pricingLabel = "免費正版",
            features = listOf(
                SoftwareFeature("全螢幕人工地平儀", "高對比度天地線與俯仰/滾轉刻度盤，支援全螢幕沉浸式飛行姿態顯示。"),
                SoftwareFeature("航空級精準數位羅盤", "即時輸出真北/磁北航向角度、方位角讀數與磁場強度提示。"),
                SoftwareFeature("GPS 與氣壓高度遙測", "精確顯示經緯度座標、海拔高度與地面速度，支援離線核心計算。"),
                SoftwareFeature("國際化多語言支援", "介面清爽專業、無廣告干擾，嚴格遵循隱私與安全規範。")
            ),
            changelogDetail = "升級全螢幕人工地平儀姿態平滑濾波演算法，提升磁力計航向與氣壓海拔遙測精度。"
        )
        // English copy. EN is an explicit branch here too, so this builder has no fallback
        // language, and every other branch has to carry its own complete text.
        AppLanguage.EN -> LocalizedProductCopy(
            tagline = "Avionics-grade digital compass, full-screen artificial horizon (PFD), and live GPS / barometric telemetry.",
            description = "Inspired by modern aircraft Primary Flight Displays (PFD), AirCompass fuses magnetometer, accelerometer, gyroscope, barometer, and GPS sensors for smooth, offline-capable heading, pitch/roll attitude, and altitude telemetry.",
            pricingLabel = "Free",
            features = listOf(
                SoftwareFeature("Full-Screen Artificial Horizon", "High-contrast sky/ground pitch & roll indicator with smooth sensor filtering."),
                SoftwareFeature("Avionics Digital Compass", "Real-time true/magnetic heading, azimuth, and magnetic field strength alerts."),
                SoftwareFeature("GPS & Barometric Telemetry", "Displays coordinates, barometric altitude, and ground speed offline."),
                SoftwareFeature("Multi-Language & Ad-Free", "Clean cockpit-inspired UI with zero ads and strict privacy compliance.")
            ),
            changelogDetail = "Upgraded PFD attitude smoothing filter and improved magnetometer & barometric altitude accuracy."
        )
        // Japanese copy. Like KO, it lists all five sensors. The FR through IT descriptions name
        // the magnetometer, gyroscope, barometer and GPS but not the accelerometer.
        AppLanguage.JA -> LocalizedProductCopy(
            tagline = "アビオニクス風デジタルコンパス、全画面人工水平儀（PFD）、GPS・気圧高度テレメトリ。",
            description = "現代の航空機 PFD（主飛行計器）に着想を得た AirCompass は、磁気・加速度・ジャイロ・気圧・GPS センサーを統合し、オフラインでも高精度な方位と姿勢を表示します。",
            pricingLabel = "無料",
            features = listOf(
                SoftwareFeature("全画面人工水平儀", "高コントラストのピッチ・ロール表示と滑らかなセンサーフィルタリング。"),
                SoftwareFeature("航空機グレードコンパス", "真北・磁北の方位角と磁場強度をリアルタイム表示。"),
                SoftwareFeature("GPS・気圧高度計測", "緯度経度、気圧高度、対地速度をオフラインで正確に算出。"),
                SoftwareFeature("多言語対応・広告なし", "洗練されたプロ仕様の UI で広告は一切ありません。")
            ),
            changelogDetail = "PFD 姿勢平滑化アルゴリズムを強化し、コンパス・気圧高度の精度を向上。"
        )
        // Korean copy. Its changelog names only the attitude filter and barometric altitude
        // precision, leaving out the magnetometer heading that the Chinese, EN and JA changelogs
        // include.
        AppLanguage.KO -> LocalizedProductCopy(
            tagline = "항공기 계기판 스타일 디지털 나침반, 전체 화면 인공 수평선(PFD) 및 GPS·기압 고도 텔레메트리.",
            description = "현대 항공기 주 비행 계기(PFD)에서 영감을 받은 AirCompass는 자력계, 가속도계, 자이로, 기압계 및 GPS를 결합해 오프라인에서도 정밀한 방위와 자세를 제공합니다.",
            pricingLabel = "무료",
            features = listOf(
                SoftwareFeature("전체 화면 인공 수평선", "고대비 피치/롤 눈금과 부드러운 센서 필터링으로 비행 자세를 표시합니다."),
                SoftwareFeature("항공급 디지털 나침반", "진북/자북 방위각과 자기장 세기를 실시간으로 출력합니다."),
                SoftwareFeature("GPS 및 기압 고도 측정", "오프라인에서도 위·경도 좌표, 고도 및 지상 속도를 정확히 표시합니다."),
                SoftwareFeature("다국어 지원 및 무광고", "전문적이고 깔끔한 인터페이스, 광고 없음.")
            ),
            changelogDetail = "PFD 자세 필터링 알고리즘 업그레이드 및 기압 고도 정밀도 향상."
        )
        // French copy. The description omits the accelerometer, as noted at the JA branch. The
        // changelog mentions only the attitude filter and barometric precision.
        AppLanguage.FR -> LocalizedProductCopy(
            tagline = "Compas numérique avionique, horizon artificiel plein écran (PFD) et télémétrie GPS / barométrique.",
            description = "Inspiré des écrans de vol primaires (PFD), AirCompass fusionne magnétomètre, gyroscope, baromètre et GPS pour fournir cap, attitude et altitude hors ligne.",
            pricingLabel = "Gratuit",
            features = listOf(
                SoftwareFeature("Horizon artificiel plein écran", "Indicateur de tangage et de roulis haute lisibilité avec filtrage fluide."),
                SoftwareFeature("Compas numérique précis", "Cap vrai/magnétique en temps réel et alertes de champ magnétique."),
                SoftwareFeature("Télémétrie GPS et barométrique", "Coordonnées, altitude et vitesse sol disponibles hors ligne."),
                SoftwareFeature("Multilingue et sans pub", "Interface professionnelle épurée, sans aucune publicité.")
            ),
            changelogDetail = "Amélioration du filtre d'attitude PFD et de la précision barométrique."
        )
        // German copy. The compass feature renders true and magnetic heading with the navigation
        // terms rechtweisend and missweisend. Unlike the FR changelog, this one still mentions the
        // compass.
        AppLanguage.DE -> LocalizedProductCopy(
            tagline = "Avionik-Digitalkompass, Vollbild-Künstlicher Horizont (PFD) und Echtzeit-GPS-/Barometer-Telemetrie.",
            description = "Inspiriert von modernen Cockpit-Displays (PFD) kombiniert AirCompass Magnetometer, Gyroskop, Barometer und GPS für präzise Kurs- und Höhenmessungen offline.",
            pricingLabel = "Kostenlos",
            features = listOf(
                SoftwareFeature("Vollbild-Künstlicher Horizont", "Kontrastreiche Nick- und Rollanzeige mit weicher Sensorfilterung."),
                SoftwareFeature("Präziser Digitalkompass", "Echtzeit-Kursanzeige (rechtweisend/missweisend) und Magnetfeldwarnung."),
                SoftwareFeature("GPS & Barometrische Höhe", "Koordinaten, Höhe und Geschwindigkeit auch offline verfügbar."),
                SoftwareFeature("Mehrsprachig & Werbefrei", "Klares Cockpit-Design ohne Werbung und mit strengem Datenschutz.")
            ),
            changelogDetail = "PFD-Lagefilter verbessert und Genauigkeit von Kompass und Barometer erhöht."
        )
        // Spanish copy. pricingLabel "Gratis" is the same string pureDasherCopy uses for ES. The
        // description names four sensor sources, without the accelerometer.
        AppLanguage.ES -> LocalizedProductCopy(
            tagline = "Brújula digital aeronáutica, horizonte artificial a pantalla completa (PFD) y telemetría GPS / barométrica.",
            description = "Inspirada en las pantallas primarias de vuelo (PFD), AirCompass combina magnetómetro, giroscopio, barómetro y GPS para ofrecer rumbo, actitud y altitud sin conexión.",
            pricingLabel = "Gratis",
            features = listOf(
                SoftwareFeature("Horizonte artificial completo", "Indicador de cabeceo y alabeo de alto contraste con filtrado suave."),
                SoftwareFeature("Brújula digital aeronáutica", "Rumbo real/magnético en tiempo real y alertas de campo magnético."),
                SoftwareFeature("Telemetría GPS y barométrica", "Coordenadas, altitud y velocidad terrestre disponibles sin conexión."),
                SoftwareFeature("Multilingüe y sin anuncios", "Interfaz limpia y profesional sin publicidad.")
            ),
            changelogDetail = "Filtro de actitud PFD mejorado y mayor precisión barométrica."
        )
        // Malay copy. pricingLabel "Percuma" is the same word pureDasherCopy uses for MS. As in FR
        // to IT, the description names four sensor sources without the accelerometer.
        AppLanguage.MS -> LocalizedProductCopy(
            tagline = "Kompas digital avionik, ufuk tiruan skrin penuh (PFD) dan telemetri GPS / barometer masa nyata.",
            description = "Diinspirasikan oleh paparan penerbangan pesawat (PFD), AirCompass menggabungkan magnetometer, giroskop, barometer dan GPS untuk arah dan altitud tepat walaupun luar talian.",
            pricingLabel = "Percuma",
            features = listOf(
                SoftwareFeature("Ufuk Tiruan Skrin Penuh", "Paparan sudut condong dan guling berkontras tinggi dengan penapisan lancar."),
                SoftwareFeature("Kompas Digital Tepat", "Bacaan arah benar/magnetik masa nyata dan amaran medan magnet."),
                SoftwareFeature("Telemetri GPS & Barometer", "Memaparkan koordinat, altitud dan kelajuan darat secara luar talian."),
                SoftwareFeature("Pelbagai Bahasa & Tiada Iklan", "Antara muka kemas dan profesional tanpa iklan.")
            ),
            changelogDetail = "Menambah baik penapis sikap PFD dan ketepatan altitud barometer."
        )
        // Thai copy. The description lists compass, gyro, barometer and GPS, and, as in
        // pureDasherCopy's TH branch, no string ends with a full stop.
        AppLanguage.TH -> LocalizedProductCopy(
            tagline = "เข็มทิศดิจิทัลสไตล์การบิน เส้นขอบฟ้าจำลองเต็มจอ (PFD) และวัดระยะ GPS / บารอมิเตอร์",
            description = "ได้แรงบันดาลใจจากจอแสดงผลการบินหลัก (PFD) ผสานเซ็นเซอร์เข็มทิศ ไจโร บารอมิเตอร์ และ GPS เพื่อบอกทิศทาง มุมเอียง และความสูงแม้ออฟไลน์",
            pricingLabel = "ฟรี",
            features = listOf(
                SoftwareFeature("เส้นขอบฟ้าจำลองเต็มจอ", "แสดงมุมก้ม-เงยและเอียงอย่างคมชัด พร้อมตัวกรองเซ็นเซอร์ที่ลื่นไหล"),
                SoftwareFeature("เข็มทิศดิจิทัลความแม่นยำสูง", "แสดงทิศเหนือจริง/แม่เหล็กและความเข้มสนามแม่เหล็กแบบเรียลไทม์"),
                SoftwareFeature("GPS และความสูงบารอมิเตอร์", "แสดงพิกัด ความสูง และความเร็วพื้นดินได้แม้ออฟไลน์"),
                SoftwareFeature("รองรับหลายภาษา ไร้โฆษณา", "หน้าตาเรียบหรูระดับมืออาชีพ ไม่มีโฆษณารบกวน")
            ),
            changelogDetail = "อัปเกรดอัลกอริทึมกรองท่าทาง PFD และความแม่นยำของความสูงบารอมิเตอร์"
        )
        // Italian copy and the final branch. Its LocalizedProductCopy leaves the function through
        // the return placed in front of the when.
        AppLanguage.IT -> LocalizedProductCopy(
            tagline = "Bussola digitale avionica, orizzonte artificiale a schermo intero (PFD) e telemetria GPS / barometrica.",
            description = "Ispirata ai Primary Flight Display (PFD) aeronautici, AirCompass fonde magnetometro, giroscopio, barometro e GPS per offrire rotta, assetto e altitudine anche offline.",
            pricingLabel = "Gratuito",
            features = listOf(
                SoftwareFeature("Orizzonte artificiale PFD", "Indicatore di beccheggio e rollio ad alto contrasto con filtraggio fluido."),
                SoftwareFeature("Bussola digitale di precisione", "Rotta vera/magnetica in tempo reale e avvisi sul campo magnetico."),
                SoftwareFeature("Telemetria GPS e barometrica", "Coordinate, altitudine e velocità al suolo disponibili offline."),
                SoftwareFeature("Multilingua e senza pubblicità", "Interfaccia pulita e professionale senza annunci.")
            ),
            changelogDetail = "Migliorato il filtro di assetto PFD e la precisione barometrica."
        )
    }
}

/**
 * Unlike the other builders, this one passes LocalizedProductCopy arguments by position and also
 * fills pricingTiers and pricingNote. Positional arguments bind in the constructor's parameter
 * order, so the seven values in each branch must keep that order. Five of them are Strings, and
 * swapping two of those would still compile but put text into the wrong field. ZH_CN, ZH_TW and EN
 * are complete; every other language goes through the else block, which mixes translated headline
 * fields with English details.
 */
private fun hardwareLensCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // Every literal in the two Chinese branches is spelled with Unicode escapes, which the Kotlin
    // compiler turns into the same characters a plain literal would hold, so an edit may use
    // either form. This branch passes four features and five PricingTier entries, the same counts
    // as the ZH_TW and EN branches.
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
    // Traditional Chinese branch with the same structure as ZH_CN: tagline, description and label,
    // four features, changelog, five tiers, then the pricing note. Its tier prices use the same
    // escapes and digits as ZH_CN, EN and the else block. A price change has to be made in all
    // four tier lists of this function.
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
    // English branch. Besides serving EN, it is the source of features, changelogDetail and
    // pricingNote for every language handled by the else block, which calls back into this
    // function with AppLanguage.EN. Its tier labels are full words, while the else block builds
    // its own shorter labels with the same prices.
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
        // Only the headline fields are translated per language. Three whens each pick one string
        // for lang, and everything else is English. For lang = JA, for example, tagline,
        // description and priceLabel come from their JA lines, while features, changelog, tiers
        // and note come from the EN branch or the list below.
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
        // Each description is a single sentence, shorter than the EN description. DE is the only
        // one that names the three export formats; the others speak of a one-click report export.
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
        // The labels in Latin script (FR, DE, ES, MS, IT) each pair a paid marker with a 1h trial,
        // mirroring the EN pricing label in shorter form.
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
        // features, changelogDetail and pricingNote are each read from a fresh
        // hardwareLensCopy(AppLanguage.EN) call. Each call rebuilds the whole EN copy, so this
        // block builds it three times per request. The recursion stops after one level because the
        // EN branch never calls back into this function.
        val changelogDetail = hardwareLensCopy(AppLanguage.EN).changelogDetail
        // The tier list is written out again with short labels instead of reusing EN's
        // pricingTiers. It keeps five tiers in the same order as the explicit branches: trial, one
        // month, three months, one year, lifetime. The prices must be kept equal to the other
        // lists by hand.
        val tiers = listOf(
            PricingTier("Trial", "1h Free"),
            PricingTier("1M", "\u00a53"),
            PricingTier("3M", "\u00a55"),
            PricingTier("1Y", "\u00a510"),
            PricingTier("Lifetime", "\u00a520")
        )
        // pricingNote stays English for these languages; only the three explicit branches carry a
        // note in their own language.
        val pricingNote = hardwareLensCopy(AppLanguage.EN).pricingNote
        // Positional call in the same order as the explicit branches: tagline, description,
        // priceLabel, features, changelogDetail, tiers, pricingNote. The object is the value of
        // the else block and so the function's result.
        LocalizedProductCopy(tagline, description, priceLabel, features, changelogDetail, tiers, pricingNote)
    }
}

// ─── Force Uninstaller ────────────────────────────────────────────────────────

private fun forceUninstallerCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // Named arguments are used throughout this function, so the result does not depend on argument
    // order, and Kotlin allows the trailing commas after the last list item and the last argument.
    // This Simplified Chinese branch has four features and five tiers. The first tier is the free
    // single-app uninstall and cleanup; the other four are paid Pro plans.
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

    // Traditional Chinese copy. It uses Taiwan terms such as 解除安裝, 登錄檔 and 啟用碼 rather than a
    // direct conversion of ZH_CN. Its changelog also drops the registry wording, so each Chinese
    // text is maintained on its own.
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

    // English copy. It is the source of description, features, changelogDetail and pricingNote for
    // every branch below it, each of which calls forceUninstallerCopy(AppLanguage.EN) once per
    // field. Editing those four fields here therefore changes them for JA through IT and the else
    // branch as well.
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

    // Only tagline and pricingLabel are Japanese. The other four fields come from four separate
    // recursive calls for EN, each building the full EN copy before one field is taken from it.
    // The call depth stays at one because the EN branch does not recurse. The tier list uses short
    // English labels that match the KO to IT branches word for word.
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

    // Korean tagline and pricingLabel. Everything else follows the JA pattern, including the same
    // five short tier labels and prices.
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

    // French tagline. pricingLabel stays "Freemium", the same word as EN, and the remaining fields
    // come from EN as in the JA branch.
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

    // German tagline with a translated pricingLabel. The tier list is a separate literal identical
    // to JA's, and this function holds twelve such lists (one per branch), so a price change has
    // to be repeated in each.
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

    // Spanish tagline with pricingLabel "Gratis / Pro". Description, features, changelog and note
    // are the English values.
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

    // Malay tagline and label. The other fields are reused from EN, and the tiers are the same
    // short ones.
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

    // Thai tagline with no closing full stop, matching the other Thai strings here; every other
    // text field is English.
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

    // Italian tagline and label, and the last language with its own text. As in the branches
    // above, the details are English and the tiers use the short labels.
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

// This part builds the localized privacy policy sections for a product and language.
fun localizedPrivacySections(productId: String, lang: AppLanguage): List<Pair<String, String>> {
    // The choice is binary. Only a productId exactly equal to "and-puredasher" gets the first list
    // of each branch; every other id, known or unknown, gets the second. String equality here is
    // case-sensitive.
    val isPureDasher = productId == "and-puredasher"
    // The when has eleven branches and no else, so it must cover every AppLanguage value. Each
    // branch returns three heading-to-body Pairs built with the infix to, in the order 1 to 3
    // given by the headings. The bodies use \n line breaks between bullet points.
    return when (lang) {
        // English policy. The first list describes the app for "and-puredasher"; the second list
        // is written about the other app named in its own text. Example:
        // localizedPrivacySections("and-dinohd", AppLanguage.EN) returns the three pairs after the
        // else.
        AppLanguage.EN -> if (isPureDasher) listOf(
            "1. Introduction & Scope" to "Brightmere Labs values your privacy and data security. This Privacy Policy applies to the PureDasher Android application and its home screen widgets.",
            "2. Permissions & Local Processing" to "PureDasher follows a local-first, minimal-permission, zero-upload principle:\n• Network & Wi-Fi State: Used locally to display network status and switch language packs.\n• Battery Health Monitor: Records coulomb-counter battery health and charge telemetry locally.\n• Location (Optional): Used only on certain Android versions to read local Wi-Fi info; never tracked or uploaded.\n• Usage Stats (Optional): Shown locally only after explicit user authorization.\n• Notifications (Optional): Used for local battery health alerts.",
            "3. Data Storage & Sharing" to "• All hardware and battery data stay strictly in your device's local sandbox and are never sold, rented, or shared.\n• Contains zero third-party ad SDKs."
        ) else listOf(
            "1. Introduction & Scope" to "Brightmere Labs respects your privacy and location security. This Privacy Policy applies to the AirCompass Android application.",
            "2. Sensors & Permissions" to "• Location Permission: Used solely while the app is active to display coordinates, altitude, ground speed, and magnetic declination. Never tracked in the background or uploaded.\n• Motion & Environment Sensors: Magnetometer, accelerometer, gyroscope, and barometer data are processed 100% locally.\n• Network Permission: Used only for network status checks and user-initiated language switching.",
            "3. Zero Personal Data Collection" to "• AirCompass requires no account and collects no name, phone number, or advertising ID.\n• No user data is ever sold, rented, or shared."
        )
        // Simplified Chinese policy. Its permission section has the same five bullets as EN
        // (network, battery, location, usage statistics, notifications), each ending with a
        // full-width stop.
        AppLanguage.ZH_CN -> if (isPureDasher) listOf(
            "1. 引言与适用范围" to "Brightmere Labs 非常重视用户的隐私与个人数据安全。本隐私权政策适用于您使用的 PureDasher Android 应用程序及桌面微件服务。",
            "2. 权限与本地数据处理" to "PureDasher 坚持“本地优先、最小权限、零隐私上传”原则：\n• 网络与 Wi-Fi 状态：用于在本地显示网络状态及切换语言包。\n• 电池健康监测：用于在本地持续记录电池库仑计健康与充放电数据。\n• 位置权限（可选）：仅用于部分 Android 系统读取本地 Wi-Fi 信息，绝不后台追踪或上传位置轨迹。\n• 应用使用统计（可选）：仅在用户手动授权后于本机展示应用功耗统计。\n• 通知权限（可选）：用于发送本地电池健康提醒。",
            "3. 数据存储与共享承诺" to "• 所有硬件与电池数据仅保存于设备本地沙盒，绝不出售、出租或共享给任何第三方。\n• 本应用不含任何第三方商业广告 SDK。"
        ) else listOf(
            "1. 引言与适用范围" to "Brightmere Labs 高度重视您的个人隐私与位置信息安全。本隐私权政策适用于 AirCompass Android 应用程序。",
            "2. 传感器与权限说明" to "• 位置权限：仅用于在您使用应用时实时显示当前经纬度、海拔、速度及计算磁偏角，绝不进行后台静默定位或上传服务器。\n• 设备运动与环境传感器：磁力计、加速度计、陀螺仪与气压计数据 100% 在本地用于驱动人工地平仪与罗盘。\n• 网络权限：用于检查网络状态及主动切换语言等必要请求。",
            "3. 零个人数据收集与共享" to "• AirCompass 无需注册账号，不收集姓名、手机号或广告标识符。\n• 绝不出售、出租或共享任何用户数据。"
        )
        // Traditional Chinese policy. It mirrors ZH_CN bullet for bullet, with five permission
        // bullets in the first list.
        AppLanguage.ZH_TW -> if (isPureDasher) listOf(
            "1. 引言與適用範圍" to "Brightmere Labs 非常重視使用者的隱私與個人資料安全。本隱私權政策適用於您使用的 PureDasher Android 應用程式及桌面小工具服務。",
            "2. 權限與本地資料處理" to "PureDasher 堅持「本地優先、最小權限、零隱私上傳」原則：\n• 網路與 Wi-Fi 狀態：用於在本地顯示網路狀態及切換語言包。\n• 電池健康監測：用於在本地持續記錄電池庫侖計健康與充放電資料。\n• 位置權限（可選）：僅用於部分 Android 系統讀取本地 Wi-Fi 資訊，絕不背景追蹤或上傳位置軌跡。\n• 應用使用統計（可選）：僅在使用者手動授權後於本機展示應用功耗統計。\n• 通知權限（可選）：用於發送本地電池健康提醒。",
            "3. 資料儲存與共享承諾" to "• 所有硬體與電池資料僅儲存於裝置本地沙盒，絕不出售、出租或共享給任何第三方。\n• 本應用不含任何第三方商業廣告 SDK。"
        ) else listOf(
            "1. 引言與適用範圍" to "Brightmere Labs 高度重視您的個人隱私與位置資訊安全。本隱私權政策適用於 AirCompass Android 應用程式。",
            "2. 感測器與權限說明" to "• 位置權限：僅用於在您使用應用時即時顯示目前經緯度、海拔、速度及計算磁偏角，絕不進行背景靜默定位或上傳伺服器。\n• 裝置運動與環境感測器：磁力計、加速度計、陀螺儀與氣壓計資料 100% 在本地用於驅動人工地平儀與羅盤。\n• 網路權限：用於檢查網路狀態及主動切換語言等必要請求。",
            "3. 零個人資料收集與共享" to "• AirCompass 無需註冊帳號，不收集姓名、手機號或廣告識別碼。\n• 絕不出售、出租或共享任何使用者資料。"
        )
        // Korean policy. The branch order here puts KO before JA, unlike the copy builders, which
        // makes no difference for a when over distinct values. It keeps five permission bullets,
        // and its second list names four sensors.
        AppLanguage.KO -> if (isPureDasher) listOf(
            "1. 개요 및 적용 범위" to "Brightmere Labs는 개인정보와 데이터 보안을 중시합니다. 본 방침은 PureDasher 앱 및 위젯에 적용됩니다.",
            "2. 권한 및 로컬 처리" to "PureDasher는 로컬 우선 및 최소 권한 원칙을 따릅니다:\n• 네트워크 및 Wi-Fi 상태: 로컬 상태 표시 및 언어 전환에 사용.\n• 배터리 건강 모니터: 충·방전 데이터를 기기 내부에만 기록.\n• 위치(선택): 일부 기기에서 로컬 Wi-Fi 정보 확인에만 사용하며 전송하지 않습니다.\n• 사용 통계(선택): 사용자 동의 후 기기 내에서만 표시.\n• 알림(선택): 로컬 배터리 알림에 사용.",
            "3. 데이터 저장 및 공유" to "• 모든 데이터는 기기 로컬 샌드박스에만 저장되며 제3자에게 판매하거나 공유하지 않습니다.\n• 광고 SDK가 전혀 포함되어 있지 않습니다."
        ) else listOf(
            "1. 개요 및 적용 범위" to "Brightmere Labs는 사용자의 개인정보와 위치 보안을 소중히 여깁니다. 본 방침은 AirCompass 앱에 적용됩니다.",
            "2. 센서 및 권한 안내" to "• 위치 권한: 앱 사용 중 좌표, 고도, 속도 및 편각 계산에만 사용되며 백그라운드 추적이나 서버 업로드를 하지 않습니다.\n• 모션 및 환경 센서: 자력계, 가속도계, 자이로, 기압계 데이터는 100% 기기 내에서 처리됩니다.\n• 네트워크 권한: 연결 확인 및 언어 전환에만 사용됩니다.",
            "3. 개인정보 미수집" to "• 계정 등록이 필요 없으며 이름, 전화번호, 광고 ID를 수집하지 않습니다.\n• 어떠한 사용자 데이터도 판매하거나 공유하지 않습니다."
        )
        // Japanese policy, also with five permission bullets in the first list and four sensors in
        // the second.
        AppLanguage.JA -> if (isPureDasher) listOf(
            "1. はじめに・適用範囲" to "Brightmere Labs はプライバシーとデータ保護を重視しています。本ポリシーは PureDasher アプリおよびウィジェットに適用されます。",
            "2. 権限とローカル処理" to "PureDasher はローカル優先・最小権限の原則に基づいています：\n• ネットワーク・Wi-Fi 状態：ローカルでの状態表示と言語切替に使用。\n• バッテリー健康監視：充電・放電データを端末内のみで記録。\n• 位置情報（任意）：Wi-Fi 情報の読み取りにのみ使用し、追跡や送信は行いません。\n• 使用状況（任意）：許可後に端末内でのみ表示。\n• 通知（任意）：ローカルのバッテリー通知に使用。",
            "3. データ保存と共有" to "• すべてのデータは端末内のローカル領域にのみ保存され、第三者へ販売・共有されることはありません。\n• 広告 SDK は一切含みません。"
        ) else listOf(
            "1. はじめに・適用範囲" to "Brightmere Labs は位置情報とプライバシーを尊重します。本ポリシーは AirCompass アプリに適用されます。",
            "2. センサーと権限" to "• 位置情報権限：アプリ使用中の緯度経度・高度・速度・磁気偏角の表示にのみ使用し、バックグラウンド追跡や送信は行いません。\n• 各種センサー：磁気・加速度・ジャイロ・気圧データは 100% 端末内で処理されます。\n• ネットワーク権限：接続確認と言語切替にのみ使用。",
            "3. 個人データの非収集" to "• アカウント登録不要で、氏名・電話番号・広告 ID を収集しません。\n• ユーザーデータの販売・共有は一切行いません。"
        )
        // From FR on, the first list merges usage statistics and notifications into one bullet,
        // giving four permission bullets instead of five. The second list names three sensors:
        // magnetometer, gyroscope and barometer.
        AppLanguage.FR -> if (isPureDasher) listOf(
            "1. Introduction et portée" to "Brightmere Labs protège votre vie privée. Cette politique s'applique à l'application Android PureDasher et à ses widgets.",
            "2. Autorisations et traitement local" to "PureDasher applique un principe local-first et d'autorisations minimales :\n• Réseau & Wi-Fi : affichage local et changement de langue.\n• Batterie : suivi local de la santé de la batterie.\n• Localisation (optionnelle) : uniquement pour lire le Wi-Fi local, jamais envoyée.\n• Statistiques & Notifications (optionnelles) : traitées localement uniquement.",
            "3. Stockage et partage" to "• Toutes les données restent dans le bac à sable local de l'appareil et ne sont jamais vendues ni partagées.\n• Aucun SDK publicitaire tiers."
        ) else listOf(
            "1. Introduction et portée" to "Brightmere Labs respecte votre vie privée et vos données de localisation. Cette politique s'applique à AirCompass.",
            "2. Capteurs et autorisations" to "• Localisation : utilisée uniquement lorsque l'appli est active pour afficher coordonnées, altitude et vitesse ; jamais envoyée.\n• Capteurs : magnétomètre, gyroscope et baromètre traités à 100 % localement.\n• Réseau : vérification d'état et changement de langue.",
            "3. Zéro collecte personnelle" to "• Aucun compte requis ; ni nom, ni téléphone, ni identifiant publicitaire collecté.\n• Aucune donnée vendue ou partagée."
        )
        // German policy with four permission bullets and a three-sensor second list; the second
        // list says location is not tracked in the background.
        AppLanguage.DE -> if (isPureDasher) listOf(
            "1. Einleitung & Geltungsbereich" to "Brightmere Labs schützt Ihre Privatsphäre. Diese Richtlinie gilt für die Android-App PureDasher und ihre Widgets.",
            "2. Berechtigungen & lokale Verarbeitung" to "PureDasher arbeitet streng lokal mit minimalen Rechten:\n• Netzwerk & WLAN: lokale Statusanzeige und Sprachwechsel.\n• Akku-Monitor: lokale Erfassung der Akku-Gesundheit.\n• Standort (optional): nur zum lokalen Auslesen von WLAN-Daten, kein Upload.\n• Nutzungsstatistik & Benachrichtigungen (optional): nur lokal.",
            "3. Datenspeicherung & Weitergabe" to "• Alle Daten bleiben lokal auf dem Gerät und werden niemals verkauft oder geteilt.\n• Keine Werbe-SDKs von Drittanbietern."
        ) else listOf(
            "1. Einleitung & Geltungsbereich" to "Brightmere Labs respektiert Ihre Privatsphäre und Standortdaten. Diese Richtlinie gilt für AirCompass.",
            "2. Sensoren & Berechtigungen" to "• Standort: nur während der aktiven Nutzung zur Anzeige von Koordinaten, Höhe und Geschwindigkeit; kein Hintergrund-Tracking.\n• Sensoren: Magnetometer, Gyroskop und Barometer werden zu 100 % lokal verarbeitet.\n• Netzwerk: nur für Verbindungsprüfung und Sprachwechsel.",
            "3. Keine Datenerhebung" to "• Kein Konto erforderlich; keine Erfassung von Name, Telefonnummer oder Werbe-ID.\n• Keine Weitergabe oder Verkauf von Daten."
        )
        // Spanish policy. Its battery bullet describes local logging of charge and temperature
        // rather than the coulomb-counter wording of EN.
        AppLanguage.ES -> if (isPureDasher) listOf(
            "1. Introducción y alcance" to "Brightmere Labs valora su privacidad. Esta política se aplica a la aplicación Android PureDasher y sus widgets.",
            "2. Permisos y procesamiento local" to "PureDasher sigue un principio local y de permisos mínimos:\n• Red y Wi-Fi: visualización local y cambio de idioma.\n• Salud de batería: registro local de carga y temperatura.\n• Ubicación (opcional): solo para leer info Wi-Fi local, nunca se sube.\n• Estadísticas y notificaciones (opcionales): solo uso local.",
            "3. Almacenamiento y uso compartido" to "• Todos los datos permanecen en su dispositivo y nunca se venden ni comparten.\n• Cero SDKs de publicidad."
        ) else listOf(
            "1. Introducción y alcance" to "Brightmere Labs respeta su privacidad y ubicación. Esta política se aplica a AirCompass.",
            "2. Sensores y permisos" to "• Ubicación: usada solo mientras la app está abierta para mostrar coordenadas, altitud y velocidad; nunca en segundo plano.\n• Sensores: magnetómetro, giroscopio y barómetro procesados 100 % en el dispositivo.\n• Red: solo para verificar conexión y cambiar idioma.",
            "3. Cero recopilación personal" to "• No requiere cuenta ni recopila nombre, teléfono o ID de publicidad.\n• Nunca vendemos ni compartimos datos."
        )
        // Malay policy, with the four-bullet first list and three-sensor second list shared by FR
        // to IT.
        AppLanguage.MS -> if (isPureDasher) listOf(
            "1. Pengenalan & Skop" to "Brightmere Labs menghargai privasi anda. Dasar ini terpakai untuk aplikasi PureDasher dan widgetnya.",
            "2. Kebenaran & Pemprosesan Setempat" to "PureDasher mengutamakan pemprosesan setempat:\n• Rangkaian & Wi-Fi: paparan status dan tukar bahasa.\n• Pemantau Bateri: merekod kesihatan bateri secara setempat.\n• Lokasi (Pilihan): hanya membaca maklumat Wi-Fi setempat, tidak dimuat naik.\n• Statistik & Pemberitahuan (Pilihan): kegunaan setempat sahaja.",
            "3. Penyimpanan & Perkongsian Data" to "• Semua data kekal di peranti anda dan tidak pernah dijual atau dikongsi.\n• Tiada SDK iklan pihak ketiga."
        ) else listOf(
            "1. Pengenalan & Skop" to "Brightmere Labs menghormati privasi lokasi anda. Dasar ini terpakai untuk aplikasi AirCompass.",
            "2. Penderia & Kebenaran" to "• Lokasi: digunakan hanya semasa aplikasi aktif untuk koordinat, altitud dan kelajuan; tiada penjejakan latar belakang.\n• Penderia: magnetometer, giroskop dan barometer diproses 100% secara setempat.\n• Rangkaian: semakan sambungan dan penukaran bahasa.",
            "3. Tiada Pengumpulan Data Peribadi" to "• Tiada akaun diperlukan dan tiada nama, nombor telefon atau ID iklan dikumpul.\n• Data tidak pernah dijual atau dikongsi."
        )
        // Thai policy. As in the other Thai text, no line ends with a full stop, and bullets are
        // separated only by \n.
        AppLanguage.TH -> if (isPureDasher) listOf(
            "1. บทนำและขอบเขต" to "Brightmere Labs ให้ความสำคัญกับความเป็นส่วนตัว นโยบายนี้ใช้กับแอป PureDasher และวิดเจ็ต",
            "2. สิทธิ์และการประมวลผลในเครื่อง" to "PureDasher ทำงานแบบเน้นข้อมูลในเครื่องและขอสิทธิ์เท่าที่จำเป็น:\n• เครือข่ายและ Wi-Fi: แสดงสถานะและสลับภาษาในเครื่อง\n• ตรวจวัดแบตเตอรี่: บันทึกสุขภาพแบตเตอรี่ในเครื่องเท่านั้น\n• ตำแหน่ง (ทางเลือก): ใช้อ่านข้อมูล Wi-Fi ในเครื่อง ไม่มีการส่งออก\n• สถิติการใช้งานและการแจ้งเตือน (ทางเลือก): ใช้งานในเครื่องเท่านั้น",
            "3. การจัดเก็บและแบ่งปันข้อมูล" to "• ข้อมูลทั้งหมดอยู่ในอุปกรณ์ของคุณ ไม่มีการขายหรือแบ่งปันให้บุคคลที่สาม\n• ไม่มี SDK โฆษณา"
        ) else listOf(
            "1. บทนำและขอบเขต" to "Brightmere Labs เคารพความเป็นส่วนตัวและข้อมูลตำแหน่งของคุณ นโยบายนี้ใช้กับแอป AirCompass",
            "2. เซ็นเซอร์และสิทธิ์" to "• ตำแหน่ง: ใช้เฉพาะขณะเปิดแอปเพื่อแสดงพิกัด ความสูง และความเร็ว ไม่มีการติดตามเบื้องหลัง\n• เซ็นเซอร์: เข็มทิศ ไจโร และบาโรมิเตอร์ประมวลผลในเครื่อง 100%\n• เครือข่าย: ใช้ตรวจสอบการเชื่อมต่อและเปลี่ยนภาษา",
            "3. ไม่เก็บข้อมูลส่วนบุคคล" to "• ไม่ต้องสมัครบัญชี ไม่เก็บชื่อ เบอร์โทร หรือรหัสโฆษณา\n• ไม่มีการขายหรือแบ่งปันข้อมูล"
        )
        // Italian policy and the last branch. Like every other branch, its selected list is
        // returned directly as the value of the when.
        AppLanguage.IT -> if (isPureDasher) listOf(
            "1. Introduzione e ambito" to "Brightmere Labs tutela la tua privacy. Questa informativa si applica all'app PureDasher e ai suoi widget.",
            "2. Permessi ed elaborazione locale" to "PureDasher segue un approccio locale con permessi minimi:\n• Rete e Wi-Fi: stato locale e cambio lingua.\n• Salute batteria: monitoraggio locale di carica e temperatura.\n• Posizione (opzionale): solo per leggere info Wi-Fi locali, mai caricata.\n• Statistiche e notifiche (opzionali): solo uso locale.",
            "3. Archiviazione e condivisione" to "• Tutti i dati restano sul dispositivo e non vengono mai venduti o condivisi.\n• Nessun SDK pubblicitario di terze parti."
        ) else listOf(
            "1. Introduzione e ambito" to "Brightmere Labs rispetta la tua privacy e posizione. Questa informativa si applica all'app AirCompass.",
            "2. Sensori e permessi" to "• Posizione: usata solo ad app attiva per coordinate, altitudine e velocità; nessun tracciamento in background.\n• Sensori: magnetometro, giroscopio e barometro elaborati al 100% localmente.\n• Rete: solo per verifica connessione e cambio lingua.",
            "3. Zero raccolta personale" to "• Nessun account richiesto; non raccogliamo nome, telefono o ID pubblicitario.\n• Nessun dato venduto o condiviso."
        )
    }
}
