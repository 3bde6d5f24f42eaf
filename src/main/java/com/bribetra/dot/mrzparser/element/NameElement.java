/*
 * Pairs the first two "<<"-separated parts of an MRZ name field as built by
 * DefaultElementParser.parseName; either is null when missing or made only of fillers.
 */
package com.bribetra.dot.mrzparser.element;

public final class NameElement {

    public final Element primaryElement;
    public final Element secondaryElement;

    public NameElement(Element primaryElement, Element secondaryElement) {
        this.primaryElement = primaryElement;
        this.secondaryElement = secondaryElement;
    }

    @Override
    public final String toString() {
        return "NameElement{primaryElement=" + primaryElement + ", secondaryElement=" + secondaryElement + '}';
    }
}
