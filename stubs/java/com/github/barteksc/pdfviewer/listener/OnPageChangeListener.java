/* Stand-in for AndroidPdfViewer's OnPageChangeListener (library not served by Maven Central): told when the shown page changes. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
