/*
 * Holds only an email, which kotlinx.serialization encodes as a single-field object.
 */
package me.pellania.virtualhotpics.models.auth

import kotlinx.serialization.Serializable

@Serializable
data class RegisterPayload(
    val email: String
)
