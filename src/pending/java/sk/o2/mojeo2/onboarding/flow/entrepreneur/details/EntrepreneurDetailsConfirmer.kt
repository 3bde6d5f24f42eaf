package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

/**
 * Keeps a reference to the controller that creates it, one per view model.
 */
class EntrepreneurDetailsConfirmer(
    val controller: EntrepreneurDetailsController
)
