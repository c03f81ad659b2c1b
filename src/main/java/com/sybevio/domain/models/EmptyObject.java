/*
 * Holds one lazily built EmptyObject; synchronizing getInstance makes concurrent first calls share
 * the same object.
 */
package com.sybevio.domain.models;

public class EmptyObject {
    private static EmptyObject instance;

    public static synchronized EmptyObject getInstance() {
        if (instance == null) {
            instance = new EmptyObject();
        }
        return instance;
    }
}
