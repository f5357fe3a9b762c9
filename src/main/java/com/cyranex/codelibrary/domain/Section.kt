/*
 * Holds one section's title; the title can be changed after creation.
 */
package com.cyranex.codelibrary.domain

data class Section(var title: String)
