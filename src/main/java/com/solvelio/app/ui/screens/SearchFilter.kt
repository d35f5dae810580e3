package com.solvelio.app.ui.screens

/** 搜索过滤器 / Search filter */
internal enum class SearchFilter {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes ordinal-based values.
     */
    ALL,       // 全部
    ANDROID,   // 仅 Android
    WINDOWS,   // 仅 Windows
}
