package app.order

/**
 * Compares in natural order when [kind] is 0, otherwise in reverse natural order.
 */
class OrderComparator(@JvmField val kind: Int) : Comparator<Comparable<Any>> {
    /**
     * Every nonzero kind sorts in descending order.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = when (kind) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    /**
     * Returns the shared opposite-direction instance instead of wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (kind) {
        0 -> DESCENDING
        else -> ASCENDING
    }

    companion object {
        @JvmField
        val ASCENDING: OrderComparator = OrderComparator(0)

        @JvmField
        val DESCENDING: OrderComparator = OrderComparator(1)
    }
}
