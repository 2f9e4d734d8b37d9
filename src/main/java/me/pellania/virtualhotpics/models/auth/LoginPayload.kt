/*
 * Holds an email and password that kotlinx.serialization can encode and decode as one object.
 */
package me.pellania.virtualhotpics.models.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginPayload(
    val email: String,
    val password: String
)
