/*
 * Holds mutable ad counters and two timestamps stored as ISO strings, taken from the current local
 * date and date-time at construction.
 */
package com.cyranex.codelibrary.domain

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * copyRewardFrequency starts at 2; the other counters start at 0.
 */
data class AdProperties(
    var copyDate: String = LocalDate.now().toString(),
    var rewardDateTime: String = LocalDateTime.now().toString(),
    var codeCopyFrequency: Int = 0,
    var codeCopyReward: Int = 0,
    var copyRewardFrequency: Int = 2
)
