/*
 * Stand-in for Firebase's ComponentRuntime: a container of the components it was given.
 */
package com.google.firebase.components;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ComponentRuntime implements ComponentContainer {
    final List<Object> components;

    public ComponentRuntime(Object... components) {
        this.components = Arrays.asList(components);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object component : components) {
            // This stub matches any given object by its runtime type, unlike Firebase, which
            // matches the types each registered component declares it provides.
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }
}
