// Stand-in for the maker's usecases library.
package me.pellania.usecases.users

interface IUser
