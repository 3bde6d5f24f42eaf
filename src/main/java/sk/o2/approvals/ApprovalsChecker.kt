package sk.o2.approvals

/**
 * Declares no members; the check lives in ApprovalsCheckerImpl.
 */
interface ApprovalsChecker
