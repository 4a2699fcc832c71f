/*
 * Defines three uploader mode constants with integer codes 0, 1 and 2, and converts between
 * constants and ints, singly or element by element in arrays, in the same way as the other
 * integer-coded constant classes here.
 */
package nuance.cloudservices;

/**
   Uploader modes. Each value maps to its native integer value and back via map2java.
*/
public final class CloudDataUploaderMode {
  private final static long id = 216386757;

  public static final CloudDataUploaderMode UPLOADER_MODE_NVC = new CloudDataUploaderMode("UPLOADER_MODE_NVC", 0);
  public static final CloudDataUploaderMode UPLOADER_MODE_NCS = new CloudDataUploaderMode("UPLOADER_MODE_NCS", 1);
  public static final CloudDataUploaderMode UPLOADER_MODE_NDSP = new CloudDataUploaderMode("UPLOADER_MODE_NDSP", 2);

  /**
   * Entry i must be the constant with code i because fromInt indexes this array directly:
   * fromInt(2) gives UPLOADER_MODE_NDSP, and fromInt(3) throws ArrayIndexOutOfBoundsException.
   */
  static final CloudDataUploaderMode[] map2java = new CloudDataUploaderMode[] {UPLOADER_MODE_NVC, UPLOADER_MODE_NCS, UPLOADER_MODE_NDSP};

  private  String name;
  private  int value;

  private CloudDataUploaderMode(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static int toInt(CloudDataUploaderMode item) {
    return item.value();
  }

  public static CloudDataUploaderMode fromInt(int value){
    return map2java[value];
  }

  public static int[] __toNative(CloudDataUploaderMode[] items){
    int len = items.length;
    int[] ret = new int[len];
    for (int i = 0; i < len; i++)
      ret[i] = toInt(items[i]);
    return ret;
  }

  public static CloudDataUploaderMode[] __fromNative(int[] items){
    int len = items.length;
    CloudDataUploaderMode[] ret = new CloudDataUploaderMode[len];
    for(int i = 0; i < len; i++)
      ret[i] = fromInt(items[i]);
    return ret;
  }

  public String name() {
    return name;
  }

  public String toString() {
    // Prefixes the fully qualified class name, for example
    // nuance.cloudservices.CloudDataUploaderMode.UPLOADER_MODE_NCS, while name() gives only the
    // constant name.
    return CloudDataUploaderMode.class.getName() + "." + name;
  }

  int value() {
    return value;
  }

  long id() {
    return id;
  }
}
