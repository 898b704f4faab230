/*
 * Renders a 200 dp wide TakTextInput with an empty remembered text state, the hint "Search", a
 * search end icon, startIcon passed as null and enabled set to false.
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
internal fun TakTextInputDisabledWithEndIcon() {
  // remember runs this lambda only on first composition, so the same MutableState survives
  // recomposition.
  val state = remember(
    calculation =  {
        mutableStateOf("")
    }
  )
  TakTextInput(
    state = state,
    hint = "Search",
    modifier = Modifier.width(200.dp),
    startIcon = null,
    endIcon = TakIcons.input.search,
    enabled = false
  )
}
