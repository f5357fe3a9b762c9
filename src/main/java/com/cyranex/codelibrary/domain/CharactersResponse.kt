/*
 * Response carrying a status code, its text, and a list of string-to-string maps.
 */
package com.cyranex.codelibrary.domain

data class CharactersResponse(
    var status: Int,
    var statusText: String,
    var data: List<Map<String, String>>
)
