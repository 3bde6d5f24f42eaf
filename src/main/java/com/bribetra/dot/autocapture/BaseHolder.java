/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package com.bribetra.dot.autocapture;

public abstract class BaseHolder {
}
