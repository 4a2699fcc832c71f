/*
 * Closed set of four skip modes, each a named constant carrying an int code from 0 to 3,
 * convertible to and from ints singly through toInt and fromInt or per element of an array through
 * __toNative and __fromNative.
 */
package nuance.prompter;

public final class SkipMode {
  private static final long id = 754567209L;
  public static final SkipMode TEXTUNIT_ABSOLUTE =
      new SkipMode("TEXTUNIT_ABSOLUTE", 0);
  public static final SkipMode TEXTUNIT_RELATIVE =
      new SkipMode("TEXTUNIT_RELATIVE", 1);
  public static final SkipMode BOOKMARK_ID =
      new SkipMode("BOOKMARK_ID", 2);
  public static final SkipMode BOOKMARK_RELATIVE =
      new SkipMode("BOOKMARK_RELATIVE", 3);
  
  public static int toInt(SkipMode e)
  { return e.value(); }
  /**
   * fromInt(2) returns BOOKMARK_ID by array index; values outside 0 to 3 throw
   * ArrayIndexOutOfBoundsException.
   */
  public static SkipMode fromInt(int n)
  { return map2java[n]; }
  
  public static int[] __toNative(SkipMode[] arr) {
    int[] na = new int[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = toInt(arr[i]);
    return na;
  }
  public static SkipMode[] __fromNative(int[] arr) {
    SkipMode[] na = new SkipMode[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = fromInt(arr[i]);
    return na;
  }
  private SkipMode(final String s, final int n) {
    name = s;
    value = n;
  }
  public String name()
  { return name; }
  public String toString()
  { return SkipMode.class.getName() + "." + name; }
  int value()
  { return value; }
  long id()
  { return id; }
  private String name;
  private int value;

  /**
   * Index i must hold the constant whose code is i, and the array must follow the constants so
   * they already exist when it is filled.
   */
  static final SkipMode[] map2java = { TEXTUNIT_ABSOLUTE, TEXTUNIT_RELATIVE, BOOKMARK_ID, BOOKMARK_RELATIVE };

}
