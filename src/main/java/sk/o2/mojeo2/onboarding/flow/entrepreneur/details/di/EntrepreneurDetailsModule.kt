/*
 * Empty Dagger module for entrepreneur details that declares no bindings of its own.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di

import androidx.compose.runtime.internal.StabilityInferred

@dagger.Module
@StabilityInferred(parameters = 0)
class EntrepreneurDetailsModule
