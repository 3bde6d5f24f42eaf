/*
 * Declares an empty interface with no members to implement.
 */
package sk.o2.auth.remote

interface ProductionAuthScopeProvider
