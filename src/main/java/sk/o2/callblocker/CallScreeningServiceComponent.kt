/*
 * Exposes the app-scoped call blocker to code that reads it from the component.
 */
package sk.o2.callblocker

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface CallScreeningServiceComponent {
    val callBlocker: CallBlocker
}
