/*
 * Declares an interface with no members, so implementers gain no required methods.
 */
package com.bribetra.dot.image

interface SamAdapter
