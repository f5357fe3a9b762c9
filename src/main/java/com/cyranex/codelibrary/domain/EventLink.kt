/*
 * Mutable record of a dated event link; only viewType and the three show flags have defaults.
 */
package com.cyranex.codelibrary.domain

data class EventLink (
        var title: String,
        var description: String,
        var added: String,
        var expires: String,
        var category: String,
        var viewType: Int = 2,
        var viewLink: String,
        var showAdded: Boolean = true,
        var showExpires: Boolean = true,
        var showAd: Boolean = true)
