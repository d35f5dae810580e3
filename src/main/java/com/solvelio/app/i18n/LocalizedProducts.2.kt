package com.solvelio.app.i18n

import com.solvelio.app.data.SoftwareFeature

// Builds the localized PureDasher product copy for each supported language.
private fun pureDasherCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // This when is the function's result and has no else branch, so the compiler requires a branch
    // for every AppLanguage value. A newly added language will not build until its copy is added
    // here. Every branch fills the same five fields. Each lists the same four SoftwareFeature
    // entries in the same order: battery monitor, widget sizes, permission hub, then language
    // engine. Each SoftwareFeature takes a heading and a detail string by position.
    AppLanguage.ZH_CN -> LocalizedProductCopy(
        shortDescription = "纯净极简的 Android 设备硬件仪表盘、库仑计电池健康监测与全尺寸桌面微件套件。",
        longDescription = "PureDasher 采用原生 Kotlin 与 Jetpack Compose 打造，专为追求极致轻盈与透明掌控感的 Android 用户设计。集成电池库仑计健康监测服务、一站式设备状态中心以及五种桌面微件，零广告、零后台唤醒。",
        pricing = "免费正版",
        features = listOf(
            SoftwareFeature("电池健康库仑计监测", "精确追踪充放电电流、电池温度、循环健康度与预估续航，支持充电保护提醒。"),
            SoftwareFeature("5 种比例桌面微件矩阵", "原生提供 2×1、2×2、4×1、4×2 与 4×3 桌面监控微件，完美适配各类桌面布局。"),
            SoftwareFeature("透明设备权限中心", "清晰展示网络、定位、通知及电池优化状态，绝不强制索权。"),
            SoftwareFeature("轻量化多语言引擎", "支持多语言即时切换与 Material 3 动态取色主题，无任何第三方广告 SDK。")
        ),
        changeLogs = "新增 5 种比例桌面微件矩阵，优化库仑计电池健康监测前台服务稳定性与功耗控制。"
    )
    // Traditional Chinese uses its own terms, not only converted characters: 小工具 for 微件, 網路, 最佳化
    // and 前景服務 for 前台服務. Edits to the Simplified entry therefore have to be carried over here by
    // hand.
    AppLanguage.ZH_TW -> LocalizedProductCopy(
        shortDescription = "純淨極簡的 Android 裝置硬體儀表板、庫侖計電池健康監測與全尺寸桌面小工具套件。",
        longDescription = "PureDasher 採用原生 Kotlin 與 Jetpack Compose 打造，專為追求極致輕盈與透明掌控感的 Android 使用者設計。整合電池庫侖計健康監測服務、一站式裝置狀態中心與五種桌面小工具，零廣告、零背景喚醒。",
        pricing = "免費正版",
        features = listOf(
            SoftwareFeature("電池健康庫侖計監測", "精確追蹤充放電電流、電池溫度、循環健康度與預估續航，支援充電保護提醒。"),
            SoftwareFeature("5 種比例桌面小工具矩陣", "原生提供 2×1、2×2、4×1、4×2 與 4×3 桌面監控小工具，完美適配各類桌面佈局。"),
            SoftwareFeature("透明裝置權限中心", "清晰展示網路、定位、通知及電池最佳化狀態，絕不強制索權。"),
            SoftwareFeature("輕量化多語言引擎", "支援多語言即時切換與 Material 3 動態取色主題，無任何第三方廣告 SDK。")
        ),
        changeLogs = "新增 5 種比例桌面小工具矩陣，最佳化庫侖計電池健康監測前景服務穩定性與功耗控制。"
    )
    // The entries are separate translations, not one text rendered many times. The English copy
    // mentions local-first privacy and one-tap access, which the other entries don't. Wording
    // changed in one language stays in that language until each branch is updated.
    AppLanguage.EN -> LocalizedProductCopy(
        shortDescription = "Clean Android hardware dashboard, coulomb-counter battery health monitor & 5-size home widgets.",
        longDescription = "Built with native Kotlin and Jetpack Compose, PureDasher delivers an ultra-lightweight device status hub, coulomb-counter battery telemetry, and five home screen widgets with zero ads and local-first privacy.",
        pricing = "Free",
        features = listOf(
            SoftwareFeature("Coulomb Battery Health Monitor", "Tracks charge/discharge current, temperature, cycle health, and estimated runtime with charge alerts."),
            SoftwareFeature("5 Home Widget Sizes", "Includes 2×1, 2×2, 4×1, 4×2, and 4×3 native widgets tailored for any home screen layout."),
            SoftwareFeature("Transparent Permission Hub", "Clearly displays network, location, notification, and battery optimization states with one-tap access."),
            SoftwareFeature("Lightweight Multi-Language Engine", "Instant language switching and Material 3 dynamic colors with zero third-party ad SDKs.")
        ),
        changeLogs = "Added 5 widget sizes, improved battery health service stability and power efficiency."
    )
    // The entries from here on are shorter than the Chinese and English ones. They still keep all
    // four features and the full list of widget sizes.
    AppLanguage.JA -> LocalizedProductCopy(
        shortDescription = "Android 向け軽量ハードウェアダッシュボード＆クーロン計バッテリー健康モニター。",
        longDescription = "ネイティブ Kotlin と Jetpack Compose で構築された PureDasher は、広告なしで精密なバッテリー計測、端末ステータス管理、5種類のウィジェットを提供します。",
        pricing = "無料",
        features = listOf(
            SoftwareFeature("バッテリー健康度モニター", "充放電電流、温度、サイクル寿命、推定稼働時間をリアルタイムで計測。"),
            SoftwareFeature("5種類のホームウィジェット", "2×1、2×2、4×1、4×2、4×3 の各サイズに対応し、自由に配置可能。"),
            SoftwareFeature("透明な権限センター", "ネットワークや位置情報、バッテリー最適化の状態を一目で確認。"),
            SoftwareFeature("軽量・多言語エンジン", "Material 3 ダイナミックカラー対応、広告 SDK 一切なし。")
        ),
        changeLogs = "5種類のウィジェットを追加し、バッテリー監視サービスの安定性を向上。"
    )
    // The widget sizes are written with the multiplication sign ×, not the letter x, in every
    // language. The heading count of five matches the five sizes listed: 2×1, 2×2, 4×1, 4×2 and
    // 4×3. If a size is added or removed, the number in each heading, short description and change
    // log must change with it.
    AppLanguage.KO -> LocalizedProductCopy(
        shortDescription = "깔끔한 Android 하드웨어 대시보드, 쿨롱 카운터 배터리 건강 모니터 및 5종 위젯.",
        longDescription = "네이티브 Kotlin과 Jetpack Compose로 제작된 PureDasher는 광고 없이 정밀한 배터리 모니터링, 기기 상태 허브, 5가지 홈 화면 위젯을 제공합니다.",
        pricing = "무료",
        features = listOf(
            SoftwareFeature("배터리 건강 상태 모니터", "충·방전 전류, 온도, 수명 사이클 및 예상 사용 시간을 실시간 추적합니다."),
            SoftwareFeature("5가지 홈 화면 위젯", "2×1, 2×2, 4×1, 4×2, 4×3 크기의 네이티브 위젯을 지원합니다."),
            SoftwareFeature("투명한 권한 관리 센터", "네트워크, 위치, 알림 및 배터리 최적화 상태를 한눈에 확인합니다."),
            SoftwareFeature("초경량 다국어 엔진", "Material 3 다이나믹 컬러 지원 및 광고 SDK 완전 배제.")
        ),
        changeLogs = "5종 위젯 추가 및 배터리 모니터링 서비스 안정성 개선."
    )
    AppLanguage.FR -> LocalizedProductCopy(
        shortDescription = "Tableau de bord matériel Android, moniteur de batterie et 5 widgets d'écran d'accueil.",
        longDescription = "Conçu en Kotlin natif et Jetpack Compose, PureDasher offre une surveillance précise de la batterie, un centre d'état et 5 widgets sans publicité.",
        pricing = "Gratuit",
        features = listOf(
            SoftwareFeature("Moniteur de santé batterie", "Suit le courant de charge/décharge, la température et la santé des cycles."),
            SoftwareFeature("5 formats de widgets", "Widgets natifs 2×1, 2×2, 4×1, 4×2 et 4×3 pour tout écran d'accueil."),
            SoftwareFeature("Centre de permissions", "Affiche clairement l'état réseau, localisation et batterie sans forcer."),
            SoftwareFeature("Moteur multilingue léger", "Thèmes dynamiques Material 3 et zéro SDK publicitaire.")
        ),
        changeLogs = "Ajout des 5 formats de widgets et optimisation de la consommation."
    )
    AppLanguage.DE -> LocalizedProductCopy(
        shortDescription = "Schlankes Android-Hardware-Dashboard, Akku-Gesundheitsmonitor & 5 Startbildschirm-Widgets.",
        longDescription = "PureDasher basiert auf nativem Kotlin und Jetpack Compose und bietet präzise Akkudaten, Gerätestatus und fünf Widgets ohne Werbung.",
        pricing = "Kostenlos",
        features = listOf(
            SoftwareFeature("Akku-Gesundheitsmonitor", "Überwacht Lade-/Entladestrom, Temperatur und Zyklen in Echtzeit."),
            SoftwareFeature("5 Widget-Größen", "Native Widgets in 2×1, 2×2, 4×1, 4×2 und 4×3 für jeden Startbildschirm."),
            SoftwareFeature("Berechtigungszentrum", "Zeigt Netzwerk-, Standort- und Akku-Optimierungsstatus transparent an."),
            SoftwareFeature("Schlanke Mehrsprachen-Engine", "Material 3 Dynamic Colors und keinerlei Werbe-SDKs.")
        ),
        changeLogs = "5 Widget-Größen hinzugefügt und Stabilität des Akku-Dienstes verbessert."
    )
    AppLanguage.ES -> LocalizedProductCopy(
        shortDescription = "Panel de hardware Android, monitor de batería y 5 widgets para pantalla de inicio.",
        longDescription = "Desarrollado con Kotlin nativo y Jetpack Compose, PureDasher ofrece telemetría precisa de batería, centro de estado y 5 widgets sin anuncios.",
        pricing = "Gratis",
        features = listOf(
            SoftwareFeature("Monitor de salud de batería", "Mide corriente de carga/descarga, temperatura y salud de ciclos."),
            SoftwareFeature("5 tamaños de widgets", "Widgets nativos 2×1, 2×2, 4×1, 4×2 y 4×3 para cualquier pantalla."),
            SoftwareFeature("Centro de permisos", "Muestra claramente el estado de red, ubicación y batería."),
            SoftwareFeature("Motor ligero multilingüe", "Colores dinámicos Material 3 y cero SDKs de publicidad.")
        ),
        changeLogs = "Nuevos 5 tamaños de widgets y mejoras de estabilidad."
    )
    AppLanguage.MS -> LocalizedProductCopy(
        shortDescription = "Papan pemuka perkakasan Android, pemantau kesihatan bateri & 5 widget skrin utama.",
        longDescription = "Dibina dengan Kotlin asli dan Jetpack Compose, PureDasher menyediakan pemantauan bateri tepat, hab status peranti dan 5 widget tanpa iklan.",
        pricing = "Percuma",
        features = listOf(
            SoftwareFeature("Pemantau Kesihatan Bateri", "Menjejak arus cas/nyahcas, suhu dan kesihatan kitaran bateri."),
            SoftwareFeature("5 Saiz Widget", "Menyokong widget 2×1, 2×2, 4×1, 4×2 dan 4×3."),
            SoftwareFeature("Pusat Kebenaran Telus", "Memaparkan status rangkaian, lokasi dan pengoptimuman bateri dengan jelas."),
            SoftwareFeature("Enjin Pelbagai Bahasa Ringan", "Tema dinamik Material 3 dan sifar iklan.")
        ),
        changeLogs = "Menambah 5 saiz widget dan meningkatkan kestabilan perkhidmatan."
    )
    // The Thai strings end without a full stop, following Thai punctuation. The other entries end
    // their sentences with one.
    AppLanguage.TH -> LocalizedProductCopy(
        shortDescription = "แดชบอร์ดฮาร์ดแวร์ Android ตัวตรวจสุขภาพแบตเตอรี่ และวิดเจ็ต 5 ขนาด",
        longDescription = "สร้างด้วย Kotlin แท้และ Jetpack Compose ให้ข้อมูลแบตเตอรี่แบบเรียลไทม์ ศูนย์สถานะอุปกรณ์ และวิดเจ็ต 5 ขนาดโดยไม่มีโฆษณา",
        pricing = "ฟรี",
        features = listOf(
            SoftwareFeature("ตรวจวัดสุขภาพแบตเตอรี่", "ติดตามกระแสชาร์จ/คายประจุ อุณหภูมิ และสุขภาพรอบชาร์จ"),
            SoftwareFeature("วิดเจ็ต 5 ขนาด", "รองรับวิดเจ็ต 2×1, 2×2, 4×1, 4×2 และ 4×3"),
            SoftwareFeature("ศูนย์สิทธิ์ที่โปร่งใส", "แสดงสถานะเครือข่าย ตำแหน่ง และการประหยัดแบตเตอรี่อย่างชัดเจน"),
            SoftwareFeature("รองรับหลายภาษาและเบา", "รองรับ Material 3 และไม่มี SDK โฆษณา")
        ),
        changeLogs = "เพิ่มวิดเจ็ต 5 ขนาดและปรับปรุงความเสถียรของบริการตรวจวัดแบตเตอรี่"
    )
    // Pricing is a plain display string per language, such as 免费正版, Free or Gratuito, not a number
    // or currency amount. Nothing here converts or formats it.
    AppLanguage.IT -> LocalizedProductCopy(
        shortDescription = "Dashboard hardware Android, monitor salute batteria e 5 widget per la home.",
        longDescription = "Realizzato in Kotlin nativo e Jetpack Compose, PureDasher offre telemetria batteria precisa, stato dispositivo e 5 widget senza pubblicità.",
        pricing = "Gratuito",
        features = listOf(
            SoftwareFeature("Monitor salute batteria", "Traccia corrente di carica/scarica, temperatura e cicli batteria."),
            SoftwareFeature("5 dimensioni di widget", "Widget nativi 2×1, 2×2, 4×1, 4×2 e 4×3 per ogni layout."),
            SoftwareFeature("Centro permessi trasparente", "Mostra chiaramente rete, posizione e ottimizzazione batteria."),
            SoftwareFeature("Motore multilingua leggero", "Colori dinamici Material 3 e zero SDK pubblicitari.")
        ),
        changeLogs = "Aggiunti 5 formati widget e migliorata la stabilità."
    )
}
