// Stand-in for the maker's usecases library.
package me.pellania.usecases.models

interface IModel<Id, CreatePayload, UpdatePayload> {

    val id: Id

}
