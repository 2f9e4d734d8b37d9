// Stand-in for the maker's ktorx library.
package me.pellania.ktorx.client

import io.ktor.client.HttpClient

interface IAPIClient {

    val baseUrl: String
    val client: HttpClient

}
