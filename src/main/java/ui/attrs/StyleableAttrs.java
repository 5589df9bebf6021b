/*
 * Two fixed int arrays of styleable attribute resource ids, read as constant tables.
 */
package ui.attrs;

// Styleable attribute resource ids.
public abstract class StyleableAttrs {
    public static final int[] styleableIds = {2130969275, 2130969729};
    public static final int[] styleableIdsExtended = {16842931, 2130969290, 2130969291, 2130969292, 2130969341, 2130969351, 2130969352};
}
