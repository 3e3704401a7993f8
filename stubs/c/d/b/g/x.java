/*
 * Stand-in for Firebase's component runtime: a container of the components it was given.
 */
package c.d.b.g;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class x implements e_2 {
    final List<Object> components;

    public x(Object... components) {
        this.components = Arrays.asList(components);
    }

    /** Each component of that type. */
    public <T> Set<T> c(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }
}
