/*
 * Drives Tak components in Robolectric through the Compose test rule: each test sets content
 * inside TakPreview, acts on nodes found by text, tag or content description, and checks the
 * callbacks that recorded what happened or the state that changed. A finder waits for pending
 * recomposition first, so a state change made in the test shows up before the next lookup.
 */
package dev.lanvoro.alakazam.tak.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dev.lanvoro.alakazam.tak.compose.button.TakButtonGroup
import dev.lanvoro.alakazam.tak.compose.button.TakGroupedButton
import dev.lanvoro.alakazam.tak.compose.button.TakTextButtonLegacyUppercase
import dev.lanvoro.alakazam.tak.compose.dialog.TakDialogLoadingCard
import dev.lanvoro.alakazam.tak.compose.dialog.TakDialogNegativeButton
import dev.lanvoro.alakazam.tak.compose.dialog.TakDialogPositiveButton
import dev.lanvoro.alakazam.tak.compose.menu.TakDropdownMenuItem
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview
import dev.lanvoro.alakazam.tak.compose.text.TakIntegerPicker
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TakComponentsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun buttonGroupCallsEachButtonsOwnOnClickUnlessDisabled() {
        val clicks = mutableListOf<String>()
        var groupDisabled by mutableStateOf(false)
        rule.setContent {
            TakPreview {
                TakButtonGroup(
                    modifier = Modifier.testTag("group"),
                    isDisabled = groupDisabled,
                    buttons = persistentListOf(
                        TakGroupedButton("One") { clicks += "One" },
                        TakGroupedButton("Two", isDisabled = true) { clicks += "Two" },
                        TakGroupedButton("Three") { clicks += "Three" },
                    )
                )
            }
        }
        // The group's modifier lands on exactly one node, so the tag names the group as a whole.
        rule.onAllNodes(hasTestTag("group")).assertCountEquals(1)
        val names = listOf("One", "Two", "Three")
        // Clicking a disabled button's text reaches nothing, so Two never records a click.
        names.forEach { rule.onNodeWithText(it).performClick() }
        assertEquals(listOf("One", "Three"), clicks)

        // Disabling the group stops every button, even those enabled on their own, so the list
        // stays as it was.
        groupDisabled = true
        names.forEach { rule.onNodeWithText(it).performClick() }
        assertEquals(listOf("One", "Three"), clicks)
    }

    @Test
    fun legacyUppercaseTransformUppercases() {
        // Only letters change; the ellipsis, having no upper case, stays as it is.
        assertEquals("SAVE AS…", TakTextButtonLegacyUppercase("Save as…"))
    }

    @Test
    fun loadingCardShowsOnlyTheButtonsItIsGiven() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            TakPreview {
                TakDialogLoadingCard(
                    title = "Saving attachment",
                    text = "Hold on",
                    positiveButton = TakDialogPositiveButton(onClick = { clicks += "ok" }, label = "Ok"),
                    negativeButton = TakDialogNegativeButton(onClick = { clicks += "cancel" }, label = "Cancel"),
                )
            }
        }
        rule.onNodeWithText("Saving attachment").assertIsDisplayed()
        rule.onNodeWithText("Hold on").assertIsDisplayed()
        // Title and text are not clickable, and no neutral button was given, so only the two
        // buttons count.
        rule.onAllNodes(hasClickAction()).assertCountEquals(2)
        // Labels show in upper case, so the finders look for CANCEL and OK; clicks record in the
        // order made.
        rule.onNodeWithText("CANCEL").performClick()
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf("cancel", "ok"), clicks)
    }

    @Test
    fun dropdownMenuItemShowsItsLabelAndCallsOnClick() {
        var clicked = 0
        rule.setContent { TakPreview { TakDropdownMenuItem(icon = Icons.Filled.Edit, text = "Edit", onClick = { clicked++ }) } }
        // Clicking the label reaches the item's onClick exactly once.
        rule.onNodeWithText("Edit").performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun integerPickerStepsInsideItsRange() {
        val high = mutableStateOf(9)
        val low = mutableStateOf(0)
        rule.setContent {
            TakPreview {
                Column {
                    TakIntegerPicker(high, 0..10, Modifier.testTag("high"))
                    TakIntegerPicker(low, 0..10, Modifier.testTag("low"))
                    // This picker is neither tagged nor held by the test; its text shows 5 with no
                    // padding.
                    TakIntegerPicker(mutableStateOf(5), 0..10, showLeadingZeroes = false)
                }
            }
        }
        // Each picker has its own Increase and Decrease, so the step is found inside the tagged
        // picker.
        fun step(picker: String, description: String) =
            rule.onNode(hasContentDescription(description) and hasAnyAncestor(hasTestTag(picker))).performClick()

        step("high", "Increase")
        rule.onNodeWithText("10").assertIsDisplayed()
        // high is already at 10, the range's end, so this second Increase is disabled and leaves
        // it there.
        step("high", "Increase")
        // low is at 0, the range's start, so Decrease does nothing.
        step("low", "Decrease")
        assertEquals(10 to 0, high.value to low.value)
        // The range's end, 10, has two digits, so low's 0 is padded to 00.
        rule.onNodeWithText("00").assertIsDisplayed()
        rule.onNodeWithText("5").assertIsDisplayed()
    }
}
