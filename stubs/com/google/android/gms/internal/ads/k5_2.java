// Stand-in for the request auth failure (obfuscated k5_2, Volley AuthFailureError).
package com.google.android.gms.internal.ads;

public class k5_2 extends Exception {
}
