// Stand-in for AdListener: ad events of the native loader, no-op by default.
package ads;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
