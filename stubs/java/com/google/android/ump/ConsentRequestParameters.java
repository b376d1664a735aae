// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which is
// not served here: replaces its ConsentRequestParameters (built with no settings).
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
