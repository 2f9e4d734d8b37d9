// Stand-in for the maker's ktorx library.
package me.pellania.ktorx.repositories.api

import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import me.pellania.ktorx.client.IAPIClient
import me.pellania.usecases.context.IContext

/**
 * REST calls on {baseUrl}{basePath}/{models}, the route named after the model (Post: posts).
 */
open class APIModelRemoteRepository<Model, Id, CreatePayload, UpdatePayload>(
    private val modelTypeInfo: TypeInfo,
    private val createPayloadTypeInfo: TypeInfo,
    private val updatePayloadTypeInfo: TypeInfo,
    listTypeInfo: TypeInfo,
    private val client: IAPIClient,
    basePath: String,
) {

    private val route = "${client.baseUrl}$basePath/${modelTypeInfo.type.simpleName!!.lowercase()}s"

    open suspend fun get(id: Id, context: IContext?): Model {
        return client.client.get("$route/$id").body(modelTypeInfo)
    }

    open suspend fun create(payload: CreatePayload, context: IContext?): Model {
        return client.client.post(route) {
            contentType(ContentType.Application.Json)
            setBody(payload, createPayloadTypeInfo)
        }.body(modelTypeInfo)
    }

    open suspend fun update(id: Id, payload: UpdatePayload, context: IContext?): Model {
        return client.client.put("$route/$id") {
            contentType(ContentType.Application.Json)
            setBody(payload, updatePayloadTypeInfo)
        }.body(modelTypeInfo)
    }

    open suspend fun delete(id: Id, context: IContext?): Boolean {
        return client.client.delete("$route/$id") { expectSuccess = false }.status.isSuccess()
    }

}
