/*
 * Draws a toggle switch as a track with a round thumb layered over it inside one Box aligned to
 * the start. TakToggleCommon turns the thumb's travel distance into whole pixels and animates the
 * thumb between zero and that offset as the checked state changes. It takes thumb and track colors
 * from the colors object for the current enabled and checked state, and makes the box clickable
 * only when enabled. The track is drawn first, so the thumb sits on top.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.lanvoro.alakazam.tak.compose.core.TakColors
import dev.lanvoro.alakazam.tak.compose.core.TakFonts
import kotlin.math.roundToInt

/**
 * Shape for the track border only; the track fill uses CircleShape.
 */
internal val TrackShape = RoundedCornerShape(CornerSize(8.dp))

internal val LargeThumbTextStyle =
    TextStyle(
        color = TakColors.cloud,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TakFonts.family
    )

@Composable
internal fun TakToggleCommon(
    modifier: Modifier = Modifier,
    thumbOffset: Dp,
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChanged: ((Boolean) -> Unit)?,
    colors: TakToggleColors,
    dimensions: TakToggleDimensions,
    thumbContents: @Composable (BoxScope.() -> Unit)?
) {
    val density = LocalDensity.current
    // IntOffset needs whole pixels, so the distance is rounded: 20.dp at density 2.0 gives 40 px.
    val pxToMove = with(density) { thumbOffset.toPx() }.roundToInt()

    // The offset animates to (pxToMove, 0) when checked and back to zero when unchecked,
    // restarting whenever isChecked flips.
    val offset by
        animateIntOffsetAsState(
            targetValue = if (isChecked) IntOffset(pxToMove, 0) else IntOffset.Zero,
            label = "offset"
        )

    val thumbColor by colors.thumbColor(isEnabled, isChecked)
    val trackColor by colors.trackColor(isEnabled, isChecked)
    val borderColor = colors.borderColor

    val mod =
        modifier
            .wrapContentSize()
            .let {
                // Disabled toggles get no click handler, so onCheckedChanged is never called from
                // here.
                if (isEnabled) {
                    // The click handler is remembered with onCheckedChanged and isChecked as keys,
                    // so each tap reports the negation of the current state, and indication is
                    // null so no ripple shows.
                    it.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onCheckedChanged, isChecked) { { onCheckedChanged?.invoke(!isChecked) } }
                    )
                } else {
                    it
                }
            }

    // CenterStart puts the thumb at the track's left edge at offset zero.
    Box(mod, contentAlignment = Alignment.CenterStart) {
        TakToggleTrack(dimensions, trackColor, borderColor)
        if (thumbContents == null) {
            TakToggleThumb(offset, dimensions, thumbColor, borderColor, null)
        } else {
            TakToggleThumb(offset, dimensions, thumbColor, borderColor) { thumbContents() }
        }
    }
}

@Composable
internal fun TakToggleThumb(
    offset: IntOffset,
    dimensions: TakToggleDimensions,
    thumbColor: Color,
    borderColor: Color,
    contents: (@Composable BoxScope.() -> Unit)?
) {
    // The offset lambda is remembered with offset as its key, so a new lambda is made only when
    // the animated value changes.
    val modifier =
        Modifier.offset(remember<Density.() -> IntOffset>(offset) { { offset } })
            .shadow(dimensions.thumbElevation, CircleShape)
            .size(dimensions.thumbWidth, dimensions.height)
            .border(dimensions.thumbBorderWidth, borderColor, CircleShape)
            .background(thumbColor, CircleShape)

    // Contents, when given, are centered in the thumb; otherwise the thumb is an empty box.
    contents?.let { Box(modifier, contentAlignment = Alignment.Center) { contents() } } ?: Box(modifier)
}

@Composable
internal fun TakToggleTrack(
    dimensions: TakToggleDimensions,
    trackColor: Color,
    borderColor: Color
) {
    // The track border uses the thumb's border width.
    val modifier =
        Modifier.size(dimensions.trackWidth, dimensions.height)
            .border(dimensions.thumbBorderWidth, borderColor, TrackShape)
            .background(trackColor, CircleShape)

    Box(modifier)
}
