/*
 * Holds four stored composable lambdas, each rendering one TakToggleLarge with a fixed starting
 * checked value and enabled flag: off and enabled, on and enabled, off and disabled, on and
 * disabled. The object and its JvmField lambdas are created once, so the same instances are reused
 * wherever they are referenced.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("ClassName")
public object ComposableSingletonsTakToggleLarge {
    @JvmField
    public val lambda_1: @Composable () -> Unit = {
        var isChecked by remember {
            mutableStateOf(false)
        }
        TakToggleLarge(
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
        TakToggleLarge(
            checked = isChecked,
            enabled = true,
            onCheckedChange = { isChecked = !isChecked },
        )
    }

    @JvmField
    public val lambda_3: @Composable () -> Unit = {
        var isChecked by remember {
            mutableStateOf(false)
        }
        TakToggleLarge(
            checked = isChecked,
            enabled = false,
            onCheckedChange = { isChecked = !isChecked },
        )
    }

    @JvmField
    public val lambda_4: @Composable () -> Unit = {
        var isChecked by remember {
            mutableStateOf(true)
        }
        TakToggleLarge(
            checked = isChecked,
            enabled = false,
            onCheckedChange = { isChecked = !isChecked },
        )
    }
}
