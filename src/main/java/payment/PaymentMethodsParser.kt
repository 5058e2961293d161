/*
 * Implements both an ad listener and a Stripe JSON parser, with static helpers for packing floats
 * and sorting. The listener's only effect is resetting AppUtils.adCounter when an ad is displayed.
 * The parser turns a "data" array into a PaymentMethodsList. packFloats stores two float bit
 * patterns in one Long, and quickSort is an in-place, depth-limited quicksort that falls back to
 * insertion sort.
 */
package payment

import app.ui2.AppUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethodsList
import com.stripe.android.model.PaymentMethod as PaymentMethodFactory
import org.json.JSONArray
import org.json.JSONObject
import com.stripe.android.core.model.parsers.ModelJsonParser
import sorting.Sorting

class PaymentMethodsParser : MaxAdListener, ModelJsonParser {

    override fun onAdDisplayed(maxAd: MaxAd) {
        // The counter returns to zero on each display, and the other ad callbacks do nothing.
        AppUtils.adCounter = 0
    }

    override fun parse(json: JSONObject): StripeModel {
        val jSONObject = json
        // Any exception while reading any entry discards the whole list, giving an empty result
        // instead of a partial one.
        val data = runCatching {
            // A missing or non-array "data" value becomes an empty array, so the list is empty.
            val itemsJSONArray = jSONObject.optJSONArray("data") ?: JSONArray()
            (0 until itemsJSONArray.length()).map {
                PaymentMethodFactory.fromJson(itemsJSONArray.optJSONObject(it))
            }
        }.getOrElse { emptyList() }
        return PaymentMethodsList(data)
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    companion object {

        /**
         * Packs the raw bits of [high] into the upper 32 bits and those of [low] into the lower 32 bits.
         */
        @JvmStatic
        fun packFloats(high: Float, low: Float): Long {
            val highBits = high.toRawBits().toLong()
            // The mask stops sign extension of negative bits from filling the upper half. For
            // example, 1.0f and 2.0f give 0x3F800000 and 0x40000000, packed as 0x3F80000040000000.
            return (low.toRawBits().toLong() and 0xffffffffL) or (highBits shl 32)
        }

        /**
         * Sorts items[from..to] in place. Ranges of more than 16 elements are partitioned around a
         * median-of-three pivot while [depth] is not zero; everything else uses insertion sort.
         */
        @JvmStatic
        fun quickSort(items: Array<Any?>, from: Int, to: Int, comparator: Sorting.ItemComparator, depth: Int) {
            // Bounds are inclusive, so empty and single-item ranges are left unchanged.
            if (from < to) {
                // Partitioning needs to - from above 16, meaning at least 18 items, such as from 0
                // to 17. Depth 0 stops recursion and uses insertion sort.
                if (depth != 0 && to - from > 16) {
                    var median = (to - from) / 2 + from
                    // Median of three: for values 5, 1 and 3 at from, middle and to, smallest
                    // becomes the middle, then median becomes to, whose value is 3.
                    var smallest = if (comparator.compare(items[from], items[median]) > 0) median else from
                    if (comparator.compare(items[smallest], items[to]) > 0) {
                        smallest = to
                    }
                    if (smallest != from) {
                        if (smallest == median) {
                            median = if (comparator.compare(items[from], items[to]) >= 0) to else from
                        } else if (comparator.compare(items[from], items[median]) < 0) {
                            median = from
                        }
                    } else if (comparator.compare(items[median], items[to]) >= 0) {
                        median = to
                    }
                    val pivot = items[median]
                    items[median] = items[from]
                    // Parking the pivot at from leaves from+1..to for the scans.
                    items[from] = pivot
                    var right = to + 1
                    var left = from
                    while (true) {
                        // left advances past items below the pivot, stopping at to.
                        left++
                        if (comparator.compare(items[left], pivot) < 0 && left != to) {
                            continue
                        }
                        var scan = right - 1
                        // scan moves down past items at or above the pivot, stopping at from, and
                        // right tracks the lowest such index.
                        while (comparator.compare(items[scan], pivot) >= 0 && scan != from) {
                            right = scan
                            scan = right - 1
                        }
                        // Once the scans cross, the pivot moves to scan, then from..scan and
                        // right..to are sorted with one less depth.
                        if (left >= scan) {
                            val first = items[from]
                            items[from] = items[scan]
                            items[scan] = first
                            val nextDepth = depth - 1
                            quickSort(items, from, scan, comparator, nextDepth)
                            quickSort(items, right, to, comparator, nextDepth)
                            return
                        }
                        // Each out-of-order pair is swapped, and both scans resume.
                        val swapped = items[left]
                        items[left] = items[scan]
                        items[scan] = swapped
                        right = scan
                    }
                }
                for (current in from..to) {
                    val item = items[current]
                    var index = current - 1
                    // The strict comparison leaves equal items in their order, keeping this pass
                    // stable.
                    while (index >= from && comparator.compare(items[index], item) > 0) {
                        items[index + 1] = items[index]
                        index--
                    }
                    items[index + 1] = item
                }
            }
        }
    }

}
