/*
 * Empty marker interface with no members in the base package.
 */
package sk.o2.base

interface Incomplete
