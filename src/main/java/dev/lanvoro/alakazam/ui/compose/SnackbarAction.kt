package dev.lanvoro.alakazam.ui.compose

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** A snackbar's optional action: the word on its button, and what a tap does. */
data class SnackbarAction(val label: String, val onClick: () -> Unit) {
  companion object {
    /** No action: the snackbar shows no button. */
    val empty = SnackbarAction("") {}
  }
}

/** The snackbars' colours: four foregrounds, told apart and readable on the shared dark background. */
val Colors.snackbarBackground: Color get() = Color(0xFF1E2227)
/**
 * Each getter ignores its Colors receiver and returns the same fixed colour whatever the theme.
 */
val Colors.onSnackbarBlue: Color get() = Color(0xFF6CB4FF)
val Colors.onSnackbarGreen: Color get() = Color(0xFF5FD38D)
val Colors.onSnackbarYellow: Color get() = Color(0xFFF5C84C)
val Colors.onSnackbarRed: Color get() = Color(0xFFFF7A7A)
