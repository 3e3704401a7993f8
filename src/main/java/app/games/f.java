package app.games;

/** Exposes all the libraries current service is using. */
public interface f {

    /**
     * Should return a string in the form:
     * "library-1/versionNumber1 library-2/versionNumber2 ... library-n/versionNumbern"
     */
    String a();
}
