package com.cyranex.codelibrary.domain

// Response
data class DataResponse(var couponInputResult: List<CouponInputResult>)
