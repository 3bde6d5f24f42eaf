package sk.o2.inappreview.ui

interface InAppReviewDisplayer {
    /**
     * Shows the in-app review flow when the review conditions are met.
     */
    suspend fun displayIfNecessary()

    /**
     * Declares no members. InAppReviewDisplayerFactoryImpl provides the binding.
     */
    interface Factory
}
