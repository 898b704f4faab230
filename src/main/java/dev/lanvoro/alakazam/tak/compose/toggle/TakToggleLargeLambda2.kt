package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun TakToggleLargeLambda2() = run {
    // Starts checked; the lambda flips the stored value and ignores the Boolean passed to
    // onCheckedChange.
    val isChecked = remember { mutableStateOf(true) }
    TakToggleLarge(checked = isChecked.value, enabled = true, onCheckedChange = { isChecked.value = isChecked.value.not() })
}
