/*
 * Orders File objects oldest first by last-modified time, throwing ClassCastException for anything
 * else; mapping the long difference to -1, 0 or 1 avoids truncating it to int.
 */
package xh.basic.tool;

import java.io.File;
import java.util.Comparator;

final class LastModifiedComparator implements Comparator<Object> {

    LastModifiedComparator() {
    }

    public int compare(Object obj1, Object obj2) {
        File lhs = (File) obj1;
        File rhs = (File) obj2;
        long lhsLastModified = lhs.lastModified();
        long rhsLastModified = rhs.lastModified();
        long diff = lhsLastModified - rhsLastModified;
        return diff < 0 ? -1 : diff > 0 ? 1 : 0;
    }
}
