// Stand-in for the div library's Div union: one subclass per kind, each wrapping its model.
package divs

abstract class Div(private val base: DivBase) {
    fun value(): DivBase = base

    class Text(value: DivText) : Div(value)
    class Image(value: DivImage) : Div(value)
    class GifImage(value: DivGifImage) : Div(value)
    class Separator(value: DivSeparator) : Div(value)
    class Indicator(value: DivIndicator) : Div(value)
    /**
     * Slider, Input and Pager wrap a plain DivBase here; DivKit's hold DivSlider, DivInput and
     * DivPager.
     */
    class Slider(value: DivBase) : Div(value)
    class Input(value: DivBase) : Div(value)
    class Custom(value: DivCustom) : Div(value)
    class Container(value: DivContainer) : Div(value)
    class Grid(value: DivGrid) : Div(value)
    class Gallery(value: DivGallery) : Div(value)
    class Pager(value: DivBase) : Div(value)
    class Tabs(value: DivTabs) : Div(value)
    class State(value: DivState) : Div(value)
}
