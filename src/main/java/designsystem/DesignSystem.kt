package designsystem

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppColorScheme
import theme.AppTextColors
import theme.AppTypographyScheme

/** The theme's locals, under the package some screens import them from. */
val LocalAppColors: ProvidableCompositionLocal<AppColorScheme> = theme.LocalAppColors

val LocalAppTypography: ProvidableCompositionLocal<AppTypographyScheme> = theme.LocalAppTypography

val LocalAppTextColors: ProvidableCompositionLocal<AppTextColors> = theme.LocalAppTextColors
