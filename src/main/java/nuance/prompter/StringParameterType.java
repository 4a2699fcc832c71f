/*
 * Holds a single named constant, TEXT_NORMALIZATION_TYPE with code 0, and converts it to and from
 * int codes, one at a time or across arrays.
 */
package nuance.prompter;

public final class StringParameterType {
  private static final long id = 475165887L;
  public static final StringParameterType TEXT_NORMALIZATION_TYPE =
      new StringParameterType("TEXT_NORMALIZATION_TYPE", 0);
  
  public static int toInt(StringParameterType e)
  { return e.value(); }
  /**
   * Only 0 is accepted; any other n throws ArrayIndexOutOfBoundsException from the map2java
   * lookup.
   */
  public static StringParameterType fromInt(int n)
  { return map2java[n]; }
  
  public static int[] __toNative(StringParameterType[] arr) {
    int[] na = new int[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = toInt(arr[i]);
    return na;
  }
  /**
   * Each element passes through fromInt, so a single bad code aborts the whole conversion and no
   * partial result is returned.
   */
  public static StringParameterType[] __fromNative(int[] arr) {
    StringParameterType[] na = new StringParameterType[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = fromInt(arr[i]);
    return na;
  }
  private StringParameterType(final String s, final int n) {
    name = s;
    value = n;
  }
  public String name()
  { return name; }
  public String toString()
  { return StringParameterType.class.getName() + "." + name; }
  int value()
  { return value; }
  long id()
  { return id; }
  private String name;
  private int value;

  static final StringParameterType[] map2java = { TEXT_NORMALIZATION_TYPE };

}
