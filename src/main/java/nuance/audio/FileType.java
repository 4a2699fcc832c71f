/*
 * Models the file type as two singleton objects with an int code each. It converts them to and
 * from those codes, singly or across arrays, through the map2java table, where each index equals a
 * code.
 */
package nuance.audio;

public final class FileType {

  public static final FileType FT_RAW;
  public static final FileType FT_WAV;
  private String name;
  private int value;
  /**
   * FT_RAW holds code 0 and FT_WAV holds code 1, matching their array positions.
   */
  static final FileType[] map2java = {FT_RAW = new FileType("FT_RAW", 0), FT_WAV = new FileType("FT_WAV", 1)};
  private static final long id = 1887846686L;

  private FileType(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static int toInt(FileType __jni_e) {
    return __jni_e.value();
  }

  public static FileType fromInt(int __jni_value) {
    return map2java[__jni_value];
  }

  public static int[] __toNative(FileType[] data) {
    int __jni_i;
    int __jni_n;
    int[] __jni_objs = new int[__jni_n=data.length];
    for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
      __jni_objs[__jni_i] = toInt(data[__jni_i]);
    }
    return __jni_objs;
  }

  public static FileType[] __fromNative(int[] data) {
    int __jni_i;
    int __jni_n;
    // Each code is resolved through fromInt, so {1, 0} becomes {FT_WAV, FT_RAW}, and an unknown
    // code throws.
    FileType[] __jni_objs = new FileType[__jni_n=data.length];
    for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
      __jni_objs[__jni_i] = fromInt(data[__jni_i]);
    }
    return __jni_objs;
  }

  public String name() {
    return name;
  }

    @Override
    public String toString() {
    return FileType.class.getName() + "." + name;
  }

  int value() {
    return value;
  }

  long id() {
    return 1887846686L;
  }

}
