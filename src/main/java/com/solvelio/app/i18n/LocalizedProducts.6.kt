package com.solvelio.app.i18n

// This part builds the localized privacy policy sections for a product and language.
fun localizedPrivacySections(productId: String, lang: AppLanguage): List<Pair<String, String>> {
    // The match is exact and case-sensitive. Any other product id, including an empty string or a
    // differently cased one, gets the second list in each branch below, so a third product would
    // silently receive that text.
    val isPureDasher = productId == "and-puredasher"
    // This `when` is the function's return value and has no else branch. It compiles only while
    // every AppLanguage value has a branch here, so adding a language means adding a branch with
    // both product lists.
    return when (lang) {
        // Every branch returns exactly three pairs in the order they are shown. In each pair the
        // first string is the heading and the second is the body. Headings carry their own "1." to
        // "3." numbering, so callers should not number them again. Reordering or inserting a
        // section means renumbering the heading strings by hand. Bodies hold bullet lines as "\n•
        // " inside one string, so they rely on the renderer keeping line breaks. The first
        // section's body is a single paragraph with no bullets.
        AppLanguage.EN -> if (isPureDasher) listOf(
            "1. Introduction & Scope" to "Brightmere Labs values your privacy and data security. This Privacy Policy applies to the PureDasher Android application and its home screen widgets.",
            "2. Permissions & Local Processing" to "PureDasher follows a local-first, minimal-permission, zero-upload principle:\n• Network & Wi-Fi State: Used locally to display network status and switch language packs.\n• Battery Health Monitor: Records coulomb-counter battery health and charge telemetry locally.\n• Location (Optional): Used only on certain Android versions to read local Wi-Fi info; never tracked or uploaded.\n• Usage Stats (Optional): Shown locally only after explicit user authorization.\n• Notifications (Optional): Used for local battery health alerts.",
            "3. Data Storage & Sharing" to "• All hardware and battery data stay strictly in your device's local sandbox and are never sold, rented, or shared.\n• Contains zero third-party ad SDKs."
        ) else listOf(
            "1. Introduction & Scope" to "Brightmere Labs respects your privacy and location security. This Privacy Policy applies to the AirCompass Android application.",
            "2. Sensors & Permissions" to "• Location Permission: Used solely while the app is active to display coordinates, altitude, ground speed, and magnetic declination. Never tracked in the background or uploaded.\n• Motion & Environment Sensors: Magnetometer, accelerometer, gyroscope, and barometer data are processed 100% locally.\n• Network Permission: Used only for network status checks and user-initiated language switching.",
            "3. Zero Personal Data Collection" to "• AirCompass requires no account and collects no name, phone number, or advertising ID.\n• No user data is ever sold, rented, or shared."
        )
        // This branch and ZH_TW hold the same sections, with the same count and order, written in
        // simplified and traditional characters. A wording change in one needs the matching change
        // in the other. Headings here are numbered with the same ASCII "1." style as the English
        // ones.
        AppLanguage.ZH_CN -> if (isPureDasher) listOf(
            "1. 引言与适用范围" to "Brightmere Labs 非常重视用户的隐私与个人数据安全。本隐私权政策适用于您使用的 PureDasher Android 应用程序及桌面微件服务。",
            "2. 权限与本地数据处理" to "PureDasher 坚持“本地优先、最小权限、零隐私上传”原则：\n• 网络与 Wi-Fi 状态：用于在本地显示网络状态及切换语言包。\n• 电池健康监测：用于在本地持续记录电池库仑计健康与充放电数据。\n• 位置权限（可选）：仅用于部分 Android 系统读取本地 Wi-Fi 信息，绝不后台追踪或上传位置轨迹。\n• 应用使用统计（可选）：仅在用户手动授权后于本机展示应用功耗统计。\n• 通知权限（可选）：用于发送本地电池健康提醒。",
            "3. 数据存储与共享承诺" to "• 所有硬件与电池数据仅保存于设备本地沙盒，绝不出售、出租或共享给任何第三方。\n• 本应用不含任何第三方商业广告 SDK。"
        ) else listOf(
            "1. 引言与适用范围" to "Brightmere Labs 高度重视您的个人隐私与位置信息安全。本隐私权政策适用于 AirCompass Android 应用程序。",
            "2. 传感器与权限说明" to "• 位置权限：仅用于在您使用应用时实时显示当前经纬度、海拔、速度及计算磁偏角，绝不进行后台静默定位或上传服务器。\n• 设备运动与环境传感器：磁力计、加速度计、陀螺仪与气压计数据 100% 在本地用于驱动人工地平仪与罗盘。\n• 网络权限：用于检查网络状态及主动切换语言等必要请求。",
            "3. 零个人数据收集与共享" to "• AirCompass 无需注册账号，不收集姓名、手机号或广告标识符。\n• 绝不出售、出租或共享任何用户数据。"
        )
        AppLanguage.ZH_TW -> if (isPureDasher) listOf(
            "1. 引言與適用範圍" to "Brightmere Labs 非常重視使用者的隱私與個人資料安全。本隱私權政策適用於您使用的 PureDasher Android 應用程式及桌面小工具服務。",
            "2. 權限與本地資料處理" to "PureDasher 堅持「本地優先、最小權限、零隱私上傳」原則：\n• 網路與 Wi-Fi 狀態：用於在本地顯示網路狀態及切換語言包。\n• 電池健康監測：用於在本地持續記錄電池庫侖計健康與充放電資料。\n• 位置權限（可選）：僅用於部分 Android 系統讀取本地 Wi-Fi 資訊，絕不背景追蹤或上傳位置軌跡。\n• 應用使用統計（可選）：僅在使用者手動授權後於本機展示應用功耗統計。\n• 通知權限（可選）：用於發送本地電池健康提醒。",
            "3. 資料儲存與共享承諾" to "• 所有硬體與電池資料僅儲存於裝置本地沙盒，絕不出售、出租或共享給任何第三方。\n• 本應用不含任何第三方商業廣告 SDK。"
        ) else listOf(
            "1. 引言與適用範圍" to "Brightmere Labs 高度重視您的個人隱私與位置資訊安全。本隱私權政策適用於 AirCompass Android 應用程式。",
            "2. 感測器與權限說明" to "• 位置權限：僅用於在您使用應用時即時顯示目前經緯度、海拔、速度及計算磁偏角，絕不進行背景靜默定位或上傳伺服器。\n• 裝置運動與環境感測器：磁力計、加速度計、陀螺儀與氣壓計資料 100% 在本地用於驅動人工地平儀與羅盤。\n• 網路權限：用於檢查網路狀態及主動切換語言等必要請求。",
            "3. 零個人資料收集與共享" to "• AirCompass 無需註冊帳號，不收集姓名、手機號或廣告識別碼。\n• 絕不出售、出租或共享任何使用者資料。"
        )
        // The KO and JA lists keep all five permission bullets of the English first-product text
        // but shorten the sentences. Only the section count and heading numbering are shared
        // across languages, not the exact wording.
        AppLanguage.KO -> if (isPureDasher) listOf(
            "1. 개요 및 적용 범위" to "Brightmere Labs는 개인정보와 데이터 보안을 중시합니다. 본 방침은 PureDasher 앱 및 위젯에 적용됩니다.",
            "2. 권한 및 로컬 처리" to "PureDasher는 로컬 우선 및 최소 권한 원칙을 따릅니다:\n• 네트워크 및 Wi-Fi 상태: 로컬 상태 표시 및 언어 전환에 사용.\n• 배터리 건강 모니터: 충·방전 데이터를 기기 내부에만 기록.\n• 위치(선택): 일부 기기에서 로컬 Wi-Fi 정보 확인에만 사용하며 전송하지 않습니다.\n• 사용 통계(선택): 사용자 동의 후 기기 내에서만 표시.\n• 알림(선택): 로컬 배터리 알림에 사용.",
            "3. 데이터 저장 및 공유" to "• 모든 데이터는 기기 로컬 샌드박스에만 저장되며 제3자에게 판매하거나 공유하지 않습니다.\n• 광고 SDK가 전혀 포함되어 있지 않습니다."
        ) else listOf(
            "1. 개요 및 적용 범위" to "Brightmere Labs는 사용자의 개인정보와 위치 보안을 소중히 여깁니다. 본 방침은 AirCompass 앱에 적용됩니다.",
            "2. 센서 및 권한 안내" to "• 위치 권한: 앱 사용 중 좌표, 고도, 속도 및 편각 계산에만 사용되며 백그라운드 추적이나 서버 업로드를 하지 않습니다.\n• 모션 및 환경 센서: 자력계, 가속도계, 자이로, 기압계 데이터는 100% 기기 내에서 처리됩니다.\n• 네트워크 권한: 연결 확인 및 언어 전환에만 사용됩니다.",
            "3. 개인정보 미수집" to "• 계정 등록이 필요 없으며 이름, 전화번호, 광고 ID를 수집하지 않습니다.\n• 어떠한 사용자 데이터도 판매하거나 공유하지 않습니다."
        )
        AppLanguage.JA -> if (isPureDasher) listOf(
            "1. はじめに・適用範囲" to "Brightmere Labs はプライバシーとデータ保護を重視しています。本ポリシーは PureDasher アプリおよびウィジェットに適用されます。",
            "2. 権限とローカル処理" to "PureDasher はローカル優先・最小権限の原則に基づいています：\n• ネットワーク・Wi-Fi 状態：ローカルでの状態表示と言語切替に使用。\n• バッテリー健康監視：充電・放電データを端末内のみで記録。\n• 位置情報（任意）：Wi-Fi 情報の読み取りにのみ使用し、追跡や送信は行いません。\n• 使用状況（任意）：許可後に端末内でのみ表示。\n• 通知（任意）：ローカルのバッテリー通知に使用。",
            "3. データ保存と共有" to "• すべてのデータは端末内のローカル領域にのみ保存され、第三者へ販売・共有されることはありません。\n• 広告 SDK は一切含みません。"
        ) else listOf(
            "1. はじめに・適用範囲" to "Brightmere Labs は位置情報とプライバシーを尊重します。本ポリシーは AirCompass アプリに適用されます。",
            "2. センサーと権限" to "• 位置情報権限：アプリ使用中の緯度経度・高度・速度・磁気偏角の表示にのみ使用し、バックグラウンド追跡や送信は行いません。\n• 各種センサー：磁気・加速度・ジャイロ・気圧データは 100% 端末内で処理されます。\n• ネットワーク権限：接続確認と言語切替にのみ使用。",
            "3. 個人データの非収集" to "• アカウント登録不要で、氏名・電話番号・広告 ID を収集しません。\n• ユーザーデータの販売・共有は一切行いません。"
        )
        // From this branch on, the first product's permission section merges usage statistics and
        // notifications into one bullet. That gives four bullets instead of the five in EN, ZH_CN,
        // ZH_TW, KO and JA. Code that splits a body on "\n• " must not assume a fixed bullet count
        // per section.
        AppLanguage.FR -> if (isPureDasher) listOf(
            "1. Introduction et portée" to "Brightmere Labs protège votre vie privée. Cette politique s'applique à l'application Android PureDasher et à ses widgets.",
            "2. Autorisations et traitement local" to "PureDasher applique un principe local-first et d'autorisations minimales :\n• Réseau & Wi-Fi : affichage local et changement de langue.\n• Batterie : suivi local de la santé de la batterie.\n• Localisation (optionnelle) : uniquement pour lire le Wi-Fi local, jamais envoyée.\n• Statistiques & Notifications (optionnelles) : traitées localement uniquement.",
            "3. Stockage et partage" to "• Toutes les données restent dans le bac à sable local de l'appareil et ne sont jamais vendues ni partagées.\n• Aucun SDK publicitaire tiers."
        ) else listOf(
            "1. Introduction et portée" to "Brightmere Labs respecte votre vie privée et vos données de localisation. Cette politique s'applique à AirCompass.",
            "2. Capteurs et autorisations" to "• Localisation : utilisée uniquement lorsque l'appli est active pour afficher coordonnées, altitude et vitesse ; jamais envoyée.\n• Capteurs : magnétomètre, gyroscope et baromètre traités à 100 % localement.\n• Réseau : vérification d'état et changement de langue.",
            "3. Zéro collecte personnelle" to "• Aucun compte requis ; ni nom, ni téléphone, ni identifiant publicitaire collecté.\n• Aucune donnée vendue ou partagée."
        )
        // German headings keep the "&" separator used by the English headings, while FR, ES and IT
        // write out their own conjunction. Heading text is free-form per language, and nothing
        // here depends on its format beyond the leading number.
        AppLanguage.DE -> if (isPureDasher) listOf(
            "1. Einleitung & Geltungsbereich" to "Brightmere Labs schützt Ihre Privatsphäre. Diese Richtlinie gilt für die Android-App PureDasher und ihre Widgets.",
            "2. Berechtigungen & lokale Verarbeitung" to "PureDasher arbeitet streng lokal mit minimalen Rechten:\n• Netzwerk & WLAN: lokale Statusanzeige und Sprachwechsel.\n• Akku-Monitor: lokale Erfassung der Akku-Gesundheit.\n• Standort (optional): nur zum lokalen Auslesen von WLAN-Daten, kein Upload.\n• Nutzungsstatistik & Benachrichtigungen (optional): nur lokal.",
            "3. Datenspeicherung & Weitergabe" to "• Alle Daten bleiben lokal auf dem Gerät und werden niemals verkauft oder geteilt.\n• Keine Werbe-SDKs von Drittanbietern."
        ) else listOf(
            "1. Einleitung & Geltungsbereich" to "Brightmere Labs respektiert Ihre Privatsphäre und Standortdaten. Diese Richtlinie gilt für AirCompass.",
            "2. Sensoren & Berechtigungen" to "• Standort: nur während der aktiven Nutzung zur Anzeige von Koordinaten, Höhe und Geschwindigkeit; kein Hintergrund-Tracking.\n• Sensoren: Magnetometer, Gyroskop und Barometer werden zu 100 % lokal verarbeitet.\n• Netzwerk: nur für Verbindungsprüfung und Sprachwechsel.",
            "3. Keine Datenerhebung" to "• Kein Konto erforderlich; keine Erfassung von Name, Telefonnummer oder Werbe-ID.\n• Keine Weitergabe oder Verkauf von Daten."
        )
        AppLanguage.ES -> if (isPureDasher) listOf(
            "1. Introducción y alcance" to "Brightmere Labs valora su privacidad. Esta política se aplica a la aplicación Android PureDasher y sus widgets.",
            "2. Permisos y procesamiento local" to "PureDasher sigue un principio local y de permisos mínimos:\n• Red y Wi-Fi: visualización local y cambio de idioma.\n• Salud de batería: registro local de carga y temperatura.\n• Ubicación (opcional): solo para leer info Wi-Fi local, nunca se sube.\n• Estadísticas y notificaciones (opcionales): solo uso local.",
            "3. Almacenamiento y uso compartido" to "• Todos los datos permanecen en su dispositivo y nunca se venden ni comparten.\n• Cero SDKs de publicidad."
        ) else listOf(
            "1. Introducción y alcance" to "Brightmere Labs respeta su privacidad y ubicación. Esta política se aplica a AirCompass.",
            "2. Sensores y permisos" to "• Ubicación: usada solo mientras la app está abierta para mostrar coordenadas, altitud y velocidad; nunca en segundo plano.\n• Sensores: magnetómetro, giroscopio y barómetro procesados 100 % en el dispositivo.\n• Red: solo para verificar conexión y cambiar idioma.",
            "3. Cero recopilación personal" to "• No requiere cuenta ni recopila nombre, teléfono o ID de publicidad.\n• Nunca vendemos ni compartimos datos."
        )
        AppLanguage.MS -> if (isPureDasher) listOf(
            "1. Pengenalan & Skop" to "Brightmere Labs menghargai privasi anda. Dasar ini terpakai untuk aplikasi PureDasher dan widgetnya.",
            "2. Kebenaran & Pemprosesan Setempat" to "PureDasher mengutamakan pemprosesan setempat:\n• Rangkaian & Wi-Fi: paparan status dan tukar bahasa.\n• Pemantau Bateri: merekod kesihatan bateri secara setempat.\n• Lokasi (Pilihan): hanya membaca maklumat Wi-Fi setempat, tidak dimuat naik.\n• Statistik & Pemberitahuan (Pilihan): kegunaan setempat sahaja.",
            "3. Penyimpanan & Perkongsian Data" to "• Semua data kekal di peranti anda dan tidak pernah dijual atau dikongsi.\n• Tiada SDK iklan pihak ketiga."
        ) else listOf(
            "1. Pengenalan & Skop" to "Brightmere Labs menghormati privasi lokasi anda. Dasar ini terpakai untuk aplikasi AirCompass.",
            "2. Penderia & Kebenaran" to "• Lokasi: digunakan hanya semasa aplikasi aktif untuk koordinat, altitud dan kelajuan; tiada penjejakan latar belakang.\n• Penderia: magnetometer, giroskop dan barometer diproses 100% secara setempat.\n• Rangkaian: semakan sambungan dan penukaran bahasa.",
            "3. Tiada Pengumpulan Data Peribadi" to "• Tiada akaun diperlukan dan tiada nama, nombor telefon atau ID iklan dikumpul.\n• Data tidak pernah dijual atau dikongsi."
        )
        // The Thai text ends sentences and bullets without a terminal period, following that
        // language's usage. Any post-processing that expects each bullet to end in "." will not
        // match here.
        AppLanguage.TH -> if (isPureDasher) listOf(
            "1. บทนำและขอบเขต" to "Brightmere Labs ให้ความสำคัญกับความเป็นส่วนตัว นโยบายนี้ใช้กับแอป PureDasher และวิดเจ็ต",
            "2. สิทธิ์และการประมวลผลในเครื่อง" to "PureDasher ทำงานแบบเน้นข้อมูลในเครื่องและขอสิทธิ์เท่าที่จำเป็น:\n• เครือข่ายและ Wi-Fi: แสดงสถานะและสลับภาษาในเครื่อง\n• ตรวจวัดแบตเตอรี่: บันทึกสุขภาพแบตเตอรี่ในเครื่องเท่านั้น\n• ตำแหน่ง (ทางเลือก): ใช้อ่านข้อมูล Wi-Fi ในเครื่อง ไม่มีการส่งออก\n• สถิติการใช้งานและการแจ้งเตือน (ทางเลือก): ใช้งานในเครื่องเท่านั้น",
            "3. การจัดเก็บและแบ่งปันข้อมูล" to "• ข้อมูลทั้งหมดอยู่ในอุปกรณ์ของคุณ ไม่มีการขายหรือแบ่งปันให้บุคคลที่สาม\n• ไม่มี SDK โฆษณา"
        ) else listOf(
            "1. บทนำและขอบเขต" to "Brightmere Labs เคารพความเป็นส่วนตัวและข้อมูลตำแหน่งของคุณ นโยบายนี้ใช้กับแอป AirCompass",
            "2. เซ็นเซอร์และสิทธิ์" to "• ตำแหน่ง: ใช้เฉพาะขณะเปิดแอปเพื่อแสดงพิกัด ความสูง และความเร็ว ไม่มีการติดตามเบื้องหลัง\n• เซ็นเซอร์: เข็มทิศ ไจโร และบาโรมิเตอร์ประมวลผลในเครื่อง 100%\n• เครือข่าย: ใช้ตรวจสอบการเชื่อมต่อและเปลี่ยนภาษา",
            "3. ไม่เก็บข้อมูลส่วนบุคคล" to "• ไม่ต้องสมัครบัญชี ไม่เก็บชื่อ เบอร์โทร หรือรหัสโฆษณา\n• ไม่มีการขายหรือแบ่งปันข้อมูล"
        )
        // As the last branch it closes the exhaustive `when`. Every call builds and returns new
        // lists, so nothing is cached between calls or shared between languages.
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
