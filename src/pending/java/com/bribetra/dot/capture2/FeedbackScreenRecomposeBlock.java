/*
 * Final class implementing the recompose block, with no members of its own.
 */
package com.bribetra.dot.capture2;

public final class FeedbackScreenRecomposeBlock implements RecomposeBlock {
}
