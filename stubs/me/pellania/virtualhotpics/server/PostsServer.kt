// Stand-in for the API server, which can't be had here: posts kept in memory under /api/v1/posts.
package me.pellania.virtualhotpics.server

import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import me.pellania.usecases.models.annotations.validators.StringPropertyValidator
import me.pellania.virtualhotpics.models.posts.CreatePostPayload
import me.pellania.virtualhotpics.models.posts.Post
import me.pellania.virtualhotpics.models.posts.UpdatePostPayload

fun main(args: Array<String>) {
    embeddedServer(CIO, port = args[0].toInt(), module = Application::posts).start(wait = true)
}

fun Application.posts() {
    val posts = ConcurrentHashMap<String, Post>()
    install(ContentNegotiation) {
        json()
    }
    routing {
        route("/api/v1/posts") {
            post {
                val payload = call.receive<CreatePostPayload>()
                if (!isValid(payload)) {
                    return@post call.respond(HttpStatusCode.BadRequest)
                }
                val now = Clock.System.now()
                // No one signs in here; a post's lifetime is the real server's rule.
                val post = Post(
                    UUID.randomUUID().toString(), "", payload.url, payload.account,
                    null, null, null, null, false, false, now, now + 1.days, null,
                )
                posts[post.id] = post
                call.respond(post)
            }
            get("/{id}") {
                call.respondPost(posts[call.parameters["id"]])
            }
            put("/{id}") {
                val payload = call.receive<UpdatePostPayload>()
                call.respondPost(posts.computeIfPresent(call.parameters["id"]!!) { _, post ->
                    post.copy(
                        validated = payload.validated ?: post.validated,
                        failed = payload.failed ?: post.failed,
                        publishedAt = payload.publishedAt ?: post.publishedAt,
                    )
                })
            }
            delete("/{id}") {
                val removed = posts.remove(call.parameters["id"])
                call.respond(if (removed == null) HttpStatusCode.NotFound else HttpStatusCode.OK)
            }
        }
    }
}

private fun isValid(payload: Any): Boolean {
    return payload.javaClass.declaredFields.all { field ->
        val validator = field.getAnnotation(StringPropertyValidator::class.java) ?: return@all true
        field.isAccessible = true
        Regex(validator.regex).matches(field.get(payload) as String)
    }
}

private suspend fun ApplicationCall.respondPost(post: Post?) {
    if (post == null) respond(HttpStatusCode.NotFound) else respond(post)
}
