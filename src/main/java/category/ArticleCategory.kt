/*
 * A single-constant enum whose name is the only data it carries.
 */
package category

/** Article categories the discover screen names apart from those the articles carry. */
enum class ArticleCategory {
    HealthGuide,
}
