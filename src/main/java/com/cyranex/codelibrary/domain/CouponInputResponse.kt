package com.cyranex.codelibrary.domain

// Response
data class CouponInputResponse(var status: Int, var statusText: String, var data: List<CouponInputResult>)
