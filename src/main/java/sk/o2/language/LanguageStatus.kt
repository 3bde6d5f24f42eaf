/*
 * Outcome of a language check: Update holds both languages, NoUpdate neither.
 */
package sk.o2.language

sealed class LanguageStatus {

    data class Update(val newLanguage: Language, val oldLanguage: Language?): LanguageStatus()
    data object NoUpdate: LanguageStatus()
}
