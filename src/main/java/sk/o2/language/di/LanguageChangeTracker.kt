/*
 * Reports app language changes to analytics. Once setup runs, it launches a coroutine on the scope
 * built from the io dispatcher, and that coroutine collects languageResolver.statusEvents. For
 * each Update status it sends a language_change event with the system locale language and the new
 * and previous app language keys. NoUpdate statuses send nothing.
 */
package sk.o2.language.di

import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.language.LanguageStatus
import sk.o2.language.LocaleProvider
import sk.o2.scoped.BaseScoped

public class LanguageChangeTracker(
  provider: DispatcherProvider,
  private val localeProvider: LocaleProvider,
  private val languageResolver: LanguageResolver,
  private val analytics: Analytics,
) : BaseScoped(provider.io) {
  /**
   * Nothing is tracked until setup is called, because the collection starts only inside this
   * launch.
   */
  override fun setup() {
    scope.launch {
      languageResolver.statusEvents.collect { languageStatus -> when(languageStatus)
        {
            // The when's result is discarded, so this null only means that no event is sent.
            LanguageStatus.NoUpdate -> null
            is LanguageStatus.Update -> {
                analytics.trackEvent("language_change") {
                    putString("action", "Language changed")
                    // The locale is read when each event is built, so it reflects the device
                    // language at that moment, not at construction.
                    putString("system_language", localeProvider.currentLocale.language)

                    putString("current_app_language", languageStatus.newLanguage.key)
                    // A null oldLanguage is sent as an empty string rather than being omitted.
                    putString("previous_app_language", languageStatus.oldLanguage?.key ?: "")
                }
            }
        } }
    }
  }
}
