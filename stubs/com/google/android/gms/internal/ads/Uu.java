// Stand-in for a player state (obfuscated Uu).
package com.google.android.gms.internal.ads;

public final class Uu {
}
