/*
 * Handles the full-screen events of a rewarded ad shown from MainFragment and writes the results
 * back into that fragment. Showing the ad clears the held ad and requests a new one, and a failed
 * show only clears it. On dismissal, the pending action named by actionTag is replayed, but only
 * if isCopyRewardValid returns true.
 */
package com.cyranex.codelibrary.fragment

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardedAdCallback(private val mainFragment: MainFragment) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        Log.d("loadCopyRewardedAd", "onAdShowedFullScreenContent")
        // A rewarded ad can be shown only once, so the reference is dropped and loadCopyRewardedAd
        // is asked for a replacement.
        mainFragment.rewardedAd = null
        mainFragment.loadCopyRewardedAd()
        // Called when ad is shown.
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("loadCopyRewardedAd", "onAdFailedToShowFullScreenContent: $adError")
        // Called when ad fails to show.
        mainFragment.rewardedAd = null
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d(mainFragment.TAG, "Ad recorded an impression.")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("loadCopyRewardedAd", "onAdDismissedFullScreenContent")
        // if isCopyReward Valid
        if (mainFragment.isCopyRewardValid()) {
            // Only the "copy" and "eventLink" tags act; any other tag does nothing.
            when (mainFragment.actionTag) {
                "copy" -> {
                    val view = mainFragment.currentView
                    // Skipped when no view is stored or the pending code is empty.
                    if (view != null && mainFragment.currentCopyCode.isNotEmpty()) {
                        mainFragment.handleCodeClick(
                            view, mainFragment.currentCopyCode, ""
                        )

                    }
                }

                "eventLink" -> {
                    Log.d("showCopyAdConfirm", "eventLink")
                    Log.d("showCopyAdConfirm", "currentCopyCode ${mainFragment.currentCopyCode}")
                    Log.d(
                        "showCopyAdConfirm",
                        "currentEventLinkCode ${mainFragment.currentEventLinkCode}"
                    )

                    // Runs on the main thread after 200 ms. GlobalScope ties it to no lifecycle,
                    // and both codes are read when the coroutine runs, not when the ad closes.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(200)
                        mainFragment.openEventLink(
                            mainFragment.currentCopyCode,
                            mainFragment.currentEventLinkCode
                        )
                    }

                }
            }
        }

    }
}
