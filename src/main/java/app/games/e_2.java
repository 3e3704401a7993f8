package app.games;

/**
 * A library in use, as its version is registered.
 */
public abstract class e_2 {
}
