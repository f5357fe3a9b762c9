/*
 * Request pairing a game ID with a pid, both mutable strings.
 */
package com.cyranex.codelibrary.domain

data class CharactersRequest(var gameId: String, var pid: String)
