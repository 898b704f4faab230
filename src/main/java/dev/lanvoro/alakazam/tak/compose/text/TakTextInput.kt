/*
 * Draws a text input whose background, border, text and hint colours come from colors and follow
 * the enabled, pressed and error flags. It can show an icon on each side and an optional clear
 * control. The state overload only forwards to the value/callback overload, which does all the
 * layout. The outer Box's clickable and the BasicTextField share one interaction source, so a
 * press on either sets pressed. The border style is chosen from pressed first, then from whether
 * the text is non-blank, and the private previews render dark-theme variants.
 */
package dev.lanvoro.alakazam.tak.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

import dev.lanvoro.alakazam.android.ui.compose.PreviewDark
import dev.lanvoro.alakazam.tak.compose.core.TakTextStyles
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview

/**
 * Writes every edit straight back into state, so the caller only holds the MutableState; every
 * other argument passes through unchanged.
 */
@Composable
fun TakTextInput(
  state: MutableState<String>,
  hint: String,
  modifier: Modifier = Modifier,
  startIcon: ImageVector? = null,
  endIcon: ImageVector? = null,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  textStyle: TextStyle = TakTextStyles.h3,
  error: Boolean = false,
  colors: TakTextInputColors = DefaultTakTextInputColors(),
  dimensions: TakTextInputDimensions = DefaultTakTextInputDimensions(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  showClear: Boolean = false
) {
  TakTextInput(
    value = state.value,
    onValueChanged = { state.value = it },
    hint = hint,
    modifier = modifier,
    startIcon = startIcon,
    endIcon = endIcon,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = textStyle,
    error = error,
    colors = colors,
    dimensions = dimensions,
    interactionSource = interactionSource,
    showClear = showClear
  )
}

/**
 * The caller owns value and must feed each onValueChanged result back in, or typing shows no
 * change. Pass your own interactionSource to observe presses; the default is remembered per call
 * site.
 */
@Composable
fun TakTextInput(
  value: String,
  onValueChanged: (String) -> Unit,
  hint: String,
  modifier: Modifier = Modifier,
  startIcon: ImageVector? = null,
  endIcon: ImageVector? = null,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  textStyle: TextStyle = TakTextStyles.h3,
  error: Boolean = false,
  colors: TakTextInputColors = DefaultTakTextInputColors(),
  dimensions: TakTextInputDimensions = DefaultTakTextInputDimensions(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  showClear: Boolean = false
) {
  val pressed by interactionSource.collectIsPressedAsState()
  // Blank text counts as not entered, so whitespace such as "  " still shows the hint and hides
  // the clear control.
  val entered = !value.isBlank()
  // Each colour is read from a State, so a change in enabled, pressed or error recomposes with the
  // new colour.
  val backgroundColor by colors.backgroundColor(enabled, pressed, error)
  val borderColor by colors.borderColor(enabled, pressed, error)

  val density = LocalDensity.current
  // Dp widths become pixels with the current density, so 1.dp at density 2 gives 2f for the draw
  // calls below.
  val borderThicknessSmallDecoration = with(density) { dimensions.borderThicknessSmall.toPx() }
  val borderThicknessLargeDecoration = with(density) { dimensions.borderThicknessLarge.toPx() }
  // The clickable with no indication routes presses anywhere in the box, padding and icons
  // included, into interactionSource without a ripple; its handler does nothing, and it stops
  // reporting when enabled is false.
  Box(
    modifier = modifier
      .background(backgroundColor)
      .drawBehind {
        // Pressed is checked before entered, so pressing filled input draws the pressed border;
        // empty, unpressed input gets only a bottom border.
        when {
          pressed -> pressedBorder(borderColor, borderThicknessSmallDecoration)
          entered -> enteredBorder(borderColor, borderThicknessSmallDecoration, borderThicknessLargeDecoration)
          else -> bottomBorder(borderColor, borderThicknessSmallDecoration)
        }
      }
      .clickable(interactionSource, indication = null, enabled = enabled) { /*consume touch*/ },
    contentAlignment = Alignment.Center
  ) {
    Row {
      TakTextInputIcon(startIcon, borderColor, dimensions.iconPadding, dimensions.iconSize)
      // Weight 1 gives the field whatever width the icons leave.
      Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.TopStart) {
        // The field and the hint get the same padding, so the hint sits where typed text would
        // start.
        val padding = calculateTextPadding(dimensions.textPadding, startIcon, endIcon)
        val textColor by colors.textColor(enabled, pressed, error)
        // The cursor is drawn in the text colour, so it follows the enabled, pressed and error
        // states too.
        BasicTextField(
          value = value,
          onValueChange = onValueChanged,
          modifier = Modifier.padding(padding),
          enabled = enabled,
          readOnly = readOnly,
          textStyle = textStyle.copy(color = textColor),
          interactionSource = interactionSource,
          cursorBrush = SolidColor(value = textColor)
        )
        // The hint is a second child stacked at TopStart over the empty field rather than a
        // placeholder inside it.
        if (!entered) {
          val hintColor by colors.hintColor(enabled, pressed, error)
          Text(
            text = hint,
            modifier = Modifier.padding(padding),
            color = hintColor,
            style = TakTextStyles.h3
          )
        }
      }
      // The end icon and the clear control are separate, so with both set and text entered two
      // icons show.
      TakTextInputIcon(endIcon, borderColor, dimensions.iconPadding, dimensions.iconSize)
      // The clear control shows only while there is text to clear.
      if (showClear && entered) {
        // Clearing sends "" through onValueChanged, so the state overload empties its state; the
        // tap does nothing when the input is disabled or read-only.
        TakTextInputIcon(
          A_ClearIcon, borderColor, dimensions.iconPadding, dimensions.iconSize,
          Modifier.clickable(enabled = enabled && !readOnly) { onValueChanged("") }, "Clear"
        )
      }
    }
  }
}

@PreviewDark
@Composable
private fun StartIcon() {
  TakPreview {
    TakTextInput(
      rememberInput("742 Sample Avenue #12"),
      "Slot #",
      startIcon = A_SearchMagnifyingGlassIcon
    )
  }
}

@PreviewDark
@Composable
private fun StartIconDisabled() {
  TakPreview {
    TakTextInput(
      rememberInput("742 Sample Avenue #12"),
      "Slot #",
      startIcon = A_SearchMagnifyingGlassIcon,
      enabled = false
    )
  }
}

/**
 * With no text, the hint shows, the bottom-only border is drawn, and A_ClearIcon here is only the
 * end icon, not a clear action.
 */
@PreviewDark
@Composable
private fun EmptySearch() {
  TakPreview {
    TakTextInput(
      rememberInput(null),
      "Search stores or slots",
      startIcon = A_SearchMagnifyingGlassIcon,
      endIcon = A_ClearIcon,
      textStyle = TakTextStyles.labelText
    )
  }
}

@PreviewDark
@Composable
private fun FilledSearch() {
  TakPreview {
    TakTextInput(
      rememberInput("SAMPLESTORE"),
      "Search stores or slots",
      startIcon = A_SearchMagnifyingGlassIcon,
      endIcon = A_ClearIcon,
      textStyle = TakTextStyles.labelText
    )
  }
}

@PreviewDark
@Composable
private fun ErrorSearch() {
  TakPreview {
    TakTextInput(
      rememberInput("asdfasdf"),
      "Search stores or slots",
      startIcon = A_SearchMagnifyingGlassIcon,
      endIcon = A_ClearIcon,
      textStyle = TakTextStyles.labelText,
      error = true
    )
  }
}

/**
 * Error styling on empty input with no icons, so only the error colours and the hint appear.
 */
@PreviewDark
@Composable
private fun ErrorEmpty() {
  TakPreview {
    TakTextInput(
      rememberInput(null),
      "Search stores or slots",
      error = true
    )
  }
}

@PreviewDark
@Composable
private fun Disabled() {
  TakPreview {
    TakTextInput(
      rememberInput("asdfasdf"),
      "Search stores or slots",
      startIcon = A_SearchMagnifyingGlassIcon,
      endIcon = A_ClearIcon,
      enabled = false
    )
  }
}
