/*
 * Serializable session data that carries only a user id and fulfils the ISessionPayload contract.
 */
package me.pellania.virtualhotpics.models.auth

import kotlinx.serialization.Serializable
import me.pellania.usecases.auth.ISessionPayload

@Serializable
data class SessionPayload(
    val userId: String
) : ISessionPayload
