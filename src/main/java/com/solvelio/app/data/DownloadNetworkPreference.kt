package com.solvelio.app.data

/**
 * Declaration order sets each entry's ordinal, so reorder entries only if no stored ordinal
 * depends on it.
 */
enum class DownloadNetworkPreference {
    ANY_NETWORK,      // 任意网络
    WIFI_ONLY,        // 仅限 Wi-Fi
    ASK_EVERY_TIME,   // 每次询问
}
