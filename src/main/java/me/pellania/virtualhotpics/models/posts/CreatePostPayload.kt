/*
 * Serializable request body for creating a post, pairing an Instagram post link with the target
 * account name.
 */
package me.pellania.virtualhotpics.models.posts

import kotlinx.serialization.Serializable
import me.pellania.usecases.models.annotations.Schema
import me.pellania.usecases.models.annotations.validators.StringPropertyValidator

@Serializable
data class CreatePostPayload(
    @Schema(
        name = "Url of the post",
        example = "https://www.instagram.com/p/123abc/"
    )
    @StringPropertyValidator(
        regex = "https?://(www\\.)?instagram\\.com/p/[a-zA-Z0-9_-]+/.*",
    )
    val url: String,
    @Schema(
        name = "Account the post should be posted to",
        example = "sample_user"
    )
    val account: String
)
