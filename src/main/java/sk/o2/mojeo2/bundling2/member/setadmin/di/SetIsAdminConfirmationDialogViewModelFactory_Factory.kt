/*
 * Declares a Dagger Factory for SetIsAdminConfirmationDialogViewModelFactory whose get() throws
 * instead of building one.
 */
package sk.o2.mojeo2.bundling2.member.setadmin.di

import dagger.internal.Factory

/**
 * Silences warnings about Kotlin internal use, casts and redundant modifiers such as the explicit
 * public keywords.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
public class SetIsAdminConfirmationDialogViewModelFactory_Factory :
    Factory<SetIsAdminConfirmationDialogViewModelFactory> {
  override fun get(): SetIsAdminConfirmationDialogViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
