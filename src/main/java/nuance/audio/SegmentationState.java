/*
 * Fixed set of segmentation states, written as a class with a private constructor and three
 * constants that each carry a name and an int value. toInt and fromInt convert between constants
 * and ints, fromInt by indexing map2java, and the array helpers apply them element by element.
 */
package nuance.audio;

/*! Speech segmentation states */
public final
class SegmentationState
{
    /*! beginning of speech detected */
    public static final SegmentationState BEGIN_OF_SPEECH = new SegmentationState("BEGIN_OF_SPEECH", 0);

    /*! end of speech detected */
    public static final SegmentationState END_OF_SPEECH = new SegmentationState("END_OF_SPEECH", 1);

    /*! initial silence timeout */
    public static final SegmentationState INITIAL_TIMEOUT = new SegmentationState("INITIAL_TIMEOUT", 2);

    private String name;
    private SegmentationState(String aName, int aValue) { name = aName; value = aValue; }
    private int value;

    /**
     * A null argument fails with NullPointerException when value() is called.
     */
    public static int toInt(SegmentationState it) { return it.value(); }
    /**
     * The value is used as an index, so each constant's value must equal its position in map2java.
     * fromInt(2) gives INITIAL_TIMEOUT, and a negative or larger value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static SegmentationState fromInt(int aValue) { return map2java[aValue]; }

    public static int[] __toNative(SegmentationState    [] aSource) { int[]               aResult = new int[aSource.length                      ]; for (int i = 0; i < aResult.length; ++i) { aResult[i] = toInt(  aSource[i]);      } return aResult; }
    public static SegmentationState[] __fromNative(int[] aSource) { SegmentationState[] aResult = new SegmentationState[aSource.length               ]; for (int i = 0; i < aResult.length; ++i) { aResult[i] = fromInt(aSource[i]);      } return aResult; }

    public String name() { return name; }

    /**
     * For example, END_OF_SPEECH prints as nuance.audio.SegmentationState.END_OF_SPEECH.
     */
    @Override
    public String toString() { return getClass().getName() + "." + name; }

    int value() { return value; }
    long id() { return id; }

    /**
     * Declared after the constants, so static initialization has already created them when the
     * array is filled; entries are listed in value order.
     */
    static final SegmentationState[] map2java = {
        BEGIN_OF_SPEECH,
        END_OF_SPEECH,
        INITIAL_TIMEOUT
    };

    private static final long id = 2081287588L;
}
