package sk.o2.compose.composables.htmltext

/**
 * Android actual: shared code's CharacterStyle is the platform span class itself.
 */
actual typealias CharacterStyle = android.text.style.CharacterStyle
