/*
 * Describes snackbar messages in four severity variants that share a text, an action and theme
 * colours resolved when composed. The variants differ only in foreground colour; all four use the
 * same snackbar background. Callers read the colours through this interface, so they never need to
 * know which variant they hold.
 */
package dev.lanvoro.alakazam.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface SnackbarMessage {
  val message: String
  /**
   * Colours are composable lambdas rather than Color values because MaterialTheme.colors can only
   * be read during composition, so callers must invoke them inside a composable.
   */
  val foregroundColour: @Composable () -> Color
  val backgroundColour: @Composable () -> Color
  val action: SnackbarAction

  /**
   * Equality and hashing come from the constructor only, so two Info instances with the same
   * message and action are equal; the colour lambdas are body properties and are ignored.
   */
  data class Info(
    override val message: String,
    override val action: SnackbarAction = SnackbarAction.empty,
  ) : SnackbarMessage {
    override val foregroundColour: @Composable () -> Color = { MaterialTheme.colors.onSnackbarBlue }
    override val backgroundColour: @Composable () -> Color = { MaterialTheme.colors.snackbarBackground }
  }

  /**
   * Like Info, but with a green foreground.
   */
  data class Success(
    override val message: String,
    override val action: SnackbarAction = SnackbarAction.empty,
  ) : SnackbarMessage {
    override val foregroundColour: @Composable () -> Color = { MaterialTheme.colors.onSnackbarGreen }
    override val backgroundColour: @Composable () -> Color = { MaterialTheme.colors.snackbarBackground }
  }

  /**
   * Like Info, but with a yellow foreground.
   */
  data class Caution(
    override val message: String,
    override val action: SnackbarAction = SnackbarAction.empty,
  ) : SnackbarMessage {
    override val foregroundColour: @Composable () -> Color = { MaterialTheme.colors.onSnackbarYellow }
    override val backgroundColour: @Composable () -> Color = { MaterialTheme.colors.snackbarBackground }
  }

  /**
   * Like Info, but with a red foreground.
   */
  data class Warning(
    override val message: String,
    override val action: SnackbarAction = SnackbarAction.empty,
  ) : SnackbarMessage {
    override val foregroundColour: @Composable () -> Color = { MaterialTheme.colors.onSnackbarRed }
    override val backgroundColour: @Composable () -> Color = { MaterialTheme.colors.snackbarBackground }
  }
}
