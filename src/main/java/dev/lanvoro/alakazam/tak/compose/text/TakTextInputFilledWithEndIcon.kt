/*
 * Renders a 200 dp wide TakTextInput whose remembered state starts as "Some text", with the hint
 * "Search" and a search end icon; other parameters keep their defaults.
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
internal fun TakTextInputFilledWithEndIcon() {
  val state = remember(
    calculation =  {
        mutableStateOf("Some text")
    }
  )
  // Same call as TakTextInputEmptyWithEndIcon; only the initial state value differs.
  TakTextInput(
    state = state,
    hint = "Search",
    modifier = Modifier.width(200.dp),
    endIcon = TakIcons.input.search
  )
}
