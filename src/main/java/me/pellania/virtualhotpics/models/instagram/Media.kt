/*
 * Serializable media item record; because account defaults to null, input without it still
 * decodes.
 */
package me.pellania.virtualhotpics.models.instagram

import kotlinx.serialization.Serializable

@Serializable
data class Media(
    val url: String,
    val isVideo: Boolean,
    val username: String,
    val caption: String,
    val account: String? = null
)
