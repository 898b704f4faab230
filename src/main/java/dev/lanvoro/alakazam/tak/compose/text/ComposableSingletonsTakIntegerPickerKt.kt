/*
 * Holds six fixed composable lambdas, each of which keeps its own remembered integer state and
 * renders TakIntegerPicker over the inclusive range 0..10 at a width of 200 dp. They differ only
 * in starting value and one flag, so together they show the picker at the lower bound, just inside
 * each end, mid-range, at the upper bound, and with leading zeroes turned off.
 */
package dev.lanvoro.alakazam.tak.compose.text

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTakIntegerPickerKt {
    var lambda_1: @Composable () -> Unit = composableLambdaInstance(-739820011, false) @Composable {
        // Starting at 0 puts the value on the range's lower end; remember keeps this state across
        // recompositions of this lambda only.
        val value = remember { mutableStateOf(0) }
        TakIntegerPicker(
            value = value,
            range = 0..10,
            modifier = Modifier.width(200.dp),
        )
    } as @Composable () -> Unit

    var lambda_2: @Composable () -> Unit = composableLambdaInstance(-52989344, false) @Composable {
        val value = remember { mutableStateOf(1) }
        TakIntegerPicker(
            value = value,
            range = 0..10,
            modifier = Modifier.width(200.dp),
        )
    } as @Composable () -> Unit

    var lambda_3: @Composable () -> Unit = composableLambdaInstance(913747405, false) @Composable {
        val value = remember { mutableStateOf(5) }
        TakIntegerPicker(
            value = value,
            range = 0..10,
            modifier = Modifier.width(200.dp),
        )
    } as @Composable () -> Unit

    var lambda_4: @Composable () -> Unit = composableLambdaInstance(720322068, false) @Composable {
        val value = remember { mutableStateOf(9) }
        TakIntegerPicker(
            value = value,
            range = 0..10,
            modifier = Modifier.width(200.dp),
        )
    } as @Composable () -> Unit

    var lambda_5: @Composable () -> Unit = composableLambdaInstance(588859687, false) @Composable {
        // Since 0..10 includes its end, 10 is the highest value the range allows.
        val value = remember { mutableStateOf(10) }
        TakIntegerPicker(
            value = value,
            range = 0..10,
            modifier = Modifier.width(200.dp),
        )
    } as @Composable () -> Unit

    var lambda_6: @Composable () -> Unit = composableLambdaInstance(-1826976862, false) @Composable {
        val value = remember { mutableStateOf(5) }
        // Same start of 5 as lambda_3, so the only difference between the two is showLeadingZeroes
        // set to false.
        TakIntegerPicker(
            value = value,
            range = 0..10,
            showLeadingZeroes = false,
            modifier = Modifier.width(200.dp),
        )
    } as @Composable () -> Unit
}
