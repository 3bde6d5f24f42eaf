/*
 * Turns each language change the resolver reports into a "language_change" analytics event. A
 * NoUpdate status sends nothing. An Update sends the old and new language keys plus the current
 * locale's language. The status flow replays its latest value, so collecting after the resolver
 * has emitted still receives that status.
 */
package sk.o2.language

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped

@Inject
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class)
internal class LanguageChangeTracker(
    dispatcherProvider: DispatcherProvider,
    val localeProvider: LocaleProvider,
    val languageResolver: LanguageResolver,
    val analytics: Analytics,
) : BaseScoped(dispatcherProvider.io) {

    override fun setup() {
        scope.launch {
            // Collecting a SharedFlow never completes on its own, so this coroutine runs until the
            // scope is cancelled.
            languageResolver.statusEvents.collect {
                when (it) {
                    LanguageStatus.NoUpdate -> {}

                    is LanguageStatus.Update -> {
                        // Only Update reaches here; the locale's language is read when the event
                        // is built, not taken from the status.
                        analytics.trackEvent(
                            name = "language_change",
                        ) {
                            // before: it.oldLanguage.key
                            keyValue(keys.beforeLanguageValue) { it.oldLanguage?.key }

                            // after: it.newLanguage.key
                            keyValue(valueKey = keys.afterLanguageValue, value = it.newLanguage.key)

                            // language: localeProvider.currentLocale.language
                            keyValue(valueKey = keys.languageValue, value = localeProvider.currentLocale.language)
                        }
                    }
                }
            }
        }
    }

}
