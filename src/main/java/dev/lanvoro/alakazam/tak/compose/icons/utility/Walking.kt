/*
 * Builds the walking icon once, a triangle from apex (12, 2) to a 20-wide base on y = 22, served
 * on every read.
 */
package dev.lanvoro.alakazam.tak.compose.icons.utility

import dev.lanvoro.alakazam.tak.compose.icons.TakIcons
import dev.lanvoro.alakazam.tak.compose.icons.takPlaceholderIcon

/** Placeholder art: a solid triangle. */
private val walkingIcon = takPlaceholderIcon("walking") {
    moveTo(12f, 2f)
    lineTo(22f, 22f)
    lineTo(2f, 22f)
    close()
}

val TakIcons.Utility.walking get() = walkingIcon
