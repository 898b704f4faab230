/*
 * Holds the colours and sizes shared by both toggles; TakToggleColors picks a thumb and a track
 * colour from the enabled and checked flags.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import dev.lanvoro.alakazam.tak.compose.core.TakColors

/** The colours of a toggle's thumb and track: checked, unchecked and disabled told apart. */
@Immutable
class TakToggleColors(
    private val checkedThumb: Color = TakColors.blue,
    private val uncheckedThumb: Color = TakColors.slate,
    private val disabledThumb: Color = TakColors.ink,
    private val checkedTrack: Color = TakColors.mist,
    private val uncheckedTrack: Color = TakColors.ink,
    private val disabledTrack: Color = TakColors.night,
    val borderColor: Color = TakColors.slate,
) {
    /**
     * Disabled wins over checked: a disabled, checked toggle shows disabledThumb, not
     * checkedThumb.
     */
    @Composable
    fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(if (!enabled) disabledThumb else if (checked) checkedThumb else uncheckedThumb)

    @Composable
    fun trackColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(if (!enabled) disabledTrack else if (checked) checkedTrack else uncheckedTrack)
}

/**
 * Built by position in the toggles' defaults, so (36.dp, 24.dp, 64.dp, 1.dp, 2.dp) is thumb width,
 * height, track width, border width and elevation; keep this order if fields change.
 */
@Immutable
data class TakToggleDimensions(
    val thumbWidth: Dp,
    val height: Dp,
    val trackWidth: Dp,
    val thumbBorderWidth: Dp,
    val thumbElevation: Dp,
)
