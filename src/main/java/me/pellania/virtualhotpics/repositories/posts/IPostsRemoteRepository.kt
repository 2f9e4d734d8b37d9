/*
 * Declares the suspending remote operations on posts, keyed by string id: fetch, create from a
 * payload, update with a payload, and delete returning a Boolean.
 */
package me.pellania.virtualhotpics.repositories.posts

import me.pellania.virtualhotpics.models.posts.CreatePostPayload
import me.pellania.virtualhotpics.models.posts.Post
import me.pellania.virtualhotpics.models.posts.UpdatePostPayload

interface IPostsRemoteRepository {

    suspend fun get(id: String): Post
    suspend fun create(payload: CreatePostPayload): Post
    suspend fun update(id: String, payload: UpdatePostPayload): Post
    suspend fun delete(id: String): Boolean

}
