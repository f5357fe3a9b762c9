/*
 * Mutable type and amount pair, both strings defaulting to empty.
 */
package com.cyranex.codelibrary.domain

data class Item(
        var type: String = "",
        var amount: String = "")
