/*
 * Stand-in for Firebase's ComponentFactory: makes a component from a container.
 */
package c.d.b.g;

public interface h {
    Object a(e_2 container);
}
