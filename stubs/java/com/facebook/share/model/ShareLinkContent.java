// Stand-in for the Facebook SDK's share.model.ShareLinkContent: a link with a quote and an image.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent {
    private final String quote;
    private final Uri imageUrl;

    private ShareLinkContent(Builder b) {
        super(b.contentUrl);
        this.quote = b.quote;
        this.imageUrl = b.imageUrl;
    }

    public String getQuote() {
        return quote;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;
        private Uri imageUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
