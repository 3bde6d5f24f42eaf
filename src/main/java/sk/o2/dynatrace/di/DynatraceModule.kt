/*
 * Metro binding that gives the whole app one shared Dynatrace, built as RealDynatrace; single-in
 * app scope means every consumer receives that same instance.
 */
package sk.o2.dynatrace.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import sk.o2.base.EnvironmentConfig
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.RealDynatrace

@BindingContainer
@ContributesTo(AppScope::class)
object DynatraceModule {
    @Provides
    @SingleIn(AppScope::class)
    fun provideDynatrace(environmentConfig: EnvironmentConfig): Dynatrace {
        return RealDynatrace()
    }
}
