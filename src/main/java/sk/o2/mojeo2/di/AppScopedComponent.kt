/*
 * Exposes the app-wide set of Scoped instances through an Anvil-contributed component.
 */
package sk.o2.mojeo2.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope
import sk.o2.scoped.Scoped

@ContributesTo(scope = AppScope::class)
interface AppScopedComponent {
    val scoped: Set<Scoped>
}
