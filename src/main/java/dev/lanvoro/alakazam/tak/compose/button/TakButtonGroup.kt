/*
 * Lays out a row of primary buttons that share the full width equally, joined by 1dp gaps, so they
 * read as one segmented control. Each button's corner shape depends on where it sits: only the
 * outer ends are rounded. A group-level disabled flag, colours and text style are applied to every
 * button. The private previews show groups of one to four buttons, which together reach every
 * shape branch.
 */
package dev.lanvoro.alakazam.tak.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.lanvoro.alakazam.android.ui.compose.PreviewDark
import dev.lanvoro.alakazam.tak.compose.core.TakTextStyles
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * An empty list draws no buttons, because forEach runs zero times and first() or last() is never
 * called, but the empty Row still takes the full width.
 */
@Composable
fun TakButtonGroup(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    colors: TakButtonColors = DefaultTakButtonColors(),
    textStyle: TextStyle = TakTextStyles.H2,
    buttons: ImmutableList<TakGroupedButton>
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        buttons.forEach { button ->
            val shape = when {
                // Shape is picked by comparing with the first and last entries. With three buttons
                // the result is start, mid, end. A single button is both first and last, so it
                // gets fully rounded edges.
                button == buttons.first() && button == buttons.last() -> takButtonRoundedEdges
                button == buttons.first() -> takButtonRoundedEdgesStart
                button == buttons.last() -> takButtonRoundedEdgesEnd
                else -> takButtonRoundedEdgesMid
            }

            // weight(1f) gives every button an equal share of the width left after the 1dp
            // spacers. The disabled state combines both flags, so the group flag disables all
            // buttons whatever each one's own flag says. remember(button) keeps the same click
            // lambda until the button value changes.
            TakPrimaryButton(
                modifier = Modifier.weight(1f),
                text = button.text,
                isDisabled = isDisabled || button.isDisabled,
                colors = colors,
                textStyle = textStyle,
                shape = shape,
                onClick = remember(button) { { button.onClick() } }
            )

            // Add a 1dp gap between buttons except after the last button
            if (button != buttons.last()) {
                // With n buttons this adds n - 1 spacers, so a button's weighted width is
                // (rowWidth - (n - 1)dp) / n.
                Spacer(
                    modifier = Modifier.width(1.dp)
                )
            }
        }
    }
}

/**
 * One button takes the fully rounded branch, two take start and end, and three or four also reach
 * the mid shape.
 */
@PreviewDark
@Composable
private fun OneButton() {
    TakPreview {
        TakButtonGroup(
            buttons = persistentListOf(
                TakGroupedButton(
                    text = "One",
                    onClick = { }
                )
            )
        )
    }
}

@PreviewDark
@Composable
private fun TwoButtons() {
    TakPreview {
        TakButtonGroup(
            buttons = persistentListOf(
                TakGroupedButton(
                    text = "One",
                    onClick = { }
                ),
                TakGroupedButton(
                    text = "Two",
                    onClick = { }
                )
            )
        )
    }
}

@PreviewDark
@Composable
private fun ThreeButtons() {
    TakPreview {
        TakButtonGroup(
            buttons = persistentListOf(
                TakGroupedButton(
                    text = "One",
                    onClick = { }
                ),
                TakGroupedButton(
                    text = "Two",
                    onClick = { }
                ),
                TakGroupedButton(
                    text = "Three",
                    onClick = { }
                )
            )
        )
    }
}

@PreviewDark
@Composable
private fun FourButtons() {
    TakPreview {
        TakButtonGroup(
            buttons = persistentListOf(
                TakGroupedButton(
                    text = "One",
                    onClick = { }
                ),
                TakGroupedButton(
                    text = "Two",
                    onClick = { }
                ),
                TakGroupedButton(
                    text = "Three",
                    onClick = { }
                ),
                TakGroupedButton(
                    text = "Four",
                    onClick = { }
                )
            )
        )
    }
}
