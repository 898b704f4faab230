package dev.lanvoro.alakazam.android.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** A preview in dark mode, on a dark background. */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true, backgroundColor = 0xFF15181C)
annotation class PreviewDark
