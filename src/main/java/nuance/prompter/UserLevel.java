/*
 * Defines sixteen user levels as named constants whose int codes run one below the number in their
 * names, so USER_LEVEL_1 is 0 and USER_LEVEL_16 is 15. Conversion to and from int codes works
 * singly through toInt and fromInt and element by element through __toNative and __fromNative,
 * both relying on map2java listing the constants in code order.
 */
package nuance.prompter;

public final class UserLevel {
  /**
   * Shared by all sixteen constants and returned unchanged by id().
   */
  private static final long id = 105567905L;
  public static final UserLevel USER_LEVEL_1 =
      new UserLevel("USER_LEVEL_1", 0);
  public static final UserLevel USER_LEVEL_2 =
      new UserLevel("USER_LEVEL_2", 1);
  public static final UserLevel USER_LEVEL_3 =
      new UserLevel("USER_LEVEL_3", 2);
  public static final UserLevel USER_LEVEL_4 =
      new UserLevel("USER_LEVEL_4", 3);
  public static final UserLevel USER_LEVEL_5 =
      new UserLevel("USER_LEVEL_5", 4);
  public static final UserLevel USER_LEVEL_6 =
      new UserLevel("USER_LEVEL_6", 5);
  public static final UserLevel USER_LEVEL_7 =
      new UserLevel("USER_LEVEL_7", 6);
  public static final UserLevel USER_LEVEL_8 =
      new UserLevel("USER_LEVEL_8", 7);
  public static final UserLevel USER_LEVEL_9 =
      new UserLevel("USER_LEVEL_9", 8);
  public static final UserLevel USER_LEVEL_10 =
      new UserLevel("USER_LEVEL_10", 9);
  public static final UserLevel USER_LEVEL_11 =
      new UserLevel("USER_LEVEL_11", 10);
  public static final UserLevel USER_LEVEL_12 =
      new UserLevel("USER_LEVEL_12", 11);
  public static final UserLevel USER_LEVEL_13 =
      new UserLevel("USER_LEVEL_13", 12);
  public static final UserLevel USER_LEVEL_14 =
      new UserLevel("USER_LEVEL_14", 13);
  public static final UserLevel USER_LEVEL_15 =
      new UserLevel("USER_LEVEL_15", 14);
  public static final UserLevel USER_LEVEL_16 =
      new UserLevel("USER_LEVEL_16", 15);
  
  public static int toInt(UserLevel e)
  { return e.value(); }
  /**
   * The off-by-one naming matters here: fromInt(4) returns USER_LEVEL_5, and 16 is out of range
   * and throws ArrayIndexOutOfBoundsException.
   */
  public static UserLevel fromInt(int n)
  { return map2java[n]; }
  
  public static int[] __toNative(UserLevel[] arr) {
    int[] na = new int[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = toInt(arr[i]);
    return na;
  }
  public static UserLevel[] __fromNative(int[] arr) {
    UserLevel[] na = new UserLevel[arr.length];
    for (int i = 0; i < na.length; i++)
      na[i] = fromInt(arr[i]);
    return na;
  }
  /**
   * Stores the name and code as given; nothing checks that the code matches the constant's
   * position in map2java.
   */
  private UserLevel(final String s, final int n) {
    name = s;
    value = n;
  }
  public String name()
  { return name; }
  public String toString()
  { return UserLevel.class.getName() + "." + name; }
  int value()
  { return value; }
  long id()
  { return id; }
  private String name;
  private int value;

  /**
   * Must come after the sixteen constants so static initialization has already created them when
   * this array is built.
   */
  static final UserLevel[] map2java = { USER_LEVEL_1, USER_LEVEL_2, USER_LEVEL_3, USER_LEVEL_4, USER_LEVEL_5, USER_LEVEL_6, USER_LEVEL_7, USER_LEVEL_8, USER_LEVEL_9, USER_LEVEL_10, USER_LEVEL_11, USER_LEVEL_12, USER_LEVEL_13, USER_LEVEL_14, USER_LEVEL_15, USER_LEVEL_16 };

}
