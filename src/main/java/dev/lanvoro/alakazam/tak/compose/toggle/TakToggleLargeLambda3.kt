package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun TakToggleLargeLambda3() = run {
    val isChecked = remember { mutableStateOf(false) }
    // The toggle is disabled here, so clicks never reach the callback and isChecked stays false.
    TakToggleLarge(
        checked = isChecked.value,
        enabled = false,
        onCheckedChange = { isChecked.value = isChecked.value.not() }
    )
}
