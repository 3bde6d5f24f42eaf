/*
 * Adds to the AppScope component an accessor returning IntroOtherViewModelFactory.
 */
package sk.o2.mojeo2.intro.other.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
internal interface IntroOtherControllerComponent {
    val introOtherViewModelFactory: IntroOtherViewModelFactory
}
