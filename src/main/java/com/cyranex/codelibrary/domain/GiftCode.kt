/*
 * Mutable record of a code with its list of items and date strings; every field defaults, viewType
 * to 1.
 */
package com.cyranex.codelibrary.domain

data class GiftCode(
        var code: String = "",
        var items: List<Item> = ArrayList(),
        var added: String = "",
        var expires: String = "",
        var category: String = "",
        var viewType: Int = 1,
        var boolExpires: Boolean = false,
        var useLink: String = "",
        var link: String = "")
