// Stand-in for the ad web view implementation (obfuscated Ol).
package com.google.android.gms.internal.ads;

public class Ol implements Bl {
    public Gl E;
}
