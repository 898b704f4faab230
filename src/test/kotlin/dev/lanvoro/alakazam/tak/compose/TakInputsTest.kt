/*
 * Tests the Tak text input and the two toggles through the Compose test rule: typing goes to a
 * field's set-text action, and clicks go to tagged nodes or to the only clickable one. Each test
 * checks what the components pass back, the state the test holds, or where the thumb has moved.
 */
package dev.lanvoro.alakazam.tak.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview
import dev.lanvoro.alakazam.tak.compose.text.TakTextInput
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleLarge
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleSmall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TakInputsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun typedTextReachesTheStateAndHidesTheHint() {
        val state = mutableStateOf("")
        // Given a MutableState, the input writes typed text straight into it.
        rule.setContent { TakPreview { TakTextInput(state, "Search") } }
        rule.onNodeWithText("Search").assertIsDisplayed()
        rule.onNode(hasSetTextAction()).performTextInput("milk")
        assertEquals("milk", state.value)
        // With text present the hint is gone from the tree, not merely hidden.
        rule.onNodeWithText("Search").assertDoesNotExist()
    }

    @Test
    fun valueInputHandsTypedTextOnAndDisabledInputTakesNone() {
        val typed = mutableListOf<String>()
        rule.setContent {
            TakPreview {
                Column {
                    // This form takes a plain value and a callback; the caller never feeds the
                    // text back, so typing only reports it.
                    TakTextInput(value = "", onValueChanged = { typed += it }, hint = "", modifier = Modifier.testTag("enabled"))
                    TakTextInput(
                        value = "", onValueChanged = { typed += "disabled $it" }, hint = "",
                        modifier = Modifier.testTag("disabled"), enabled = false
                    )
                }
            }
        }
        // Both fields share one tree, so a field is found as the set-text node under its tag.
        fun field(tag: String) = rule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag)))
        field("enabled").performTextInput("a")
        // Typing into the disabled field is expected to fail with an AssertionError, and its
        // callback never runs.
        assertThrows(AssertionError::class.java) { field("disabled").performTextInput("b") }
        assertEquals(listOf("a"), typed)
    }

    @Test
    fun showClearEmptiesTheText() {
        val state = mutableStateOf("milk")
        rule.setContent { TakPreview { TakTextInput(state, "Search", showClear = true) } }
        rule.onNodeWithContentDescription("Clear").performClick()
        assertEquals("", state.value)
        // With the text empty, the clear control leaves the tree.
        rule.onNodeWithContentDescription("Clear").assertDoesNotExist()
    }

    @Test
    fun largeToggleReportsTheOppositeValueAndItsThumbFollows() {
        var checked by mutableStateOf(false)
        val changes = mutableListOf<Boolean>()
        rule.setContent {
            TakPreview {
                // Apart by more than a touch target, which Compose widens to 48dp round a small one.
                Column(verticalArrangement = Arrangement.spacedBy(48.dp)) {
                    // The enabled toggle records each change and feeds it back into checked, so
                    // its thumb follows.
                    TakToggleLarge(checked, true, { changes += it; checked = it }, Modifier.testTag("enabled"))
                    TakToggleLarge(false, false, { changes += it }, Modifier.testTag("disabled"))
                }
            }
        }
        rule.onNodeWithTag("enabled").performClick()
        // The disabled toggle's callback would record a value, so a list of one shows it never
        // fired.
        rule.onNodeWithTag("disabled").performClick()
        assertEquals(listOf(true), changes)
        // The thumb, 36dp wide, has slid 28dp to the end of the 64dp track.
        val thumbText = rule.onNodeWithText("ON", useUnmergedTree = true).getUnclippedBoundsInRoot()
        // Both bounds are in root coordinates, so their difference is the text's offset inside the
        // toggle.
        assertTrue(thumbText.left - rule.onNodeWithTag("enabled").getUnclippedBoundsInRoot().left >= 28.dp)
    }

    @Test
    fun smallToggleClickFlipsTheStateThatDrivesIt() {
        var checked by mutableStateOf(false)
        rule.setContent { TakPreview { TakToggleSmall(checked, true, { checked = it }) } }
        // The small toggle is the only clickable node, so hasClickAction finds it alone.
        rule.onNode(hasClickAction()).performClick()
        assertTrue(checked)
        // A second click flips it back, so each click reads the value the first one wrote.
        rule.onNode(hasClickAction()).performClick()
        assertEquals(false, checked)
    }
}
