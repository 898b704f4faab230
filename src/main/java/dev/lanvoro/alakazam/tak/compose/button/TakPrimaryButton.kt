/*
 * Supplies the Tak button look and the filled button that uses it: one colour set, and corner
 * shapes for a lone button and for buttons at the start, end and middle of a row. TakPrimaryButton
 * hands its text, enabled flag, shape and colours straight to a Material Button, so any of them
 * can be swapped per call.
 */
package dev.lanvoro.alakazam.tak.compose.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dev.lanvoro.alakazam.tak.compose.core.TakColors
import dev.lanvoro.alakazam.tak.compose.core.TakTextStyles

/** One button of a [TakButtonGroup]. */
data class TakGroupedButton(
    val text: String,
    val isDisabled: Boolean = false,
    val onClick: () -> Unit,
)

typealias TakButtonColors = ButtonColors

/**
 * Composable because ButtonDefaults.buttonColors is; it can only be called during composition, as
 * in a composable's default argument.
 */
@Composable
fun DefaultTakButtonColors(): TakButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = TakColors.blue,
    contentColor = TakColors.cloud,
    disabledBackgroundColor = TakColors.slate,
    disabledContentColor = TakColors.mist,
)

private val CornerRadius = 8.dp

/** A lone button: every corner rounded. */
val takButtonRoundedEdges: Shape = RoundedCornerShape(CornerRadius)
/**
 * Start and end follow layout direction: in a right-to-left layout this shape rounds the
 * right-hand corners.
 */
val takButtonRoundedEdgesStart: Shape = RoundedCornerShape(topStart = CornerRadius, bottomStart = CornerRadius)
val takButtonRoundedEdgesEnd: Shape = RoundedCornerShape(topEnd = CornerRadius, bottomEnd = CornerRadius)
val takButtonRoundedEdgesMid: Shape = RectangleShape

/** A filled button; a click calls [onClick] unless the button is disabled. */
@Composable
fun TakPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isDisabled: Boolean = false,
    colors: TakButtonColors = DefaultTakButtonColors(),
    textStyle: TextStyle = TakTextStyles.H2,
    shape: Shape = takButtonRoundedEdges,
    onClick: () -> Unit,
) {
    // A disabled Button ignores clicks and paints with the disabled colours from colors, slate
    // behind mist by default.
    Button(onClick = onClick, modifier = modifier, enabled = !isDisabled, shape = shape, colors = colors) {
        Text(text = text, style = textStyle)
    }
}
