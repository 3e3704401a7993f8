/*
 * Stand-in for the store library's precondition check on a component's module.
 */
package c.d.a.d.c.l;

public class h {

    public static void O(Object module, Class<?> moduleClass) {
        if (module == null) {
            throw new IllegalStateException(moduleClass.getCanonicalName() + " must be set");
        }
    }
}
