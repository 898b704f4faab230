package dev.lanvoro.alakazam.tak.compose.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import dev.lanvoro.alakazam.tak.compose.core.TakTextStyles

/**
 * Picks an Int inside [range], held in [value]: one control steps it down and one up, each doing
 * nothing at its end of the range. With [showLeadingZeroes], the value is padded to the digits of
 * the range's end, so 5 in 0..10 shows "05".
 */
@Composable
fun TakIntegerPicker(
    value: MutableState<Int>,
    range: IntRange,
    modifier: Modifier = Modifier,
    showLeadingZeroes: Boolean = true,
) {
    // The pad width comes from range.last alone, and 0 makes padStart change nothing. For example,
    // 0..100 gives 3, so 7 shows "007".
    val digits = if (showLeadingZeroes) range.last.toString().length else 0
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each step is enabled only while the value is short of the bound it moves toward, so
        // clicks never move it past either end. A value set outside the range is not pulled back.
        TakIntegerPickerStep(Icons.Filled.KeyboardArrowDown, "Decrease", value.value > range.first) { value.value-- }
        Text(text = value.value.toString().padStart(digits, '0'), style = TakTextStyles.H2)
        TakIntegerPickerStep(Icons.Filled.KeyboardArrowUp, "Increase", value.value < range.last) { value.value++ }
    }
}

@Composable
private fun TakIntegerPickerStep(icon: ImageVector, description: String, enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(icon, description)
    }
}
