package com.solvelio.app.i18n

import com.solvelio.app.data.SoftwareFeature

// Returns the AirCompass product copy for a given language.
private fun airCompassCopy(lang: AppLanguage): LocalizedProductCopy {
    // This when has no else branch and is the function's return value, so it must cover every
    // AppLanguage entry. Adding a language will not compile until it gets its own branch here,
    // which means no language can silently fall back to another one's copy.
    return when (lang) {
        // Every branch builds the same shape: a description, a longer detailedDescription, a price
        // label, four features and a changelog line. Keep the features in the same order in every
        // language (horizon, compass, GPS and barometric telemetry, languages and no ads), so that
        // the same position means the same feature whichever language is active. In each
        // SoftwareFeature, the first argument is the short heading and the second is the sentence
        // under it.
        AppLanguage.ZH_CN -> LocalizedProductCopy(
            description = "航空航电风格的精准数字罗盘、全屏人工地平仪（姿态仪）与实时 GPS / 气压传感遥测应用。",
            detailedDescription = "AirCompass 以现代民航客机主飞行显示器（PFD）为设计灵感，采用 Jetpack Compose 打造丝滑高帧率航空仪表界面。融合磁力计、加速度计、陀螺仪、气压计与 GPS，离线状态下即可提供高精度航向、姿态与海拔遥测。",
            priceText = "免费正版",
            features = listOf(
                SoftwareFeature("全屏人工地平仪", "高对比度天地线与俯仰/滚转刻度盘，支持全屏沉浸式飞行姿态显示。"),
                SoftwareFeature("航空级精准数字罗盘", "实时输出真北/磁北航向角度、方位角读数与磁场强度提示。"),
                SoftwareFeature("GPS 与气压高度遥测", "精确显示经纬度坐标、海拔高度与地面速度，支持离线核心计算。"),
                SoftwareFeature("国际化多语言支持", "界面清爽专业、无广告干扰，严格遵循隐私与安全规范。")
            ),
            changelogText = "升级全屏人工地平仪姿态平滑滤波算法，提升磁力计航向与气压海拔遥测精度。"
        )
        // This branch uses Traditional Chinese wording and script and mirrors the ZH_CN branch one
        // entry for one entry. A change to one of the two usually belongs in the other as well.
        AppLanguage.ZH_TW -> LocalizedProductCopy(
            description = "航空航電風格的精準數位羅盤、全螢幕人工地平儀（姿態儀）與即時 GPS / 氣壓感測遙測應用。",
            detailedDescription = "AirCompass 以現代民航客機主飛行顯示器（PFD）為設計靈感，採用 Jetpack Compose 打造絲滑高幀率航空儀表介面。融合磁力計、加速度計、陀螺儀、氣壓計與 GPS，離線狀態下即可提供高精度航向、姿態與海拔遙測。",
            priceText = "免費正版",
            features = listOf(
                SoftwareFeature("全螢幕人工地平儀", "高對比度天地線與俯仰/滾轉刻度盤，支援全螢幕沉浸式飛行姿態顯示。"),
                SoftwareFeature("航空級精準數位羅盤", "即時輸出真北/磁北航向角度、方位角讀數與磁場強度提示。"),
                SoftwareFeature("GPS 與氣壓高度遙測", "精確顯示經緯度座標、海拔高度與地面速度，支援離線核心計算。"),
                SoftwareFeature("國際化多語言支援", "介面清爽專業、無廣告干擾，嚴格遵循隱私與安全規範。")
            ),
            changelogText = "升級全螢幕人工地平儀姿態平滑濾波演算法，提升磁力計航向與氣壓海拔遙測精度。"
        )
        // The product name AirCompass and the abbreviation PFD stay in Latin letters here and in
        // most other branches, so the name reads the same across languages.
        AppLanguage.EN -> LocalizedProductCopy(
            description = "Avionics-grade digital compass, full-screen artificial horizon (PFD), and live GPS / barometric telemetry.",
            detailedDescription = "Inspired by modern aircraft Primary Flight Displays (PFD), AirCompass fuses magnetometer, accelerometer, gyroscope, barometer, and GPS sensors for smooth, offline-capable heading, pitch/roll attitude, and altitude telemetry.",
            priceText = "Free",
            features = listOf(
                SoftwareFeature("Full-Screen Artificial Horizon", "High-contrast sky/ground pitch & roll indicator with smooth sensor filtering."),
                SoftwareFeature("Avionics Digital Compass", "Real-time true/magnetic heading, azimuth, and magnetic field strength alerts."),
                SoftwareFeature("GPS & Barometric Telemetry", "Displays coordinates, barometric altitude, and ground speed offline."),
                SoftwareFeature("Multi-Language & Ad-Free", "Clean cockpit-inspired UI with zero ads and strict privacy compliance.")
            ),
            changelogText = "Upgraded PFD attitude smoothing filter and improved magnetometer & barometric altitude accuracy."
        )
        // The price label is only display text. Nothing in this function turns it into a number or
        // compares it, so each language is free to word it as it likes.
        AppLanguage.JA -> LocalizedProductCopy(
            description = "アビオニクス風デジタルコンパス、全画面人工水平儀（PFD）、GPS・気圧高度テレメトリ。",
            detailedDescription = "現代の航空機 PFD（主飛行計器）に着想を得た AirCompass は、磁気・加速度・ジャイロ・気圧・GPS センサーを統合し、オフラインでも高精度な方位と姿勢を表示します。",
            priceText = "無料",
            features = listOf(
                SoftwareFeature("全画面人工水平儀", "高コントラストのピッチ・ロール表示と滑らかなセンサーフィルタリング。"),
                SoftwareFeature("航空機グレードコンパス", "真北・磁北の方位角と磁場強度をリアルタイム表示。"),
                SoftwareFeature("GPS・気圧高度計測", "緯度経度、気圧高度、対地速度をオフラインで正確に算出。"),
                SoftwareFeature("多言語対応・広告なし", "洗練されたプロ仕様の UI で広告は一切ありません。")
            ),
            changelogText = "PFD 姿勢平滑化アルゴリズムを強化し、コンパス・気圧高度の精度を向上。"
        )
        // The changelog line is a single sentence per language. Any new release note has to be
        // added to all twelve branches by hand, because nothing here copies it from the English
        // one.
        AppLanguage.KO -> LocalizedProductCopy(
            description = "항공기 계기판 스타일 디지털 나침반, 전체 화면 인공 수평선(PFD) 및 GPS·기압 고도 텔레메트리.",
            detailedDescription = "현대 항공기 주 비행 계기(PFD)에서 영감을 받은 AirCompass는 자력계, 가속도계, 자이로, 기압계 및 GPS를 결합해 오프라인에서도 정밀한 방위와 자세를 제공합니다.",
            priceText = "무료",
            features = listOf(
                SoftwareFeature("전체 화면 인공 수평선", "고대비 피치/롤 눈금과 부드러운 센서 필터링으로 비행 자세를 표시합니다."),
                SoftwareFeature("항공급 디지털 나침반", "진북/자북 방위각과 자기장 세기를 실시간으로 출력합니다."),
                SoftwareFeature("GPS 및 기압 고도 측정", "오프라인에서도 위·경도 좌표, 고도 및 지상 속도를 정확히 표시합니다."),
                SoftwareFeature("다국어 지원 및 무광고", "전문적이고 깔끔한 인터페이스, 광고 없음.")
            ),
            changelogText = "PFD 자세 필터링 알고리즘 업그레이드 및 기압 고도 정밀도 향상."
        )
        // Accented characters appear directly in these Kotlin string literals. The file therefore
        // needs to stay in an encoding that keeps them, such as UTF-8.
        AppLanguage.FR -> LocalizedProductCopy(
            description = "Compas numérique avionique, horizon artificiel plein écran (PFD) et télémétrie GPS / barométrique.",
            detailedDescription = "Inspiré des écrans de vol primaires (PFD), AirCompass fusionne magnétomètre, gyroscope, baromètre et GPS pour fournir cap, attitude et altitude hors ligne.",
            priceText = "Gratuit",
            features = listOf(
                SoftwareFeature("Horizon artificiel plein écran", "Indicateur de tangage et de roulis haute lisibilité avec filtrage fluide."),
                SoftwareFeature("Compas numérique précis", "Cap vrai/magnétique en temps réel et alertes de champ magnétique."),
                SoftwareFeature("Télémétrie GPS et barométrique", "Coordonnées, altitude et vitesse sol disponibles hors ligne."),
                SoftwareFeature("Multilingue et sans pub", "Interface professionnelle épurée, sans aucune publicité.")
            ),
            changelogText = "Amélioration du filtre d'attitude PFD et de la précision barométrique."
        )
        // The German feature headings join nouns with hyphens, which makes them longer than most
        // other languages' headings. Layouts showing these strings have to allow for that width.
        AppLanguage.DE -> LocalizedProductCopy(
            description = "Avionik-Digitalkompass, Vollbild-Künstlicher Horizont (PFD) und Echtzeit-GPS-/Barometer-Telemetrie.",
            detailedDescription = "Inspiriert von modernen Cockpit-Displays (PFD) kombiniert AirCompass Magnetometer, Gyroskop, Barometer und GPS für präzise Kurs- und Höhenmessungen offline.",
            priceText = "Kostenlos",
            features = listOf(
                SoftwareFeature("Vollbild-Künstlicher Horizont", "Kontrastreiche Nick- und Rollanzeige mit weicher Sensorfilterung."),
                SoftwareFeature("Präziser Digitalkompass", "Echtzeit-Kursanzeige (rechtweisend/missweisend) und Magnetfeldwarnung."),
                SoftwareFeature("GPS & Barometrische Höhe", "Koordinaten, Höhe und Geschwindigkeit auch offline verfügbar."),
                SoftwareFeature("Mehrsprachig & Werbefrei", "Klares Cockpit-Design ohne Werbung und mit strengem Datenschutz.")
            ),
            changelogText = "PFD-Lagefilter verbessert und Genauigkeit von Kompass und Barometer erhöht."
        )
        // The copy ends with the same set of four features as every other branch, which keeps the
        // feature count equal across languages.
        AppLanguage.ES -> LocalizedProductCopy(
            description = "Brújula digital aeronáutica, horizonte artificial a pantalla completa (PFD) y telemetría GPS / barométrica.",
            detailedDescription = "Inspirada en las pantallas primarias de vuelo (PFD), AirCompass combina magnetómetro, giroscopio, barómetro y GPS para ofrecer rumbo, actitud y altitud sin conexión.",
            priceText = "Gratis",
            features = listOf(
                SoftwareFeature("Horizonte artificial completo", "Indicador de cabeceo y alabeo de alto contraste con filtrado suave."),
                SoftwareFeature("Brújula digital aeronáutica", "Rumbo real/magnético en tiempo real y alertas de campo magnético."),
                SoftwareFeature("Telemetría GPS y barométrica", "Coordenadas, altitud y velocidad terrestre disponibles sin conexión."),
                SoftwareFeature("Multilingüe y sin anuncios", "Interfaz limpia y profesional sin publicidad.")
            ),
            changelogText = "Filtro de actitud PFD mejorado y mayor precisión barométrica."
        )
        // The Malay copy follows the English structure in the same field order.
        AppLanguage.MS -> LocalizedProductCopy(
            description = "Kompas digital avionik, ufuk tiruan skrin penuh (PFD) dan telemetri GPS / barometer masa nyata.",
            detailedDescription = "Diinspirasikan oleh paparan penerbangan pesawat (PFD), AirCompass menggabungkan magnetometer, giroskop, barometer dan GPS untuk arah dan altitud tepat walaupun luar talian.",
            priceText = "Percuma",
            features = listOf(
                SoftwareFeature("Ufuk Tiruan Skrin Penuh", "Paparan sudut condong dan guling berkontras tinggi dengan penapisan lancar."),
                SoftwareFeature("Kompas Digital Tepat", "Bacaan arah benar/magnetik masa nyata dan amaran medan magnet."),
                SoftwareFeature("Telemetri GPS & Barometer", "Memaparkan koordinat, altitud dan kelajuan darat secara luar talian."),
                SoftwareFeature("Pelbagai Bahasa & Tiada Iklan", "Antara muka kemas dan profesional tanpa iklan.")
            ),
            changelogText = "Menambah baik penapis sikap PFD dan ketepatan altitud barometer."
        )
        // The Thai strings contain no spaces between words. Any code that wraps this text cannot
        // rely on spaces to find line breaks.
        AppLanguage.TH -> LocalizedProductCopy(
            description = "เข็มทิศดิจิทัลสไตล์การบิน เส้นขอบฟ้าจำลองเต็มจอ (PFD) และวัดระยะ GPS / บารอมิเตอร์",
            detailedDescription = "ได้แรงบันดาลใจจากจอแสดงผลการบินหลัก (PFD) ผสานเซ็นเซอร์เข็มทิศ ไจโร บารอมิเตอร์ และ GPS เพื่อบอกทิศทาง มุมเอียง และความสูงแม้ออฟไลน์",
            priceText = "ฟรี",
            features = listOf(
                SoftwareFeature("เส้นขอบฟ้าจำลองเต็มจอ", "แสดงมุมก้ม-เงยและเอียงอย่างคมชัด พร้อมตัวกรองเซ็นเซอร์ที่ลื่นไหล"),
                SoftwareFeature("เข็มทิศดิจิทัลความแม่นยำสูง", "แสดงทิศเหนือจริง/แม่เหล็กและความเข้มสนามแม่เหล็กแบบเรียลไทม์"),
                SoftwareFeature("GPS และความสูงบารอมิเตอร์", "แสดงพิกัด ความสูง และความเร็วพื้นดินได้แม้ออฟไลน์"),
                SoftwareFeature("รองรับหลายภาษา ไร้โฆษณา", "หน้าตาเรียบหรูระดับมืออาชีพ ไม่มีโฆษณารบกวน")
            ),
            changelogText = "อัปเกรดอัลกอริทึมกรองท่าทาง PFD และความแม่นยำของความสูงบารอมิเตอร์"
        )
        // This is the last enum branch, and the value built here is returned as is, with no
        // post-processing.
        AppLanguage.IT -> LocalizedProductCopy(
            description = "Bussola digitale avionica, orizzonte artificiale a schermo intero (PFD) e telemetria GPS / barometrica.",
            detailedDescription = "Ispirata ai Primary Flight Display (PFD) aeronautici, AirCompass fonde magnetometro, giroscopio, barometro e GPS per offrire rotta, assetto e altitudine anche offline.",
            priceText = "Gratuito",
            features = listOf(
                SoftwareFeature("Orizzonte artificiale PFD", "Indicatore di beccheggio e rollio ad alto contrasto con filtraggio fluido."),
                SoftwareFeature("Bussola digitale di precisione", "Rotta vera/magnetica in tempo reale e avvisi sul campo magnetico."),
                SoftwareFeature("Telemetria GPS e barometrica", "Coordinate, altitudine e velocità al suolo disponibili offline."),
                SoftwareFeature("Multilingua e senza pubblicità", "Interfaccia pulita e professionale senza annunci.")
            ),
            changelogText = "Migliorato il filtro di assetto PFD e la precisione barometrica."
        )
    }
}
