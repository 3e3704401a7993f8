/*
 * Stand-in for the store library's OnSuccessListener.
 */
package c.d.a.f.a.h;

public interface b_2 {
    void c(Object result);
}
