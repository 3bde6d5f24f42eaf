/*
 * Declares an empty public factory class with no members.
 */
package com.bribetra.dot.document.autocapture

public class DocumentAutoCaptureControllerFactory
