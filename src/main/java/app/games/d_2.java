package app.games;

import java.util.HashSet;
import java.util.Set;

/**
 * The shared registrar of library versions that are added at run time.
 */
public class d_2 {
    public static volatile d_2 b;
    public final Set<e_2> a = new HashSet<>();
}
