/*
 * Names the client type for this API; it adds nothing to IAPIClient.
 */
package me.pellania.virtualhotpics.client

import me.pellania.ktorx.client.IAPIClient

interface IVirtualHotPicsClient : IAPIClient
