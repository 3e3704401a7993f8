/*
 * Stand-in for Firebase's ComponentContainer.
 */
package c.d.b.g;

public interface e_2 {
}
