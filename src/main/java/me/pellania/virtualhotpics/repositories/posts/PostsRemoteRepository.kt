/*
 * Exposes the post operations through a generic API model repository built on the client. Each
 * interface method forwards to a base-class overload with an extra null argument.
 */
package me.pellania.virtualhotpics.repositories.posts

import io.ktor.util.reflect.typeInfo

import me.pellania.ktorx.repositories.api.APIModelRemoteRepository
import me.pellania.virtualhotpics.client.IVirtualHotPicsClient
import me.pellania.virtualhotpics.models.posts.CreatePostPayload
import me.pellania.virtualhotpics.models.posts.Post
import me.pellania.virtualhotpics.models.posts.UpdatePostPayload

/**
 * The base repository receives type descriptors for the post, both payloads and a post list, along
 * with the client and the "/api/v1" base path.
 */
class PostsRemoteRepository(
    client: IVirtualHotPicsClient
) : APIModelRemoteRepository<Post, String, CreatePostPayload, UpdatePostPayload>(
    typeInfo<Post>(),
    typeInfo<CreatePostPayload>(),
    typeInfo<UpdatePostPayload>(),
    typeInfo<List<Post>>(),
    client,
    basePath = "/api/v1"
), IPostsRemoteRepository {

    override suspend fun get(id: String): Post {
        // Each override here calls the inherited overload and passes null as its final argument.
        return get(id, null)
    }

    override suspend fun create(payload: CreatePostPayload): Post {
        return create(payload, null)
    }

    override suspend fun update(id: String, payload: UpdatePostPayload): Post {
        return update(id, payload, null)
    }

    override suspend fun delete(id: String): Boolean {
        return delete(id, null)
    }

}
