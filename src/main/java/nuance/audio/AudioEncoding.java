/*
 * Models the audio encodings as a closed set of singleton objects, each pairing a name with an int
 * code. It translates between those objects and int codes, singly or element by element over
 * arrays. Because each code is also its index in map2java, a lookup by code is a direct array
 * read.
 */
package nuance.audio;

public final class AudioEncoding {

  public static final AudioEncoding ENCODING_UNDEFINED;
  public static final AudioEncoding ENCODING_USER;
  public static final AudioEncoding ENCODING_PCM_16BIT;
  public static final AudioEncoding ENCODING_OPUS;
  public static final AudioEncoding ENCODING_MP3;
  private String name;
  private int value;
  /**
   * There are five entries with codes 0 to 4, and each array position equals its code; for
   * example, fromInt(2) returns ENCODING_PCM_16BIT and toInt of that constant returns 2.
   */
  static final AudioEncoding[] map2java = {ENCODING_UNDEFINED = new AudioEncoding("ENCODING_UNDEFINED", 0), ENCODING_USER = new AudioEncoding("ENCODING_USER", 1), ENCODING_PCM_16BIT = new AudioEncoding("ENCODING_PCM_16BIT", 2), ENCODING_OPUS = new AudioEncoding("ENCODING_OPUS", 3), ENCODING_MP3 = new AudioEncoding("ENCODING_MP3", 4)};
  private static final long id = 1436314061L;

  private AudioEncoding(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static int toInt(AudioEncoding __jni_e) {
    return __jni_e.value();
  }

  public static AudioEncoding fromInt(int __jni_value) {
    // Any code outside 0 to 4 throws ArrayIndexOutOfBoundsException.
    return map2java[__jni_value];
  }

  public static int[] __toNative(AudioEncoding[] data) {
    int __jni_i;
    int __jni_n;
    // The output array has the same length as the input, and each element goes through toInt, so a
    // null element throws NullPointerException.
    int[] __jni_objs = new int[__jni_n=data.length];
    for(__jni_i=0; __jni_i<__jni_n; __jni_i++) {
      __jni_objs[__jni_i] = toInt(data[__jni_i]);
    }
    return __jni_objs;
  }

  public static AudioEncoding[] __fromNative(int[] data) {
    int __jni_i;
    int __jni_n;
    AudioEncoding[] __jni_objs = new AudioEncoding[__jni_n=data.length];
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
    return AudioEncoding.class.getName() + "." + name;
  }

  int value() {
    return value;
  }

  long id() {
    return 1436314061L;
  }

}
