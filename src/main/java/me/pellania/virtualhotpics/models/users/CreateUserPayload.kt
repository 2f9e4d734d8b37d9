/*
 * Carries a new user's name, email and password as JSON; none has a default, so each key is
 * required when decoding.
 */
package me.pellania.virtualhotpics.models.users

import kotlinx.serialization.Serializable
import me.pellania.usecases.models.annotations.Schema

@Serializable
data class CreateUserPayload(
    @property:Schema(name = "Name of the User", example = "Sample Creator")
    val name: String,
    @property:Schema(name = "Email of the User", example = "sample.creator@mail.example")
    val email: String,
    @property:Schema(name = "Password", example = "abc123")
    val password: String
)
