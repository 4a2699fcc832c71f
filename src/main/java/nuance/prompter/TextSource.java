/*
 * Distinguishes two text sources, string and file, as named constants coded 0 and 1, converting
 * between them and int codes singly or across arrays.
 */
package nuance.prompter;

public final class TextSource {
  private static final long id = 1742160484L;
  public static final TextSource TEXT_FROM_STRING =
      new TextSource("TEXT_FROM_STRING", 0);
  public static final TextSource TEXT_FROM_FILE =
      new TextSource("TEXT_FROM_FILE", 1);
  
  public static int toInt(TextSource e)
  { return e.value(); }
  /**
   * Any n other than 0 or 1 throws ArrayIndexOutOfBoundsException.
   */
  public static TextSource fromInt(int n)
  { return map2java[n]; }
  
  public static int[] __toNative(TextSource[] arr) {
    int[] na = new int[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = toInt(arr[i]);
    return na;
  }
  public static TextSource[] __fromNative(int[] arr) {
    TextSource[] na = new TextSource[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = fromInt(arr[i]);
    return na;
  }
  private TextSource(final String s, final int n) {
    name = s;
    value = n;
  }
  public String name()
  { return name; }
  public String toString()
  { return TextSource.class.getName() + "." + name; }
  int value()
  { return value; }
  long id()
  { return id; }
  private String name;
  private int value;

  /**
   * Order fixes the decoding: position 0 is TEXT_FROM_STRING and position 1 is TEXT_FROM_FILE,
   * matching the codes passed to the constructor.
   */
  static final TextSource[] map2java = { TEXT_FROM_STRING, TEXT_FROM_FILE };

}
