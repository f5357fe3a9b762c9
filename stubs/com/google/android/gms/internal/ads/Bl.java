// Stand-in for the ad web view (obfuscated Bl).
package com.google.android.gms.internal.ads;

public interface Bl {
}
