/*
 * Defines seven upload error constants, each pairing a name with an integer code from 0 to 6, and
 * converts between those constants and plain ints, one at a time or element by element in arrays.
 * toInt reads the code stored on the instance, while fromInt relies on map2java listing the
 * constants in code order so the code doubles as the array index.
 */
package nuance.cloudservices;

/**
   Upload error types. Each value maps to its native integer value and back via map2java.
*/
public final class CloudDataUploadErrorType {
  private final static long id = 505297754;

  public static final CloudDataUploadErrorType UPLOAD_ERROR_STORAGE = new CloudDataUploadErrorType("UPLOAD_ERROR_STORAGE", 0);
  public static final CloudDataUploadErrorType UPLOAD_ERROR_GRAMMAR = new CloudDataUploadErrorType("UPLOAD_ERROR_GRAMMAR", 1);
  public static final CloudDataUploadErrorType UPLOAD_ERROR_SERVER_BUSY = new CloudDataUploadErrorType("UPLOAD_ERROR_SERVER_BUSY", 2);
  public static final CloudDataUploadErrorType UPLOAD_ERROR_NETWORK = new CloudDataUploadErrorType("UPLOAD_ERROR_NETWORK", 3);
  public static final CloudDataUploadErrorType UPLOAD_ERROR_MISMATCHED = new CloudDataUploadErrorType("UPLOAD_ERROR_MISMATCHED", 4);
  public static final CloudDataUploadErrorType UPLOAD_ERROR_CANCELED = new CloudDataUploadErrorType("UPLOAD_ERROR_CANCELED", 5);
  public static final CloudDataUploadErrorType UPLOAD_ERROR_INTERNAL = new CloudDataUploadErrorType("UPLOAD_ERROR_INTERNAL", 6);

  /**
   * Entry i must be the constant whose value is i, because fromInt indexes this array directly;
   * for example, fromInt(3) yields UPLOAD_ERROR_NETWORK.
   */
  static final CloudDataUploadErrorType[] map2java = new CloudDataUploadErrorType[] {UPLOAD_ERROR_STORAGE, UPLOAD_ERROR_GRAMMAR, UPLOAD_ERROR_SERVER_BUSY, UPLOAD_ERROR_NETWORK, UPLOAD_ERROR_MISMATCHED, UPLOAD_ERROR_CANCELED, UPLOAD_ERROR_INTERNAL};

  private  String name;
  private  int value;

  private CloudDataUploadErrorType(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public static int toInt(CloudDataUploadErrorType item) {
    return item.value();
  }

  public static CloudDataUploadErrorType fromInt(int value){
    // A code outside 0 to 6 throws ArrayIndexOutOfBoundsException rather than returning null.
    return map2java[value];
  }

  public static int[] __toNative(CloudDataUploadErrorType[] items){
    int len = items.length;
    int[] ret = new int[len];
    for (int i = 0; i < len; i++)
      ret[i] = toInt(items[i]);
    return ret;
  }

  public static CloudDataUploadErrorType[] __fromNative(int[] items){
    int len = items.length;
    CloudDataUploadErrorType[] ret = new CloudDataUploadErrorType[len];
    for(int i = 0; i < len; i++)
      ret[i] = fromInt(items[i]);
    return ret;
  }

  public String name() {
    return name;
  }

  public String toString() {
    return CloudDataUploadErrorType.class.getName() + "." + name;
  }

  int value() {
    return value;
  }

  long id() {
    return id;
  }
}
