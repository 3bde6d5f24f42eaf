/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.bribetra.dot.sam2;

public abstract class RotationMapping {
}
