/*
 * Holds one submitted post as an immutable, serializable record: the submitting user's id, the
 * target url and account, optional media details, validation and failure flags, and three
 * timestamps. It implements IModel with a String id and with CreatePostPayload and
 * UpdatePostPayload as its type arguments, and each field carries a Schema name and example.
 */
package me.pellania.virtualhotpics.models.posts

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable
import me.pellania.usecases.models.IModel
import me.pellania.usecases.models.annotations.Schema

/**
 * The three Instant fields use InstantIso8601Serializer, so they are written and read as ISO 8601
 * text such as 2024-01-07T09:41:00Z. The four media fields and publishedAt are nullable, so a post
 * can be built and serialized without them.
 */
@Serializable
data class Post(
    @Schema(name = "Id of the post", example = "123abc")
    override val id: String,
    @Schema(name = "Id of the User who submitted the post", example = "123abc")
    val userId: String,
    @Schema(name = "Url of the post", example = "https://www.instagram.com/p/123abc/")
    val url: String,
    @Schema(name = "Account the post should be posted to", example = "example_account")
    val account: String,
    @Schema(name = "Url of the media", example = "https://www.instagram.com/p/123abc/media/")
    val mediaUrl: String?,
    @Schema(name = "Is the media a video?", example = "false")
    val mediaIsVideo: Boolean?,
    @Schema(name = "Username of the media", example = "example_account")
    val mediaUsername: String?,
    @Schema(name = "Caption of the post", example = "This is a caption")
    val mediaCaption: String?,
    @Schema(name = "Is the post validated by the admin?", example = "true")
    val validated: Boolean,
    @Schema(name = "Has the post failed to fetch or publish?", example = "false")
    val failed: Boolean,
    @Serializable(with = InstantIso8601Serializer::class)
    @Schema(name = "Creation date of the post", example = "2024-01-07T09:41:00Z")
    val createdAt: Instant,
    @Serializable(with = InstantIso8601Serializer::class)
    @Schema(name = "Expiration date of the post", example = "2024-01-07T09:41:00Z")
    val expiresAt: Instant,
    @Serializable(with = InstantIso8601Serializer::class)
    @Schema(name = "Published date of the post, if published", example = "2024-01-07T09:41:00Z")
    val publishedAt: Instant?
) : IModel<String, CreatePostPayload, UpdatePostPayload>
