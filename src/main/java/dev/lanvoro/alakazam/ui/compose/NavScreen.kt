package dev.lanvoro.alakazam.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** Represents a screen in your navigation graph. */
interface NavScreen {

  /** The route of the screen. */
  val route: String

  /** The string resource of the screen's title. */
  val titleRes: Int

  /** The screen composable. */
  val screen: @Composable (navController: NavController) -> Unit
}

/**
 * Creates a new instance of [NavScreen].
 *
 * @param route the route of the screen.
 * @param titleRes the string resource of the screen's title.
 * @param screen the screen composable.
 */
fun navScreenImpl(
  route: String,
  titleRes: Int,
  screen: @Composable (navController: NavController) -> Unit,
): NavScreen {
  // Each call creates a new anonymous object without equals, so two screens with the same route
  // compare unequal. Values are fixed when the object is created.
  return object : NavScreen {
    override val route: String = route
    override val titleRes: Int = titleRes
    override val screen: @Composable (navController: NavController) -> Unit = screen
  }
}
