/*
 * Fixed set of two stop modes, written as a class with a private constructor and constants that
 * carry a name and an int value. toInt and fromInt convert between constants and ints, fromInt by
 * indexing map2java, and the array helpers convert whole arrays.
 */
package nuance.audio;

public final
class StopMode
{
    /*! stop now */
    public static final StopMode SM_NOW = new StopMode("SM_NOW", 0);
    /*! stop when the stream has finished */
    public static final StopMode SM_STREAM_FINISHED = new StopMode("SM_STREAM_FINISHED", 1);

    private String name;
    private StopMode(String aName, int aValue) { name = aName; value = aValue; }
    private int value;

    public static int toInt(StopMode it) { return it.value(); }
    /**
     * The value indexes map2java, so fromInt(1) gives SM_STREAM_FINISHED and any value outside 0
     * to 1 throws ArrayIndexOutOfBoundsException.
     */
    public static StopMode fromInt(int aValue) { return map2java[aValue]; }

    public static int[] __toNative(StopMode    [] aSource) { int[]               aResult = new int[aSource.length                      ]; for (int i = 0; i < aResult.length; ++i) { aResult[i] = toInt(  aSource[i]);      } return aResult; }
    public static StopMode[] __fromNative(int[] aSource) { StopMode[] aResult = new StopMode[aSource.length               ]; for (int i = 0; i < aResult.length; ++i) { aResult[i] = fromInt(aSource[i]);      } return aResult; }

    public String name() { return name; }

    @Override
    public String toString() { return getClass().getName() + "." + name; }

    int value() { return value; }
    long id() { return id; }

    /**
     * This array must follow the constants in the source, or static initialization would store
     * nulls; its order matches the values 0 and 1.
     */
    static final StopMode[] map2java = {
        SM_NOW,
        SM_STREAM_FINISHED
    };

    private static final long id = 1749948197L;
}
