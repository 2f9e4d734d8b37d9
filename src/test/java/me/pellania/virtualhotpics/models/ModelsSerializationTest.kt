/*
 * Checks how the post, user, media, login and update-post models map to and from JSON with the
 * default Json settings, with no server involved. One test round-trips a full Post. The other
 * decodes partial objects to see which missing keys fall back to defaults and which make decoding
 * throw.
 */
package me.pellania.virtualhotpics.models

import kotlinx.datetime.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import me.pellania.virtualhotpics.models.auth.LoginPayload
import me.pellania.virtualhotpics.models.instagram.Media
import me.pellania.virtualhotpics.models.posts.Post
import me.pellania.virtualhotpics.models.posts.UpdatePostPayload
import me.pellania.virtualhotpics.models.users.User
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelsSerializationTest {

    @Test
    fun postDatesAreIso8601StringsAndMediaMayBeNull() {
        val text = """{"id":"1","userId":"2","url":"u","account":"a","mediaUrl":null,
            "mediaIsVideo":null,"mediaUsername":null,"mediaCaption":null,"validated":false,
            "failed":false,"createdAt":"2024-01-07T09:41:00Z","expiresAt":"2024-01-08T09:41:00Z",
            "publishedAt":null}"""
        val post = Json.decodeFromString<Post>(text)
        assertEquals(Instant.parse("2024-01-07T09:41:00Z"), post.createdAt)
        // Comparing parsed trees ignores key order and the line breaks in text, but every key must
        // come back, the null ones included.
        assertEquals(Json.parseToJsonElement(text), Json.encodeToJsonElement(post))
    }

    @Test
    fun absentKeysTakeDefaultsOnlyWhereTheModelHasThem() {
        assertEquals(UpdatePostPayload(), Json.decodeFromString<UpdatePostPayload>("{}"))
        assertFalse(Json.decodeFromString<User>("""{"id":"1","name":"n"}""").admin)
        assertNull(Json.decodeFromString<Media>("""{"url":"u","isVideo":false,"username":"n","caption":"c"}""").account)
        // A key that LoginPayload needs and gives no default is missing here, so decoding throws.
        assertThrows<SerializationException> { Json.decodeFromString<LoginPayload>("""{"email":"e"}""") }
    }

}
