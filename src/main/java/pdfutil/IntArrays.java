/*
 * Small helpers over int arrays: numbering runs of equal adjacent values, collapsing those runs,
 * and printing an array.
 */
package pdfutil;

import java.util.ArrayList;
import java.util.List;

public class IntArrays {

    /** Given an ordered array like [1,2,2,3,4,4,3,2,2,5] returns [0,1,1,2,3,3,4,5,5,6] which
     * numbers the groups of similar numbers. */
    public static int[] groupIndices(int[] array) {
        int[] groups = new int[array.length];
        if(array.length == 0)
            return groups;
        int currentGroup = 0;
        groups[0] = 0;
        // Only adjacent values are compared, so a value that reappears later starts a new group,
        // as the 3 at index 3 and at index 6 in the example get groups 2 and 4.
        for (int i = 1; i < array.length; i++) {
            if(array[i] != array[i-1])
                currentGroup++;
            groups[i] = currentGroup;
        }
        return groups;
    }

    /**
     * Collapses runs of equal adjacent values to one, e.g. [1,2,2,3,2] gives [1,2,3,2]; repeats
     * that are not adjacent stay.
     */
    public static int[] removeDuplicates(int[] array) {
        List<Integer> newArray = new ArrayList<>();
        int previous = -1;
        for(int i : array) {
            if(previous != i)
                newArray.add(i);
            previous = i;
        }
        int[] rArray = new int[newArray.size()];
        for(int i = 0; i < newArray.size(); i++)
            rArray[i] = newArray.get(i);
        return rArray;
    }

    public static String arrayToString(int[] array) {
        StringBuilder s = new StringBuilder("[");
        // Commas go between elements only, e.g. {1,2} prints as [1,2] and an empty array as [].
        for(int i = 0; i < array.length; i++) {
            s.append(array[i]);
            if(i != array.length - 1)
                s.append(",");
        }
        return s.append("]").toString();
    }

}
