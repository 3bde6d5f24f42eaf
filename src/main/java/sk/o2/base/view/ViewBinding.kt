/*
 * Declares an empty marker interface with no members to implement.
 */
package sk.o2.base.view

interface ViewBinding
