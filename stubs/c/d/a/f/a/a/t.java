/*
 * Stand-in for the store's in-app update component holder: the one component of the process.
 */
package c.d.a.f.a.a;

public class t {
    public static u a;
}
