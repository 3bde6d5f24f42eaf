/*
 * Declares a final class with no fields or methods.
 */
package com.bribetra.dot.client;

public final class Empty  {

}
