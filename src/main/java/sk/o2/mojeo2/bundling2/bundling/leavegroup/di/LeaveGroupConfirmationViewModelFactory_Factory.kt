/*
 * Declares a Dagger Factory type for LeaveGroupConfirmationViewModelFactory, whose get method
 * returns that type, with an empty companion object.
 */
package sk.o2.mojeo2.bundling2.bundling.leavegroup.di

import dagger.internal.Factory

public class LeaveGroupConfirmationViewModelFactory_Factory : Factory<LeaveGroupConfirmationViewModelFactory> {
  override fun `get`(): LeaveGroupConfirmationViewModelFactory = throw NullPointerException()

  public companion object
}
