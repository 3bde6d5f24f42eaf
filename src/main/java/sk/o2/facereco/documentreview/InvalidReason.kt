/*
 * A sealed marker for the reasons an Invalid status can carry.
 */
package sk.o2.facereco.documentreview

sealed interface InvalidReason
