// Stand-in for the Luban library (not served by the registry): written from the app's calls.
package top.zibin.luban;

/** False leaves the picture at path as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
