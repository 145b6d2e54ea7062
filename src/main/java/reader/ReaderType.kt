/*
 * Tags each article with its audience; because it is stored and serialized by name, renaming a
 * constant breaks existing data.
 */
package reader

import kotlinx.serialization.Serializable

/**
 * Who an article is written for. Stored in the Article table (column articleType) and read from
 * the articles JSON under its constant name.
 */
@Serializable
enum class ReaderType {
    Mom,
    Baby,
    Default,
}
