/*
 * Implements Dagger's Factory interface for the cashback view model factory type; get takes no
 * dependencies and the companion object declares no members.
 */
package sk.o2.mojeo2.bundling2.about.cashback.di

import dagger.internal.Factory

class Bundling2AboutCashbackViewModelFactory_Factory :
    Factory<Bundling2AboutCashbackViewModelFactory> {

    override fun get(): Bundling2AboutCashbackViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
