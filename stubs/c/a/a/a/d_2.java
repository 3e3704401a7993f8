/*
 * Stand-in for the store's ReferrerDetails: "install_referrer" in its Bundle.
 */
package c.a.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a;

    public d_2(Bundle details) {
        this.a = details;
    }
}
