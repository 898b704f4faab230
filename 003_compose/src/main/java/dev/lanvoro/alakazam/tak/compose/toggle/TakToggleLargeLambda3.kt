package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun TakToggleLargeLambda3() = run {
    val isChecked = remember { mutableStateOf(false) }
    // The checked argument is false here while isChecked starts false and flips on each change
    // callback.
    TakToggleLarge(
        isChecked = isChecked.value,
        checked = false,
        onCheckChanged = { isChecked.value = isChecked.value.not() }
    )
}
