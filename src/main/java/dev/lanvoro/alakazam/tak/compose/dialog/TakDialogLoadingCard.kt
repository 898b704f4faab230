/*
 * Renders a loading dialog by handing its shape and optional buttons unchanged to TakDialogCard
 * and filling that card's content slot with a full-width centered column. The column holds a title
 * line above a row that puts a fixed-size spinner to the left of the message text. Two dark-theme
 * previews show the card with a single cancel button and with no buttons at all.
 */
package dev.lanvoro.alakazam.tak.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dev.lanvoro.alakazam.android.ui.compose.PreviewDark
import dev.lanvoro.alakazam.tak.compose.core.TakColors
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview

/**
 * A dialog card showing a title and a loading spinner next to the text.
 *
 * Optionally set [positiveButton], [neutralButton], or [negativeButton]
 */
@Composable
fun TakDialogLoadingCard(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape = takDialogCardShape,
    positiveButton: TakDialogPositiveButton? = null,
    neutralButton: TakDialogNeutralButton? = null,
    negativeButton: TakDialogNegativeButton? = null,
) {
    TakDialogCard(
        modifier = modifier,
        shape = shape,
        positiveButton = positiveButton,
        neutralButton = neutralButton,
        negativeButton = negativeButton,
    ) {
        // Full width lets CenterHorizontally center the title across the whole card rather than
        // within its own text width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TakDialogTitleText {
                Text(text = title)
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {

                // No progress value is passed, so the Material indicator spins indefinitely.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = TakColors.ink,
                    strokeWidth = 2.dp,
                )

                TakDialogContentText {
                    // The weight modifier resolves from the enclosing Row scope and asks the text
                    // to take the width left over after the 24dp spinner.
                    Text(text = text, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@PreviewDark
@Composable
private fun PreviewLoadingCardWithCancelButton() {
    TakPreview {
        TakDialogLoadingCard(
            title = "Saving attachment",
            text = "Hold on, this takes time!",
            negativeButton = TakDialogNegativeButton(onClick = {}, label = "Cancel")
        )
    }
}

@PreviewDark
@Composable
private fun PreviewNoButtons() {
    TakPreview {
        // Leaving every button null shows the card with only the title, spinner and text.
        TakDialogLoadingCard(title = "Downloading", text = "We're loading infinitely...")
    }
}
