/*
 * Stand-in for the store library's OnFailureListener.
 */
package c.d.a.f.a.h;

public interface a_2 {
    void b(Exception e);
}
