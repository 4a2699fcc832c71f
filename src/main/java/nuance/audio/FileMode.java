/*
 * Models the file write mode as two singleton objects, each holding a name and an int code. It
 * converts them to and from those codes, either singly or across arrays, by indexing map2java with
 * the code.
 */
package nuance.audio;

public final class FileMode {

  public static final FileMode FM_OVERWRITE;
  public static final FileMode FM_APPEND;
  private String name;
  private int value;
  /**
   * FM_OVERWRITE sits at index 0 and FM_APPEND at index 1, so each index equals its constant's
   * value.
   */
  static final FileMode[] map2java = {FM_OVERWRITE = new FileMode("FM_OVERWRITE", 0), FM_APPEND = new FileMode("FM_APPEND", 1)};
  private static final long id = 930099407L;

  private FileMode(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static int toInt(FileMode __jni_e) {
    return __jni_e.value();
  }

  public static FileMode fromInt(int __jni_value) {
    // Only 0 and 1 are valid here; any other int throws ArrayIndexOutOfBoundsException.
    return map2java[__jni_value];
  }

  public static int[] __toNative(FileMode[] data) {
    int __jni_i;
    int __jni_n;
    int[] __jni_objs = new int[__jni_n=data.length];
    for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
      __jni_objs[__jni_i] = toInt(data[__jni_i]);
    }
    return __jni_objs;
  }

  public static FileMode[] __fromNative(int[] data) {
    int __jni_i;
    int __jni_n;
    FileMode[] __jni_objs = new FileMode[__jni_n=data.length];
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
    return FileMode.class.getName() + "." + name;
  }

  int value() {
    return value;
  }

  long id() {
    return 930099407L;
  }

}
