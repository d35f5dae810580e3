package com.solvelio.app.ui.theme

/** 主题模式 / Theme mode */
enum class ThemeMode(val label: String) {
    /**
     * label is display text; reordering entries changes their ordinal values.
     */
    AUTO("跟随系统"),
    LIGHT("浅色"),
    DARK("深色"),
}
