/*
 * Sorts properties by wareNum from highest to lowest, because the second argument is compared
 * against the first.
 */
package app.search.coupon

import com.df.framework.module.bean.cms.Property

import java.util.Comparator

class WareNumComparator : Comparator<Property> {
    override fun compare(oo1: Property, oo2: Property): Int {
        return compareValues(oo2.wareNum, oo1.wareNum)
    }
}
