package sk.o2.mojeo2.bundling.bundling

/**
 * The one popup the bundling screen may push on opening, most important first.
 */
internal enum class BundlingPopup { APPROVALS_REVIEW_REQUIRED, CONTACTS_PROMPT }
