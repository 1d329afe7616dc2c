package sections

/**
 * A row whose card corners its section sets.
 */
interface RoundedCornersItem {
    var roundedCorners: RoundedCorners
}
