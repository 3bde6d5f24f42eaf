package sk.o2.facereco.documentreview

/**
 * Why a field value was refused, in the order the checks run (the status messages map by
 * ordinal): empty, not matching the field's pattern, or edited beyond the OCR edit rule.
 */
enum class DefaultInvalidReason : InvalidReason { EMPTY, REGEX, EDIT_RULE }
