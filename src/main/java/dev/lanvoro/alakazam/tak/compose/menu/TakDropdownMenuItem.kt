/*
 * Draws one Material dropdown menu row: an icon, a fixed gap, then a text label, both drawn in the
 * same color. A dark-themed preview at the end shows the row with a custom color and with the
 * default color.
 */
package dev.lanvoro.alakazam.tak.compose.menu

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.lanvoro.alakazam.android.ui.compose.PreviewDark
import dev.lanvoro.alakazam.tak.compose.core.takColors
import dev.lanvoro.alakazam.tak.compose.core.takTypography
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview

/**
 * Horizontal gap placed between the icon and the label.
 */
private val SpacerWidth = 12.dp
private val IconSize = 24.dp
/**
 * Passed to Text as an explicit fontSize, so it replaces whatever size the style carries.
 */
private val FontSize = 14.sp

@SuppressLint("ModifierParameter")
@Composable
fun TakDropdownMenuItem(
    icon: ImageVector,
    text: String,
    style: TextStyle = takTypography.body1,
    color: Color = Color.White,
    onClick: () -> Unit,
) {
    // The wrapper lambda is remembered keyed on onClick, so it is rebuilt only when a different
    // onClick instance is passed.
    DropdownMenuItem(onClick = remember(onClick) { { onClick() } }) {
        // The null contentDescription leaves the icon out of accessibility services, so the label
        // alone describes the row.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(IconSize),
            tint = color,
        )

        Spacer(Modifier.width(SpacerWidth))

        // The explicit color and fontSize take precedence over the matching values in style.
        Text(
            text = text,
            color = color,
            fontSize = FontSize,
            style = style,
        )
    }
}

@PreviewDark
@Composable
private fun Preview() {
    TakPreview {
        Column(verticalArrangement = Arrangement.Center) {
            // Shows the error color applied to both icon and label.
            TakDropdownMenuItem(
                icon = Filled.Delete,
                text = "Delete",
                onClick = {},
                color = takColors.error,
            )
            TakDropdownMenuItem(
                icon = Filled.Edit,
                text = "Edit",
                onClick = {},
            )
        }
    }
}
