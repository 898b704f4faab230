package dev.lanvoro.alakazam.tak.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dev.lanvoro.alakazam.tak.compose.button.TakTextButtonLegacyUppercase
import dev.lanvoro.alakazam.tak.compose.core.TakColors
import dev.lanvoro.alakazam.tak.compose.core.TakTextStyles

/** A button of a dialog card: its [label], and what a click does. */
sealed class TakDialogButton(val onClick: () -> Unit, val label: String)

/**
 * Each slot has its own subclass, so TakDialogCard's parameters accept only the matching kind.
 */
class TakDialogPositiveButton(onClick: () -> Unit, label: String) : TakDialogButton(onClick, label)

class TakDialogNeutralButton(onClick: () -> Unit, label: String) : TakDialogButton(onClick, label)

class TakDialogNegativeButton(onClick: () -> Unit, label: String) : TakDialogButton(onClick, label)

val takDialogCardShape: Shape = RoundedCornerShape(12.dp)

/** A light card showing [content] over the buttons it is given; a null button is not shown. */
@Composable
fun TakDialogCard(
    modifier: Modifier = Modifier,
    shape: Shape = takDialogCardShape,
    positiveButton: TakDialogPositiveButton? = null,
    neutralButton: TakDialogNeutralButton? = null,
    negativeButton: TakDialogNegativeButton? = null,
    content: @Composable () -> Unit,
) {
    /**
     * The colours are set on the Card itself, so the card stays light with ink content even inside
     * the dark Tak theme.
     */
    Card(modifier = modifier, shape = shape, backgroundColor = TakColors.cloud, contentColor = TakColors.ink) {
        Column(Modifier.padding(16.dp)) {
            content()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The order is fixed as neutral, negative, positive. With Arrangement.End the
                // buttons pack at the end edge, so the positive button sits outermost.
                listOfNotNull(neutralButton, negativeButton, positiveButton).forEach { button ->
                    TextButton(onClick = button.onClick) {
                        // The label is shown as returned by TakTextButtonLegacyUppercase, in blue
                        // whatever the button kind.
                        Text(text = TakTextButtonLegacyUppercase(button.label), color = TakColors.blue)
                    }
                }
            }
        }
    }
}

/** Gives the dialog's title text its style; adds no layout of its own. */
@Composable
fun TakDialogTitleText(content: @Composable () -> Unit) = ProvideTextStyle(TakTextStyles.H2, content)

/** Gives the dialog's body text its style; adds no layout of its own. */
@Composable
fun TakDialogContentText(content: @Composable () -> Unit) = ProvideTextStyle(TakTextStyles.labelText, content)
