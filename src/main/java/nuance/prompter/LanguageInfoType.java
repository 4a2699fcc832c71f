/*
 * Type-safe enumeration of the two kinds of language info. Each constant holds a name and an int
 * code that toInt and fromInt convert in both directions, and fromInt does so by indexing map2java
 * with the code.
 */
package nuance.prompter;

public final class LanguageInfoType {
  private static final long id = 27270882L;
  
  public static final LanguageInfoType CLM_VERSION_INFO = new LanguageInfoType("CLM_VERSION_INFO", 0);
  
  public static final LanguageInfoType NTS_VERSION_INFO = new LanguageInfoType("NTS_VERSION_INFO", 1);
  
  public static int toInt(LanguageInfoType obj) {
    return obj.value();
  }
  
  /**
   * Only 0 and 1 are valid: fromInt(1) gives NTS_VERSION_INFO, and any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public static LanguageInfoType fromInt(int value) {
    return map2java[value];
  }
  
  public static int[] __toNative(LanguageInfoType[] obj) {
    int n = obj.length;
    int[] __native = new int[n];
    for (int i = 0; i < n; i++) {
      __native[i] = toInt(obj[i]);
    }
    return __native;
  }
  
  public static LanguageInfoType[] __fromNative(int[] value) {
    int n = value.length;
    LanguageInfoType[] __java = new LanguageInfoType[n];
    for (int i = 0; i < n; i++) {
      __java[i] = fromInt(value[i]);
    }
    return __java;
  }
  
  /**
   * Declared after the constants so static initialization fills it with non-null entries; each
   * position must equal that constant's value.
   */
  static final LanguageInfoType[] map2java = { CLM_VERSION_INFO, NTS_VERSION_INFO };
  
  private String name;
  
  private int value;
  
  private LanguageInfoType(String name, int value) {
    this.name = name;
    this.value = value;
  }
  
  public String name() {
    return this.name;
  }
  
  public String toString() {
    return LanguageInfoType.class.getName() + "." + this.name;
  }
  
  int value() {
    return this.value;
  }
  
  long id() {
    return 27270882L;
  }
}
