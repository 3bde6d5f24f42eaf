/*
 * Lets callers read Analytics from any AppScope component that Anvil merges this interface into.
 */
package sk.o2.conductor

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.analytics.Analytics
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
public interface AnalyticsComponent {
    public val analytics: Analytics
}
