/*
 * Declares an empty interface that ImageShareHelperImpl is bound to.
 */
package sk.o2.mojeo2.wrapped

interface ImageShareHelper
