/*
 * Declares an empty Dagger module whose body contributes no bindings.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di

import androidx.compose.runtime.internal.StabilityInferred

@dagger.Module
@StabilityInferred(parameters = 0)
class AttachmentPickerModule
