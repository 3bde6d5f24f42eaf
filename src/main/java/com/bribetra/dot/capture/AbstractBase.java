/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.bribetra.dot.capture;

public abstract class AbstractBase
{
}
