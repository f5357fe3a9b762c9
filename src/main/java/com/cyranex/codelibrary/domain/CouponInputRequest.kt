/*
 * Bundles a game ID, a list of accounts and one coupon string.
 */
package com.cyranex.codelibrary.domain

data class CouponInputRequest(
    var gameId: String,
    var accountList: List<Account>,
    var coupon: String
)
