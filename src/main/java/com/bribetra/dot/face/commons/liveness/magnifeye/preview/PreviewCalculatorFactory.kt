/*
 * Declares an empty class with no constructor parameters, state or behaviour.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye.preview

class PreviewCalculatorFactory
