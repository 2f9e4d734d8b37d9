// Stand-in for the maker's usecases library.
package me.pellania.usecases.context

interface IContext
