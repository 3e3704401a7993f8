/*
 * Builds the library description object from every e_2 registered in the component container,
 * paired with one d_2 registrar shared by the whole process.
 */
package app.games;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class b_2 implements ComponentFactory {
    public static final b_2 a = new b_2();

    @Override
    public Object create(ComponentContainer component) {
        Set set = component.setOf(e_2.class);
        // Lazily creates the shared registrar.
        d_2 registrar = d_2.b;
        // The static field is read again under the class lock, so concurrent first calls still
        // create just one d_2.
        if (registrar == null) {
            synchronized (d_2.class) {
                registrar = d_2.b;
                if (registrar == null) {
                    registrar = new d_2();
                    d_2.b = registrar;
                }
            }
        }
        return new c_2(set, registrar);
    }
}
