/* Stand-in for AndroidPdfViewer's PDFView (a renderer, library not served by Maven Central): a plain view that records which file, page and listener it was asked to load; it renders no PDF, so no page change is ever reported. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends View {
    private File mFile;
    private int mDefaultPage;
    private OnPageChangeListener mOnPageChange;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Collects the load settings; load() hands them to the view. */
    public class Configurator {
        private final File mConfFile;
        private int mConfPage;
        private OnPageChangeListener mConfListener;

        private Configurator(File file) {
            mConfFile = file;
        }

        public Configurator defaultPage(int page) {
            mConfPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mConfListener = listener;
            return this;
        }

        public void load() {
            mFile = mConfFile;
            mDefaultPage = mConfPage;
            mOnPageChange = mConfListener;
            invalidate();
        }
    }
}
