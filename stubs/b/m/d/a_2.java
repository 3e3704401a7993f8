/*
 * Stand-in for the support library's back stack record: a transaction begun on a fragment manager.
 */
package b.m.d;

public class a_2 extends z {

    public a_2(r manager) {
        super(manager.fragmentManager.beginTransaction());
    }
}
