package app.games;

import c.d.b.g.h;
import c.d.b.g.x;

import java.util.Set;

public final class b_2 implements h {
    public static final b_2 a = new b_2();

    @Override
    public Object a(c.d.b.g.e_2 component) {
        Set set = ((x) component).c(e_2.class);
        // Lazily creates the shared registrar.
        d_2 registrar = d_2.b;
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
