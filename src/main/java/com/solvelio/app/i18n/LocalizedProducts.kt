package com.solvelio.app.i18n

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
 * Only ZH_CN and ZH_TW get their own text here; every other AppLanguage falls to the English
 * branch, so a new language shows English until it gets a branch of its own. The three branches
 * are separate literals that share nothing, so a change to any field must be repeated in each
 * branch by hand.
 */
private fun dinoHdCopy(lang: AppLanguage): LocalizedProductCopy = when (lang) {
    // Each branch lists the same four features in the same order, so adding or reordering a
    // feature means editing all three lists to keep the languages matching.
    AppLanguage.ZH_CN -> LocalizedProductCopy(
        shortDescription = "彩色高清拟真版恐龙与载具横版跑酷游戏，涵盖 7 大生态地图、列车车顶跑酷与 4 种角色真实载具音效。",
        longDescription = "Dino HD 传承经典离线小恐龙跑酷核心手感，并采用原生 Kotlin 高帧率渲染引擎全面重制为彩色高清拟真画面。内置沙漠、现代城市、热带雨林、苏联雪地、北美沼泽、非洲草原（长颈鹿腿下穿行）与铁路地图（超长列车车顶跑酷）共 7 大动态场景，支持朝霞晚霞与雨雪天气平滑过渡、4 种角色载具与真实四冲程摩托车/山地车棘轮音效、智能轨迹自动模式、无敌模式及持久化金币钱包。",
        priceTag = "免费正版 · Beta 尝鲜",
        features = listOf(
            SoftwareFeature("7 大拟真地图与列车车顶跑酷", "支持沙漠、现代城市、热带雨林、苏联雪地、北美沼泽、非洲草原（长颈鹿腿下穿行）与铁路地图（可跳上货运/客运列车车顶前进）。"),
            SoftwareFeature("4 种角色造型与真实载具音效", "自由切换默认小恐龙、全避震山地自行车（真实塔基棘轮声）、450cc 越野摩托车（真实四冲程声浪与轰油门音效）及弹跳鞋人物。"),
            SoftwareFeature("朝霞晚霞、2:1 昼夜与天气平滑过渡", "提供日出朝霞、日落晚霞、星夜弯月以及晴天、雨天、雪天连续插值平滑过渡，光影层次细腻真实。"),
            SoftwareFeature("智能自动模式、无敌模式与金币钱包", "内置抛物线轨迹预测 AI 自动游玩模式、无敌穿障护盾、失败原地复活与游戏金币钱包累积保存，支持 11 国语言与横竖屏无缝切换。")
        ),
        changelog = "新增铁路地图与超长列车车顶跑酷、现代城市与苏联雪地逆行渣土车；重做真实四冲程越野摩托车声浪与山地车塔基棘轮音效；实现地图与天气平滑过渡及持久化金币钱包。"
    )
    // This Traditional Chinese copy is shorter than the ZH_CN one. Its description and changelog
    // leave out some items the ZH_CN text has, such as the coin wallet in the changelog, so the
    // two cannot be converted into each other one for one.
    AppLanguage.ZH_TW -> LocalizedProductCopy(
        shortDescription = "彩色高清擬真版恐龍與載具橫向跑酷遊戲，涵蓋 7 大生態地圖、列車車頂跑酷與 4 種角色真實載具音效。",
        longDescription = "Dino HD 傳承經典離線小恐龍跑酷核心手感，採用原生 Kotlin 高幀率渲染引擎重製為彩色高清擬真畫面。內建沙漠、現代城市、熱帶雨林、蘇聯雪地、北美沼澤、非洲草原與鐵路地圖共 7 大動態場景，支援朝霞晚霞與雨雪天氣平滑過渡、4 種角色載具與真實機車/山地車棘輪音效。",
        priceTag = "免費正版 · Beta 嚐鮮",
        features = listOf(
            SoftwareFeature("7 大擬真地圖與列車車頂跑酷", "支援沙漠、現代城市、熱帶雨林、蘇聯雪地、北美沼澤、非洲草原（長頸鹿腿下穿行）與鐵路地圖（可跳上列車車頂前進）。"),
            SoftwareFeature("4 種角色造型與真實載具音效", "自由切換預設小恐龍、全避震山地自行車（真實塔基棘輪聲）、450cc 越野摩托車（真實四行程聲浪）及彈跳鞋人物。"),
            SoftwareFeature("朝霞晚霞、2:1 晝夜與天氣平滑過渡", "提供日出朝霞、日落晚霞、星夜彎月以及晴天、雨天、雪天連續平滑過渡。"),
            SoftwareFeature("智慧自動模式、無敵模式與金幣錢包", "內建拋物線軌跡預測 AI 自動遊玩、無敵護盾、失敗原地復活與金幣錢包累積保存，支援 11 國語言與橫豎屏切換。")
        ),
        changelog = "新增鐵路地圖與超長列車車頂跑酷、逆行渣土車；重做真實越野摩托車與山地車音效；實現地圖與天氣平滑過渡。"
    )
    else -> LocalizedProductCopy(
        shortDescription = "Color HD realistic endless runner with 7 dynamic biomes, train-roof parkour, 4 characters/vehicles & realistic engine audio.",
        longDescription = "Dino HD reimagines the classic offline Dino runner with a high-FPS native Kotlin rendering engine, 7 realistic biomes (Desert, Modern City, Rainforest, Soviet Snow, Swamp, African Savanna, and Railway with walkable train roofs), smooth sunrise/sunset & weather transitions, 4 selectable characters/vehicles with realistic 4-stroke motocross & MTB freehub audio, smart trajectory Auto-Play AI, Invincible mode, and a persistent Coin Wallet.",
        priceTag = "Free · Beta Preview",
        features = listOf(
            SoftwareFeature("7 Realistic Biomes & Train-Roof Parkour", "Run through Desert, Modern City, Rainforest, Soviet Snow, Swamp, African Savanna (run under giraffes), and Railway (jump onto freight & bullet train roofs)."),
            SoftwareFeature("4 Characters & Realistic Vehicle Audio", "Switch between T-Rex Dino, Full-Suspension Mountain Bike (real freehub ratchet), 450cc Dirt Bike (real 4-stroke exhaust & throttle braap), and Spring Shoes Runner."),
            SoftwareFeature("Sunrise/Sunset & Smooth Weather Transitions", "Continuous 2:1 day/night cycle with rosy dawn, crimson dusk, starry skies, and smooth clear/rain/snow transitions."),
            SoftwareFeature("Smart Auto-Play AI, Invincible Mode & Coin Wallet", "Parabolic trajectory AI autopilot, invincible shield, post-crash revive, cumulative coin wallet, and 11-language portrait/landscape support.")
        ),
        changelog = "Added Railway map with walkable train roofs, Dump Truck obstacles, realistic 4-stroke motocross & MTB freehub audio, smooth biome/weather transitions, and persistent coin wallet."
    )
}
