// Stand-in for Compose UI's internal checks (InlineClassHelper): a failed check throws IllegalStateException.
package checks

object Checks {
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)
}
