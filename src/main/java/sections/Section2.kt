package sections

/**
 * A group of rows shown by a SectionAdapter. setUpViews runs before the rows are shown and may add
 * decoration rows (heading, footer) to list.
 */
interface Section2 {
    val id: String
    val list: MutableList<Any>

    fun add(list: List<Any>)

    fun add(item: Any)

    fun getItemWithAbsolutePosition(pos: Int): Any

    fun setUpViews()
}
