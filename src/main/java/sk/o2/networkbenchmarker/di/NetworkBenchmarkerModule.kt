/*
 * Dagger module contributed to the AppScope component; its class body declares nothing.
 */
package sk.o2.networkbenchmarker.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@dagger.Module
@ContributesTo(AppScope::class)
class NetworkBenchmarkerModule
