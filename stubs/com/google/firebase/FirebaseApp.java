// Stand-in for com.google.firebase.FirebaseApp: initializeApp(context) only records the application context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static FirebaseApp instance;
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Reads no options; never null, unlike FirebaseApp.
     */
    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
