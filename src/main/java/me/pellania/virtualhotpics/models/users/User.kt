/*
 * Serializable user record that implements IUser and, through IModel, is tied to CreateUserPayload
 * and UpdateUserPayload with a String id.
 */
package me.pellania.virtualhotpics.models.users

import kotlinx.serialization.Serializable
import me.pellania.usecases.models.IModel
import me.pellania.usecases.models.annotations.Schema
import me.pellania.usecases.users.IUser

/**
 * Only id and name are required when decoding; email and password fall back to null and admin to
 * false when their keys are absent.
 */
@Serializable
data class User(
    @property:Schema(name = "Id of the User", example = "123abc")
    override val id: String,
    @property:Schema(name = "Name of the User", example = "Sample Creator")
    val name: String,
    @property:Schema(name = "Email of the User", example = "sample.creator@mail.example")
    val email: String? = null,
    @property:Schema(name = "Password", example = "abc123")
    val password: String? = null,
    @property:Schema(name = "Is the user an admin?", example = "false")
    val admin: Boolean = false
) : IModel<String, CreateUserPayload, UpdateUserPayload>, IUser
