/*
 * Adds to the AppScope component an accessor that returns the IntroDashboardViewModelFactory.
 */
package sk.o2.mojeo2.intro.dashboard.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
internal interface IntroDashboardControllerComponent {
    val introDashboardViewModelFactory: IntroDashboardViewModelFactory
}
