/*
 * Implements Provider2 without adding members of its own.
 */
package com.bribetra.dot.client;

public class NoopP1Impl implements Provider2 {
}
