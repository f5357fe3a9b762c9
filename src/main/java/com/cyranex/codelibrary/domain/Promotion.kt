/*
 * Mutable title, body and action strings, each defaulting to empty.
 */
package com.cyranex.codelibrary.domain

data class Promotion(
        var title: String = "",
        var body: String = "",
        var action: String = "")
