/*
 * Wraps content in the Tak theme for the tests and the example screen.
 */
package dev.lanvoro.alakazam.tak.compose.preview

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import dev.lanvoro.alakazam.tak.compose.core.takColors
import dev.lanvoro.alakazam.tak.compose.core.takTypography

/** Shows [content] in the Tak theme, on its dark surface. */
@Composable
fun TakPreview(content: @Composable () -> Unit) {
    MaterialTheme(colors = takColors, typography = takTypography) {
        // Surface also sets the content colour to the theme's onSurface, cloud, so text defaults
        // to light on night.
        Surface(color = takColors.surface, content = content)
    }
}
