/*
 * Gathers the pieces a Tak text input is built from: colours picked from the input's enabled,
 * error and pressed state, default sizes, three border painters, an icon slot, text padding,
 * remembered text state and the search and clear icons. Each colour method returns a State made by
 * rememberUpdatedState, so it must be called from composition and holds the latest pick after each
 * recomposition. The border painters work in pixels inside the DrawScope's bounds, and
 * enteredBorder layers the other two.
 */
package dev.lanvoro.alakazam.tak.compose.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.lanvoro.alakazam.tak.compose.core.TakColors
import dev.lanvoro.alakazam.tak.compose.icons.TakIcons
import dev.lanvoro.alakazam.tak.compose.icons.input.search
import dev.lanvoro.alakazam.tak.compose.icons.takPlaceholderIcon

/** The colours of a [TakTextInput]; a disabled input wins over an error, and an error over a press. */
@Immutable
class TakTextInputColors(
    private val background: Color,
    private val disabledBackground: Color,
    private val border: Color,
    private val pressedBorder: Color,
    private val text: Color,
    private val hint: Color,
    private val error: Color,
    private val disabled: Color,
) {
    /**
     * An enabled input gets background, a disabled one disabledBackground.
     */
    @Composable
    fun backgroundColor(enabled: Boolean, pressed: Boolean, error: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) background else disabledBackground)

    /**
     * A press only swaps the normal border colour, so the disabled and error colours still win
     * over it.
     */
    @Composable
    fun borderColor(enabled: Boolean, pressed: Boolean, error: Boolean) =
        colorOf(enabled, error, if (pressed) pressedBorder else border)

    @Composable
    fun textColor(enabled: Boolean, pressed: Boolean, error: Boolean) = colorOf(enabled, error, text)

    @Composable
    fun hintColor(enabled: Boolean, pressed: Boolean, error: Boolean) = colorOf(enabled, error, hint)

    /**
     * Priority is disabled, then error, then the given colour: a disabled input in error shows
     * disabled.
     */
    @Composable
    private fun colorOf(enabled: Boolean, error: Boolean, normal: Color): State<Color> =
        rememberUpdatedState(if (!enabled) disabled else if (error) this.error else normal)
}

/**
 * Not composable, so these defaults can be built outside composition too.
 */
fun DefaultTakTextInputColors() = TakTextInputColors(
    background = TakColors.ink,
    disabledBackground = TakColors.night,
    border = TakColors.mist,
    pressedBorder = TakColors.blue,
    text = TakColors.cloud,
    hint = TakColors.mist,
    error = TakColors.red,
    disabled = TakColors.slate,
)

@Immutable
data class TakTextInputDimensions(
    val borderThicknessSmall: Dp,
    val borderThicknessLarge: Dp,
    val iconPadding: Dp,
    val iconSize: Dp,
    val textPadding: Dp,
)

/**
 * With these defaults an icon takes 24dp plus 12dp on each side, 48dp in all.
 */
fun DefaultTakTextInputDimensions() = TakTextInputDimensions(
    borderThicknessSmall = 1.dp,
    borderThicknessLarge = 2.dp,
    iconPadding = 12.dp,
    iconSize = 24.dp,
    textPadding = 12.dp,
)

/** An outline all round. */
internal fun DrawScope.pressedBorder(color: Color, thickness: Float) =
    drawRect(color, topLeft = Offset(thickness / 2, thickness / 2),
        size = Size(size.width - thickness, size.height - thickness), style = Stroke(thickness))

/** A line along the bottom edge. */
internal fun DrawScope.bottomBorder(color: Color, thickness: Float) =
    drawRect(color, topLeft = Offset(0f, size.height - thickness), size = Size(size.width, thickness))

/** A thin outline over a thick bottom line. */
internal fun DrawScope.enteredBorder(color: Color, small: Float, large: Float) {
    // The outline's stroke is centred on a rect inset by half its width, so its bottom edge covers
    // the last small pixels; the bottom line, large pixels tall, paints over it whenever large is
    // at least small.
    pressedBorder(color, small)
    bottomBorder(color, large)
}

/** Shows [icon] tinted, or nothing for a null icon. */
@Composable
internal fun TakTextInputIcon(
    icon: ImageVector?,
    tint: Color,
    padding: Dp,
    size: Dp,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // A null icon emits nothing, so the slot takes no room.
    if (icon != null) {
        // padding comes before size, so size is the glyph's box and the padding is added outside
        // it.
        Icon(icon, contentDescription, modifier = modifier.padding(padding).size(size), tint = tint)
    }
}

/** The text keeps [textPadding] from an edge without an icon; an icon's own padding serves beside one. */
internal fun calculateTextPadding(textPadding: Dp, startIcon: ImageVector?, endIcon: ImageVector?) = PaddingValues(
    start = if (startIcon == null) textPadding else 0.dp,
    top = textPadding,
    end = if (endIcon == null) textPadding else 0.dp,
    bottom = textPadding,
)

/** The state of an input's text; null gives empty text. */
@Composable
fun rememberInput(initial: String?): MutableState<String> = remember { mutableStateOf(initial ?: "") }

/**
 * A getter, so each read goes through the extension and gets the one vector built for search.
 */
internal val A_SearchMagnifyingGlassIcon get() = TakIcons.input.search

/** Placeholder art: a solid square. */
internal val A_ClearIcon = takPlaceholderIcon("clear") {
    // A 16 by 16 square with a 4-unit margin on each side of the 24-unit grid.
    moveTo(4f, 4f)
    lineTo(20f, 4f)
    lineTo(20f, 20f)
    lineTo(4f, 20f)
    close()
}
