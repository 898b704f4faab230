/*
 * Renders a 200 dp wide TakTextInput whose remembered state starts as "Some text", with the hint
 * "Search", a search end icon and showClear set to true.
 */
package dev.lanvoro.alakazam.tak.compose.text

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.lanvoro.alakazam.tak.compose.icons.TakIcons
import dev.lanvoro.alakazam.tak.compose.icons.input.search

@Composable
internal fun TakTextInputFilledWithClear() {
  // The non-empty value is used only on first composition; later writes to state replace it and
  // persist across recomposition.
  val state = remember(
    calculation =  {
        mutableStateOf("Some text")
    }
  )
  TakTextInput(
    state = state,
    hint = "Search",
    modifier = Modifier.width(200.dp),
    endIcon = TakIcons.input.search,
    showClear = true
  )
}
