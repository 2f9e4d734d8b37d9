/*
 * Serializable user update request; both fields default to null, so either may be left out of the
 * decoded input.
 */
package me.pellania.virtualhotpics.models.users

import kotlinx.serialization.Serializable
import me.pellania.usecases.models.annotations.Schema

@Serializable
data class UpdateUserPayload(
    @property:Schema(name = "Name of the User", example = "Alex Example")
    val name: String? = null,
    @property:Schema(name = "Password", example = "abc123")
    val password: String? = null
)
