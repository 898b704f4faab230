/*
 * Shows an enabled large toggle whose remembered Compose state starts false. A named listener
 * class, rather than a lambda, is passed as onCheckedChange and holds that same state.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun TakToggleLarge4Listener() = run {
    val isChecked = remember { mutableStateOf(false) }
    TakToggleLarge(checked = isChecked.value, enabled = true, onCheckedChange = FlipCheckedListener(isChecked))
}

private class FlipCheckedListener(
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Flips the stored value and ignores the Boolean argument, so the new state depends only
        // on the previous one.
        isChecked.value = isChecked.value.not()
    }
}
