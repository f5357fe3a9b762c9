package com.cyranex.codelibrary.domain

/**
 * Application settings with their default values.
 */
data class AppProperties(

    var useRandomCodes: Boolean = false,

    var useSubCharacter: Boolean = false,

    var subCombo: List<Map<String, String>> = listOf(),

    var showGcouponPlayAd: Boolean = false,

    var gcouponPlayTitle: String = "지쿠폰 플레이 NO.1 게임쿠폰",

    var gcouponPlayDesc: String = "지금 다운로드하고 게임 쿠폰을 확인하세요!",

    var gcouponPlayIconUrl: String = "https://storage.example/v0/b/app-bucket/o/ic_play_round.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN",

    var gcouponPlayAction: String = "",

    var adsCount: Int = 3,

    var showInterstitialAd: Boolean = true,

    var canShowAppOpenAdCount: Int = 3,

    var showPromotion: Boolean = false,

    var promotion: Promotion = Promotion(),

    var showFeedAd: Boolean = true,

    var showFeedExpulsionUser: Boolean = true,

    var showCopyRewardedAd: Boolean = true,

    var isAddAccountAd: Boolean = false,

    var showAppOpenAd: Boolean = true,

    var showStartOpenAd: Boolean = true,

    var canShowCopyRewardedAdCount: Int = 2,

    var copyRewardFrequency: Int = 2,

    var offsetHideProgress: Long = 5000L,

    var expulsionUsers: List<String> = listOf(),

    var blurUsers: List<String> = listOf(),

    var inputUrl: String = "",

    var applyBlur: Boolean = false,

    var useInputFrequency: Boolean = false
) {

    /** Bean-style getter for [isAddAccountAd]. */
    fun getIsAddAccountAd(): Boolean = isAddAccountAd
}
