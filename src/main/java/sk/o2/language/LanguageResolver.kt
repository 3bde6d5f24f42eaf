package sk.o2.language

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import sk.o2.scoped.Scoped

/**
 * The startup status is produced in setup(). Until setup() runs, statusEvents has nothing to
 * replay.
 */
interface LanguageResolver : Scoped {

    /**
     * Indicates if there was a change of language that we need to be aware of.
     *
     * emits a single value after setup, which is replayed to collectors
     */
    val statusEvents: SharedFlow<LanguageStatus>

    /**
     * Contains current language applied in the app.
     */
    val languageState: StateFlow<Language>

}
