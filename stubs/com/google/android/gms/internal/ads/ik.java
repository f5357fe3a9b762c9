// Stand-in for the player event listener (obfuscated ik).
package com.google.android.gms.internal.ads;

public interface ik {
}
