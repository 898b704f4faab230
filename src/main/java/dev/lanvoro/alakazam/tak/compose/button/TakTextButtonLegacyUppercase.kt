/*
 * Uppercases text with Kotlin's locale-independent uppercase(), as a reusable String transform.
 */
package dev.lanvoro.alakazam.tak.compose.button

internal object TakTextButtonLegacyUppercase : (String) -> String {
	override fun invoke(text: String) = text.uppercase()
}
