/*
 * Declares an empty class with no members or state.
 */
package sk.o2.mojeo2.base.composables.m3switch

class Material3SwitchDefaults
