/*
 * Receives a ListIterator over view contents so it can walk them or change them in place.
 */
package com.norrinix;

import java.util.ListIterator;

public interface ContentVisitor {

    void visit(ListIterator<ViewContent> iterator);

}
