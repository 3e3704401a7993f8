/*
 * Turns a set of library entries into one space-separated string of name/version items, fixed at
 * construction. Each call to a() appends whatever entries the shared registrar holds at that
 * moment, reading the registrar's set under its own lock.
 */
package app.games;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Describes the libraries in use as name/version pairs.
 */
public class c_2 implements f {

    public final String a;
    public final d_2 b;

    /**
     * Each entry is cast to a_2 and written as name, slash, version, with a space only between
     * entries: one entry ("x", "1") gives "x/1", and an empty set gives "".
     */
    public static String b(Set<e_2> libraries) {
        StringBuilder result = new StringBuilder();
        Iterator<e_2> iterator = libraries.iterator();

        while(iterator.hasNext()) {
            e_2 library = iterator.next();
            a_2 libraryVersion = (a_2)library;
            result.append(libraryVersion.a);
            result.append('/');
            result.append(libraryVersion.b);
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }

        return result.toString();
    }

    @Override
    public String a() {
        // With no registrar entries the constructor-time string is returned unchanged; otherwise a
        // space and the registrar entries follow it.
        d_2 registrar = this.b;
        Set versions;
        synchronized(registrar.a) {
            versions = Collections.unmodifiableSet(registrar.a);
        }

        if (versions.isEmpty()) {
            return this.a;
        } else {
            StringBuilder builder = (new StringBuilder()).append(this.a).append(' ');
            registrar = this.b;
            synchronized(registrar.a) {
                versions = Collections.unmodifiableSet(registrar.a);
            }

            return builder.append(b(versions)).toString();
        }
    }

    public c_2(Set<e_2> libraries, d_2 registrar) {
        this.a = b(libraries);
        this.b = registrar;
    }
}
