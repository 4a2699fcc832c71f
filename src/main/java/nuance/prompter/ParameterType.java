/*
 * Type-safe enumeration of the four numeric prompter parameters, mapping each constant to its int
 * code and back through map2java, with array helpers for native calls.
 */
package nuance.prompter;

public final class ParameterType {
  private static final long id = 1680076247L;
  
  public static final ParameterType VOLUME = new ParameterType("VOLUME", 0);
  
  public static final ParameterType SPEECH_RATE = new ParameterType("SPEECH_RATE", 1);
  
  public static final ParameterType PITCH = new ParameterType("PITCH", 2);
  
  public static final ParameterType TIMBRE = new ParameterType("TIMBRE", 3);
  
  public static int toInt(ParameterType obj) {
    return obj.value();
  }
  
  /**
   * Valid codes are 0 to 3: fromInt(3) returns TIMBRE, and anything else throws
   * ArrayIndexOutOfBoundsException.
   */
  public static ParameterType fromInt(int value) {
    return map2java[value];
  }
  
  public static int[] __toNative(ParameterType[] obj) {
    int n = obj.length;
    int[] __native = new int[n];
    for (int i = 0; i < n; i++) {
      __native[i] = toInt(obj[i]);
    }
    return __native;
  }
  
  public static ParameterType[] __fromNative(int[] value) {
    int n = value.length;
    ParameterType[] __java = new ParameterType[n];
    for (int i = 0; i < n; i++) {
      __java[i] = fromInt(value[i]);
    }
    return __java;
  }
  
  /**
   * Each index must equal its constant's value, and the array must stay after the constants, or
   * fromInt would return the wrong entry or null.
   */
  static final ParameterType[] map2java = { VOLUME, SPEECH_RATE, PITCH, TIMBRE };
  
  private String name;
  
  private int value;
  
  private ParameterType(String name, int value) {
    this.name = name;
    this.value = value;
  }
  
  public String name() {
    return this.name;
  }
  
  /**
   * Gives the qualified form, for example nuance.prompter.ParameterType.PITCH, while name() gives
   * just PITCH.
   */
  public String toString() {
    return ParameterType.class.getName() + "." + this.name;
  }
  
  int value() {
    return this.value;
  }
  
  long id() {
    return 1680076247L;
  }
}
