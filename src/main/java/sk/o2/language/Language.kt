package sk.o2.language

/**
 * A language the app's texts come in; key is its ISO 639-1 code.
 */
enum class Language(val key: String) {
    SLOVAK("sk"),
    HUNGARIAN("hu"),
    ENGLISH("en"),
}
