/*
 * Bundles five zero-argument suppliers chosen by kind, each casting source to the type its branch
 * needs. The results differ per branch: a new g0.y0_2, Unit, the result of n() on a lookup, true
 * after running a block, or a case-insensitive Pattern. A kind that does not match the stored
 * source fails at its cast.
 */
package app.ui

import java.util.regex.Pattern

internal class SupplierFunction0(
    private val source: Any?,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {

            0 -> {
                val factory = source as g1.l_2
                val inheritedTags = mr.q0_2.d()

                return g0.y0_2(factory, inheritedTags)
            }

            1 -> {
                val context = source as j2.u0_2

                kotlinx.coroutines.e_2.c(
                    context.d,
                    null,
                )

                return Unit
            }

            2 -> {
                val scope = source as os.c0_2

                return scope
                    .J(ls.o_2.h)
                    .n()
            }

            3 -> {
                val block = source as Function0<*>

                // The block's own result is discarded, so callers always get true, even when the
                // block returns false.
                block.invoke()

                return true
            }

            else -> {
                val holder = source as y5.o_2

                // A null value gives null instead of a Pattern. A non-null string is compiled
                // case-insensitively, so "abc" also matches "ABC", and malformed syntax throws
                // PatternSyntaxException.
                return (holder
                    .l
                    .getValue() as String?)
                    ?.let { pattern ->
                        Pattern.compile(
                            pattern,
                            Pattern.CASE_INSENSITIVE,
                        )
                    }
            }
        }
    }
}
