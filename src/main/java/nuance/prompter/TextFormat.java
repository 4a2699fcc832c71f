/*
 * Enumerates three text formats as named constants with codes 0 to 2 and converts them to and from
 * int codes, one at a time or element by element over arrays.
 */
package nuance.prompter;

public final class TextFormat {
  private static final long id = 1425143560L;
  public static final TextFormat FORMAT_PLAIN =
      new TextFormat("FORMAT_PLAIN", 0);
  public static final TextFormat FORMAT_EMAIL =
      new TextFormat("FORMAT_EMAIL", 1);
  public static final TextFormat FORMAT_SSML =
      new TextFormat("FORMAT_SSML", 2);
  
  public static int toInt(TextFormat e)
  { return e.value(); }
  public static TextFormat fromInt(int n)
  { return map2java[n]; }
  
  /**
   * Example: {FORMAT_SSML, FORMAT_PLAIN} becomes {2, 0}; a null element throws
   * NullPointerException inside toInt.
   */
  public static int[] __toNative(TextFormat[] arr) {
    int[] na = new int[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = toInt(arr[i]);
    return na;
  }
  public static TextFormat[] __fromNative(int[] arr) {
    TextFormat[] na = new TextFormat[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = fromInt(arr[i]);
    return na;
  }
  private TextFormat(final String s, final int n) {
    name = s;
    value = n;
  }
  public String name()
  { return name; }
  /**
   * Prints the fully qualified class name plus the constant, for example
   * nuance.prompter.TextFormat.FORMAT_EMAIL, whereas name() gives just FORMAT_EMAIL.
   */
  public String toString()
  { return TextFormat.class.getName() + "." + name; }
  int value()
  { return value; }
  long id()
  { return id; }
  private String name;
  private int value;

  static final TextFormat[] map2java = { FORMAT_PLAIN, FORMAT_EMAIL, FORMAT_SSML };

}
