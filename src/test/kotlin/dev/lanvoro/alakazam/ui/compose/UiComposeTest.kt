/*
 * Checks small Compose helpers under Robolectric. It confirms that drawables built from a painter,
 * a vector and a bitmap render with their descriptions, and that isLandscape reads orientation
 * from LocalConfiguration. It also checks that a NavHost built from navScreenImpl routes shows
 * each screen, and which theme colours each SnackbarMessage kind reports. Each test composes once,
 * then asserts on what the composition displayed or recorded.
 */
package dev.lanvoro.alakazam.ui.compose

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.lightColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric provides the Android classes, such as Bitmap and Configuration, that these tests
 * create directly.
 */
@RunWith(RobolectricTestRunner::class)
class UiComposeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun painterVectorAndBitmapShowAsIcons() {
        rule.setContent {
            Column {
                // The first compose argument is the text the test later finds by content
                // description. The tint differs per call: an explicit colour here, then
                // defaultDrawableColor(), then Color.Unspecified.
                ColorPainter(Color.Red).asDrawable().compose("painter", Modifier, Color.Blue)
                Icons.Filled.Add.asDrawable().compose("vector", Modifier, defaultDrawableColor())
                // A blank 4×4 bitmap is enough, since the test checks only that the node is
                // displayed.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).asImageBitmap().asDrawable().compose("bitmap", Modifier, Color.Unspecified)
            }
        }
        listOf("painter", "vector", "bitmap").forEach { rule.onNodeWithContentDescription(it).assertIsDisplayed() }
    }

    /**
     * The land qualifier makes the test configuration landscape, so the outer isLandscape() call
     * sees true.
     */
    @Test
    @Config(qualifiers = "land")
    fun isLandscapeFollowsTheOrientation() {
        // Appended during composition, so a recomposition would add entries and break the two-item
        // comparison.
        val seen = mutableListOf<Boolean>()
        rule.setContent {
            seen += isLandscape()
            // Copies the current configuration and changes only its orientation, so the inner call
            // sees portrait with all other settings equal.
            val portrait = Configuration(LocalConfiguration.current).apply { orientation = Configuration.ORIENTATION_PORTRAIT }
            CompositionLocalProvider(LocalConfiguration provides portrait) { seen += isLandscape() }
        }
        rule.waitForIdle()
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun navHostShowsEachNavScreen() {
        val screens = listOf(
            navScreenImpl("home", 1) { Text("Home screen") },
            navScreenImpl("details", 2) { Text("Details screen") },
        )
        // Assigned during composition and read later in runOnIdle, which runs only after the first
        // composition has set it.
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            // Starts on "home", the first route, so its text shows before any navigation.
            NavHost(navController, startDestination = screens.first().route) {
                screens.forEach { screen -> composable(screen.route) { screen.screen(navController) } }
            }
        }
        rule.onNodeWithText("Home screen").assertIsDisplayed()
        // Navigation runs on the UI thread once idle, and the next assertion waits for the new
        // destination to compose.
        rule.runOnIdle { navController.navigate("details") }
        rule.onNodeWithText("Details screen").assertIsDisplayed()
    }

    @Test
    fun snackbarMessagesReadTheirColoursFromTheTheme() {
        val messages = listOf(
            SnackbarMessage.Info("info"),
            SnackbarMessage.Success("done"),
            SnackbarMessage.Caution("careful"),
            SnackbarMessage.Warning("failed"),
        )
        var drawn = emptyList<Pair<Color, Color>>()
        // MaterialTheme with no colours argument uses the lightColors() defaults, which the
        // assertions below rebuild to compare against.
        rule.setContent { MaterialTheme { drawn = messages.map { it.foregroundColour() to it.backgroundColour() } } }
        rule.waitForIdle()

        with(lightColors()) {
            assertEquals(listOf(onSnackbarBlue, onSnackbarGreen, onSnackbarYellow, onSnackbarRed), drawn.map { it.first })
            // All four kinds share one background, so only the foreground tells them apart, and
            // the next check expects four distinct values.
            assertEquals(List(4) { snackbarBackground }, drawn.map { it.second })
        }
        assertEquals(4, drawn.map { it.first }.toSet().size)
        // No action was given, so each message should hold the shared SnackbarAction.empty
        // instance, compared by identity.
        messages.forEach { assertSame(SnackbarAction.empty, it.action) }
    }
}
