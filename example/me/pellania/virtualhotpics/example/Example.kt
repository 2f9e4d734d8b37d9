/*
 * Drives one post through create, get, update and delete against the API at args[0], printing each
 * answer; the update sets only validated. The client throws on an error status, so a failed step
 * ends the run and the later steps never run.
 */
package me.pellania.virtualhotpics.example

import kotlinx.coroutines.runBlocking
import me.pellania.virtualhotpics.client.VirtualHotPicsClient
import me.pellania.virtualhotpics.models.posts.CreatePostPayload
import me.pellania.virtualhotpics.models.posts.UpdatePostPayload
import me.pellania.virtualhotpics.repositories.posts.PostsRemoteRepository

/**
 * Arguments: the API's base URL, an Instagram post url and the account to post it to.
 */
fun main(args: Array<String>) = runBlocking {
    val client = VirtualHotPicsClient(args[0])
    val posts = PostsRemoteRepository(client)
    val created = posts.create(CreatePostPayload(args[1], args[2]))
    println("Created: $created")
    println("Fetched: ${posts.get(created.id)}")
    println("Validated: ${posts.update(created.id, UpdatePostPayload(validated = true))}")
    println("Deleted: ${posts.delete(created.id)}")
    client.client.close()
}
