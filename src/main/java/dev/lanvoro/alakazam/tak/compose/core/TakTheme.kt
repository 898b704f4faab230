/*
 * Holds the Tak palette, font family and text styles, and builds from them the Material dark
 * colour set and typography that TakPreview installs.
 */
package dev.lanvoro.alakazam.tak.compose.core

import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The Tak palette. */
object TakColors {
    val ink = Color(0xFF1B1F24)
    val night = Color(0xFF15181C)
    val slate = Color(0xFF5C6670)
    val mist = Color(0xFFA7B0BA)
    val cloud = Color(0xFFF4F6F8)
    val blue = Color(0xFF2F6FDE)
    val red = Color(0xFFE5484D)
}

/** No font file ships with the library, so Tak text uses the system's sans-serif family. */
object TakFonts {
    val family = FontFamily.SansSerif
}

object TakTextStyles {
    val H2 = TextStyle(fontFamily = TakFonts.family, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    val h3 = TextStyle(fontFamily = TakFonts.family, fontWeight = FontWeight.Medium, fontSize = 16.sp)
    val labelText = TextStyle(fontFamily = TakFonts.family, fontSize = 14.sp)
}

/**
 * Only the listed slots are set; darkColors fills the others, such as secondary, with its own
 * defaults.
 */
val takColors = darkColors(
    primary = TakColors.blue,
    background = TakColors.night,
    surface = TakColors.night,
    error = TakColors.red,
    onPrimary = TakColors.cloud,
    onBackground = TakColors.cloud,
    onSurface = TakColors.cloud,
)

/**
 * defaultFontFamily gives every Material text style the sans-serif family while keeping each
 * style's size and weight.
 */
val takTypography = Typography(defaultFontFamily = TakFonts.family)
