/*
 * Holds a password and a name for kotlinx.serialization, with no email field.
 */
package me.pellania.virtualhotpics.models.auth

import kotlinx.serialization.Serializable

@Serializable
data class RegisterCodePayload(
    val password: String,
    val name: String
)
