// Stand-in for LoadAdError: the error a failed ad load reports.
package ads;

import com.google.android.gms.ads.AdError;

public class AdLoadError extends AdError {
    public AdLoadError(String message) {
        super(message);
    }
}
