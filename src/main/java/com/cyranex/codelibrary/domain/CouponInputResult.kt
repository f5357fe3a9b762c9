/*
 * Result for one account, with codes and a message; gameResponseCode defaults to "READY" when not
 * given.
 */
package com.cyranex.codelibrary.domain

data class CouponInputResult(
    var responseCode: Int,
    var message: String,
    var account: String,
    var gameResponseCode: String = "READY"
)
