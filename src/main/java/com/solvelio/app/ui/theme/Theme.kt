/*
 * Defines brand, platform and surface colors and builds a light and a dark Material 3 color scheme
 * from them. SolveLioTheme picks one scheme from a ThemeMode and passes it, with the content, to
 * MaterialTheme. The page, card and text constants become the background, surface and on-colors of
 * the matching scheme.
 */
package com.solvelio.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// 品牌色 / Brand
val BrandBlue = Color(0xFF0066FF)
/**
 * Serves as onPrimaryContainer in the light scheme.
 */
val BrandBlueDark = Color(0xFF0052CC)
val BrandCyan = Color(0xFF00C6FF)

// Android 绿
val AndroidGreen = Color(0xFF10B981)
/**
 * Light secondaryContainer; the dark scheme sets its own container color instead.
 */
val AndroidGreenSoft = Color(0xFFECFDF5)

// Windows 蓝
val WindowsBlue = Color(0xFF0078D4)
val WindowsBlueSoft = Color(0xFFEFF6FF)

// 浅色
val LightBgPage = Color(0xFFFFFFFF)
val LightBgSubtle = Color(0xFFF8FAFC)
/**
 * Surface color of the light scheme, kept apart from the page background constant.
 */
val LightBgCard = Color(0xFFFFFFFF)
val LightTextPrimary = Color(0xFF0A2540)
val LightTextSecondary = Color(0xFF475569)
val LightBorder = Color(0xFFE2E8F0)

// 深色
val DarkBgPage = Color(0xFF0B1120)
val DarkBgSubtle = Color(0xFF111827)
val DarkBgCard = Color(0xFF151E31)
val DarkTextPrimary = Color(0xFFF1F5F9)
val DarkTextSecondary = Color(0xFFCBD5E1)
val DarkBorder = Color(0xFF243247)

/**
 * Primary is the brand blue, secondary the Android green and tertiary the Windows blue, each
 * paired with its soft shade as container.
 */
private val LightColorScheme = lightColorScheme(
    primary = BrandBlue,
    onPrimary = Color.White,
    primaryContainer = Color(0xFFE0ECFF),
    onPrimaryContainer = BrandBlueDark,
    secondary = AndroidGreen,
    onSecondary = Color.White,
    secondaryContainer = AndroidGreenSoft,
    onSecondaryContainer = Color(0xFF065F46),
    tertiary = WindowsBlue,
    onTertiary = Color.White,
    tertiaryContainer = WindowsBlueSoft,
    onTertiaryContainer = Color(0xFF004578),
    background = LightBgPage,
    onBackground = LightTextPrimary,
    surface = LightBgCard,
    onSurface = LightTextPrimary,
    surfaceVariant = LightBgSubtle,
    onSurfaceVariant = LightTextSecondary,
    outline = LightBorder,
    outlineVariant = Color(0xFFF1F5F9),
)

/**
 * Keeps AndroidGreen as secondary but gives primary and tertiary their own literals rather than
 * the brand and Windows constants.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF4D94FF),
    onPrimary = Color(0xFF00255E),
    primaryContainer = Color(0xFF003B96),
    onPrimaryContainer = Color(0xFFD6E4FF),
    secondary = AndroidGreen,
    onSecondary = Color(0xFF003824),
    secondaryContainer = Color(0xFF0A3B2B),
    onSecondaryContainer = Color(0xFFA7F3D0),
    tertiary = Color(0xFF4DA3FF),
    onTertiary = Color(0xFF00305E),
    tertiaryContainer = Color(0xFF0B355C),
    onTertiaryContainer = Color(0xFFCDE5FF),
    background = DarkBgPage,
    onBackground = DarkTextPrimary,
    surface = DarkBgCard,
    onSurface = DarkTextPrimary,
    surfaceVariant = DarkBgSubtle,
    onSurfaceVariant = DarkTextSecondary,
    outline = DarkBorder,
    outlineVariant = Color(0xFF1E293B),
)

@Composable
fun SolveLioTheme(
    themeMode: ThemeMode = ThemeMode.AUTO,
    content: @Composable () -> Unit,
) {
    // Only AUTO consults the system dark setting; LIGHT and DARK ignore it.
    val isDark = when (themeMode) {
        ThemeMode.AUTO -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    // Only colorScheme is set here; typography and shapes are left to MaterialTheme.
    MaterialTheme(
        colorScheme = if (isDark) DarkColorScheme else LightColorScheme,
        content = content,
    )
}
