/*
 * Exercises PostsRemoteRepository over real HTTP against the in-memory posts module on a free
 * loopback port. Each test makes its own post, and an error status surfaces as
 * ClientRequestException. After each test the client is closed, then the server is stopped.
 */
package me.pellania.virtualhotpics.repositories.posts

import io.ktor.client.plugins.ClientRequestException
import io.ktor.server.application.Application
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import me.pellania.virtualhotpics.client.VirtualHotPicsClient
import me.pellania.virtualhotpics.models.posts.CreatePostPayload
import me.pellania.virtualhotpics.models.posts.UpdatePostPayload
import me.pellania.virtualhotpics.server.posts
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PostsRemoteRepositoryTest {

    /**
     * Port 0 lets the OS pick a free port, and the socket is closed at once so the embedded server
     * can bind it.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * The server starts in the constructor, and JUnit makes a new instance per test, so each test
     * gets an empty posts map.
     */
    private val server = embeddedServer(CIO, port, "127.0.0.1", module = Application::posts).start()
    private val client = VirtualHotPicsClient("http://127.0.0.1:$port")
    private val posts = PostsRemoteRepository(client)
    private val payload = CreatePostPayload("https://www.instagram.com/p/abc123/", "sample_account")

    @AfterEach
    fun stop() {
        client.client.close()
        server.stop()
    }

    @Test
    fun createStoresANewPostAndRefusesANonInstagramUrl(): Unit = runBlocking {
        val before = Clock.System.now()
        val post = posts.create(payload)
        // Rebuilding a payload from the post checks url and account in one comparison.
        assertEquals(payload, CreatePostPayload(post.url, post.account))
        assertFalse(post.validated || post.failed)
        // The server's creation time must fall between clock readings taken around the call, since
        // both run on this machine.
        assertTrue(post.createdAt in before..Clock.System.now())
        assertThrows<ClientRequestException> {
            posts.create(payload.copy(url = "https://example.com/p/abc123/"))
        }
    }

    @Test
    fun getAnswersTheStoredPostAndThrowsForAnUnknownId(): Unit = runBlocking {
        val post = posts.create(payload)
        assertEquals(post, posts.get(post.id))
        assertThrows<ClientRequestException> { posts.get("unknown") }
    }

    @Test
    fun updateChangesOnlyTheGivenFields() = runBlocking {
        val post = posts.create(payload)
        val publishedAt = post.createdAt
        posts.update(post.id, UpdatePostPayload(validated = true))
        val updated = posts.update(post.id, UpdatePostPayload(failed = true, publishedAt = publishedAt))
        // The second update leaves validated unset, so the true from the first update must survive
        // while the other two fields change.
        assertEquals(post.copy(validated = true, failed = true, publishedAt = publishedAt), updated)
        assertEquals(updated, posts.get(post.id))
    }

    @Test
    fun deleteIsTrueOnceThenFalse() = runBlocking {
        val post = posts.create(payload)
        assertTrue(posts.delete(post.id))
        // The second delete finds nothing, and the test expects false rather than an exception.
        assertFalse(posts.delete(post.id))
    }

}
