/*
 * A final class in the factory package that declares no members.
 */
package com.bribetra.dot.mrzfactory;

public final class MrzUtils {

}
