package com.bribetra.dot.image;

/**
 * The default implementation of {@linkplain Nv21ImageFactory}
 */
public class DefaultNv21ImageFactory implements Nv21ImageFactory {
}
