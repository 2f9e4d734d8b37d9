// Stand-in for the maker's usecases library.
package me.pellania.usecases.models.annotations.validators

/**
 * A String property's value must match the whole regex. It lands on the backing field, so the
 * API can read it by plain Java reflection.
 */
@Target(AnnotationTarget.FIELD)
annotation class StringPropertyValidator(
    val regex: String
)
