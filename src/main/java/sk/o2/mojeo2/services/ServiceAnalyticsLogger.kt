/*
 * A marker interface with no members declared here.
 */
package sk.o2.mojeo2.services

interface ServiceAnalyticsLogger
