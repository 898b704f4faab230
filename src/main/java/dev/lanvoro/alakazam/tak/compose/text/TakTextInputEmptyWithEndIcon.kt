/*
 * Renders a 200 dp wide TakTextInput with an empty remembered state, the hint "Search" and a
 * search end icon, leaving all other parameters at their defaults.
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
internal fun TakTextInputEmptyWithEndIcon() {
  // remember evaluates the lambda on first composition only, so later writes to state are kept.
  val state = remember(
    calculation =  {
        mutableStateOf("")
    }
  )
  TakTextInput(
    state = state,
    hint = "Search",
    modifier = Modifier.width(200.dp),
    endIcon = TakIcons.input.search
  )
}
