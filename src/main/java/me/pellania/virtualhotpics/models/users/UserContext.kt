/*
 * Wraps a single user id in a data class implementing IContext.
 */
package me.pellania.virtualhotpics.models.users

import me.pellania.usecases.context.IContext

data class UserContext(
    val userId: String
) : IContext
