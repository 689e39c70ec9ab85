package com.lanbefen.model;

/**
 * Holds no fields, so nothing set on an instance changes what getSummary does.
 */
public class SummaryStub {

    // Always throws a NullPointerException.
    public String getSummary() {
        throw null;
    }
}
