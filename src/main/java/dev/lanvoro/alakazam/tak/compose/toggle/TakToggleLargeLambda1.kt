/*
 * Shows an enabled large toggle whose remembered state starts false. The onCheckedChange lambda
 * flips that state and ignores the Boolean passed in.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun TakToggleLargeLambda1() = run {
    val isChecked = remember { mutableStateOf(false) }
    TakToggleLarge(checked = isChecked.value, enabled = true, onCheckedChange = { isChecked.value = isChecked.value.not() })
}
