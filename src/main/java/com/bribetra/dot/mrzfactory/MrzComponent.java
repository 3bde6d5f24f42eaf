/*
 * Declares an interface in the MRZ factory package with no members.
 */
package com.bribetra.dot.mrzfactory;

public interface MrzComponent {

}
