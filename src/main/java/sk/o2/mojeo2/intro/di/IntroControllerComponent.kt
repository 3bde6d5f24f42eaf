/*
 * Adds to the AppScope component an accessor returning IntroViewModelFactory.
 */
package sk.o2.mojeo2.intro.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
internal interface IntroControllerComponent {
    val introViewModelFactory: IntroViewModelFactory
}
