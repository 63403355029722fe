// Stand-in for the resource class of the Adapty SDK's AAR: only the view id "title" that the app reads
// (coloringview/Utils/DDAlertDialog), which is Android's own android.R.id.title, so no resource is needed.
package com.adapty;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int title = android.R.id.title;
    }
}
