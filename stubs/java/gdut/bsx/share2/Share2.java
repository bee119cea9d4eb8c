// Stand-in for the Share2 library (not served by the registry): written from the app's calls.
// Shares through the system chooser (ACTION_SEND).
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;

public class Share2 {

    private final Builder mBuilder;

    private Share2(Builder builder) {
        mBuilder = builder;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mBuilder.mContentType);
        send.putExtra(Intent.EXTRA_TEXT, mBuilder.mText);
        mBuilder.mActivity.startActivity(Intent.createChooser(send, mBuilder.mTitle));
    }

    public static class Builder {

        private final Activity mActivity;
        private String mContentType = ShareContentType.TEXT;
        private String mText;
        private String mTitle;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setContentType(String contentType) {
            mContentType = contentType;
            return this;
        }

        public Builder setTextContent(String text) {
            mText = text;
            return this;
        }

        /** The chooser's title. */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
