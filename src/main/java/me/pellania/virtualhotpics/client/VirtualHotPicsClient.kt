package me.pellania.virtualhotpics.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * The API at baseUrl, such as "http://localhost:8080"; an error status makes a call throw.
 */
class VirtualHotPicsClient(
    override val baseUrl: String
) : IVirtualHotPicsClient {

    override val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) {
            json()
        }
    }

}
