// Stand-in for the User Messaging Platform (consent, not served): no form is required, ads may be requested.
package com.google.android.ump;

public class FormError {
    private String message;

    public String getMessage() {
        return message;
    }
}
