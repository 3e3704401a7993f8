/*
 * Checks that the built versions string joins the runtime's name/version entries in order, leaves
 * out the plain string, and picks up entries added later to the shared registrar.
 */
package app.games;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

public class LibraryVersionsTest {

    @Test
    public void givesTheContainersVersionsThenTheRegistrars() {
        f versions = (f) b_2.a.create(new ComponentRuntime(new a_2("games-core", "1.2"), "not a version", new a_2("games-push", "2.0")));
        assertEquals("games-core/1.2 games-push/2.0", versions.a());

        d_2.b.a.add(new a_2("kotlin", "1.3.72"));
        assertEquals("games-core/1.2 games-push/2.0 kotlin/1.3.72", versions.a());
    }
}
