/*
 * Declares an empty public marker interface with no methods.
 */
package com.bribetra.commons;

public interface IHasNativeValue {
}
