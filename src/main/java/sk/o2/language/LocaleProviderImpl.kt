/*
 * Returns the default Java locale, read again on each access rather than cached.
 */
package sk.o2.language

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import java.util.Locale

@Inject
@ContributesBinding(AppScope::class)
internal class LocaleProviderImpl : LocaleProvider {

    override val currentLocale: Locale
        get() = Locale.getDefault()

}
