/*
 * Holds four composable toggle samples covering enabled and disabled toggles, each starting
 * unchecked or checked. The first two wrap the INSTANCE lambdas of the sample objects below, and
 * the last two are written inline. Each sample keeps its checked flag in remembered state, and its
 * change callback flips that flag so the toggle redraws with the new value.
 */
package dev.lanvoro.alakazam.tak.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object ComposableSingletonsTakToggleSmallKt {
  /**
   * Wrapped untracked (the false argument) and cast to the Composer-and-Int function shape that
   * all four fields share.
   */
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-326266176, false,
      TakToggleSmallEnabledUnchecked.INSTANCE) as Function2<Composer, Int, Unit>
  internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(927215097, false,
      TakToggleSmallEnabledChecked.INSTANCE) as Function2<Composer, Int, Unit>
  /**
   * Same as the enabled sample but with enabled set to false, starting unchecked.
   */
  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-246824093, false,
      @Composable {
        // remember keeps the flag across recompositions, so a flip survives the redraw it
        // triggers.
        var isChecked by remember { mutableStateOf(false) }
        TakToggleSmall(
          checked = isChecked,
          enabled = false,
          onCheckedChange = { isChecked = !isChecked },
        )
      }) as Function2<Composer, Int, Unit>
  /**
   * Disabled counterpart that starts checked.
   */
  internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1249236132, false,
      @Composable {
        var isChecked by remember { mutableStateOf(true) }
        TakToggleSmall(
          checked = isChecked,
          enabled = false,
          onCheckedChange = { isChecked = !isChecked },
        )
      }) as Function2<Composer, Int, Unit>
}

/** The first sample: an enabled toggle, starting unchecked. */
internal object TakToggleSmallEnabledUnchecked {
  /**
   * The callback ignores the value it is passed and negates the current state, so each call flips
   * the flag exactly once.
   */
  val INSTANCE: @Composable () -> Unit = {
    var isChecked by remember { mutableStateOf(false) }
    TakToggleSmall(
      checked = isChecked,
      enabled = true,
      onCheckedChange = { isChecked = !isChecked },
    )
  }
}

/** The second sample: an enabled toggle, starting checked. */
internal object TakToggleSmallEnabledChecked {
  val INSTANCE: @Composable () -> Unit = {
    var isChecked by remember { mutableStateOf(true) }
    TakToggleSmall(
      checked = isChecked,
      enabled = true,
      onCheckedChange = { isChecked = !isChecked },
    )
  }
}
