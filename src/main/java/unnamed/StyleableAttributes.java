/*
 * Holds one public static array of fourteen constant int ids, with no code here acting on them.
 */
package unnamed;

public abstract class StyleableAttributes {

    public static final int[] attrIds = {
        16842804,
        16842901,
        16842903,
        16842904,
        16842927,
        16843087,
        16843105,
        16843106,
        16843107,
        16843108,
        2130970060,
        2130970061,
        2130970062,
        2130970063
    };
}
