/*
 * Implements TracingScopeFactory without adding members, fields or state.
 */
package com.bribetra.commons.tracing;

public class JsonTracingScopeFactory implements TracingScopeFactory {

}
