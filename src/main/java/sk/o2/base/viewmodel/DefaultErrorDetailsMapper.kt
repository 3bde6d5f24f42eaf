/*
 * Declares an empty interface with no members to implement.
 */
package sk.o2.base.viewmodel

public interface DefaultErrorDetailsMapper
