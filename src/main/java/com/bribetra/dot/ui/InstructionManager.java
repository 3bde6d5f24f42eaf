/*
 * Declares an empty interface that DefaultInstructionManager implements.
 */
package com.bribetra.dot.ui;

public interface InstructionManager {

}
