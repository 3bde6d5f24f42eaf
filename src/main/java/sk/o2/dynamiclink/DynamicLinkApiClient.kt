/*
 * Empty marker type; the resolver injects the concrete implementation instead.
 */
package sk.o2.dynamiclink

interface DynamicLinkApiClient
