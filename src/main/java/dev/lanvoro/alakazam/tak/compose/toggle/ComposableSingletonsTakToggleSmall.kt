/*
 * Holds three stored composable lambdas rendering TakToggleSmall: unchecked and enabled, checked
 * and enabled, and unchecked and disabled. Each keeps its own remembered Boolean, which the
 * callback negates while ignoring the value passed in, so a click from false gives true and a
 * second click gives false.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("ClassName")
public object ComposableSingletonsTakToggleSmall {
    @JvmField
    public val lambda_1: @Composable () -> Unit = {
        var isChecked by remember {
            mutableStateOf(false)
        }
        TakToggleSmall(
            checked = isChecked,
            enabled = true,
            onCheckedChange = { isChecked = !isChecked },
        )
    }

    @JvmField
    public val lambda_2: @Composable () -> Unit = {
        var isChecked by remember {
            mutableStateOf(true)
        }
        TakToggleSmall(
            checked = isChecked,
            enabled = true,
            onCheckedChange = { isChecked = !isChecked },
        )
    }

    @JvmField
    public val lambda_3: @Composable () -> Unit = {
        var isChecked by remember {
            // Starts unchecked with enabled set to false; the negating callback is still supplied,
            // so this state changes only if TakToggleSmall calls it while disabled.
            mutableStateOf(false)
        }
        TakToggleSmall(
            checked = isChecked,
            enabled = false,
            onCheckedChange = { isChecked = !isChecked },
        )
    }
}
