/*
 * Each tab's ordinal is its page index: HOME is 0 and SET is 3.
 */
package tab

/**
 * The main screen's tabs, in page order.
 */
enum class MainTab {
    HOME,
    NEWS,
    BOT,
    SET
}
