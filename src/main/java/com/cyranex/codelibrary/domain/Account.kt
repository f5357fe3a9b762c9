/*
 * Mutable account record; all three string fields default to empty.
 */
package com.cyranex.codelibrary.domain

data class Account(
    var account: String = "",
    var sub: String = "",
    var label: String = ""
) {
    /**
     * Sub is passed empty; label keeps its default.
     */
    constructor(account: String) : this(account, "")
}
