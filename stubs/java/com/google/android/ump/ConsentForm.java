// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), which is
// not served here: replaces ConsentForm's dismissed listener (no form is ever shown).
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
