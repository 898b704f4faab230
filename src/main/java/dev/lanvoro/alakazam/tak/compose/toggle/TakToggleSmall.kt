/*
 * Passes the small toggle to TakToggleCommon with no thumb contents; its defaults are a 20dp thumb
 * and 20dp height on a 36dp track, with 1dp border and elevation.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A toggle with a plain thumb. */
@Composable
fun TakToggleSmall(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: TakToggleColors = TakToggleColors(),
    dimensions: TakToggleDimensions = TakToggleDimensions(20.dp, 20.dp, 36.dp, 1.dp, 1.dp),
) {
    // Same offset rule as the large toggle: 36 − 20 = 16dp with the defaults.
    TakToggleCommon(
        modifier = modifier,
        thumbOffset = dimensions.trackWidth - dimensions.thumbWidth,
        isChecked = checked,
        isEnabled = enabled,
        onCheckedChanged = onCheckedChange,
        colors = colors,
        dimensions = dimensions,
        thumbContents = null,
    )
}
