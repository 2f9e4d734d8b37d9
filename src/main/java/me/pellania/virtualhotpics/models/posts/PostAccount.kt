/*
 * Fixed set of posting accounts, each carrying its username string.
 */
package me.pellania.virtualhotpics.models.posts

enum class PostAccount(val username: String) {
    MAIN("sample_account"),
    BACKUP("sample_account_backup"),
    BACKUP2("sample_account_"),
}
