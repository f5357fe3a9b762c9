/*
 * Mutable record for a promoted app entry whose action defaults to a Google Play listing URL and
 * viewType to 3.
 */
package com.cyranex.codelibrary.domain

data class GcouponPlay(
        var iconUrl: String = "",
        var title: String = "",
        var description: String = "",
        var action: String = "https://play.google.com/store/apps/details?id=com.cyranex.gcouponplay&referrer=utm_source%3DcouponApp",
        var viewType: Int = 3
)
