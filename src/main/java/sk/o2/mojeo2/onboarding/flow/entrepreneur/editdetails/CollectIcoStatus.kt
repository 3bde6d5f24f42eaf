/*
 * Feeds each ico validator status into the view model's form.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

internal suspend fun EntrepreneurEditDetailsViewModel.collectIcoStatus() =
    icoValidator.statusFlow.collect(IcoStatusCollector(this))
