// Stand-in for the Share2 library (not served by the registry): written from the app's calls.
package gdut.bsx.share2;

/** MIME types for Share2.Builder.setContentType. */
public class ShareContentType {
    public static final String TEXT = "text/plain";
}
