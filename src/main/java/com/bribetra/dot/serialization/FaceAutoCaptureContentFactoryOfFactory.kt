package com.bribetra.dot.serialization

/**
 * Declares an empty class that holds no state and defines no behaviour.
 */
class FaceAutoCaptureContentFactoryOfFactory
