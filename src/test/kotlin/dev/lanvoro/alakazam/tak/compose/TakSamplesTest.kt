/*
 * Renders twenty-seven sample composables and the @PreviewDark preview functions of four classes
 * together in one scrolling column under Robolectric, then drives three of the samples. Each
 * sample sits in a Box tagged "sample" plus its list index, so the assertions find a sample by its
 * position in the samples list, and reordering that list shifts the indices used below. The
 * previews are found by reflection when the test instance is built and are called inside the same
 * composition, so an exception in any of them fails the test along with the samples.
 */
package dev.lanvoro.alakazam.tak.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import dev.lanvoro.alakazam.android.ui.compose.PreviewDark
import dev.lanvoro.alakazam.tak.compose.preview.TakPreview
import dev.lanvoro.alakazam.tak.compose.text.ComposableSingletonsTakIntegerPickerKt
import dev.lanvoro.alakazam.tak.compose.text.TakTextInputDisabledWithEndIcon
import dev.lanvoro.alakazam.tak.compose.text.TakTextInputDisabledWithStartIcon
import dev.lanvoro.alakazam.tak.compose.text.TakTextInputEmptyWithClear
import dev.lanvoro.alakazam.tak.compose.text.TakTextInputEmptyWithEndIcon
import dev.lanvoro.alakazam.tak.compose.text.TakTextInputFilledWithClear
import dev.lanvoro.alakazam.tak.compose.text.TakTextInputFilledWithEndIcon
import dev.lanvoro.alakazam.tak.compose.toggle.ComposableSingletonsTakToggleLarge
import dev.lanvoro.alakazam.tak.compose.toggle.ComposableSingletonsTakToggleSmall
import dev.lanvoro.alakazam.tak.compose.toggle.ComposableSingletonsTakToggleSmallKt
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleLarge4Listener
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleLargeLambda1
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleLargeLambda2
import dev.lanvoro.alakazam.tak.compose.toggle.TakToggleLargeLambda3
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android runtime so the Compose rule can host content on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class TakSamplesTest {
    /**
     * Owns the composition; setContent may be called only once per test, so every sample and
     * preview goes into a single content block.
     */
    @get:Rule
    val rule = createComposeRule()

    /** The @PreviewDark previews, called as a preview tool calls them: with the composer, by reflection. */
    private val previews = listOf("button.TakButtonGroupKt", "dialog.TakDialogLoadingCardKt", "menu.TakDropdownMenuItemKt", "text.TakTextInputKt")
        .flatMap { Class.forName("dev.lanvoro.alakazam.tak.compose.$it").declaredMethods.toList() }
        .filter { it.isAnnotationPresent(PreviewDark::class.java) }
        .onEach { it.isAccessible = true }

    /**
     * Needed for casting the four smallKt lambdas to the composable function type, a cast that
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun everySampleComposesAndItsControlsWork() {
        val smallKt = ComposableSingletonsTakToggleSmallKt
        val pickers = ComposableSingletonsTakIntegerPickerKt
        // Indices run 0–6 for the first list, 7–10 for smallKt and 11–16 for pickers. After those
        // come 17 TakToggleLargeLambda1, 20 TakToggleLarge4Listener and 22
        // TakTextInputEmptyWithEndIcon, the three driven below.
        val samples: List<@Composable () -> Unit> = listOf(
            ComposableSingletonsTakToggleLarge.lambda_1, ComposableSingletonsTakToggleLarge.lambda_2,
            ComposableSingletonsTakToggleLarge.lambda_3, ComposableSingletonsTakToggleLarge.lambda_4,
            ComposableSingletonsTakToggleSmall.lambda_1, ComposableSingletonsTakToggleSmall.lambda_2,
            ComposableSingletonsTakToggleSmall.lambda_3,
        ) + listOf(smallKt.lambda_1, smallKt.lambda_2, smallKt.lambda_3, smallKt.lambda_4).map { it as @Composable () -> Unit } +
            listOf(pickers.lambda_1, pickers.lambda_2, pickers.lambda_3, pickers.lambda_4, pickers.lambda_5, pickers.lambda_6) +
            listOf<@Composable () -> Unit>(
                { TakToggleLargeLambda1() }, { TakToggleLargeLambda2() }, { TakToggleLargeLambda3() }, { TakToggleLarge4Listener() },
                { TakTextInputDisabledWithStartIcon() }, { TakTextInputEmptyWithEndIcon() }, { TakTextInputFilledWithEndIcon() },
                { TakTextInputFilledWithClear() }, { TakTextInputEmptyWithClear() }, { TakTextInputDisabledWithEndIcon() },
            )
        rule.setContent {
            TakPreview {
                // Scrolling lets performScrollTo bring any sample into view, since 27 samples plus
                // the previews may not fit on one screen.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    samples.forEachIndexed { index, sample -> Box(Modifier.testTag("sample $index")) { sample() } }
                    // Captured inside this content so that the reflective calls emit their UI into
                    // this Column instead of a separate composition.
                    val composer: Composer = currentComposer
                    // Top-level functions are static, so the receiver is null; the composer and 0
                    // are the only arguments passed.
                    previews.forEach { it.invoke(null, composer, 0) }
                }
            }
        }
        // Fails if the number of annotated preview methods in the four classes changes; previews
        // was already filled when the test instance was created.
        assertEquals(14, previews.size)
        // onNode needs exactly one match, so this works only while the tagged sample holds a
        // single clickable descendant.
        fun control(sample: Int) = rule.onNode(hasAnyAncestor(hasTestTag("sample $sample")) and hasClickAction())

        // TakToggleLargeLambda1 starts unchecked; a click checks it.
        control(17).performScrollTo().performClick().assert(hasText("ON"))
        // TakToggleLarge4Listener's listener flips it too.
        control(20).performScrollTo().performClick().assert(hasText("ON"))
        // TakTextInputEmptyWithEndIcon is an empty search input.
        val input = rule.onNode(hasAnyAncestor(hasTestTag("sample 22")) and hasSetTextAction()).performScrollTo()
        // Replacement clears any existing text first, so the field ends up holding exactly "bread"
        // whatever it held before.
        input.performTextReplacement("bread")
        input.assert(hasText("bread"))
    }
}
