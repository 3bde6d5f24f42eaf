package sk.o2.language

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped

@Suppress("RemoveRedundantQualifierName")
@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<LanguageResolver>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
internal class LanguageResolverImpl(
    dispatcherProvider: DispatcherProvider,
    val localeProvider: LocaleProvider,
    val keyValueStore: KeyValueStore,
) : BaseScoped(dispatcherProvider.io),
    LanguageResolver {

    private val currentLanguageState: MutableStateFlow<Language>

    init {
        // From API 33 the OS owns the app locale. Below 33, an app-chosen locale takes priority
        // over the stored language and the device locale.
        val languageCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Note: For APIs lower than 33, the app locales are kept by the app itself, independent of the OS
            // language setting.
            val currentAppLocales = AppCompatDelegate.getApplicationLocales().toLanguageTags()

            // An empty tag string means no app locale is set, so the lookup falls through to the
            // stored language.
            currentAppLocales.takeIf { it.isNotEmpty() }
                // the app locales are not yet set, so check if we have a saved language in KeyValueStore
                ?: keyValueStore.getString("active_language")?.toLanguage()?.key
                // we don't have a saved language, so use the device locale
                ?: localeProvider.currentLocale.language
        } else {
            // Note: For APIs higher than 32, the setting in OS level is set and managed by the OS.
            localeProvider.currentLocale.language
        }

        // The language is computed once at construction, and nothing in this class changes it
        // later.
        currentLanguageState = MutableStateFlow(languageCode.toLanguage())
    }

    override val languageState: StateFlow<Language> = currentLanguageState

    /**
     * replay = 1 keeps the single status for collectors that subscribe after the emit.
     */
    private val statusUpdates = MutableSharedFlow<LanguageStatus>(
        replay = 1,
    )

    override val statusEvents: SharedFlow<LanguageStatus> = statusUpdates

    override fun setup() {
        scope.launch {
            val currentLanguage = languageState.value
            // If nothing is saved, previous equals current, so a first launch reports NoUpdate
            // rather than a change.
            val previousLanguage = keyValueStore.getString("active_language")?.toLanguage() ?: currentLanguage

            val status = if (previousLanguage != currentLanguage) {
                LanguageStatus.Update(
                    newLanguage = currentLanguage,
                    oldLanguage = previousLanguage,
                )
            } else {
                LanguageStatus.NoUpdate
            }

            statusUpdates.emit(status)
        }
    }
}

/**
 * Only the exact strings "sk" and "hu" match. Anything else, including "" or "sk-SK", becomes
 * ENGLISH.
 */
private fun String.toLanguage(): Language = when (this) {
    "sk" -> Language.SLOVAK
    "hu" -> Language.HUNGARIAN
    else -> Language.ENGLISH
}
