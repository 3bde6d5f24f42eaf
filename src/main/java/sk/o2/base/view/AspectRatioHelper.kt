/*
 * Declares a private class with no members and no behaviour.
 */
package sk.o2.base.view

private class AspectRatioHelper
