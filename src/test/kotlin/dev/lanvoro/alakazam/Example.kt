/*
 * Lays out one of each main Tak component in a Column inside TakPreview, then reads the result
 * back twice: as text through the semantics tree and as pixels drawn from the activity's window.
 * NATIVE graphics mode has Robolectric render with real graphics, which the bitmap at the end
 * needs.
 */
package dev.lanvoro.alakazam

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.unit.dp
import dev.lanvoro.alakazam.tak.compose.button.TakButtonGroup
import dev.lanvoro.alakazam.tak.compose.button.TakGroupedButton
import dev.lanvoro.alakazam.tak.compose.dialog.TakDialogLoadingCard
import dev.lanvoro.alakazam.tak.compose.dialog.TakDialogNegativeButton
import dev.lanvoro.alakazam.tak.compose.icons.TakIcons
import dev.lanvoro.alakazam.tak.compose.icons.input.search
import dev.lanvoro.alakazam.tak.compose.menu.TakDropdownMenuItem
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview
import dev.lanvoro.alakazam.tak.compose.text.TakIntegerPicker
import dev.lanvoro.alakazam.tak.compose.text.TakTextInput
import dev.lanvoro.alakazam.tak.compose.text.rememberInput
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleLarge
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleSmall
import java.io.File
import kotlinx.collections.immutable.persistentListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The library's example: a screen of the Tak components in an activity, Robolectric being the
 * Android host. Run with `mvn test -Dtest=Example`: it prints the screen's semantics tree and saves
 * a picture of it to target/example.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Example {
    /**
     * An Android rule, unlike createComposeRule, exposes the started activity, whose window the
     * picture step reads.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showScreen() {
        // setContent can be given once per rule, and must come before any finder or the drawing
        // below.
        rule.setContent {
            TakPreview {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    TakButtonGroup(
                        buttons = persistentListOf(
                            TakGroupedButton("Day") {},
                            TakGroupedButton("Week") {},
                            TakGroupedButton("Month", isDisabled = true) {},
                        )
                    )
                    // The text starts as Milk, so the field shows text and the clear control
                    // rather than the hint.
                    TakTextInput(rememberInput("Milk"), "Search", startIcon = TakIcons.input.search, showClear = true)
                    // remember keeps the state across recompositions, so a step's change survives
                    // instead of resetting to 5.
                    TakIntegerPicker(remember { mutableStateOf(5) }, 0..10)
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        var large by remember { mutableStateOf(true) }
                        var small by remember { mutableStateOf(false) }
                        // Each toggle reads its var and writes the new value back, so a click
                        // flips it on the next recomposition.
                        TakToggleLarge(large, true, { large = it })
                        TakToggleSmall(small, true, { small = it })
                    }
                    // Only a negative button is given, so the card shows just CANCEL.
                    TakDialogLoadingCard(
                        title = "Saving attachment",
                        text = "Hold on, this takes time!",
                        negativeButton = TakDialogNegativeButton(onClick = {}, label = "Cancel"),
                    )
                    TakDropdownMenuItem(icon = Icons.Filled.Edit, text = "Edit", onClick = {})
                }
            }
        }
        // Finders wait for the UI to be idle, so the printed tree reflects the finished layout.
        println(rule.onRoot().printToString())

        val view = rule.activity.window.decorView
        // The decor view is laid out by now; a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream throws if no target
        // folder exists there; PNG is lossless, so the quality 100 changes nothing.
        File("target/example.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
