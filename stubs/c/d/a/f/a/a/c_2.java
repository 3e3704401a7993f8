/*
 * Stand-in for the store's in-app update options: the flow type, 1 immediate.
 */
package c.d.a.f.a.a;

public class c_2 {
    final int type;

    c_2(int type) {
        this.type = type;
    }

    public static c_2 a(int type) {
        return new c_2(type);
    }
}
