package dev.lanvoro.alakazam.tak.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The Tak icons, in groups; each icon is an extension property in its group's package. */
object TakIcons {
    /**
     * These empty objects serve only as receivers for the icon extension properties, so adding an
     * icon needs no change here.
     */
    object Utility
    object Input

    val utility = Utility
    val input = Input
}

/**
 * Placeholder art, since the icons' art is not part of the library: one solid shape on a 24 by 24
 * grid, filled white so that an Icon's tint colours it.
 */
internal fun takPlaceholderIcon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.White), pathBuilder = shape).build()
