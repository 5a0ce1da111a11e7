/*
 * The direction reported with a preset change; the scroll controller only produces PREVIOUS or
 * NEXT.
 */
package app.presets.controller

enum class ScrollDirection {
    PREVIOUS,
    NEXT,
    NOT_IMPORTANT,
}
