/*
 * Passes the large toggle to TakToggleCommon, putting the word ON or OFF on the thumb.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A toggle whose thumb shows a short word of its state. */
@Composable
fun TakToggleLarge(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: TakToggleColors = TakToggleColors(),
    dimensions: TakToggleDimensions = TakToggleDimensions(36.dp, 24.dp, 64.dp, 1.dp, 2.dp),
) {
    // thumbOffset is the room beside the thumb, track width less thumb width: 64 − 36 = 28dp with
    // the defaults.
    TakToggleCommon(
        modifier = modifier,
        thumbOffset = dimensions.trackWidth - dimensions.thumbWidth,
        isChecked = checked,
        isEnabled = enabled,
        onCheckedChanged = onCheckedChange,
        colors = colors,
        dimensions = dimensions,
    ) {
        // The word follows checked, so it changes once the caller passes the new value.
        Text(text = if (checked) "ON" else "OFF", style = LargeThumbTextStyle)
    }
}
