/*
 * Models the audio container kinds as a closed set of singleton objects, each holding a name and
 * an int code. It converts between those objects and int codes, one at a time or as whole arrays.
 * Each constant's code equals its index in map2java, which is what lets fromInt undo toInt.
 */
package nuance.audio;

public final class AudioContainer {

  public static final AudioContainer CONTAINER_UNDEFINED;
  public static final AudioContainer CONTAINER_USER;
  public static final AudioContainer CONTAINER_NONE;
  public static final AudioContainer CONTAINER_OGG;
  private String name;
  private int value;
  /**
   * The constants are assigned inside this array initializer during class initialization, so each
   * position must match the constant's value; for example, fromInt(3) reads map2java[3], which is
   * CONTAINER_OGG, and toInt(CONTAINER_OGG) gives 3 again.
   */
  static final AudioContainer[] map2java = {CONTAINER_UNDEFINED = new AudioContainer("CONTAINER_UNDEFINED", 0), CONTAINER_USER = new AudioContainer("CONTAINER_USER", 1), CONTAINER_NONE = new AudioContainer("CONTAINER_NONE", 2), CONTAINER_OGG = new AudioContainer("CONTAINER_OGG", 3)};
  private static final long id = 250838715L;

  private AudioContainer(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static int toInt(AudioContainer __jni_e) {
    // A null argument fails here with NullPointerException.
    return __jni_e.value();
  }

  public static AudioContainer fromInt(int __jni_value) {
    // A value below 0 or above 3 throws ArrayIndexOutOfBoundsException instead of returning null.
    return map2java[__jni_value];
  }

  public static int[] __toNative(AudioContainer[] data) {
    int __jni_i;
    int __jni_n;
    int[] __jni_objs = new int[__jni_n=data.length];
    for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
      __jni_objs[__jni_i] = toInt(data[__jni_i]);
    }
    return __jni_objs;
  }

  public static AudioContainer[] __fromNative(int[] data) {
    int __jni_i;
    int __jni_n;
    AudioContainer[] __jni_objs = new AudioContainer[__jni_n=data.length];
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
    // Produces the fully qualified class name, a dot and then the constant's name, whereas name()
    // returns only the name.
    return AudioContainer.class.getName() + "." + name;
  }

  int value() {
    return value;
  }

  long id() {
    return 250838715L;
  }

}
