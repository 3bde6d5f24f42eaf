package sk.o2.facereco.documentreview

/**
 * Why a personal number or date of birth was refused; the first three as [DefaultInvalidReason],
 * then the minimal age that only the Radost project checks (the status messages map by ordinal).
 */
enum class BirthDateInvalidReason : InvalidReason { EMPTY, REGEX, EDIT_RULE, UNDERAGE }
