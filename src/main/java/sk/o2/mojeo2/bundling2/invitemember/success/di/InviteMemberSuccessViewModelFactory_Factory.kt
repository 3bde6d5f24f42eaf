/*
 * Dagger Factory for InviteMemberSuccessViewModelFactory; each call to get() throws
 * NullPointerException.
 */
package sk.o2.mojeo2.bundling2.invitemember.success.di

import dagger.internal.Factory

class InviteMemberSuccessViewModelFactory_Factory : Factory<InviteMemberSuccessViewModelFactory> {
    override fun get(): InviteMemberSuccessViewModelFactory = throw NullPointerException()

    companion object
}
