/*
 * Stand-in for the store's InstallReferrerStateListener: hears the response code of the
 * connection, 0 OK, 1 service unavailable.
 */
package c.a.a.a;

public interface c_2 {
    void a(int responseCode);
}
