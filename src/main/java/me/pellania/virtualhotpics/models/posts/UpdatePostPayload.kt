/*
 * Serializable request body for updating a post's validated, failed and published-at state.
 */
package me.pellania.virtualhotpics.models.posts

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import me.pellania.usecases.models.annotations.Schema

/**
 * Every field defaults to null, so fields left out of the JSON decode as null; publishedAt uses
 * kotlinx.datetime Instant, written as ISO-8601 text like 2024-01-07T09:41:00Z.
 */
@Serializable
data class UpdatePostPayload(
    @Schema(
        name = "Is the post validated by the admin?",
        example = "true"
    )
    val validated: Boolean? = null,
    @Schema(
        name = "Has the post failed to fetch or publish?",
        example = "false"
    )
    val failed: Boolean? = null,
    @Schema(
        name = "Published date of the post, if published",
        example = "2024-01-07T09:41:00Z"
    )
    val publishedAt: Instant? = null
)
