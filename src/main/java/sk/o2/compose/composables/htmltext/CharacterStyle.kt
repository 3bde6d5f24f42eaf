package sk.o2.compose.composables.htmltext

/**
 * The span type of parsed HTML text is the platform span class itself.
 */
typealias CharacterStyle = android.text.style.CharacterStyle
