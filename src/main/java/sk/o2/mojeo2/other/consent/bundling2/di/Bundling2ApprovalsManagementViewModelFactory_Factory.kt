package sk.o2.mojeo2.other.consent.bundling2.di

import dagger.internal.Factory

/**
 * Factory that cannot create an instance; [get] always throws.
 */
@Suppress("ClassName", "unused")
internal class Bundling2ApprovalsManagementViewModelFactory_Factory : Factory<Bundling2ApprovalsManagementViewModelFactory> {
	/**
	 * It takes no providers, so there is nothing to build the factory from.
	 */
	override fun get(): Bundling2ApprovalsManagementViewModelFactory = throw NullPointerException()

	companion object
}
