/*
 * Stand-in for Firebase's ComponentContainer: the components it holds, by type.
 */
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {

    /** Each component of that type. */
    <T> Set<T> setOf(Class<T> type);
}
