/*
 * Renders a 200 dp wide TakTextInput with an empty remembered state, the hint "Walking", a walking
 * start icon and enabled set to false, leaving endIcon at its default.
 */
package dev.lanvoro.alakazam.tak.compose.text

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.lanvoro.alakazam.tak.compose.icons.TakIcons
import dev.lanvoro.alakazam.tak.compose.icons.utility.walking

@Composable
internal fun TakTextInputDisabledWithStartIcon() {
  // The state is created once and kept across recompositions by remember.
  val state = remember(
    calculation =  {
        mutableStateOf("")
    }
  )
  TakTextInput(
    state = state,
    hint = "Walking",
    modifier = Modifier.width(200.dp),
    startIcon = TakIcons.utility.walking,
    enabled = false
  )
}
