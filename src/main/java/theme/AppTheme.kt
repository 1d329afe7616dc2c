/*
 * Defines the Compose theme: a light and a dark colour set, one shared set of text styles, and
 * static composition locals that hand them to composables. AppTheme picks a set from the dark-mode
 * flag, maps a few of its colours into a Material 3 scheme, and provides the app's locals inside
 * that scheme. The Material 2 wrapper does the same for a Material 2 theme and nests AppTheme, so
 * its content sees both themes. Text and link colours are derived from the chosen set, so they
 * switch with it. Composables outside any theme read the light defaults.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Colours of the app's Compose screens, in a light and a dark set.
 */
@Immutable
data class AppColorScheme(
    val background: Color,
    val surface: Color,
    val itemBackground: Color,
    val cardBackground: Color,
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val iconEnabled: Color,
    val iconDisabled: Color,
    val progressTrack: Color,
    val linkBackground: Color,
    val ctaBackground: Color,
    val blueLabel: Color,
    val shortcutBackground: Color,
    val shortcutActiveBackground: Color,
    val shortcutSelectedBackground: Color,
    val shortcutDisabledBackground: Color,
    val shortcutIcon: Color,
    val shortcutActiveIcon: Color,
    val shortcutSelectedIcon: Color,
    val shortcutDisabledIcon: Color,
)

/**
 * Text styles of the app's Compose screens.
 */
@Immutable
data class AppTypographyScheme(
    val title: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val label: TextStyle,
    val sectionTitle: TextStyle,
    val link: TextStyle,
    val footer: TextStyle,
)

/**
 * Primary and secondary text colours, always derived from the active colour set rather than chosen
 * separately.
 */
@Immutable
data class AppTextColors(val primary: Color, val secondary: Color)

/**
 * The colour of links and of the plain text around them.
 */
@Immutable
data class LinkColors(val link: Color, val text: Color)

/**
 * The app's accent colours, the same in light and dark mode.
 */
object AccentColors {
    /**
     * Serves as the light set's accent and as the default link colour.
     */
    val main = Color(0xFF3B73C6)
    val green = Color(0xFF3BC662)
}

/**
 * The light set, used when isDarkTheme is false and as the default of LocalAppColors.
 */
private val lightColors = AppColorScheme(
    background = Color(0xFFF2F2F7),
    surface = Color(0xFFFFFFFF),
    itemBackground = Color(0xFFFFFFFF),
    cardBackground = Color(0xFFFFFFFF),
    primary = Color(0xFF212121),
    secondary = Color(0xFF757575),
    accent = AccentColors.main,
    iconEnabled = Color(0xFF3B73C6),
    iconDisabled = Color(0xFF9E9E9E),
    progressTrack = Color(0xFFE0E0E0),
    linkBackground = Color(0xFFE8F0FB),
    ctaBackground = Color(0xFFE8F0FB),
    blueLabel = Color(0xFF3B73C6),
    shortcutBackground = Color(0xFFFFFFFF),
    shortcutActiveBackground = Color(0xFFE8F0FB),
    shortcutSelectedBackground = Color(0xFF3B73C6),
    shortcutDisabledBackground = Color(0xFFF2F2F7),
    shortcutIcon = Color(0xFF212121),
    shortcutActiveIcon = Color(0xFF3B73C6),
    shortcutSelectedIcon = Color(0xFFFFFFFF),
    shortcutDisabledIcon = Color(0xFF9E9E9E),
)

/**
 * The dark set. Its accent differs from AccentColors.main, so dark links and the dark Material
 * primary differ from the light ones.
 */
private val darkColors = AppColorScheme(
    background = Color(0xFF000000),
    surface = Color(0xFF1C1C1E),
    itemBackground = Color(0xFF1C1C1E),
    cardBackground = Color(0xFF2C2C2E),
    primary = Color(0xFFFFFFFF),
    secondary = Color(0xFFB0B0B0),
    accent = Color(0xFF6A9BE6),
    iconEnabled = Color(0xFF6A9BE6),
    iconDisabled = Color(0xFF757575),
    progressTrack = Color(0xFF3A3A3C),
    linkBackground = Color(0xFF1F2F47),
    ctaBackground = Color(0xFF1F2F47),
    blueLabel = Color(0xFF6A9BE6),
    shortcutBackground = Color(0xFF1C1C1E),
    shortcutActiveBackground = Color(0xFF1F2F47),
    shortcutSelectedBackground = Color(0xFF6A9BE6),
    shortcutDisabledBackground = Color(0xFF2C2C2E),
    shortcutIcon = Color(0xFFFFFFFF),
    shortcutActiveIcon = Color(0xFF6A9BE6),
    shortcutSelectedIcon = Color(0xFF000000),
    shortcutDisabledIcon = Color(0xFF757575),
)

/**
 * Both modes share one set of text styles; only the colours change with dark mode.
 */
private val typography = AppTypographyScheme(
    title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    subtitle = TextStyle(fontSize = 14.sp),
    body = TextStyle(fontSize = 15.sp),
    label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    sectionTitle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium),
    link = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
    footer = TextStyle(fontSize = 12.sp),
)

/**
 * A static local: providing a new value recomposes everything below the provider instead of
 * tracking single reads, which fits values that change only with the theme. With no provider,
 * reads get the light set.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColorScheme> = staticCompositionLocalOf { lightColors }

/** Same local as LocalAppColors, under the name some screens use. */
val AppColors: ProvidableCompositionLocal<AppColorScheme> = LocalAppColors

val LocalAppTypography: ProvidableCompositionLocal<AppTypographyScheme> = staticCompositionLocalOf { typography }

/** Same local as LocalAppTypography, under the name some screens use. */
val AppTypography: ProvidableCompositionLocal<AppTypographyScheme> = LocalAppTypography

/**
 * This default equals what ProvideAppTheme derives from the light set.
 */
val LocalAppTextColors: ProvidableCompositionLocal<AppTextColors> =
    staticCompositionLocalOf { AppTextColors(lightColors.primary, lightColors.secondary) }

/**
 * This default matches ProvideAppTheme's light values, because the light accent is
 * AccentColors.main.
 */
val LocalLinkColors: ProvidableCompositionLocal<LinkColors> =
    staticCompositionLocalOf { LinkColors(AccentColors.main, lightColors.primary) }

@Composable
private fun ProvideAppTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (isDarkTheme) darkColors else lightColors
    // Text and link colours are built here from the chosen set, so they always match the colours
    // provided beside them.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides typography,
        LocalAppTextColors provides AppTextColors(colors.primary, colors.secondary),
        LocalLinkColors provides LinkColors(colors.accent, colors.primary),
        content = content,
    )
}

/**
 * Material 3 theme of the Compose screens, with the app's colours and text styles provided.
 */
@Composable
fun AppTheme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (isDarkTheme) darkColors else lightColors
    // The app's accent becomes both the Material primary and primaryContainer, and background and
    // surface carry over; every other Material role keeps the library's default.
    androidx.compose.material3.MaterialTheme(
        colorScheme = if (isDarkTheme) {
            androidx.compose.material3.darkColorScheme(primary = colors.accent, primaryContainer = colors.accent, background = colors.background, surface = colors.surface)
        } else {
            androidx.compose.material3.lightColorScheme(primary = colors.accent, primaryContainer = colors.accent, background = colors.background, surface = colors.surface)
        },
    ) {
        // The app's locals are provided inside MaterialTheme, so content sees both the Material
        // scheme and the app's colours and styles.
        ProvideAppTheme(isDarkTheme, content)
    }
}

/**
 * Material 2 theme for screens built with material components, with the app's colours and text
 * styles provided; their Material 3 parts get AppTheme's colours.
 */
@Composable
fun MediatelyM2Theme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (isDarkTheme) darkColors else lightColors
    // Material 2 gets the same accent as its primary, together with the background and surface.
    androidx.compose.material.MaterialTheme(
        colors = if (isDarkTheme) {
            androidx.compose.material.darkColors(primary = colors.accent, background = colors.background, surface = colors.surface)
        } else {
            androidx.compose.material.lightColors(primary = colors.accent, background = colors.background, surface = colors.surface)
        },
    ) {
        // Nesting AppTheme gives the content Material 3 colours and the app's locals as well;
        // isDarkTheme is passed through so both layers agree.
        AppTheme(isDarkTheme, content)
    }
}
