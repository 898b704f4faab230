/*
 * Builds the search icon once; each read of search returns that same vector.
 */
package dev.lanvoro.alakazam.tak.compose.icons.input

import dev.lanvoro.alakazam.tak.compose.icons.TakIcons
import dev.lanvoro.alakazam.tak.compose.icons.takPlaceholderIcon

/** Placeholder art: a solid circle. */
private val searchIcon = takPlaceholderIcon("search") {
    moveTo(12f, 2f)
    // Two arcs of radius 10, down 20 and back up, make a circle centred on (12, 12).
    arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
    arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
    close()
}

val TakIcons.Input.search get() = searchIcon
